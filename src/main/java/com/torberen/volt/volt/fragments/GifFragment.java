/*
 * Shows one word card from a GifModel: an animated image loaded with Fresco, the capitalised word,
 * its meanings and pronunciation, and an audio button. The audio is an mp3 at a path built from
 * the word under external storage. fileExists computes that path, downloadAudio fetches the file
 * when it is absent, and playAudio either plays it, starts a download, or shows a connection
 * toast. A card whose sequence id equals Constants.GifCreditId shows an earn-credit panel instead
 * of the word content.
 */
package com.torberen.volt.volt.fragments;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.EarnCreditsActivity;
import com.torberen.volt.volt.activities.LoginActivity;
import com.torberen.volt.volt.activities.PagerActivity;
import com.torberen.volt.volt.asyncTask.DownloadFile;
import com.torberen.volt.volt.asyncTask.PlayAudioAsynctask;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.GifModel;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.io.File;

public class GifFragment extends Fragment {
    /**
     * Set only by newInstance, not through the arguments bundle. When it is null, onCreateView
     * returns the inflated layout without wiring any views.
     */
    private GifModel gifModel;
    private SimpleDraweeView userImage;
    private TextView hindi_meaning, meaning, word, pronunciation;
    private ImageView audio;
    private LinearLayout learn_more;
    private String mp4_url = "";
    private String word_name = "";
    /**
     * Guards audio playback: true when nothing is playing, set false when a tap plays the stored
     * file and reset by the player callbacks.
     */
    private boolean isCompleted = true;

    public static GifFragment newInstance(GifModel gifModel, int position) {
        final GifFragment fragment = new GifFragment();
        fragment.gifModel = gifModel;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.gif_view_list_item, container, false);
        if (gifModel != null) {
            mp4_url = gifModel.getMp4_url();
            word_name = gifModel.getWord();
            initViews(view);
        }
        return view;
    }

    private void initViews(final View view) {
        audio = view.findViewById(R.id.audio);
        pronunciation = view.findViewById(R.id.pronunciation);
        hindi_meaning = view.findViewById(R.id.hindi_meaning);
        meaning = view.findViewById(R.id.meaning);
        word = view.findViewById(R.id.word);
        learn_more = view.findViewById(R.id.learn_more);
        userImage = view.findViewById(R.id.gif);

        // Starts fetching a missing mp3 as soon as the card is built, so a later tap can play a
        // stored file instead of starting a download.
        downloadAudio();

        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCompleted) {
                    // Playback is attempted only when the model has a non-blank audio path; a
                    // blank path skips playAudio but still reaches the flag update below.
                    if (gifModel.getAudio_path() != null && gifModel.getAudio_path().trim().length() > 0) {
                        playAudio();
                    }
                    // Cleared only when a stored file is played, as only the player callbacks set it
                    // back to true; a tap that starts a download or finds no file leaves it set.
                    isCompleted = !fileExists().exists();
                }
            }
        });
        // On the credit card, setData never runs, because it is called only in the else branch;
        // the word, meanings and image stay unfilled.
        if (gifModel != null && Constants.GifCreditId == gifModel.getSequenceId()) {
            view.findViewById(R.id.ll_credit).setVisibility(View.VISIBLE);
            view.findViewById(R.id.earn_credit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login status chooses the target activity; both intents carry the same
                    // EXTRA_PAGER_TYPE value, EXTRA_PAGER_TYPE_GIF.
                    if (UserPreferences.getInstance().getLoginStatus()) {
                        Intent intent = new Intent(getActivity(), EarnCreditsActivity.class);
                        intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_GIF);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_GIF);
                        startActivity(intent);

                    }
                }
            });

        } else {
            view.findViewById(R.id.ll_credit).setVisibility(View.GONE);
            if (gifModel != null)
                setData();
        }
    }

    /**
     * Has three outcomes. A stored file plays through PlayAudioAsynctask, whose completion and
     * error callbacks write the flag back. A missing file with a network available starts
     * downloadAudio. Otherwise a toast asks the user to check the connection. Any exception is
     * printed and swallowed.
     */
    private void playAudio() {
        try {
            File file = fileExists();
            if (file.exists()) {
                new PlayAudioAsynctask(getActivity(), file.getAbsolutePath(), new MediaPlayerListener() {
                    @Override
                    public void onComplete(boolean isCompleted) {
                        GifFragment.this.isCompleted = isCompleted;
                    }

                    @Override
                    public void onError(boolean isCompleted) {
                        GifFragment.this.isCompleted = isCompleted;
                    }
                }).execute();
            } else if (Utils.isNetworkAvailable(getActivity())) {
                downloadAudio();
            } else {
                Utils.showCustomToast(getActivity(), "Please check your connection...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadAudio() {
        // Skips the fetch when the target file already exists; unlike playAudio, this method does
        // not check the network first.
        if (!fileExists().exists() && gifModel != null) {
            String url = Constants.host("https://api.wordapp.example") + gifModel.getAudio_path();
            // The URL is the value returned by Constants.host followed by the model's audio path;
            // DownloadFile also receives the word.
            new DownloadFile(url, gifModel.getWord()).execute();
        }
    }

    /**
     * Returns the File for the word's mp3 rather than a boolean: the Volt/pronunciation folder
     * under external storage, with the file name given by Utils.getSdCardImageName applied to word
     * + ".mp3". It returns null when gifModel is null.
     */
    public File fileExists() {
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Volt/pronunciation/");
        File pathFile = null;
        if (gifModel != null) {
            pathFile = new File(folder, Utils.getSdCardImageName(gifModel.getWord() + ".mp3"));

        }
        return pathFile;
    }

    /**
     * Wires the learn-more action, loads the GIF and fills the text views; callers reach it only
     * with a non-null model.
     */
    private void setData() {
        //learn more action
        learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id;
                String wordName = gifModel.getWord();
                // The database lookup runs only while the host activity exists and is not
                // finishing; otherwise id is -1, which leads to the "Word does not exist" toast.
                if (getActivity() != null && !getActivity().isFinishing())
                    id = VoltDatabase.getInstance(getActivity().getApplicationContext())
                            .getWordDao().getWordSequenceID(wordName);
                else id = -1;
                // Only a positive sequence id opens PagerActivity; zero and negative ids both show
                // the toast.
                if (id > 0) {
                    Intent intent = new Intent(getActivity(), PagerActivity.class);
                    intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, id);
                    intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_GIF);
                    startActivity(intent);
                } else {
                    Utils.showCustomToast(getActivity(), "Word does not exist");
                }
            }
        });

        // Every image set, intermediate or final, resizes the view to the image's aspect ratio;
        // the final callback also starts the animation when there is one.
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                updateViewSize(imageInfo);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                if (imageInfo != null) {
                    updateViewSize(imageInfo);
                }
                if (anim != null) {
                    anim.start();
                }
            }
        };

        Uri gifUri = Uri.parse(Constants.GIF_IMAGE_URL + gifModel.getGif_url());
        Log.v("Uri", "" + gifUri.toString());
        // Auto-play makes Fresco start an animated image once it loads, while the listener drives
        // the resizing.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(gifUri))
                .setControllerListener(listener)
                .setAutoPlayAnimations(true)
                .build();
        userImage.setController(controller);

        if (!TextUtils.isEmpty(gifModel.getWord())) {
            String str = gifModel.getWord();
            // Only the first character is upper-cased, so "apple" becomes "Apple"; the isEmpty
            // check above guarantees substring(0, 1) has a character to take.
            str = str.substring(0, 1).toUpperCase() + str.substring(1);
            word.setText(str);
        }

        // Each value is trimmed and wrapped in parentheses, so " abc " becomes "(abc)". A null or
        // blank value leaves the layout's own text untouched.
        if (gifModel.getHindi_meaning() != null && gifModel.getHindi_meaning().trim().length() > 0) {
            hindi_meaning.setText("(" + gifModel.getHindi_meaning().trim() + ")");
        }

        if (gifModel.getPronunciation() != null && gifModel.getPronunciation().trim().length() > 0) {
            pronunciation.setText("(" + gifModel.getPronunciation().trim() + ")");
        }
        meaning.setText(gifModel.getMeaning());

        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before anything has loaded, getAnimatable returns null and the tap is ignored;
                // afterwards each tap toggles the animation.
                Animatable anim = userImage.getController().getAnimatable();
                if (anim != null)
                    startAnimation(anim);
            }
        });
    }

    /**
     * Toggles playback: a running animation is stopped and a stopped one is started.
     */
    private void startAnimation(Animatable anim) {
        if (!anim.isRunning()) {
            anim.start();
        } else {
            anim.stop();
        }
    }

    /**
     * The width fills the parent and the height follows the aspect ratio. For example, a 400×200
     * image gives a ratio of 2.0, so the view's height becomes half its width.
     */
    void updateViewSize(ImageInfo imageInfo) {
        if (imageInfo != null) {
            userImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            userImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            float ratio = (float) imageInfo.getWidth() / (float) imageInfo.getHeight();
            userImage.setAspectRatio(ratio);
        }
    }
}
