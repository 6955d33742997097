/*
 * Supplies prize rows to a list view, filling each row from the prize model at its position and
 * tinting its layout with a colour string picked from a cycle of seven. Row views are reused
 * through a holder kept in the view's tag, so the child lookups happen only once per inflated row.
 * Tapping a row passes its position to the pager listener.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.model.PrizeModel;

import java.util.ArrayList;

public class PrizesAdapter extends BaseAdapter {

    private ArrayList<PrizeModel> prizeModels;
    private LayoutInflater inflater;
    private PagerListener pagerListener;
    /**
     * Read at position % 7, so it needs at least seven entries, each a string Color.parseColor
     * accepts, or binding throws.
     */
    private ArrayList<String> colorArray;

    public PrizesAdapter(Context context, ArrayList<PrizeModel> prizeModels, PagerListener pagerListener, ArrayList<String> colorArray) {
        this.inflater = LayoutInflater.from(context);
        this.prizeModels = prizeModels;
        this.pagerListener = pagerListener;
        this.colorArray = colorArray;
    }

    @Override
    public int getCount() {
        return prizeModels.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means nothing can be recycled: the row is inflated and its four children are
        // looked up and stored in a new holder, which the else branch reads back from the tag on
        // later calls.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_prize_row, null);
            viewHolder.product_price = view.findViewById(R.id.product_price);
            viewHolder.prodcut_des = view.findViewById(R.id.product_description);
            viewHolder.product_points = view.findViewById(R.id.total_credits);
            viewHolder.prizeLayout = view.findViewById(R.id.prize_layout);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        viewHolder.prodcut_des.setText(prizeModels.get(position).getDescription());
        viewHolder.product_price.setText("Rs " + prizeModels.get(position).getPrice());
        viewHolder.product_points.setText(prizeModels.get(position).getPoints() + " credits");
        // The colours repeat every seven rows: position 9 gives 9 % 7 = 2, the third entry, the
        // same colour as position 2.
        viewHolder.prizeLayout.setBackgroundColor(Color.parseColor(colorArray.get(position % 7)));

        // A fresh listener is set on every call, so a recycled view reports the position it now
        // shows rather than the one it was first bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pagerListener.onClick(position);
            }
        });
        return view;
    }

    class ViewHolder {
        private TextView product_price;
        private RelativeLayout prizeLayout;
        private TextView product_points;
        private TextView prodcut_des;

    }
}
