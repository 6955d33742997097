/*
 * Each question's answer lives in its QuestionModel as a letter A to D, or the string "null". A
 * matching 0 or 1 in answered drives the slot grid. showQuestion sets current, and the option,
 * next and slot clicks all work from it. On the last question the next button submits the test,
 * with answers keyed by question id and the time taken in seconds. A "yes" answer records the test
 * in the stored result list, marks wrongly answered words, and hands a SubmitModel to
 * TestChartActivity.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.TestGalleryAdapter;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.QuestionModel;
import com.torberen.volt.volt.model.SubmitModel;
import com.torberen.volt.volt.model.TestModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes one test: shows its questions one at a time with their four options, keeps one answer per
 * question ("null" until one is chosen), submits the answers and opens the result chart with the
 * score the server gives back.
 */
public class MyTestActivity extends TestBaseActivity implements ServerResponseListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Index i of options maps to LETTERS[i], and that letter is the stored answer.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D"};
    private TestModel testModel;
    private ArrayList<TestModel> testModelArrayList;
    /**
     * Not used for navigation here; it is passed to the chart screen and written into the stored
     * result list.
     */
    private int testPosition;
    private ArrayList<QuestionModel> questions;
    /**
     * One entry per question, 0 unanswered and 1 answered, in question order; the slot adapter
     * holds this same list.
     */
    private ArrayList<Integer> answered = new ArrayList<>();
    private TestGalleryAdapter slotAdapter;
    private TextView questionText, nextButton;
    private TextView[] options;
    private SimpleDraweeView questionImage;
    /**
     * Index of the question on screen; option clicks write their answer into it.
     */
    private int current;
    /**
     * Set when the screen is built, so the time sent covers the whole stay, not only time spent
     * answering.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_my_test);
        testModel = (TestModel) getIntent().getBundleExtra(Utils.Bundle).getSerializable(Utils.Bundle_Data);
        // Not read here; passed on to TestChartActivity.
        testModelArrayList = (ArrayList<TestModel>) getIntent().getSerializableExtra(Utils.ARRAY);
        testPosition = getIntent().getIntExtra(Utils.Test_Position, 0);
        questions = testModel.getQuestionModelArrayList();
        // Any answer left on the models is overwritten with "null", and answered gets one 0 per
        // question.
        for (QuestionModel questionModel : questions) {
            questionModel.setMyAnswer("null");
            answered.add(0);
        }
        if (title_top != null)
            title_top.setText(testModel.getTestName());
        questionText = (TextView) findViewById(R.id.question_text);
        questionImage = (SimpleDraweeView) findViewById(R.id.question_image);
        options = new TextView[]{(TextView) findViewById(R.id.option_a), (TextView) findViewById(R.id.option_b),
                (TextView) findViewById(R.id.option_c), (TextView) findViewById(R.id.option_d)};
        nextButton = (TextView) findViewById(R.id.next_button);
        for (TextView option : options)
            option.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        GridView slots = (GridView) findViewById(R.id.question_slots);
        // Given the same answered list, so setting an entry and calling notifyDataSetChanged
        // redraws that slot.
        slotAdapter = new TestGalleryAdapter(this, R.layout.layout_test_gallery_inflate, questions.size(), answered);
        slots.setAdapter(slotAdapter);
        slots.setOnItemClickListener(this);
        startTime = System.currentTimeMillis();
        showQuestion(0);
    }

    private void showQuestion(int position) {
        current = position;
        QuestionModel questionModel = questions.get(position);
        // Numbering is 1-based for display; position 0 shows "Q1. ".
        questionText.setText("Q" + (position + 1) + ". " + questionModel.getQuestion());
        if (questionModel.isQuestionImage()) {
            questionImage.setVisibility(View.VISIBLE);
            // Questions without an image hide the view, so a previous question's image never stays
            // on screen.
            questionImage.setImageURI(Uri.parse(questionModel.getQuestionImage()));
        } else {
            questionImage.setVisibility(View.GONE);
        }
        String[] texts = {questionModel.getOptionA(), questionModel.getOptionB(), questionModel.getOptionC(), questionModel.getOptionD()};
        for (int i = 0; i < options.length; i++) {
            options[i].setText(LETTERS[i] + ". " + texts[i]);
            // Highlights only the stored letter; "null" matches none, so an unanswered question
            // shows no selection.
            options[i].setSelected(LETTERS[i].equals(questionModel.getMyAnswer()));
        }
        // With 10 questions, positions 0 to 8 show next and position 9 shows submit.
        nextButton.setText(position == questions.size() - 1 ? R.string.test_submit : R.string.test_next);
    }

    @Override
    public void onClick(View view) {
        // On the last question the same button submits instead of moving on.
        if (view == nextButton) {
            if (current < questions.size() - 1)
                showQuestion(current + 1);
            else
                submitTest();
            return;
        }
        // Choosing again replaces the earlier letter; showQuestion then moves the highlight.
        for (int i = 0; i < options.length; i++) {
            if (view == options[i]) {
                questions.get(current).setMyAnswer(LETTERS[i]);
                answered.set(current, 1);
                slotAdapter.notifyDataSetChanged();
                showQuestion(current);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Slot positions match question indexes, so any question can be opened directly.
        showQuestion(position);
    }

    private void submitTest() {
        // Offline the answers stay in place, and tapping submit again retries.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showCustomToast(this, "Please check your internet connection");
            return;
        }
        ShowPopup.getInstance().showProgressBar(this);
        try {
            JSONObject answers = new JSONObject();
            // Unanswered questions send "null"; questions sharing an id keep only the last answer.
            for (QuestionModel questionModel : questions)
                answers.put(questionModel.getId(), questionModel.getMyAnswer());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", UserPreferences.getInstance().getuserName());
            jsonObject.put("testid", testModel.getTesId());
            jsonObject.put("testName", testModel.getTestName());
            jsonObject.put("attemptId", testModel.getAttemptId());
            jsonObject.put("type", testModel.getTestTypeModel());
            // Integer division drops part-seconds; 95,500 ms gives 95.
            jsonObject.put("totalTimeTaken", (System.currentTimeMillis() - startTime) / 1000);
            jsonObject.put("answers", answers);
            new VolleyRequest(this, Constants.SubmitUrl, jsonObject.toString(), Constants.REQUEST1, this).executeToServer();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Only dismisses the dialog; the submit request carries REQUEST1 and is handled below.
        ShowPopup.getInstance().dismissProgressDialog();
    }

    /**
     * The score, the badges and the cleared flag all come from the server; the answers sent are
     * what the result and review screens show.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
        ShowPopup.getInstance().dismissProgressDialog();
        // Compared case-insensitively; a failure shows the server's msg, or a default message when
        // msg is absent.
        if (!jsonObject.optString("response").equalsIgnoreCase("yes")) {
            Utils.showCustomToast(this, jsonObject.optString("msg", "Something went wrong. Please try again..."));
            return;
        }
        SubmitModel submitModel = new SubmitModel();
        submitModel.setTestName(testModel.getTestName());
        submitModel.setTestType(testModel.getTestTypeModel());
        submitModel.setTestid(testModel.getTesId());
        // The server's attemptId wins, and the test's own is used when the answer lacks one.
        submitModel.setAttemptId(jsonObject.optString("attemptId", testModel.getAttemptId()));
        submitModel.setUserName(UserPreferences.getInstance().getuserName());
        submitModel.setMy_questionModelArrayList(questions);
        submitModel.setCurrentScore(jsonObject.optInt("currentScore"));
        submitModel.setCurrentWrong(jsonObject.optInt("currentWrong"));
        submitModel.setCurrentSkipped(jsonObject.optInt("currentSkipped"));
        submitModel.setCurrentLock(jsonObject.optBoolean("currentLock"));
        submitModel.setTotal_score(jsonObject.optString("total_score", "0"));
        submitModel.setPreviousBadge(jsonObject.optString("previousBadge"));
        submitModel.setCurrentBadge(jsonObject.optString("currentBadge"));
        // Written before leaving the screen so TestActivity sees the attempt.
        saveTestResult();
        // Each word answered wrongly joins the words to revise.
        for (QuestionModel questionModel : questions)
            if (!"null".equals(questionModel.getMyAnswer()) && !questionModel.getMyAnswer().equals(questionModel.getCorrectOption()))
                VoltDatabase.getInstance(getApplicationContext()).getWordDao().addWronglyWords(true, questionModel.getWord());

        Intent intent = new Intent(this, TestChartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Utils.Bundle_Data, submitModel);
        intent.putExtra(Utils.Bundle, bundle);
        // Position and list are passed on unchanged for the chart screen.
        intent.putExtra(Utils.Test_Position, testPosition);
        intent.putExtra(Utils.ARRAY, testModelArrayList);
        startActivity(intent);
        // Finishing keeps Back from reopening a submitted test.
        finish();
    }

    /**
     * Adds this test's type and position to the stored "Test_Result" list that TestActivity reads,
     * once per test.
     */
    private void saveTestResult() {
        try {
            String stored = UserPreferences.getInstance().getTestResult();
            // An empty stored string starts a new array.
            JSONArray results = stored.length() > 0 ? new JSONArray(stored) : new JSONArray();
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                // Type is matched ignoring case, together with position: with {"Verbal", 2}
                // already stored, submitting Verbal position 2 again writes nothing.
                if (result.optString(Utils.Test_Type).equalsIgnoreCase(testModel.getTestTypeModel()) && result.optInt(Utils.Test_Position) == testPosition)
                    return;
            }
            // Appended as one object of type and position, then the whole array is saved back as a
            // string.
            results.put(new JSONObject().put(Utils.Test_Type, testModel.getTestTypeModel()).put(Utils.Test_Position, testPosition));
            UserPreferences.getInstance().setTestResult(results.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        // The test stays open with its answers, so submitting can be tried again.
        ShowPopup.getInstance().dismissProgressDialog();
        Utils.showCustomToast(this, "Something went wrong. Please try again...");
    }
}
