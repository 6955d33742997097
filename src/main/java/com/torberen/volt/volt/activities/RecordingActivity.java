/*
 * Lists audio files saved under the Recording folder of the app's external cache and lets the user
 * play or delete each one. A single MediaPlayer field holds the current playback. startPlay
 * releases any previous player before creating a new one, and onDestroy releases it. The play
 * field remembers the last tapped play icon so it can be reset when another item starts or
 * playback completes.
 */
package com.torberen.volt.volt.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.RecordingAdapter;
import com.torberen.volt.volt.model.Recording;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class RecordingActivity extends BaseActivity {
    private ArrayList<Recording> recordings;
    private MediaPlayer player;
    private RecordingAdapter recordingAdapter;
    /**
     * Icon of the item now playing; it is null until the first play tap.
     */
    private ImageView play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_recordings);
        if(title_top!=null){
            title_top.setText("Recordings");
        }
        RecyclerView recordingList = findViewById(R.id.recordingList);
        recordingList.setLayoutManager(new LinearLayoutManager(this));
        recordings = getRecordings();
        recordingAdapter = new RecordingAdapter(recordings,this);
        recordingList.setAdapter(recordingAdapter);
        recordingAdapter.setOnItemClickListener(new CustomAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(CustomAdapterView<?> adapterView, View view, int i, long l) {
                // The adapter reports which child view was tapped, so the view id decides between
                // play and delete.
                switch (view.getId()) {
                    case R.id.play: {
                        // Resetting the previous icon first keeps only one item showing pause.
                        if (play != null) {
                            play.setImageResource(R.drawable.ic_play_button);
                        }
                        play = (ImageView) view;
                        play.setImageResource(R.drawable.ic_pause);
                        startPlay(recordings.get(i));
                    }
                    break;
                    case R.id.delete: {
                        // The file is removed from storage before the item leaves the list.
                        delete(recordings.get(i));
                        recordingAdapter.delete(i);
                    }
                }
            }
        });
    }

    private void delete(Recording recording) {
        File file = new File(recording.getPath());
        file.delete();
    }

    private void startPlay(Recording recording) {
        // Releasing any current player first means only one recording plays at a time.
        stopPlaying();
        player = new MediaPlayer();
        try {
            player.setDataSource(recording.getPath());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On completion the player is released and the last tapped item's icon returns
                    // to play.
                    stopPlaying();
                    play.setImageResource(R.drawable.ic_play_button);
                }
            });
            // prepare is synchronous. An IOException from setDataSource or prepare is caught, and
            // start is then never called.
            player.prepare();
            player.start();
        } catch (IOException e) {  }
    }

    private void stopPlaying() {
        if(player!=null) {
            player.release();
            player = null;
        }
    }

    private ArrayList<Recording> getRecordings(){
        ArrayList<Recording> recordings = new ArrayList<>();
        // Every file in this folder is listed, in the order listFiles returns, which is
        // unspecified.
        String mPath = getExternalCacheDir().getAbsolutePath()+"/Recording";
        File file = new File(mPath);
        File[] files = file.listFiles();
        // listFiles returns null when the folder does not exist, which gives an empty list.
        if(files!=null&&files.length>0){
            for(File mFile:files){
                Recording recording = new Recording();
                recording.setName(mFile.getName());
                recording.setPath(mFile.getAbsolutePath());
                recordings.add(recording);
            }
        }
        return recordings;
    }

    @Override
    protected void onDestroy() {
        // Releases the player so audio stops when the screen is destroyed.
        stopPlaying();
        super.onDestroy();
    }
}
