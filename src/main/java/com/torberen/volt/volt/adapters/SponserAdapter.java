/*
 * Shows sponsor rows, each with text and an image, in a RecyclerView. Each bind sets the text.
 * When the item has an image path, it builds a Fresco controller for the value from Constants.host
 * joined with that path. Animated images start playing once loaded.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.SponsorItem;
import com.torberen.volt.volt.utility.Constants;

import java.util.ArrayList;

public class SponserAdapter extends RecyclerView.Adapter<SponserAdapter.ViewHolder> {
    private ArrayList<SponsorItem> sponsorListArray;

    private Context mContext;

    public SponserAdapter(Context context, ArrayList<SponsorItem> sponsorListArray) {
        this.mContext = context;
        this.sponsorListArray = sponsorListArray;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.sponsor_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Appending "" makes a null sponsor text show as the string "null" rather than passing
        // null to setText.
        holder.mSponsorText.setText(sponsorListArray.get(position).getSponsorText() + "");

        // The image is requested only for a non-empty path. Otherwise the controller is
        // cleared, so a recycled row does not keep the previous sponsor's image.
        if (sponsorListArray.get(position).getSponsorImage() != null && sponsorListArray.get(position).getSponsorImage().length() > 0) {
            // The path is appended straight after the value returned by Constants.host, with no
            // separator added. That value and the path must together form the full address.
            Uri uri = Uri.parse(Constants.host("https://api.quizapp.example") + sponsorListArray.get(position).getSponsorImage());
            // A new controller is built on each bind and replaces the one the row held for its
            // previous item.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true) //Enable if you want the GIF to auto play when loaded
                    .build();
            holder.sponsorImage.setController(controller);

        } else {
            holder.sponsorImage.setController(null);
        }
    }

    @Override
    public int getItemCount() {
        // The size is read directly, so the list passed to the constructor must not be null.
        return sponsorListArray.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Its views are looked up once
     * per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mSponsorText;
        public SimpleDraweeView sponsorImage;

        public ViewHolder(View view) {
            super(view);
            sponsorImage = (SimpleDraweeView) view.findViewById(R.id.sponsor_image);
            mSponsorText = (TextView) view.findViewById(R.id.sponsor_text);

        }
    }

}
