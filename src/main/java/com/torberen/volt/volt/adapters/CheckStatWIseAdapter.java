/*
 * Lists tests by name with a numbered badge, gives each row one of four random color themes, and
 * reports row taps by position to a PagerListener. Rows are recycled through a holder stored in
 * the view tag. Each bind re-applies text, theme and click listener, so a reused view shows the
 * current row.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.model.TestWiseModel;

import java.util.ArrayList;
import java.util.Random;

public class CheckStatWIseAdapter extends BaseAdapter {

    private ArrayList<TestWiseModel> testList;
    private Context context;
    private LayoutInflater inflater;
    private PagerListener pagerListener;

    public CheckStatWIseAdapter(Context context, ArrayList<TestWiseModel> testList, PagerListener pagerListener) {
        this.inflater = LayoutInflater.from(context);
        this.testList = testList;
        this.context = context;
        this.pagerListener = pagerListener;
    }

    @Override
    public int getCount() {
        return testList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the model; callers needing the TestWiseModel must index
        // testList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // First use inflates the layout and caches its child views in a holder; recycled views
        // reuse that holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.check_test_list_item, null);

            holder.test = (ImageView) convertView.findViewById(R.id.test);
            holder.rel_ll = (RelativeLayout) convertView.findViewById(R.id.rel_ll);
            holder.test_name_second = (TextView) convertView.findViewById(R.id.test_name_second);
            holder.test_name = (TextView) convertView.findViewById(R.id.test_name);
            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();
        }

        Random random = new Random();
        // nextInt(4) already yields 0 to 3, so the modulo leaves it unchanged. Each theme is
        // equally likely and drawn again on every bind, so a row's colors can change when it is
        // rebound.
        int color = random.nextInt(4) % 4;

        // Each theme sets a matching background color on the row and the same drawable as both the
        // icon and the badge background.
        if (color == 0) {
            holder.rel_ll.setBackgroundColor(context.getResources().getColor(R.color.color_red_bg));
            holder.test_name_second.setBackgroundResource(R.drawable.r);
            holder.test.setImageResource(R.drawable.r);
        } else if (color == 1) {
            holder.rel_ll.setBackgroundColor(context.getResources().getColor(R.color.color_green_bg));
            holder.test.setImageResource(R.drawable.g);
            holder.test_name_second.setBackgroundResource(R.drawable.g);
        } else if (color == 2) {
            holder.rel_ll.setBackgroundColor(context.getResources().getColor(R.color.color_blue_bg));
            holder.test.setImageResource(R.drawable.b);
            holder.test_name_second.setBackgroundResource(R.drawable.b);
        } else {
            holder.rel_ll.setBackgroundColor(context.getResources().getColor(R.color.color_orange_bg));
            holder.test.setImageResource(R.drawable.o);
            holder.test_name_second.setBackgroundResource(R.drawable.o);
        }

        holder.test_name.setText(testList.get(position).getTestName());
        // Concatenation with "" turns the number into text; passing an int directly to setText
        // would be read as a string resource id.
        holder.test_name_second.setText("" + testList.get(position).getPosition());

        // Set on every bind, so a recycled row reports its current position.
        holder.rel_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pagerListener.onClick(position);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private RelativeLayout rel_ll;
        private ImageView test;
        private TextView test_name, test_name_second;
    }
}
