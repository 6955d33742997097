/*
 * Supplies rows for a list of credit packages: each CreditPointsModel is drawn into a
 * credit_list_row view, and its optional sections (validity, original price, discount, underline)
 * are shown or hidden according to the model's numbers. getView inflates a row once, caches its
 * child views in a ViewHolder stored as the view's tag, and rebinds that holder on every later
 * call. A tap on a row reports only its position to the PagerListener given at construction, so
 * the caller resolves the package from its own list.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.model.CreditPointsModel;

import java.util.ArrayList;

public class CreditListAdapter extends BaseAdapter {


    /**
     * Held by reference, not copied; getCount reads its size on every call.
     */
    private ArrayList<CreditPointsModel> creditPointsModels;
    private LayoutInflater inflater;
    private PagerListener pagerListener;

    public CreditListAdapter(Context context, ArrayList<CreditPointsModel> creditPointsModels, PagerListener pagerListener) {
        this.creditPointsModels = creditPointsModels;
        this.inflater = LayoutInflater.from(context);
        this.pagerListener = pagerListener;

    }

    @Override
    public int getCount() {
        return creditPointsModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the model, so callers look the package up in
        // their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View vi, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder built only when no recycled view is passed in.
        // Otherwise the holder comes from the tag, and the row still shows the last package bound
        // to it, which is why every visibility below is set in both branches.
        if (vi == null) {
            holder = new ViewHolder();
            vi = inflater.inflate(R.layout.credit_list_row, null);
            holder.creditPoints = (TextView)vi.findViewById(R.id.creditPoints);
            holder.creditsCost = (TextView)vi.findViewById(R.id.creditCost);
            holder.original_price = (TextView)vi.findViewById(R.id.original_price);
            holder.discount_percentage = (TextView)vi.findViewById(R.id.discount_price);
            holder.original_ll = (LinearLayout)vi.findViewById(R.id.original_ll);
            holder.discount_ll = (LinearLayout)vi.findViewById(R.id.discount_ll);
            holder.underline = (View) vi.findViewById(R.id.underline);
            holder.validity = (TextView) vi.findViewById(R.id.validity);
            holder.validity_ll = (LinearLayout) vi.findViewById(R.id.validity_ll);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // A validity of 3 gives " for 3 month"; zero or a negative value hides the whole validity
        // section.
        if(creditPointsModels.get(position).getVaildity()>0){
            holder.validity_ll.setVisibility(View.VISIBLE);
            holder.validity.setText(" for "+ creditPointsModels.get(position).getVaildity()+" month");
        }else{
            holder.validity_ll.setVisibility(View.GONE);
        }

        // Counts of 5000 or more read "Unlimited"; 4999 is shown as "4999".
        if(creditPointsModels.get(position).getCredit_points()>=5000){
            holder.creditPoints.setText("Unlimited");
        }else{
            holder.creditPoints.setText(creditPointsModels.get(position).getCredit_points()+"");
        }


        if (creditPointsModels.get(position).getDisplay_price()!=0) {
            holder.original_ll.setVisibility(View.VISIBLE);
            holder.original_price.setText(creditPointsModels.get(position).getDisplay_price()+"");
        } else {
            holder.original_ll.setVisibility(View.GONE);
        }

        if (creditPointsModels.get(position).getDiscount()>0) {
            holder.discount_ll.setVisibility(View.VISIBLE);
            holder.discount_percentage.setText(creditPointsModels.get(position).getDiscount()+"");
        } else {
            holder.discount_ll.setVisibility(View.GONE);
        }


        // The underline is hidden only when display price, discount and validity are all exactly
        // zero. A negative discount or validity with a zero price hides that value's own section
        // but still shows the underline.
        if(creditPointsModels.get(position).getDisplay_price()==0 && creditPointsModels.get(position).getDiscount()==0 && creditPointsModels.get(position).getVaildity()==0){
            holder.underline.setVisibility(View.GONE);
        }else{
            holder.underline.setVisibility(View.VISIBLE);
        }
        holder.creditsCost.setText(creditPointsModels.get(position).getInitial_price()+"");
        // A fresh listener is set on each bind so that a recycled row reports its current
        // position, not the one it was first built for.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerListener.onClick(position);
            }
        });
        return vi;
    }

    private class ViewHolder {
        private TextView creditPoints, creditsCost,original_price, discount_percentage,validity;
        private LinearLayout original_ll,discount_ll,validity_ll;
        private View underline;


    }

}
