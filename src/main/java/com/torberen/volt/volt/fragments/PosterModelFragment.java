/*
 * Shows one word poster: the word, its optional meaning and pronunciation in parentheses, and a
 * poster image loaded through Fresco whose view height follows the image's aspect ratio once a
 * frame arrives. Tapping the audio icon plays a stored mp3 for the word through
 * PlayAudioAsynctask, or, when no such file exists and the network is up, starts a DownloadFile
 * for it instead of playing, so a later tap finds the file. The isCompleted flag is shared between
 * the click handler and the player callbacks and keeps a second tap from starting playback while
 * one runs. The share button hands the word and the poster URL to the hosting activity, which must
 * implement SuggestDialogListener.
 */
package com.torberen.volt.volt.fragments;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.asyncTask.DownloadFile;
import com.torberen.volt.volt.asyncTask.PlayAudioAsynctask;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.callbacks.SuggestDialogListener;
import com.torberen.volt.volt.model.PosterModel;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import java.io.File;

public class PosterModelFragment extends Fragment {
    /**
     * Static, so it holds the credits layout of whichever instance most recently ran onCreateView;
     * each new view overwrites it.
     */
    public static RelativeLayout rl_credits;
    /**
     * Set only by newInstance, not saved in arguments, so an instance the system recreates has a
     * null model; each use below checks for null.
     */
    PosterModel posterModel;
    private SimpleDraweeView imageView;
    private TextView mWord;
    private TextView pronunciation;
    private TextView cancelButton;
    private TextView shareButton;
    private TextView hindi_meaning;
    private Uri imageUri;
    private SuggestDialogListener suggestDialogListener;
    private ImageView audio;
    /**
     * True while no playback is running; it starts true so the first tap can play.
     */
    private boolean isCompleted = true;

    public static PosterModelFragment newInstance(PosterModel posterModel) {
        PosterModelFragment fragmentFirst = new PosterModelFragment();
        fragmentFirst.posterModel = posterModel;
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poster, container, false);
        imageView = (SimpleDraweeView) view.findViewById(R.id.imageL);
        pronunciation = (TextView) view.findViewById(R.id.pronunciation);
        audio = (ImageView) view.findViewById(R.id.audio);
        hindi_meaning = (TextView) view.findViewById(R.id.hindi_meaning);
        rl_credits = (RelativeLayout) view.findViewById(R.id.rl_credits);
        // Casts the host activity; an activity that does not implement SuggestDialogListener fails
        // here with ClassCastException.
        suggestDialogListener = (SuggestDialogListener) getActivity();
        // Both intermediate and final frames resize the view, so the layout takes the image's
        // proportions as soon as any frame is known.
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                updateViewSize(imageInfo);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                if (imageInfo == null) {
                    return;
                }
                updateViewSize(imageInfo);
            }


        };
        // The image path is appended after "/media", e.g. a path "/a.png" yields the host followed
        // by "/media/a.png"; a blank path leaves the drawee without a controller.
        if (posterModel != null && posterModel.getPoster_img().trim().length() > 0) {
            imageUri = Uri.parse(Constants.host("https://api.wordcards.example") + "/media" + posterModel.getPoster_img());
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setControllerListener(controllerListener)
                    .setAutoPlayAnimations(true)
                    .build();
            imageView.setController(controller);
        }

        mWord = (TextView) view.findViewById(R.id.mWord);
        cancelButton = (TextView) view.findViewById(R.id.cancel_credit_dialog);
        shareButton = (TextView) view.findViewById(R.id.shareButton);
        if (posterModel != null) {
            // Concatenating with an empty string shows a null word as the text "null" instead of
            // throwing.
            mWord.setText(posterModel.getWord() + "");

            if (posterModel.getHindi_meaning() != null && posterModel.getHindi_meaning().trim().length() > 0) {
                // The meaning is trimmed before wrapping, so " x " is shown as "(x)"; the
                // pronunciation below is wrapped untrimmed.
                hindi_meaning.setText("(" + posterModel.getHindi_meaning().trim() + ")");
            }
            if(posterModel.getPronounciation() != null && posterModel.getPronounciation().trim().length() > 0)
            {
                pronunciation.setText("(" + posterModel.getPronounciation() + ")");
            }
        }
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared only when playback starts, and the player callbacks set it
                // back.
                if (isCompleted) {
                    if (posterModel != null && posterModel.getAudio() != null && posterModel.getAudio().length() > 0)
                        playAudio();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posterModel != null) {
                    // The tag is the word plus "_model", e.g. "apple_model", and the URL is built
                    // the same way as the image URI above.
                    suggestDialogListener.onDialogClick(posterModel.getWord() + "_model", Constants.host("https://api.wordcards.example") + "/media" + posterModel.getPoster_img());
                    AppController.getInstance().trackEvent("Poster share", "Poster share", posterModel.getWord() + "");
                }
            }
        });


        return view;
    }

    /**
     * Plays the stored file if it exists; otherwise only downloads it, so the user taps again
     * after the download. Any exception, including the one from calling exists() on the null that
     * fileExists returns without a model, is printed and swallowed.
     */
    private void playAudio() {
        try {
            File file = fileExists();
            if (file.exists()) {
                PlayAudioAsynctask playAudioAsynctask = new PlayAudioAsynctask(getActivity(), file.getAbsolutePath(), new MediaPlayerListener() {
                    @Override
                    public void onComplete(boolean completed) {
                        isCompleted = completed;
                    }

                    @Override
                    public void onError(boolean error) {
                        // The passed value is assigned as is, so after an error taps are accepted
                        // again only if the listener passes true.
                        isCompleted = error;
                    }
                });
                // Cleared just before the task starts, so taps made during playback are ignored
                // until a callback sets the flag.
                isCompleted = false;
                playAudioAsynctask.execute();
            } else {
                if (Utils.isNetworkAvailable(getActivity())) {
                    downloadAudio();
                } else {
                    Utils.showCustomToast(getActivity(),"Please check your connection...");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadAudio() {
        // Checks the same path again so an existing file is never downloaded a second time.
        if (!fileExists().exists()) {

            if (posterModel != null) {
                // Unlike the image URL, the audio path is appended to the host without "/media".
                DownloadFile download = new DownloadFile(Constants.host("https://api.wordcards.example") + posterModel.getAudio(), posterModel.getWord());
                download.execute();
            }
        }
    }

    /**
     * Builds the expected path without checking it: the external storage root, then
     * "/Volt/pronunciation/", then the name Utils.getSdCardImageName derives from the word plus
     * ".mp3" (for "apple", from "apple.mp3"); returns null when there is no model.
     */
    public File fileExists() {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Volt/pronunciation/");
        File file1 = null;
        if (posterModel != null) {
            file1 = new File(file, Utils.getSdCardImageName(posterModel.getWord() + ".mp3"));
        }
        return file1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Width fills the parent and height wraps, and setAspectRatio makes the drawee derive the
     * height from the width: a 400x200 image gives ratio 2.0, so a view 1080 pixels wide becomes
     * 540 tall.
     */
    void updateViewSize(ImageInfo imageInfo) {
        if (imageInfo != null) {
            imageView.getLayoutParams().width =RelativeLayout.LayoutParams.MATCH_PARENT;
            imageView.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;

            imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }


}
