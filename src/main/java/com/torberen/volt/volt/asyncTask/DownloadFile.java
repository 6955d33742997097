package com.torberen.volt.volt.asyncTask;

import android.os.AsyncTask;
import android.os.Environment;

import com.torberen.volt.volt.utility.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a pronunciation to <external storage>/Volt/pronunciation/, named from the word plus
 * ".mp3", which is where the cards look for it on the next tap.
 */
public class DownloadFile extends AsyncTask<Void, Void, Boolean> {

    private String url;
    private String name;

    public DownloadFile(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // The folder and name must match where the cards look for the file, or the download will
        // never be found.
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Volt/pronunciation/");
        // ".mp3" is added before getSdCardImageName, so the lookup must pass the same full name.
        File file = new File(folder, Utils.getSdCardImageName(name + ".mp3"));
        try {
            // mkdirs does nothing if the folder exists. If the folder cannot be made, opening the
            // output throws and the catch handles it.
            folder.mkdirs();
            InputStream input = new BufferedInputStream(new URL(url).openStream(), 8192);
            OutputStream output = new FileOutputStream(file);
            byte[] data = new byte[1024];
            int count;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            // Returns true only after the whole stream is copied and both streams are closed.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed download leaves no file, so the next tap tries again.
            file.delete();
            return false;
        }
    }
}
