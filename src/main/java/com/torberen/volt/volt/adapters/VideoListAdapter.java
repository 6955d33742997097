/*
 * Lists videos with YouTube thumbnails and a word with its meaning, one row per UtubeModel. Each
 * thumbnail view initializes asynchronously; the video id waits in the view's tag until
 * ThumbnailListener gets a loader, stores it in a map keyed by the view and loads the tagged id.
 * Recycled rows reuse their stored loader directly, or re-tag the id if initialization has not
 * finished. Taps and reaching the row three from the end are reported through
 * CustomItemClickListener.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.CustomItemClickListener;
import com.torberen.volt.volt.model.UtubeModel;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListAdapter extends BaseAdapter {
    private boolean labelsVisible;
    private ThumbnailListener thumbnailListener;
    /**
     * Filled only by onInitializationSuccess, so a thumbnail view appears here once its loader
     * exists; releaseLoaders walks these values.
     */
    private Map<YouTubeThumbnailView, YouTubeThumbnailLoader> thumbnailViewToLoaderMap;
    private List<View> entryViews;
    private LayoutInflater inflater;
    private Context cx;
    private ArrayList<UtubeModel> enteries;
    private CustomItemClickListener customItemClickListener;

    public VideoListAdapter(Context cx, ArrayList<UtubeModel> enteries,CustomItemClickListener customItemClickListener) {
        this.cx = cx;
        this.inflater = LayoutInflater.from(cx);
        this.enteries = enteries;
        this.customItemClickListener=customItemClickListener;
        entryViews = new ArrayList<View>();
        thumbnailViewToLoaderMap = new HashMap<YouTubeThumbnailView, YouTubeThumbnailLoader>();
        thumbnailListener = new ThumbnailListener();
        labelsVisible = true;
    }

    /**
     * Releases every loader obtained so far; the map keeps its entries afterwards.
     */
    public void releaseLoaders() {
        for (YouTubeThumbnailLoader loader : thumbnailViewToLoaderMap.values()) {
            loader.release();
        }
    }

    /**
     * Remembers the flag and shows or hides the R.id.text view in each view held in entryViews.
     */
    public void setLabelVisibility(boolean visible) {
        labelsVisible = visible;
        for (View view : entryViews) {
            view.findViewById(R.id.text).setVisibility(
                    visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getCount() {
        return enteries.size();
    }

    @Override
    public UtubeModel getItem(int position) {
        return enteries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int pos, View convertView, ViewGroup parent) {
        final UtubeModel entry = enteries.get(pos);
        // Derived from each entry's URL on every bind; it can be null or blank, in which case a
        // recycled thumbnail is left unchanged.
        final String videoId=Utils.extractYouTubeId(entry.getVideoUrl());
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.videoitem, parent, false);
            final YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) convertView.findViewById(R.id.thumbnail);
            // The tag is where onInitializationSuccess later reads the id, because the loader does
            // not exist yet.
            thumbnail.setTag(videoId);
            thumbnail.initialize("YOUR_YOUTUBE_API_KEY", thumbnailListener);

        } else {

            final YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) convertView.findViewById(R.id.thumbnail);
            // There are two scenarios here:
            //
            // 1) The loader is not initialized, so we need to hold on to the videoId
            // and initialize the loader for this view.
            // 2) The loader is available, so we use the
            // existing loader to load a new video.

            if(thumbnailViewToLoaderMap!=null) {
                //if the loader manager is initialized
                YouTubeThumbnailLoader loader = thumbnailViewToLoaderMap.get(thumbnail);
                if (videoId != null && videoId.trim().length() > 0) {
                    if (loader == null) {
                        // 1) The view has not yet been initialized. Hold
                        // on to the video
                        // id until we can
                        // initialize it.
                        thumbnail.setTag(videoId);
                    } else {
                        // 2) The view is already initialized. We can re-use
                        // the loader
                        // for this new video.
                        thumbnail.setImageResource(R.drawable.loading_thumbnail);
                        loader.setVideo(videoId);
                    }
                }
            }

        }

        // Fires with position -1 once the third-from-last row is bound: with 10 entries, at
        // position 7. It fires again each time that row is rebound, and never with fewer than
        // three entries, since the target position would be negative.
        if(pos==enteries.size()-3){

            customItemClickListener.onItemClick(-1,false);
        }

       // The same entry as at the top of the method; the "" prefix turns a null word or meaning
       // into the text "null" rather than failing.
       UtubeModel utubeModel=enteries.get(pos);
       TextView mWord=(TextView)convertView.findViewById(R.id.mWord);
       TextView mMeaning=(TextView)convertView.findViewById(R.id.mWordmeaning);
       mWord.setText(""+utubeModel.getWordName());
       mMeaning.setText(""+utubeModel.getMeaning());



        // The click passes the row position and the entry's credited flag as the second argument.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(utubeModel.isCredited())customItemClickListener.onItemClick(pos,true);
                else  customItemClickListener.onItemClick(pos,false);

            }
        });
        return convertView;
    }

    public void update() {
        notifyDataSetChanged();
    }

    private final class ThumbnailListener implements
            YouTubeThumbnailView.OnInitializedListener,
            YouTubeThumbnailLoader.OnThumbnailLoadedListener {

        /**
         * The loader is mapped to its view before loading so a later recycled bind can call
         * setVideo on it directly.
         */
        @Override
        public void onInitializationSuccess(YouTubeThumbnailView view,
                                            YouTubeThumbnailLoader loader) {
            loader.setOnThumbnailLoadedListener(this);
            if(loader!=null) {
                thumbnailViewToLoaderMap.put(view, loader);

                view.setImageResource(R.drawable.loading_thumbnail);
                // Whatever id getView last tagged onto this view, which may differ from the id set
                // when initialization started.
                String videoId = (String) view.getTag();
                if (videoId != null && videoId.trim().length() > 0) {
                    loader.setVideo(videoId);
                }
            }
        }

        @Override
        public void onInitializationFailure(YouTubeThumbnailView view,
                                            YouTubeInitializationResult loader) {
            // A failed initialization leaves no loader for this view, so later binds of it only
            // re-tag the id.
            view.setImageResource(R.drawable.no_thumbnail);
        }

        @Override
        public void onThumbnailLoaded(YouTubeThumbnailView view,
                                      String videoId) {
        }

        @Override
        public void onThumbnailError(YouTubeThumbnailView view,
                                     YouTubeThumbnailLoader.ErrorReason errorReason) {
            // A thumbnail load error shows the same fallback image as a failed initialization.
            view.setImageResource(R.drawable.no_thumbnail);
        }

    }
}
