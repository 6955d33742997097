/*
 * Lists a conversation's Statement items in a RecyclerView. A tap on the play icon hands the list
 * and a speech-progress listener to SpeakEnglishActivity and asks it to play, and the list scrolls
 * to each utterance as it finishes. The list comes from the "data" entry of the arguments, and
 * each utterance id is parsed as an integer list position.
 */
package com.torberen.volt.volt.fragments;

import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.SpeakEnglishActivity;
import com.torberen.volt.volt.adapters.SpeckingEnglishListAdapter;
import com.torberen.volt.volt.model.Statement;

import java.util.ArrayList;

public class ListenFragment extends Fragment {
    private int index = 0;
    private View rootView;
    private SpeckingEnglishListAdapter speckingEnglistListAdapter;
    private ArrayList<Statement> conversations;

    /**
     * Public no-arg constructor for the framework; callers use getInstance with a bundle holding the "data" list.
     */
    public ListenFragment() {

    }

    public static ListenFragment getInstance(Bundle bundle) {
        ListenFragment listenFragment = new ListenFragment();
        listenFragment.setArguments(bundle);
        return listenFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_listen, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unchecked cast of the "data" entry. A missing key leaves conversations null, and that
        // null reaches both the adapter and the activity.
        conversations = (ArrayList<Statement>) getArguments().getSerializable("data");
        RecyclerView conversationList = (RecyclerView) rootView.findViewById(R.id.conversationList);
        // LinearLayoutManager with only a context lays items out vertically.
        conversationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        speckingEnglistListAdapter = new SpeckingEnglishListAdapter(conversations, getActivity());
        conversationList.setAdapter(speckingEnglistListAdapter);
        // Each tap sends the list again and installs a fresh listener before playAudio, so the
        // activity has both before playback begins.
        rootView.findViewById(R.id.playIcon).setOnClickListener((view)->{
            if (getActivity() != null) {
                ((SpeakEnglishActivity) getActivity()).setConversations(conversations);
                // scrolls the list to the utterance that has just been spoken
                ((SpeakEnglishActivity) getActivity()).setUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {

                    }

                    @Override
                    public void onDone(final String s) {
                             // Text-to-speech callbacks arrive off the main thread, so the scroll
                             // is posted to the UI thread; nothing is scrolled once the
                             // fragment is detached.
                             final FragmentActivity activity = getActivity();
                             if (activity == null) {
                                 return;
                             }
                             activity.runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     // The utterance id is taken as a list position, so "3"
                                     // scrolls to item 3. A non-numeric id throws
                                     // NumberFormatException on the UI thread.
                                     conversationList.scrollToPosition(Integer.parseInt(s));
                                 }
                             });

                    }

                    @Override
                    public void onError(String s) {

                    }
                });
                ((SpeakEnglishActivity) getActivity()).playAudio();
            }
        });
    }

}
