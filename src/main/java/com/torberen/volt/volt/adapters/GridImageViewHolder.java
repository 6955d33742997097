/*
 * Draws one word tile in a grid: title text, image, and a credited marker with a green or black
 * caption background. create inflates grid_item_layout and stores the context in the static
 * mContext, which setWordImage later uses for the network check and for SaveImageTask, so create
 * must run before any binding. bind clears the image first. setWordImage then shows a cached file
 * from the Volt folder on external storage if one exists, and otherwise loads the remote URL and
 * starts a task to save it.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.asyncTask.SaveImageTask;
import com.torberen.volt.volt.callbacks.GridModelListener;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Utils;

import java.io.File;

public class GridImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by all holders and replaced by each create; the static setWordImage reads it.
     */
    public static Context mContext;
    public TextView textItemName;
    public SimpleDraweeView imageView;
    public ImageView creditImage;
    private RelativeLayout text_bg;



    public GridImageViewHolder(final View itemView) {
        super(itemView);

        textItemName = (TextView) itemView.findViewById(R.id.grid_item_title);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.grid_item_image);
        creditImage = (ImageView) itemView.findViewById(R.id.creditImage);
        text_bg = (RelativeLayout) itemView.findViewById(R.id.text_bg);

    }

    public static GridImageViewHolder create(Context context, ViewGroup parent) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_layout, parent, false);
        return new GridImageViewHolder(view);
    }


    // Uses the cached copy on external storage if present, otherwise loads from the network and caches it
    public static void setWordImage(WordModel wordModel, ImageView imageView) {

        String wordImagePath = Utils.imageBaseUrl() + wordModel.getImage();

        File imagePath = new File(Environment.getExternalStorageDirectory().getPath() + "/Volt/");

        // The lookup name is Utils.getSdCardImageName applied to the word plus ".jpg";
        // SaveImageTask below receives the same word plus ".jpg".
        File imageFile = new File(imagePath, Utils.getSdCardImageName(wordModel.getWord() + ".jpg"));

        if (imageFile.exists()) {
            imageView.setImageURI(Uri.fromFile(imageFile));
        } else if (Utils.isNetworkAvailable(mContext)) {
            Uri imageUri = Uri.parse(wordImagePath);
            imageView.setImageURI(imageUri);
            new SaveImageTask(wordModel.getWord() + ".jpg", mContext, imageUri).execute();
        }
    }

    public void bind(WordModel wordModel, GridModelListener gridModelListener, int p) {
        textItemName.setText(wordModel.getWord());
        // Clearing first stops a recycled holder from showing the previous word's image while the
        // new one loads.
        imageView.setImageURI("");

        if (wordModel != null) {
            setWordImage(wordModel, imageView);

            // A credited word gets a green caption background (rgb 59, 165, 109) and a visible
            // credit icon; any other word gets black and a hidden icon. Both branches set both
            // values so recycled holders keep no earlier state.
            if (wordModel.getCredited()) {
                text_bg.setBackgroundColor(Color.rgb(59, 165, 109));
                creditImage.setVisibility(View.VISIBLE);
            }else{
                text_bg.setBackgroundColor(Color.rgb(0, 0, 0));
                creditImage.setVisibility(View.GONE);
            }


            // The listener captures this bind's wordModel and p and is replaced on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gridModelListener != null) {
                        gridModelListener.onClick(wordModel, p);
                    }
                }
            });
        }
    }

}
