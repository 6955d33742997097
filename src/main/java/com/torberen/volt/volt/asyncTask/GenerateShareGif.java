/*
 * Shares an existing file together with a text description through the system chooser.
 * doInBackground builds an ACTION_SEND intent typed video/mp4 with the text and a read-grant flag.
 * onPostExecute runs on the main thread: it attaches a FileProvider content URI under the
 * Constants.FILEPROVIDER authority and starts the chooser.
 */
package com.torberen.volt.volt.asyncTask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.torberen.volt.volt.utility.Constants;

import java.io.File;

public class GenerateShareGif extends AsyncTask<Void, Void, Void> {


    private Context context;
    private String description;
    File newFile;
    Intent shareIntent;

    public GenerateShareGif(Context context, File newFile, String description) {

        this.context = context;
        this.description = description;
        this.newFile = newFile;

    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... voids) {
        shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, description);
        // Lets the app picked in the chooser read the content URI without its own storage
        // permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("video/mp4");
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // FileProvider throws IllegalArgumentException if newFile is not under a path configured
        // for this authority.
        Uri contentUri = FileProvider.getUriForFile(context, Constants.FILEPROVIDER, newFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        context.startActivity(Intent.createChooser(shareIntent, "share via"));
    }
}
