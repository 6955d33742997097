/*
 * A floating action button used as a child entry of FabMenuButton. Each constructor runs initFAB,
 * which sets the elevation to zero so the button casts no shadow.
 */
package com.torberen.volt.volt.utility;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CustomFabButtons extends FloatingActionButton {
    public CustomFabButtons(Context context) {
        super(context);
        initFAB();
    }

    public CustomFabButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFAB();
    }

    public CustomFabButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFAB();

    }

    private void initFAB() {
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0f);
        }
    }

}
