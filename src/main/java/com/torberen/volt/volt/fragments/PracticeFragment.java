/*
 * Runs a two-person spoken dialogue drill over a list of Statement objects passed in the arguments
 * under "data" and shown in a list. Choosing person 1 makes the app speak the even-indexed
 * statements first, with the user answering in between; choosing person 2 lets the user say
 * statement 0 first while the app speaks the odd-indexed ones. The activity's text-to-speech
 * speaks one line at a time; when it finishes, the mic icon appears, and tapping it ends the
 * user's turn and speaks the next line. The shared position field is the index of the next line to
 * speak and moves by two per spoken line. Play and mic swap visibility, so the idle state shows
 * play and a user's turn shows mic.
 */
package com.torberen.volt.volt.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.SpeakEnglishActivity;
import com.torberen.volt.volt.adapters.SpeckingEnglishListAdapter;
import com.torberen.volt.volt.model.Statement;

import dots.animation.textview.TextAndAnimationView;

import java.util.ArrayList;

public class PracticeFragment extends Fragment {

    /**
     * Kept so onActivityCreated can look up views after inflation.
     */
    private View rootView;
    private TextAndAnimationView textAndAnimationView;
    private ImageView playIcon;
    private ImageView micIcon;
    /**
     * Index of the next statement the app speaks; the person buttons set it to 0 or 1 and each
     * spoken line adds two.
     */
    private int position = 0;
    /**
     * -1 means no partner chosen yet, and startPractice refuses to run in that state.
     */
    private int selectedPersonIndex = -1;
    private RecyclerView recyclerView;
    private SpeckingEnglishListAdapter speckingEnglistListAdapter;
    private ArrayList<Statement> conversations;
    private int index = 0;

    /**
     * Public and without arguments, so the system can recreate the fragment; getInstance sets the
     * arguments.
     */
    public PracticeFragment() {}

    /**
     * The bundle must carry a Serializable ArrayList of Statement under the key "data", which
     * onActivityCreated reads.
     */
    public static PracticeFragment getInstance(Bundle args) {
        PracticeFragment fragment = new PracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_practice, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Wiring happens here and relies on rootView from onCreateView; the arguments bundle must
        // be present, since getSerializable is called on it without a null check.
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        conversations = (ArrayList<Statement>) bundle.getSerializable("data");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.conversationList);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(horizontalLayoutManager);
        // The adapter receives the same list that position indexes, so scrolling to position lines
        // up with the spoken statement.
        speckingEnglistListAdapter = new SpeckingEnglishListAdapter(conversations, getActivity());
        recyclerView.setAdapter(speckingEnglistListAdapter);
        textAndAnimationView = (TextAndAnimationView) rootView.findViewById(R.id.textAndAnimationView);
        playIcon = (ImageView) rootView.findViewById(R.id.playIcon);
        rootView.findViewById(R.id.playIcon).setOnClickListener((view1) -> {
            startPractice();
        });
        micIcon = (ImageView) rootView.findViewById(R.id.micIcon);
        // Picking person 1 rewinds to index 0, tells the adapter, and highlights its icon and
        // label in the primary color while the other turns black.
        rootView.findViewById(R.id.person1).setOnClickListener((view) -> {
            selectedPersonIndex = 1;
            position = 0;
            speckingEnglistListAdapter.setSelectedPersonIndex(selectedPersonIndex);
            ((ImageView) rootView.findViewById(R.id.image1)).setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
            ((ImageView) rootView.findViewById(R.id.image2)).setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            ((TextView) rootView.findViewById(R.id.person1Text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            ((TextView) rootView.findViewById(R.id.person2Text)).setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        });
        rootView.findViewById(R.id.person2).setOnClickListener((view) -> {
            selectedPersonIndex = 2;
            // Picking person 2 rewinds to index 1, the first odd statement, with the highlighting
            // reversed.
            position = 1;
            speckingEnglistListAdapter.setSelectedPersonIndex(selectedPersonIndex);
            ((ImageView) rootView.findViewById(R.id.image2)).setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
            ((ImageView) rootView.findViewById(R.id.image1)).setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            ((TextView) rootView.findViewById(R.id.person2Text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            ((TextView) rootView.findViewById(R.id.person1Text)).setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        });

        // The reset branch runs only once position is past the list size: with five statements and
        // person 1, speaking index 4 leaves position 6, so this tap rewinds to 0 and ends the run.
        // With six statements position 6 is not past the size, so playPerson1's else branch does
        // the reset instead.
        micIcon.setOnClickListener((view) -> {
            micIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            if (position > conversations.size()) {
                if (selectedPersonIndex == 1) {
                    position = 0;
                } else {
                    position = 1;
                }
                textAndAnimationView.setVisibility(View.GONE);
                playIcon.setClickable(true);
            } else {
                textAndAnimationView.setVisibility(View.VISIBLE);
                textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red_bg));
                if (selectedPersonIndex == 1) {

                    textAndAnimationView.setText("Person 1 turn");
                    playPerson1();
                } else {
                    textAndAnimationView.setText("Person 2 turn");
                    playPerson2();

                }
            }
        });
    }

    /**
     * Refuses to start until the activity reports its speech resources ready and a partner is
     * chosen, then disables the play button for the run until the run's end re-enables it.
     */
    private void startPractice() {
        // The activity is null once the fragment is detached, and then the tap does nothing.
        if (getActivity() != null) {
            if (!((SpeakEnglishActivity) getActivity()).isFileDownloaded) {
                Toast.makeText(getActivity(), getString(R.string.str_texttospeech_not_init), Toast.LENGTH_LONG).show();
                return;
            }
            if (selectedPersonIndex != -1) {
                playIcon.setClickable(false);
                if (selectedPersonIndex == 1) {
                    textAndAnimationView.setVisibility(View.VISIBLE);
                    textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red_bg));
                    textAndAnimationView.setText("Person 1 turn");
                    playPerson1();
                } else {
                    // With person 2 nothing is spoken first: the user says statement 0, and the
                    // mic tap then speaks from position 1.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            micIcon.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.GONE);
                            textAndAnimationView.setVisibility(View.VISIBLE);
                            textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));
                            textAndAnimationView.setText(getString(R.string.your_turn));
                            if (position > conversations.size()) {
                                textAndAnimationView.setVisibility(View.GONE);
                                micIcon.setVisibility(View.GONE);
                                playIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            } else {
                Toast.makeText(getActivity(), "Please choose practice partner.", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Speaks the statement at position through the activity and advances position by two right
     * away, before speech ends, so onDone sees the following index: starting at 0, it speaks index
     * 0 and onDone scrolls to 2. Once position has passed the last statement, it restores the idle
     * state and rewinds to 0 for the next run.
     */
    private void playPerson1() {
        if (position < conversations.size()) {
            SpeakEnglishActivity speakEnglishActivity = (SpeakEnglishActivity) getActivity();
            // Assumes the host is SpeakEnglishActivity; another host fails here with
            // ClassCastException.
            speakEnglishActivity.playAudio(conversations.get(position).getStatement(), new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onDone(String s) {
                    // onDone arrives off the UI thread, so view changes are posted; nothing is
                    // updated once the fragment is detached.
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            micIcon.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.GONE);
                            textAndAnimationView.setVisibility(View.VISIBLE);
                            textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));
                            textAndAnimationView.setText(getString(R.string.your_turn));
                            // With five statements, speaking index 4 leaves position 6, which
                            // exceeds 5, so the mic is hidden at once and play is re-enabled. With
                            // an even count position equals the size and the mic still shows.
                            if (position > conversations.size()) {
                                textAndAnimationView.setVisibility(View.GONE);
                                micIcon.setVisibility(View.GONE);
                                playIcon.setVisibility(View.VISIBLE);
                                playIcon.setClickable(true);
                            }
                        }
                    });
                    // Scrolls to the already advanced position, so the list shows the next line
                    // the app will speak.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(position);
                        }
                    });
                }

                @Override
                public void onError(String s) {

                }
            });
            // statements alternate between the two persons
            position = position + 2;
        } else {
            // Reached from a mic tap after the last statement; it re-enables play, which
            // startPractice disabled for the run.
            micIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            textAndAnimationView.setVisibility(View.GONE);
            playIcon.setClickable(true);
            position=0;
        }
    }

    /**
     * Mirrors playPerson1 over the odd indices 1, 3, 5. Its onDone has no end-of-list check, so
     * the end is reached only through the else branch on the next mic tap.
     */
    private void playPerson2() {
        if (position < conversations.size()) {
            SpeakEnglishActivity speakEnglishActivity = (SpeakEnglishActivity) getActivity();
            speakEnglishActivity.playAudio(conversations.get(position).getStatement(), new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onDone(String s) {
                    // onDone arrives off the UI thread; nothing is updated once the fragment is
                    // detached.
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            micIcon.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.GONE);
                            textAndAnimationView.setVisibility(View.VISIBLE);
                            textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));
                            textAndAnimationView.setText(getString(R.string.your_turn));
                        }
                    });
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(position);
                        }
                    });
                }

                @Override
                public void onError(String s) {

                }
            });
            position = position + 2;
        } else {
            micIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            textAndAnimationView.setVisibility(View.GONE);
            // Rewinds to the first odd statement so a new run as person 2 starts at index 1.
            position=1;
            playIcon.setClickable(true);
        }

    }

}
