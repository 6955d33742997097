/*
 * Downloads the content at a URL on a background thread into a named file in a "Volt" folder under
 * external storage, then reports the outcome to a MediaPlayerListener on the main thread.
 * doInBackground returns true once the copy finishes and false on any exception. onPostExecute
 * turns that Boolean into either onComplete(true) or onError(true). Before writing, the folder
 * gets a ".nomedia" marker, and any earlier file with the same name is deleted.
 */
package com.torberen.volt.volt.asyncTask;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.torberen.volt.volt.callbacks.MediaPlayerListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Raw AsyncTask: the parameters passed to execute are ignored, and the result is a Boolean boxed
 * as Object.
 */
public class DownloadSchoolDataFile extends AsyncTask {

    private String url_path;
    private String fileName;
    private File file;
    /**
     * Receives the result in onPostExecute, which calls it without a null check, so it must be
     * non-null.
     */
    private MediaPlayerListener mediaPlayerListener;

    public DownloadSchoolDataFile(String url_path,String fileName,
                         MediaPlayerListener mediaPlayerListener){
        this.url_path = url_path;
        this.fileName = fileName;
        this.mediaPlayerListener = mediaPlayerListener;
    }
    @Override
    protected Object doInBackground(Object[] objects) {
        int count;
        try {

            URL url = new URL(url_path);
            URLConnection conection = url.openConnection();
            conection.connect();

            conection.getContentLength();
            // input stream to read file
            InputStream input = new BufferedInputStream(url.openStream());

            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getPath()
                    + "/Volt/");

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists())
            {
                if (!mediaStorageDir.mkdirs())
                {
                    Log.e("ERROR", "Cannot create a directory!");
                }
                else
                {
                    mediaStorageDir.mkdirs();
                }
            }

            // A ".nomedia" file tells the Android media scanner to skip this folder, so downloads
            // stay out of gallery and music apps. If the marker cannot be created, only the stack
            // trace is printed and the download goes on.
            if(mediaStorageDir.exists()){
                File nomedia = new File(mediaStorageDir, ".nomedia");
                if(!nomedia.exists()){
                    try {
                        nomedia.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }


            file = new File(mediaStorageDir, fileName);
            Log.v("FileName",""+fileName);
            // Removes an earlier download of the same name so the new copy starts from an empty
            // file.
            if(file.exists()){
                file.delete();
            }
            file.createNewFile();

            // Output stream to write file
            OutputStream output = new FileOutputStream(file);

            byte data[] = new byte[1024];

            // Copies in 1024-byte chunks until read returns -1. The last chunk may be shorter, so
            // only count bytes are written; a 2500-byte file is written as 1024, 1024 and 452.
            while ((count = input.read(data)) != -1) {
                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the download or file writing is reported once, in onPostExecute.
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The Boolean from doInBackground picks the callback, and both callbacks receive true as
        // their argument.
        if ((Boolean) o)
            mediaPlayerListener.onComplete(true);
        else
            mediaPlayerListener.onError(true);
    }
}
