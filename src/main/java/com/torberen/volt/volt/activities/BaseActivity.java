/*
 * Every subclass builds its screen through initPagerAddLayout, and initAddlayout is that same call
 * with the pager icons hidden. The call sets activity_base as the content view, inflates the
 * subclass layout into base_container, then looks up toolbar and title_top. Both fields stay null
 * until that call, which is why subclasses null-check title_top.
 */
package com.torberen.volt.volt.activities;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torberen.volt.volt.R;

/**
 * Frame of most screens: a top bar with the title (and, on word pagers, the bookmark, share and
 * grid icons) over the screen's own layout.
 */
public class BaseActivity extends AppCompatActivity {

    protected TextView title_top;
    protected View toolbar;

    protected void initAddlayout(int layoutRes) {
        initPagerAddLayout(layoutRes, false);
    }

    /**
     * pagerIcons only decides whether the icon group takes part in the layout at all; GONE removes
     * its space.
     */
    protected void initPagerAddLayout(int layoutRes, boolean pagerIcons) {
        setContentView(R.layout.activity_base);
        ViewGroup container = findViewById(R.id.base_container);
        getLayoutInflater().inflate(layoutRes, container, true);
        toolbar = findViewById(R.id.toolbar);
        title_top = findViewById(R.id.title_top);
        findViewById(R.id.pager_icons).setVisibility(pagerIcons ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the GONE used at setup, INVISIBLE hides the icons but keeps their room in the toolbar
     * layout.
     */
    protected void setToolbarContentVisible(boolean visible) {
        findViewById(R.id.pager_icons).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    protected void appearNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public void SyncDbwithServer() {
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
