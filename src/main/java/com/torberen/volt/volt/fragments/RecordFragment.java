/*
 * Runs a spoken-dialogue practice screen: the user picks person 1 or person 2 and taps play, and
 * the fragment records the microphone into one 3GPP file for the whole session. Meanwhile the host
 * SpeakEnglishActivity speaks alternate statements of the conversation list through
 * text-to-speech. The shared field position holds the index of the next statement to speak and
 * moves in steps of two, and each mic tap moves the dialogue on by one turn. When position runs
 * past the list, recording stops and RecordingActivity opens. The host must be a
 * SpeakEnglishActivity, and the arguments must hold the list under "data".
 */
package com.torberen.volt.volt.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.RecordingActivity;
import com.torberen.volt.volt.activities.SpeakEnglishActivity;
import com.torberen.volt.volt.adapters.SpeckingEnglishListAdapter;
import com.torberen.volt.volt.model.Statement;

import dots.animation.textview.TextAndAnimationView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class RecordFragment extends Fragment {
    /**
     * Request code matched in onRequestPermissionsResult, so only this microphone request restarts
     * practice.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 1000;

    private int index = 0;

    /**
     * Non-null only while a take is being recorded; stopRecording and the recordings button test
     * it to decide whether there is a recorder to stop or a partial file to delete.
     */
    private MediaRecorder recorder;

    /**
     * Absolute path of the current take under the cache Recording folder; it still holds the last
     * path after recording stops.
     */
    private String fileName;

    private ImageView playIcon, micIcon;

    private ArrayList<Statement> conversations;

    /**
     * Index into conversations of the next statement to speak. It starts at 0 for person 1 and at
     * 1 for person 2, and grows by two per spoken line, so it can end one or two past the last
     * index.
     */
    private int position = 0;

    /**
     * Stays -1 until a partner is chosen, then holds 1 or 2; startPractice refuses to start while
     * it is -1.
     */
    private int selectedPersonIndex = -1;

    private View rootView;
    private TextAndAnimationView textAndAnimationView;

    private SpeckingEnglishListAdapter speckingEnglishListAdapter;

    private RecyclerView recyclerView;

    /**
     * Public so the framework can recreate it; create instances with getInstance, which attaches the arguments.
     */
    public RecordFragment() {
        super();
    }

    /**
     * The bundle must carry an ArrayList of Statement under the key "data", which
     * onActivityCreated reads without a null check.
     */
    public static RecordFragment getInstance(Bundle bundle) {
        RecordFragment recordFragment = new RecordFragment();
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_record, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Unchecked cast; it relies on getArguments being non-null, which getInstance ensures when
        // given a bundle.
        conversations = (ArrayList<Statement>) getArguments().getSerializable("data");

        recyclerView = rootView.findViewById(R.id.conversationList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        speckingEnglishListAdapter = new SpeckingEnglishListAdapter(conversations, getActivity());
        recyclerView.setAdapter(speckingEnglishListAdapter);

        textAndAnimationView = rootView.findViewById(R.id.textAndAnimationView);
        playIcon = rootView.findViewById(R.id.playIcon);
        rootView.findViewById(R.id.playIcon).setOnClickListener(v -> {
            // Runtime microphone permission exists only from API 23, and older versions grant it
            // at install, so practice starts at once there. When the permission is missing,
            // practice starts later from onRequestPermissionsResult instead.
            if (Build.VERSION.SDK_INT >= 23) {
                if (getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) {
                    startPractice();
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO},
                            REQUEST_RECORD_AUDIO_PERMISSION);
                }
            } else {
                startPractice();
            }
        });
        micIcon = rootView.findViewById(R.id.micIcon);
        // Choosing person 1 starts at statement 0, so text-to-speech speaks the even indices 0, 2,
        // 4; the adapter is told the choice, and the icons and labels are recoloured to mark
        // person 1.
        rootView.findViewById(R.id.person1).setOnClickListener(v -> {
            selectedPersonIndex = 1;
            position = 0;

            speckingEnglishListAdapter.setSelectedPersonIndex(1);

            ((ImageView) rootView.findViewById(R.id.image1)).setColorFilter(ContextCompat.getColor(getActivity(),
                    R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
            ((ImageView) rootView.findViewById(R.id.image2)).setColorFilter(ContextCompat.getColor(getActivity(),
                    android.R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            ((TextView) rootView.findViewById(R.id.person1Text)).setTextColor(ContextCompat.getColor(getActivity(),
                    R.color.colorPrimary));
            ((TextView) rootView.findViewById(R.id.person2Text)).setTextColor(ContextCompat.getColor(getActivity(),
                    android.R.color.black));
        });
        // Mirror of person 1: starting at 1 makes text-to-speech speak the odd indices 1, 3, 5.
        rootView.findViewById(R.id.person2).setOnClickListener(v -> {
            selectedPersonIndex = 2;
            position = 1;

            speckingEnglishListAdapter.setSelectedPersonIndex(2);

            ((ImageView) rootView.findViewById(R.id.image2)).setColorFilter(ContextCompat.getColor(getActivity(),
                    R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
            ((ImageView) rootView.findViewById(R.id.image1)).setColorFilter(ContextCompat.getColor(getActivity(),
                    android.R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            ((TextView) rootView.findViewById(R.id.person2Text)).setTextColor(ContextCompat.getColor(getActivity(),
                    R.color.colorPrimary));
            ((TextView) rootView.findViewById(R.id.person1Text)).setTextColor(ContextCompat.getColor(getActivity(),
                    android.R.color.black));
        });
        rootView.findViewById(R.id.recordings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SpeakEnglishActivity) Objects.requireNonNull(getActivity())).stopTextToSpeech();
                // A take still being recorded is deleted before the recorder is released, so only
                // finished takes remain in the folder.
                if (recorder != null) {
                    new File(fileName).delete();
                }
                stopRecording();
                openRecordingList();
            }
        });

        micIcon.setOnClickListener(v -> {
            micIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            if (position > conversations.size()) {
                stopRecording();
                openRecordingList();
                if (selectedPersonIndex == 1) {
                    position = 0;
                } else {
                    position = 1;
                }
            } else {
                textAndAnimationView.setVisibility(View.VISIBLE);
                textAndAnimationView.setTextColor((ContextCompat.getColor(getActivity(), R.color.color_red_bg)));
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
     * Starts a session only when the host reports its text-to-speech file as downloaded and a
     * partner is chosen. For person 1, statement 0 is spoken first; for person 2, the mic and the
     * "your turn" text show at once and no speech plays. In both cases a single recording then
     * starts and runs until stopRecording.
     */
    private void startPractice() {
        if (getActivity() != null) {
            if (!((SpeakEnglishActivity) getActivity()).isFileDownloaded) {
                Toast.makeText(getActivity(), getString(R.string.str_texttospeech_not_init), Toast.LENGTH_LONG).show();
            } else {
                if (selectedPersonIndex != -1) {
                    // Disabled so a second tap cannot start another recorder while one is running;
                    // stopRecording makes it clickable again.
                    playIcon.setClickable(false);
                    if (selectedPersonIndex == 1) {
                        textAndAnimationView.setVisibility(View.VISIBLE);
                        textAndAnimationView.setTextColor((ContextCompat.getColor(getActivity(), R.color.color_red_bg)));
                        textAndAnimationView.setText("Person 1 turn");
                        playPerson1();
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                micIcon.setVisibility(View.VISIBLE);
                                playIcon.setVisibility(View.GONE);
                                textAndAnimationView.setVisibility(View.VISIBLE);
                                textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(),
                                        R.color.color_green));
                                textAndAnimationView.setText(getString(R.string.your_turn));
                            }
                        });
                    }

                    startRecording();
                } else {
                    Toast.makeText(getActivity(), "Please choose practice partner.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Records the microphone as AMR narrow-band audio in a 3GPP container, into a new file under a
     * Recording folder in the app's external cache directory. The MediaRecorder calls keep the
     * order the class requires: source before format, format before output file and encoder, and
     * all of them before prepare and start.
     */
    private void startRecording() {
        fileName = Objects.requireNonNull(getActivity()).getExternalCacheDir().getAbsolutePath() + "/Recording/";
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The millisecond timestamp gives each take its own name.
        fileName = fileName + "Test_" + System.currentTimeMillis() + ".3gp";
        file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

        recorder.setOutputFile(file.getAbsolutePath());

        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed prepare the recorder is released and cleared, so stopRecording will
            // not call stop on it.
            recorder.release();
            recorder = null;
            return;
        }

        // Only reached when prepare succeeded.
        recorder.start();
    }

    /**
     * Puts the controls back to idle (play visible and clickable, mic and turn text hidden) and,
     * if a recorder exists, finishes and frees it. With no recording it only resets the views,
     * which is why onDestroyView and the recordings button can call it unconditionally.
     */
    private void stopRecording() {
        textAndAnimationView.setVisibility(View.GONE);
        micIcon.setVisibility(View.GONE);
        playIcon.setVisibility(View.VISIBLE);
        playIcon.setClickable(true);
        if (recorder != null) {
            // Stopped before release, so the recording is finished and playable.
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    private void openRecordingList() {
        startActivity(new Intent(getActivity(), RecordingActivity.class));
    }

    /**
     * Speaks the statement at position through the host's text-to-speech and adds two to position
     * right after the playAudio call. If position is already past the list, the session ends: the
     * UI is reset, position goes back to 0, recording stops and the list opens.
     */
    private void playPerson1() {
        if (position < conversations.size()) {
            ((SpeakEnglishActivity) getActivity()).playAudio(conversations.get(position).getStatement(), new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onDone(String s) {
                    // onDone runs on a text-to-speech thread, so the UI updates are posted to the
                    // main thread; nothing is updated once the fragment is detached.
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(() -> {
                        micIcon.setVisibility(View.VISIBLE);
                        playIcon.setVisibility(View.GONE);
                        textAndAnimationView.setVisibility(View.VISIBLE);
                        textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(),
                                R.color.color_green));
                        textAndAnimationView.setText(getString(R.string.your_turn));
                        // position is read when the callback runs; once the step of two is in,
                        // e.g. 6 after the last of 5 statements, it exceeds the size and the
                        // session ends without another mic tap.
                        if (position > conversations.size()) {
                            stopRecording();
                            openRecordingList();
                        }
                    });
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls the list to the statement that the next turn will play.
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
            textAndAnimationView.setVisibility(View.GONE);
            // Back to person 1's first index, so the next session starts again at statement 0.
            position = 0;
            micIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            stopRecording();
            openRecordingList();
        }
    }

    /**
     * Same flow as playPerson1 for person 2; the only difference is that the end of the list
     * resets position to 1, person 2's first index.
     */
    private void playPerson2() {
        if (position < conversations.size()) {
            ((SpeakEnglishActivity) getActivity()).playAudio(conversations.get(position).getStatement(), new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onDone(String s) {
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            micIcon.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.GONE);
                            textAndAnimationView.setVisibility(View.VISIBLE);
                            textAndAnimationView.setTextColor(ContextCompat.getColor(getActivity(),
                                    R.color.color_green));
                            textAndAnimationView.setText(getString(R.string.your_turn));
                            if (position > conversations.size()) {
                                stopRecording();
                                openRecordingList();
                            }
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
            textAndAnimationView.setVisibility(View.GONE);
            position = 1;
            micIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            stopRecording();
            openRecordingList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant resumes the same startPractice path; an empty result array counts as a denial.
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPractice();
            } else {
                Toast.makeText(getActivity(), "Record audio permission is required.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops and frees any running recorder before the views it updates go away.
        stopRecording();
        super.onDestroyView();

    }
}
