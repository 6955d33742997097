/*
 * Binds product entries into a RecyclerView, showing each title, description and image only when
 * that value is non-empty. Text goes through Html.fromHtml after the literal marker "/n" is turned
 * into line breaks, and descriptions that contain "/r/n" are first split into bulleted lines by
 * addBullets. Images load through Fresco with a hierarchy and controller built on each bind. One
 * click handler on the adapter reads the row position stored as the row's tag and forwards it to
 * the listener given to setOnItemClickListener.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.ProductModel;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<ProductModel> productModels;
    /**
     * Stays null until setOnItemClickListener is called; while null, onClick ignores taps.
     */
    private CustomAdapterView.OnItemClickListener onItemClickListener;

    public ProductListAdapter(ArrayList<ProductModel> productModels, Context context) {
        this.context = context;
        this.productModels = productModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_ads_more_row, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position stored here is what onClick reads back, and it is rewritten on every bind
        // so recycled rows report their current position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        // Visibility is set in both branches because holders are recycled; otherwise a row could
        // keep the GONE state left by an earlier product.
        if (TextUtils.isEmpty(productModels.get(position).getDescription())) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            // Example: "A/r/nB" becomes "• A/n• B" in addBullets, then "• A<br />• B" here, so
            // each part renders on its own bulleted line.
            if (productModels.get(position).getDescription().contains("/r/n")) {
                String aa = addBullets(productModels.get(position).getDescription());
                aa = aa.replaceAll("/n", "<br />");
                holder.description.setText(Html.fromHtml(aa));
            } else {
                String aa = productModels.get(position).getDescription();
                aa = aa.replaceAll("/n", "<br />");
                holder.description.setText(Html.fromHtml(aa));
            }

        }

        if (TextUtils.isEmpty(productModels.get(position).getTitle())) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
            String aa = productModels.get(position).getTitle();
            aa = aa.replaceAll("/n", "<br />");
            holder.title.setText(Html.fromHtml(aa));
        }

        if (TextUtils.isEmpty(productModels.get(position).getImageUrl())) {
            holder.simpleDraweeView.setVisibility(View.GONE);
        } else {
            holder.simpleDraweeView.setVisibility(View.VISIBLE);
            // A new hierarchy and controller are built for each bind; FIT_XY stretches the image
            // to fill the view without keeping its aspect ratio, progressive rendering shows
            // partial images while loading, and animated images start on their own.
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
            GenericDraweeHierarchy hierarchy = builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY).build();
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(productModels.get(position).getImageUrl())).setProgressiveRenderingEnabled(true).build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setAutoPlayAnimations(true).build();
            holder.simpleDraweeView.setHierarchy(hierarchy);
            holder.simpleDraweeView.setController(controller);
        }


    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows instead of throwing.
        return productModels != null ? productModels.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag set in onBindViewHolder is cast back to Integer; the parent is passed as null
        // and the id as -1, so the listener can rely only on the view and position.
        if (onItemClickListener != null) onItemClickListener.onItemClick(null, view, (Integer) view.getTag(), -1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView simpleDraweeView;
        TextView title;
        TextView description;


        public ViewHolder(View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.product_description);


        }


    }

    /**
     * Puts a bullet before the first line and turns each "/r/n" marker into "/n" followed by a
     * bullet, so every line starts with one; null or empty input is returned unchanged.
     */
    public static String addBullets(String input) {
        if (!TextUtils.isEmpty(input)) {
            return "\u2022 " + input.replaceAll("/r/n", "/n\u2022 ");
        }
        return input;
    }


}
