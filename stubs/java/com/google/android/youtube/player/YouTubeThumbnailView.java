// Stand-in for the YouTube Android Player API's YouTubeThumbnailView (no registry serves the API): an
// ImageView whose loader fetches the thumbnail of the given video id where YouTube's image host keeps
// it, /vi/<id>/0.jpg, from the volt.server setting, and shows it.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class YouTubeThumbnailView extends ImageView {

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The key is ignored and success is reported inside this call, while the real view can fail.
     */
    public void initialize(String developerKey, OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Loader());
    }

    private class Loader implements YouTubeThumbnailLoader {
        private OnThumbnailLoadedListener listener;
        private String videoId; // the video last asked for: an older answer that comes later is dropped

        @Override
        public void setVideo(final String id) {
            videoId = id;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap image = null;
                try (InputStream in = new URL(System.getProperty("volt.server", "https://img.youtube.com") + "/vi/" + id + "/0.jpg").openStream()) {
                    image = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // no thumbnail: told to the listener below
                }
                final Bitmap thumbnail = image;
                main.post(() -> {
                    if (!id.equals(videoId))
                        return;
                    if (thumbnail != null)
                        setImageBitmap(thumbnail);
                    // Every failure, a missing video included, is reported as NETWORK_ERROR, while
                    // the real loader also has other reasons.
                    if (listener != null && thumbnail != null)
                        listener.onThumbnailLoaded(YouTubeThumbnailView.this, id);
                    else if (listener != null)
                        listener.onThumbnailError(YouTubeThumbnailView.this, ErrorReason.NETWORK_ERROR);
                });
            }, "youtube-thumbnail").start();
        }

        @Override
        public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
            this.listener = listener;
        }

        @Override
        public void release() {
            listener = null;
            videoId = null;
        }
    }
}
