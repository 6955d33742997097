// Stand-in for Firebase Storage's UploadTask (not served by any registry): sends the file's bytes to
// the stand-in server (POST <volt.server>/v0/b/YOUR_STORAGE_BUCKET/o/<path>) on a background thread;
// success listeners run on the main thread once the server has stored it, failure listeners once
// the upload failed or the server refused it.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class UploadTask {

    /** What a success listener receives. */
    public static class TaskSnapshot {
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TaskSnapshot>> listeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean succeeded;
    private Exception failure;

    UploadTask(final String path, final Uri uri) {
        new Thread(() -> {
            Exception error = null;
            try {
                byte[] bytes = read(uri);
                String server = System.getProperty("volt.server", "http://127.0.0.1:8088");
                // The bucket name is fixed here, while the real client takes it from the app's
                // Firebase options.
                HttpURLConnection c = (HttpURLConnection) new URL(server + "/v0/b/YOUR_STORAGE_BUCKET/o/"
                        + URLEncoder.encode(path, "UTF-8").replace("+", "%20")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(bytes);
                }
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
                    error = new Exception("Upload refused: HTTP " + c.getResponseCode());
            } catch (Exception e) {
                e.printStackTrace();
                error = e;
            }
            final Exception failed = error;
            main.post(() -> {
                succeeded = failed == null;
                failure = failed;
                if (succeeded)
                    for (OnSuccessListener<? super TaskSnapshot> l : listeners)
                        l.onSuccess(new TaskSnapshot());
                else
                    for (OnFailureListener l : failureListeners)
                        l.onFailure(failed);
            });
        }, "firebase-storage").start();
    }

    /** Called on the main thread, as the app does; a listener added after the upload finished runs at once. */
    public UploadTask addOnSuccessListener(final OnSuccessListener<? super TaskSnapshot> listener) {
        listeners.add(listener);
        if (succeeded)
            main.post(() -> listener.onSuccess(new TaskSnapshot()));
        return this;
    }

    /** Like addOnSuccessListener, for an upload that failed or was refused. */
    public UploadTask addOnFailureListener(final OnFailureListener listener) {
        failureListeners.add(listener);
        if (failure != null)
            main.post(() -> listener.onFailure(failure));
        return this;
    }

    private static byte[] read(Uri uri) throws Exception {
        InputStream in;
        if (uri.getScheme() == null || uri.getScheme().equals("file")) {
            in = new FileInputStream(uri.getPath());
        } else {
            // The app's context, as the real client takes it from FirebaseApp.
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            in = app.getContentResolver().openInputStream(uri);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = stream.read(buf)) > 0; )
                bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }
}
