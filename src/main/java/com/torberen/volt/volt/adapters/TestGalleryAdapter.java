/*
 * Shows a grid of numbered question slots, one per position up to a count fixed at construction,
 * each marked filled or outlined by the matching entry in a list of integers. getView inflates a
 * slot layout once per recycled view, caches its label in a Holder stored as the view's tag, and
 * then sets the 1-based number and the background for each bind.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;

import java.util.ArrayList;

public class TestGalleryAdapter extends ArrayAdapter<String> {


    private Context context;
    private LayoutInflater inflater;
    ArrayList<Integer> quesNumList;
    /**
     * Row count given by the caller and independent of quesNumList's size, so the list must hold
     * at least count entries or getView fails on the missing index.
     */
    private int count = 0;

    public TestGalleryAdapter(Context cx,
                              int textViewResourceId, int count, ArrayList<Integer> quesNumList) {
        super(cx, textViewResourceId);
        this.context = cx;

        this.count=count;
        this.quesNumList=quesNumList;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;
        // Only a brand-new slot is inflated and gets its Holder; a recycled convertView already
        // carries one in its tag.
        if (convertView == null) {

            RelativeLayout item = (RelativeLayout) View.inflate(context,
                    R.layout.layout_test_gallery_inflate, null);

            holder = new Holder();
            holder.title = (TextView) item.findViewById(R.id.slot_tv);
            item.setTag(holder);
            convertView=item;

        } else {


            holder = (Holder) convertView.getTag();




        }


        // Labels are 1-based: position 0 shows "1", position 4 shows "5".
        holder.title.setText((position+1)+"");
        // An entry equal to 1 gives the filled circle and any other value the outline; a null
        // entry fails when it is unboxed for this comparison.
        if(quesNumList.get(position)==1)
            convertView.setBackgroundResource(R.drawable.shape_small_circle_fill);

       else convertView.setBackgroundResource(R.drawable.shape_small_circle);

        return convertView;


    }

    private class Holder {
        public TextView title;

    }
}
