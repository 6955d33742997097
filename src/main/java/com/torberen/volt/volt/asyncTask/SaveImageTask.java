/*
 * In the background, downloads the image at imageUri, decodes it to a Bitmap and saves it through
 * Utils.saveImage under the file name that Utils.getSdCardImageName derives from fileName.
 */
package com.torberen.volt.volt.asyncTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.torberen.volt.volt.utility.Utils;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the image at imageUri and keeps a copy under <external storage>/Volt/ with the name the
 * callers later look for (Utils.getSdCardImageName(fileName)).
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    private String fileName;
    private Uri imageUri;

    public SaveImageTask(String fileName, Context context, Uri imageUri) {
        this.fileName = fileName;
        this.imageUri = imageUri;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // The Uri is opened through its string form, so its scheme must be one that
            // java.net.URL can open.
            InputStream input = new URL(imageUri.toString()).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            // decodeStream returns null when the bytes are not a decodable image, and then nothing
            // is written.
            if (bitmap != null) {
                Utils.saveImage(bitmap, Utils.getSdCardImageName(fileName));
            }
        } catch (Exception e) {
            // Any failure is only logged; the task has no result value, so callers cannot tell
            // success from failure.
            e.printStackTrace();
        }
        return null;
    }
}
