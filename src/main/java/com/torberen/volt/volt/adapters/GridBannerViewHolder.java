/*
 * Holds one grid row built from grid_ad_view and sets the visibility of its banner container.
 * create inflates the view against the parent without attaching it, and records the context in the
 * static mContext shared by all instances. bind hides the banner at every position, because both
 * branches set GONE.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;

class GridBannerViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout ll_banner;
    /**
     * Static, so each create call replaces it and it holds the context of the latest call.
     */
    public static Context mContext;

    private GridBannerViewHolder(final View itemView) {
        super(itemView);
        ll_banner = (LinearLayout) itemView.findViewById(R.id.ll_banner);
    }

    public static GridBannerViewHolder create(Context context, ViewGroup parent) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.grid_ad_view, parent, false);
        return new GridBannerViewHolder(view);
    }

    void bind(int p) {
        if (p == 0) {
            ll_banner.setVisibility(View.GONE);
        } else {
            ll_banner.setVisibility(View.GONE);
        }
    }


}
