/*
 * Shows one vocabulary entry from a RootModel. Entries whose word type is "root" get a detailed
 * layout with an image, meaning, memory key, synonyms, antonyms and usage, and all others get a
 * word-and-meaning layout. For "derived" entries the word is moved off-screen when the view is
 * built and animated back in each time the page becomes visible; tapping the word pops the meaning
 * through a PopField.
 */
package com.torberen.volt.volt.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.RootModel;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.views.AnimationListener;
import com.torberen.volt.volt.views.PopField;
import com.torberen.volt.volt.views.ViewAnimator;

public class RootModelFragment extends Fragment {

    /**
     * newInstance sets this directly, so it is present even before onCreate, which then reloads it
     * from the arguments.
     */
    private RootModel rootModel;
    private TextView mWord, mMeaning, mTitle, tv_antonyms, tv_usage, tv_synonyms, tv_memory_key;
    /**
     * Created only for derived entries; onPause and setUserVisibleHint cancel it when present.
     */
    private ViewAnimator viewAnimator;
    private RelativeLayout wordLayout;
    private PopField mPopField;
    private SimpleDraweeView word_image;
    private ImageView audio;

    /**
     * The model is also kept in the arguments, which onCreate reads back when the system recreates
     * the fragment.
     */
    public static RootModelFragment newInstance(RootModel mRootModel) {
        RootModelFragment rootModelFragment = new RootModelFragment();
        rootModelFragment.rootModel = mRootModel;
        Bundle args = new Bundle();
        args.putSerializable("rootModel", mRootModel);
        rootModelFragment.setArguments(args);
        return rootModelFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootModel = (RootModel) getArguments().getSerializable("rootModel");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView;
        // A null word type uses the simple layout; initDerivedViews compares the type null-safely.
        if (rootModel.getWord_type() != null) {
            // The match ignores case, so "Root" also selects the detailed layout.
            if (rootModel.getWord_type().equalsIgnoreCase("root")) {
                mView = inflater.inflate(R.layout.normal_playstore, container, false);
                initRootViews(mView);
            } else {
                mView = inflater.inflate(R.layout.fragment_root_model, container, false);
                initDerivedViews(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_root_model, container, false);
            initDerivedViews(mView);
        }

        return mView;
    }

    private void initDerivedViews(View view) {
        mWord = view.findViewById(R.id.mWord);
        mMeaning = view.findViewById(R.id.mMeaning);
        if (rootModel != null) {
            // Concatenating with an empty string turns the values into text, so a null field shows
            // as "null".
            mWord.setText("" + rootModel.getM_word());
            mMeaning.setText("" + rootModel.getM_meaning());
            wordLayout = view.findViewById(R.id.main_layout);
            if ("derived".equalsIgnoreCase(rootModel.getWord_type())) {
                viewAnimator = new ViewAnimator();
                // Starts the word 1000 pixels to the left so the animation in setUserVisibleHint
                // can bring it back.
                mWord.setTranslationX(-1000);
                // Attached over the main layout; the word's click listener uses it to pop the
                // meaning view.
                mPopField = PopField.attach2Window(getActivity(), wordLayout);
            }
        }
    }

    private void initRootViews(View view) {
        word_image = view.findViewById(R.id.imageL);
        mWord = view.findViewById(R.id.title);
        mMeaning = view.findViewById(R.id.meaning_text);
        tv_memory_key = view.findViewById(R.id.memory_key_text);
        tv_synonyms = view.findViewById(R.id.synonyms_text);
        tv_antonyms = view.findViewById(R.id.antonyms_text);
        tv_usage = view.findViewById(R.id.usage_text);
        mTitle = view.findViewById(R.id.title_top);
        audio = view.findViewById(R.id.audio);

        if (rootModel != null) {
            // The image location is the string from Constants.host followed by the model's image
            // path.
            String url = Constants.host("https://api.lexicon.example") + rootModel.getImage();
            word_image.setImageURI(Uri.parse(url));
            mWord.setText(rootModel.getM_word());
            mMeaning.setText(rootModel.getM_meaning());
            tv_memory_key.setText(rootModel.getMemoryKey());
            tv_synonyms.setText(rootModel.getSynonyms());
            tv_antonyms.setText(rootModel.getAntonyms());
            tv_usage.setText(rootModel.getUsage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Stops the derived-word animator held in the field when the page leaves the screen.
        if (viewAnimator != null)
            viewAnimator.cancel();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Acts only when the page becomes visible; hiding it changes nothing here.
        if (isVisibleToUser) {
            // A null word type is treated as not derived.
            if ("derived".equalsIgnoreCase(rootModel.getWord_type())) {
                // Two chained steps with duration 500: translationX from -1000 to 0, then from
                // 1000 to 0, each with a custom update over 0 to 1 that sets the word text on
                // every call.
                ViewAnimator
                        .animate(mWord)
                        .custom(new AnimationListener.Update<TextView>() {
                            @Override
                            public void update(TextView target, float value) {
                                target.setText("" + rootModel.getM_word());
                            }
                        }, 0, 1)
                        .translationX(-1000, 0)
                        .duration(500)
                        .thenAnimate(mWord)
                        .custom(new AnimationListener.Update<TextView>() {
                            @Override
                            public void update(TextView target, float value) {
                                target.setText("" + rootModel.getM_word());
                            }
                        }, 0, 1)
                        .translationX(1000, 0)
                        .duration(500)
                        .start();

                // Set again on each visible call, replacing the last listener; mPopField exists
                // because initDerivedViews creates it under the same derived check.
                mWord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopField.popView(mMeaning);
                    }
                });
            } else {
                if (viewAnimator != null)
                    viewAnimator.cancel();
            }
        }
    }
}
