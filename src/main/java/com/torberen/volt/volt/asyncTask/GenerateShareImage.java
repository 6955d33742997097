package com.torberen.volt.volt.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.FileProvider;

import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class GenerateShareImage  extends AsyncTask<Void,Void,Void> {

    private Context context;
    private Bitmap bm;
    private int wordId;
    private View rootView;
    ProgressDialog progressDialog;
    File newFile;
    Intent shareIntent;
    public GenerateShareImage(Context context, View rootView, int wordId) {

        this.context = context;
        this.rootView = rootView;
        this.wordId =wordId;
        // The capture runs in the constructor, on the thread that creates the task, before any
        // background work starts.
        this.bm = Utils.screenShot(rootView);

    }

    @Override
    protected Void doInBackground(Void... voids) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // With a null screenshot nothing is saved, but the intent still points at the same cache
        // path.
        if(bm != null) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            Utils.saveBitmap(bm, wordId +
                    "_mantis_image.png",context);
        }
        File file = new File(context.getCacheDir(), "images");

        // The name must match the one given to saveBitmap; for wordId 42 it is
        // "42_mantis_image.png" in cache/images.
        newFile = new File(file, wordId + "_mantis_image.png");
        shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.shareViaText());
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        return null;
    }

    @Override
    protected void onPreExecute() {
        // An indeterminate dialog, created on the main thread before doInBackground and dismissed
        // after the chooser starts.
        progressDialog = ProgressDialog.show(context, "Sharing",
                "Please wait...", true);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

            Uri contentUri = FileProvider.getUriForFile(context, Constants.FILEPROVIDER, newFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Using the same key replaces the Utils.shareViaText() text set in doInBackground, so
            // the receiver gets Constants.SHARE_VIA_TEXT.
            shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_VIA_TEXT);

            context.startActivity(Intent.createChooser(shareIntent, "share via"));
            progressDialog.dismiss();
    }
}
