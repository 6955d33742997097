/*
 * Plays one audio source with MediaPlayer, synchronously on the thread that calls execute. execute
 * creates a player if none is held and sets it up for media playback. It then sets the data
 * source, prepares and starts the player. On completion the player is released before
 * MediaPlayerListener.onComplete(true) is called. On any exception, execute shows a Toast with the
 * message, calls onError(true) and releases the player. Releasing sets the shared mediaPlayer
 * field to null, so the next execute builds a fresh player.
 */
package com.torberen.volt.volt.asyncTask;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.Toast;

import com.torberen.volt.volt.callbacks.MediaPlayerListener;

import java.io.IOException;

public class PlayAudioAsynctask {

    private MediaPlayer mediaPlayer;
    private Context context;
    private String audio;
    private MediaPlayerListener mediaPlayerListener;
    /**
     * Releases first, so mediaPlayer is already null when onComplete runs.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            closeMediaPlayer();
            mediaPlayerListener.onComplete(true);
        }
    };

    public PlayAudioAsynctask(Context context, String audio, MediaPlayerListener mediaPlayerListener) {
        this.context = context;
        this.audio = audio;
        this.mediaPlayerListener = mediaPlayerListener;
    }

    public void execute(){
        try {
            // A player still held from an earlier call is reused. setDataSource is valid only in
            // the Idle state, so calling execute during playback throws IllegalStateException,
            // which the catch below handles.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();

                // API 24 and above get usage and content-type attributes; older versions get the
                // legacy music stream type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaPlayer.setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                    );
                } else {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
            }

            mediaPlayer.setDataSource(audio);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            // prepare() blocks until the source is loaded, so a slow or remote source holds up the
            // calling thread.
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IllegalArgumentException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            mediaPlayerListener.onError(true);
            e.printStackTrace();
            closeMediaPlayer();
        } catch (SecurityException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            mediaPlayerListener.onError(true);
            e.printStackTrace();
            closeMediaPlayer();
        } catch (IllegalStateException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            mediaPlayerListener.onError(true);
            e.printStackTrace();
            closeMediaPlayer();
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            mediaPlayerListener.onError(true);
            e.printStackTrace();
            closeMediaPlayer();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            mediaPlayerListener.onError(true);
            e.printStackTrace();
            closeMediaPlayer();
        }
    }

    /**
     * Can be called more than once; the null check makes later calls do nothing.
     */
    private void closeMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
