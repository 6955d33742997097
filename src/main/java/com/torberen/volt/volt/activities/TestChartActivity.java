/*
 * Shows the result of a finished test as a ring chart of right, wrong and skipped answers, with a
 * line on badge progress, and lets the user go on from there. The result arrives as a serialized
 * SubmitModel in the launching intent, together with the list of tests and the current index.
 * setIntentData passes them to initViews, which fills the texts and calls setData to draw the
 * chart. A failing score spends retake credits through checkCredits and asks the server for a
 * fresh attempt. A passing score opens the next test in the list, or first fetches more tests;
 * both server replies come back through onSuccess, told apart by request code.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.charts.SeriesLabel;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.DialogListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.dialogs.TestCompletedDialog;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.QuestionModel;
import com.torberen.volt.volt.model.SubmitModel;
import com.torberen.volt.volt.model.TestModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the Volley requests it starts and for the credits dialog,
 * so replies and dialog clicks arrive in the callbacks below.
 */
public class TestChartActivity extends TestBaseActivity implements ServerResponseListener, DialogListener {

    private DecoView arcView;
    private TextView tv_total,test_name,l_takeTest,testScoreInfo,badgeText,badgeEarned;
    private ArrayList<TestModel> testArrayList;
    /**
     * Score thresholds kept parallel to badgeList. getReqScore pairs the first threshold above the
     * total score with the badge name at the same index.
     */
    private ArrayList<Integer> testScoreRef;
    /**
     * Ordered series of tests of one type. testPosition indexes it, parseData appends fetched
     * tests to it, and it is handed on whole to the next MyTestActivity.
     */
    private ArrayList<TestModel> testModelArrayList;
    private int retakeInt = 0;
    /**
     * Index in testModelArrayList of the test whose result is shown.
     */
    private int testPosition = 0;

    LinearLayout badgeInfoLay;

    /**
     * Badge display names, each already wrapped in single quotes, indexed the same way as
     * testScoreRef.
     */
    ArrayList<String> badgeList;
    /**
     * Cleared once parseData finds no further test; from then on the button opens TestActivity
     * instead of advancing or retaking. It is set back to true for every incoming intent.
     */
    boolean isTestAvailable = true;
    /**
     * Result of the finished test; the views are only built when the intent carries one.
     */
    private SubmitModel submitModel;
    /**
     * Index into badgeList and testScoreRef, written by getReqScore; it must be computed before
     * the badge name is read.
     */
    private int batch_num=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_test_chart);
        // The same setup path runs again from onNewIntent.
        setIntentData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running instance is reused, the screen is rebuilt from the new intent's extras
        // rather than the ones it was created with.
        setIntentData(intent);
    }

    private void setIntentData(Intent intent) {
        if (intent != null) {
            // Each intent starts with the button in its normal advance-or-retake mode and with
            // freshly built threshold and badge lists.
            isTestAvailable = true ;
            addToBadgeList();
            if (intent.getExtras() != null) {
                // The SubmitModel travels inside a nested bundle, while the position and the test
                // list are top-level extras.
                Bundle bundle = intent.getBundleExtra(Utils.Bundle);
                submitModel = (SubmitModel) bundle.getSerializable(Utils.Bundle_Data);
                testPosition = intent.getExtras().getInt(Utils.Test_Position);
                testModelArrayList = (ArrayList<TestModel>) intent.getSerializableExtra(Utils.ARRAY);
                // Without a result there is nothing to show, so the views are left untouched.
                if(submitModel!=null)
                initViews();
            }
        }
    }
    /**
     * Rebuilds the two parallel lists: eight score thresholds starting at 0, and eight badge names
     * in the same order.
     */
    public void addToBadgeList(){
        testScoreRef = new ArrayList<>();
        testScoreRef.add(0);
        testScoreRef.add(50);
        testScoreRef.add(100);
        testScoreRef.add(200);
        testScoreRef.add(500);
        testScoreRef.add(1000);
        testScoreRef.add(2000);
        testScoreRef.add(5000);

        badgeList = new ArrayList<>();

        badgeList.add("'Novice'");
        badgeList.add("'Beginner'");
        badgeList.add("'Learner'");
        badgeList.add("'Advanced Learner'");
        badgeList.add("'Skilled'");
        badgeList.add("'Specialist'");
        badgeList.add("'Expert'");
        badgeList.add("'Master'");

    }


    private void initViews() {
        // The title is only set when the base activity has provided a title view.
        if(title_top!=null)
            title_top.setText("Test Report");
        arcView = (DecoView) findViewById(R.id.dynamicArcView);
        // Draws a full 360-degree ring with no rotation offset.
        arcView.configureAngles(360,0);

        tv_total = (TextView) findViewById(R.id.tv_total);
        test_name = (TextView) findViewById(R.id.test_name);
        l_takeTest = (TextView) findViewById(R.id.reTakeTestButton);
        testScoreInfo = (TextView) findViewById(R.id.test_score_info);
        badgeText = (TextView) findViewById(R.id.badge_text);
        badgeInfoLay = (LinearLayout) findViewById(R.id.badge_info_lay);
        badgeEarned = (TextView) findViewById(R.id.badge);

        // Concatenating with an empty string shows the text null instead of throwing when the name
        // is missing.
        test_name.setText(""+submitModel.getTestName());
        // Fewer than 6 correct answers counts as a fail, and the click handler below uses the same
        // threshold. For example, 5 right gives RETAKE TEST with a hint that depends on
        // isCurrentLock, while 6 right gives TAKE NEXT TEST.
        if (submitModel.getCurrentScore() < 6) {
            l_takeTest.setText("RETAKE TEST");
            if(submitModel.isCurrentLock())
                testScoreInfo.setText("Please retake the test to improve your performance");
            else
            testScoreInfo.setText("We are sure, you can do better.\nPlease retake the test and get minimum 6/10 to unlock next level.");
        } else {
            l_takeTest.setText("TAKE NEXT TEST");
            testScoreInfo.setText("Congratulations . Next test is Unlocked. Give more correct answers to earn badges.");
        }

        // If the badge is unchanged (compared ignoring case), the text shows how far away the next
        // badge is. If it changed, the new badge is announced by name. The comparison needs a
        // non-null current badge.
        if(submitModel.getCurrentBadge().equalsIgnoreCase(submitModel.getPreviousBadge())) {
            String text = badgeList.get(batch_num);
            // getReqScore runs first in this left-to-right concatenation and sets batch_num, so
            // the badge name read later in the same expression matches the returned gap. Example:
            // a total score of 120 finds 200 at index 3, so the text reads Score 80 more to earn
            // 'Advanced Learner' badge, with the name shown in red.
            badgeText.setText(Html.fromHtml("Score " + getReqScore() + " more to earn <font color=\"#bf1f1f\">" + badgeList.get(batch_num) + "</font> badge."));
            badgeEarned.setVisibility(View.GONE);
        }
        else{
            badgeText.setText("You have earned new badge: ");
            badgeEarned.setVisibility(View.VISIBLE);
            badgeEarned.setText(""+submitModel.getCurrentBadge());
        }

        // Opens the answer review, passing the same SubmitModel in the same nested-bundle shape
        // this screen received it in.
        findViewById(R.id.ll_view_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestChartActivity.this, TestReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Utils.Bundle_Data, submitModel);
                intent.putExtra(Utils.Bundle, bundle);
                startActivity(intent);
            }
        });
        // Draws the chart after the texts are set; setData needs the tv_total and arcView found
        // above.
        setData();

        findViewById(R.id.check_stats_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(TestChartActivity.this, OverallTestStatActivity.class);
                TestChartActivity.this.startActivity(i);
            }
        });

        l_takeTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Three outcomes. With no further test available, TestActivity opens for the same
                // test type. A failing score tries a paid retake. A passing score moves on to the
                // next test.
                if(isTestAvailable) {
                    if (submitModel.getCurrentScore() < 6) {

                        // The request is only sent if credits suffice; the move to the retake
                        // happens later, in onSuccess.
                        hitServerForRetake(submitModel);
                        retakeInt = 0;
                    }else {
                        int nextPosition = testPosition + 1;
                        // If the next test is already in the list, it is opened directly;
                        // otherwise more tests are fetched and parseData decides.
                        if (testModelArrayList.size() > nextPosition) {

                            // Same extras layout as setIntentData reads, except that Bundle_Data
                            // here carries a TestModel instead of a SubmitModel.
                            Intent intent = new Intent(TestChartActivity.this, MyTestActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(Utils.Bundle_Data, testModelArrayList.get(nextPosition));
                            intent.putExtra(Utils.ARRAY, testModelArrayList);
                            intent.putExtra(Utils.Bundle, bundle);
                            intent.putExtra(Utils.Test_Position, nextPosition);
                            TestChartActivity.this.startActivity(intent);
                            retakeInt = 1;
                            // Closes this report so it is not left behind the next test.
                            finish();

                        } else {
                            // The list ends here, so the next batch is requested. parseData then
                            // either opens the new next test or marks the series complete.
                            hitFreshData();
                        }
                    }
                }else{
                    Intent intent = new Intent(TestChartActivity.this, TestActivity.class);
                    // Takes the first test's type, so the list must not be empty.
                    intent.putExtra("testType", testModelArrayList.get(0).getTestTypeModel());
                    TestChartActivity.this.startActivity(intent);
                }
            }
        });
    }


    /**
     * Requests the batch of tests after those already held, under request code REQUEST1. The start
     * limit is the current list size and the end limit is nine more; for example, 10 held tests
     * ask for startlimit 10 and endlimit 19.
     */
    private void hitFreshData() {
        if (Utils.isNetworkAvailable(TestChartActivity.this)) {

            // The progress bar is dismissed in onSuccess or onError.
            ShowPopup.getInstance().showProgressBar(TestChartActivity.this);
            JSONObject jsonObject;
            try {
                int endLimit= testModelArrayList.size()+9;
                jsonObject = new JSONObject();
                jsonObject.put("username", UserPreferences.getInstance().getuserName());
                jsonObject.put("type", submitModel.getTestType());
                jsonObject.put("startlimit",  testModelArrayList.size());
                jsonObject.put("endlimit", endLimit);

                VolleyRequest volleyRequest = new VolleyRequest(this, Constants.TestUrl, jsonObject.toString(), Constants.REQUEST1, this);
                volleyRequest.executeToServer();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // When offline, nothing is sent and no progress bar is shown.
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns how many points the total score lacks to reach the first threshold strictly above
     * it, and stores that threshold's index in batch_num. Example: a total of 50 passes 0 and 50,
     * which are not greater, and stops at 100 at index 2, returning 50. A score at or above the
     * last threshold returns 0 and leaves batch_num unchanged.
     */
    private int getReqScore() {

        // The total score is held as a string; non-numeric text throws NumberFormatException here.
        int currentScore = Integer.parseInt(submitModel.getTotal_score());

        for(int i=0;i<testScoreRef.size();i++){
            if(testScoreRef.get(i)>currentScore){
                currentScore = testScoreRef.get(i)-currentScore;
                batch_num = i;
                return currentScore;
            }
        }

        return 0;
    }


    /**
     * Builds the ring from two coloured arcs over a grey track that is animated to full, so the
     * part the arcs leave uncovered stands for skipped answers. Needs a non-empty question list,
     * because total is the divisor.
     */
    private void setData() {

        int total = submitModel.getMy_questionModelArrayList().size();
        int wrong = submitModel.getCurrentWrong();
        int right = submitModel.getCurrentScore();

        int skipped = submitModel.getCurrentSkipped();


        tv_total.setText("" + right + "/" + total);

        // Integer percentages, truncated. Example: 10 questions with 6 right, 3 wrong and 1
        // skipped give right_per 60 and wrong_per 30.
        int right_per = right*100/total;
        int wrong_per = wrong*100/total;


        // The larger share becomes cumulative, and its series is the one added first below, so the
        // two arcs together span right plus wrong. In the example right_per becomes 90 and
        // wrong_per stays 30, leaving 10 percent of grey track for the skipped answer.
        if(right_per>wrong_per)
            right_per = right_per+wrong_per;
        else
            wrong_per = wrong_per+right_per;


        int skip_per = skipped*100/total;

        final int backSeriesIndex;
        int wrong_index,right_index;


        //Create data series track
        SeriesItem seriesBackItem = new SeriesItem.Builder(Color.parseColor("#E4E6E5"))
                .setRange(0f, 100f, 0f)
                .setLineWidth(32f)
                .setSeriesLabel(new SeriesLabel.Builder("Skipped (" + skipped + ")").build())
                .build();

        // The track is added first and animated to 100, the base the two arcs are laid over.
        backSeriesIndex = arcView.addSeries(seriesBackItem);

        // The series with the larger count is added first, the same one whose percentage was made
        // cumulative above. On a tie, both checks pick wrong.
        if(wrong<right) {
            SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#7FDDE9"))
                    .setRange(0f, 100f, 0f)
                    .setLineWidth(32f)
                    .setSeriesLabel(new SeriesLabel.Builder("Right (" + right + ")").build())
                    .build();

            right_index = arcView.addSeries(seriesItem1);

            SeriesItem seriesItem2 = new SeriesItem.Builder(Color.parseColor("#FA9C80"))
                    .setRange(0f, 100f, 0f)
                    .setLineWidth(32f)
                    .setSeriesLabel(new SeriesLabel.Builder("Wrong (" + wrong + ")").build())
                    .build();

            wrong_index = arcView.addSeries(seriesItem2);

        }
        else {
            SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#FA9C80"))
                    .setRange(0f, 100f, 0f)
                    .setLineWidth(32f)
                    .setSeriesLabel(new SeriesLabel.Builder("Wrong (" + wrong + ")").build())
                    .build();

            wrong_index = arcView.addSeries(seriesItem1);

            SeriesItem seriesItem2 = new SeriesItem.Builder(Color.parseColor("#7FDDE9"))
                    .setRange(0f, 100f, 0f)
                    .setLineWidth(32f)
                    .setSeriesLabel(new SeriesLabel.Builder("Right (" + right + ")").build())
                    .build();

            right_index = arcView.addSeries(seriesItem2);
        }


        // All three animations start after the same one-second delay, each moving its series from
        // 0 to its target percentage.
        DecoEvent b1 = new DecoEvent.Builder(100f).setIndex(backSeriesIndex).setDelay(1000).build();
        DecoEvent b2 = new DecoEvent.Builder(right_per).setIndex(right_index).setDelay(1000).build();
        DecoEvent b3 = new DecoEvent.Builder(wrong_per).setIndex(wrong_index).setDelay(1000).build();


        arcView.addEvent(b1);
        arcView.addEvent(b2);
        arcView.addEvent(b3);
    }

    /**
     * Retake path: check the network, let checkCredits spend the retake cost, and send the retake
     * request only if the debit succeeded. When offline, nothing is debited.
     */
    private void hitServerForRetake(SubmitModel testModel) {
        try {
            if (Utils.isNetworkAvailable(this)) {
                boolean status = checkCredits();
                if (status) {
                    sendDataToServer(testModel);
                }
            } else {
                Utils.showCustomToast(this, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Asks the server for a new attempt at the same test under REQUEST2, sending every value as a
     * string. parseRetakeData turns the reply into a TestModel.
     */
    private void sendDataToServer(SubmitModel testModel) {
        ShowPopup.getInstance().showProgressBar(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", "" + UserPreferences.getInstance().getuserName());
            jsonObject.put("testId", "" + testModel.getTestid());
            jsonObject.put("testName", "" + testModel.getTestName());
            jsonObject.put("type", "" + testModel.getTestType());
            VolleyRequest volleyRequest = new VolleyRequest(this, Constants.RetakeUrl, jsonObject.toString(), Constants.REQUEST2, this);
            volleyRequest.executeToServer();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {

        // Dismissed before anything else, so the progress bar closes even when the reply is empty
        // or parsing fails.
        ShowPopup.getInstance().dismissProgressDialog();
        // A null or empty reply is ignored, and the user stays on this screen with no message.
        if (jsonObject != null && jsonObject.length() > 0) {
            if (requestCode == Constants.REQUEST1) {
                // REQUEST1 answers hitFreshData with more tests; REQUEST2 answers sendDataToServer
                // with the retake attempt.
                parseData(jsonObject.toString());
            } else if (requestCode == Constants.REQUEST2) {
                TestModel testModel = parseRetakeData(jsonObject.toString());
                senDataToNextScreen(testModel);
            }
        }
    }

    /**
     * Spends the retake cost from stored credits, purchased credits first. It writes one Debited
     * record per source to the database and returns true. With too few credits it may show the
     * credits dialog and returns false. The debit is written here, before sendDataToServer runs.
     */
    private boolean checkCredits() {
        boolean status = false;
        int earned = UserPreferences.getInstance().getEarnedCredits();
        int purchased = UserPreferences.getInstance().getPurchasedCredits();
        int totalCredits = earned + purchased;
        int minCredits = UserPreferences.getInstance().getRETAKE_TESTCredits();
        // The two sources together must cover the cost; otherwise nothing is spent.
        if (totalCredits >= minCredits) {
            // Purchased credits alone cover the cost, so one record is written and earned credits
            // are untouched. Example: 7 purchased and a cost of 5 leave 2 purchased.
            if (UserPreferences.getInstance().getPurchasedCredits() >= minCredits) {
                CreditsModel creditsModel = new CreditsModel();
                creditsModel.setEarned(false);
                creditsModel.setCredit_points(minCredits);
                creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel.setCredit_source("Retake Test");
                creditsModel.setStatus("Debited");
                creditsModel.setInitial_credits(totalCredits);
                creditsModel.setDate(Utils.getCurrentTimeStamp());
                creditsModel.setFinal_credits(totalCredits - minCredits);
                creditsModel.setId_list("");
                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
                UserPreferences.getInstance().setPurchasedCredits(purchased - minCredits);

            } else if (purchased > 0 && purchased < minCredits) {

                CreditsModel creditsModel = new CreditsModel();
                creditsModel.setEarned(false);
                creditsModel.setCredit_points(purchased);
                creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel.setCredit_source("Retake Test");
                creditsModel.setStatus("Debited");
                creditsModel.setDate(Utils.getCurrentTimeStamp());
                creditsModel.setInitial_credits(totalCredits);
                creditsModel.setFinal_credits(purchased);
                creditsModel.setId_list("");
                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);

                CreditsModel creditsModel1 = new CreditsModel();
                creditsModel1.setEarned(true);
                creditsModel1.setCredit_points(minCredits - purchased);
                creditsModel1.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel1.setCredit_source("Retake Test");
                creditsModel1.setStatus("Debited");
                creditsModel1.setInitial_credits(totalCredits - purchased);
                creditsModel1.setFinal_credits(purchased);
                creditsModel1.setId_list("");
                creditsModel1.setDate(Utils.getCurrentTimeStamp());
                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel1);

                UserPreferences.getInstance().setPurchasedCredits(0);
                UserPreferences.getInstance().setEarnedCredits(earned - minCredits + purchased);

            } else {
                CreditsModel creditsModel = new CreditsModel();
                creditsModel.setEarned(true);
                creditsModel.setCredit_points(minCredits);
                creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel.setCredit_source("Retake Test");
                creditsModel.setStatus("Debited");
                creditsModel.setInitial_credits(totalCredits);
                creditsModel.setDate(Utils.getCurrentTimeStamp());
                creditsModel.setFinal_credits(totalCredits - minCredits);
                creditsModel.setId_list("");
                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
                UserPreferences.getInstance().setEarnedCredits(earned - minCredits);
            }
            return true;
        } else {
            // Whether the dialog appears is decided in UserPreferences; its click arrives back in
            // dialogClick.
            if (UserPreferences.getInstance().shouldShowCreditsDialog(minCredits)) {
                UserPreferences.getInstance().showCreditsDialog(this, this);

            }
        }
        return status;

    }


    private void showAlertDialog(final SubmitModel testModel) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View vie = getLayoutInflater().inflate(R.layout.retake_credit_dialog, null);
        alertDialog.setView(vie);

        TextView tv_msg = (TextView) vie.findViewById(R.id.tv_retake_test);
        TextView l_ok = (TextView) vie.findViewById(R.id.ok_btn);
        tv_msg.setText("\"You will lose " + UserPreferences.getInstance().getRETAKE_TESTCredits() + " credits by retaking test\"");

        final AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();

        l_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendDataToServer(testModel);
                UserPreferences.getInstance().setRetakeCreditDialog(true);
                alertDialog1.dismiss();

            }
        });
    }


    /**
     * Appends each test object under data to testModelArrayList (one per key, with the key as the
     * test name) and sorts the whole list by order number. It then opens the test after
     * testPosition or, if there still is none, marks the series complete.
     */
    private void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.optJSONObject("data");

            if (dataObject != null && dataObject.length() > 0) {
                Iterator<String> keys = dataObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Keys whose value is not a non-empty object are skipped.
                    JSONObject jsonObject1 = dataObject.optJSONObject(key);

                    if (jsonObject1 != null && jsonObject1.length() > 0) {
                        TestModel testModel = new TestModel();
                        testModel.setTestName(key);
                        testModel.setTesId(jsonObject1.optString("testid"));
                        testModel.setAttemptId(jsonObject1.optString("attemptId"));
                        testModel.setOrderNo(jsonObject1.optInt("orderNo",0));
                        testModel.setCredited(jsonObject1.optBoolean("is_credited"));
                        // Each fetched test takes its type from the first test already held, so
                        // the list must not be empty.
                        testModel.setTestTypeModel(testModelArrayList.get(0).getTestTypeModel());
                        JSONArray object = jsonObject1.optJSONArray("questions");
                        ArrayList<QuestionModel> questionModelArrayList = new ArrayList<>();
                        // A test whose questions array is missing or empty is still added, just
                        // with no question list set.
                        if (object != null && object.length() > 0) {
                            for (int i = 0; i < object.length(); i++) {
                                JSONObject subObject = object.optJSONObject(i);
                                if (subObject != null && subObject.length() > 0) {
                                    QuestionModel questionModel = new QuestionModel();

                                    // getJSONObject, getString and getBoolean throw on any missing
                                    // field, which jumps to the catch below. Tests added before
                                    // that point stay in the list, but no sort or navigation
                                    // happens.
                                    JSONObject questionJson = subObject.getJSONObject("question");
                                    JSONObject optionAJson = subObject.getJSONObject("optionA");
                                    JSONObject optionBJson = subObject.getJSONObject("optionB");
                                    JSONObject optionCJson = subObject.getJSONObject("optionC");
                                    JSONObject optionDJson = subObject.getJSONObject("optionD");

                                    String questionText = questionJson.getString("text");
                                    String questionImage = questionJson.getString("image");
                                    boolean isQuestionImage = questionJson.getBoolean("isImage");

                                    String optionAText = optionAJson.getString("text");
                                    String optionAImage = optionAJson.getString("image");
                                    boolean isOptionAImage = optionAJson.getBoolean("isImage");

                                    String optionBText = optionBJson.getString("text");
                                    String optionBImage = optionBJson.getString("image");
                                    boolean isOptionBImage = optionBJson.getBoolean("isImage");

                                    String optionCText = optionCJson.getString("text");
                                    String optionCImage = optionCJson.getString("image");
                                    boolean isOptionCImage = optionCJson.getBoolean("isImage");

                                    String optionDText = optionDJson.getString("text");
                                    String optionDImage = optionDJson.getString("image");
                                    boolean isOptionDImage = optionDJson.getBoolean("isImage");

                                    questionModel.setQuestion(questionText);
                                    questionModel.setQuestionImage(questionImage);
                                    questionModel.setisQuestionImage(isQuestionImage);

                                    questionModel.setOptionA(optionAText);
                                    questionModel.setOptionAimage(optionAImage);
                                    questionModel.setisOptionAImage(isOptionAImage);

                                    questionModel.setOptionB(optionBText);
                                    questionModel.setOptionBimage(optionBImage);
                                    questionModel.setisOptionBimage(isOptionBImage);

                                    questionModel.setOptionC(optionCText);
                                    questionModel.setOptionCimage(optionCImage);
                                    questionModel.setisOptionCimage(isOptionCImage);

                                    questionModel.setOptionD(optionDText);
                                    questionModel.setOptionDimage(optionDImage);
                                    questionModel.setisOptionDimage(isOptionDImage);

                                    questionModel.setId(subObject.getString("id"));
                                    questionModel.setType(subObject.getString("type"));
                                    questionModel.setCorrectOption(subObject.getString("correctOption"));
                                    questionModel.setWord(subObject.getString("word"));
                                    questionModelArrayList.add(questionModel);

                                }
                            }
                            testModel.setQuestionModelArrayList(questionModelArrayList);
                        }

                        testModelArrayList.add(testModel);
                    }
                }
            }
            // Wrapping orderNo in java.sql.Date compares it as a millisecond value, so the result
            // is ascending orderNo. Fetched tests without an orderNo default to 0 and sort to the
            // front.
            Collections.sort(testModelArrayList, new Comparator<TestModel>() {
                @Override
                public int compare(TestModel q1, TestModel q2) {
                    return new Date(q1.getOrderNo()).compareTo(new Date(q2.getOrderNo()));
                }
            });
            int nextPosition = testPosition+1;
            // Re-checks against the grown list. For example, at position 9 with 10 tests held, one
            // fetched test makes index 10 available.
            if(testModelArrayList.size()>nextPosition){
                Intent intent = new Intent(TestChartActivity.this ,MyTestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Utils.Bundle_Data,testModelArrayList.get(nextPosition));
                intent.putExtra(Utils.ARRAY,testModelArrayList);
                intent.putExtra(Utils.Bundle,bundle);
                intent.putExtra(Utils.Test_Position,nextPosition);
                TestChartActivity.this.startActivity(intent);
                retakeInt = 1;
                finish();
            }
            else{
                //dialog for taking further tests
                isTestAvailable = false;
                // No test follows, so the button switches to completed mode and a dialog for this
                // test type is shown.
                l_takeTest.setText("Completed Test");
                TestCompletedDialog testCompletedDialog = new TestCompletedDialog(this,testModelArrayList.get(0).getTestTypeModel());
                testCompletedDialog.show();
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(String volleyError) {
        ShowPopup.getInstance().dismissProgressDialog();
        // Both request codes get the same message here.
        Utils.showCustomToast(this, "Something went wrong. Please try again...");
    }


    /**
     * Builds the retake TestModel from the first key under data whose object has a non-empty
     * questions array, and returns it at once without reading later keys. Returns null when there
     * is no such entry or a required question field is missing. Unlike parseData, it sets no order
     * number and no test type.
     */
    private TestModel parseRetakeData(String response) {
        TestModel testModel = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null && dataObject.length() > 0) {
                Iterator<String> keys = dataObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject jsonObject1 = dataObject.optJSONObject(key);
                    if (jsonObject1 != null && jsonObject1.length() > 0) {
                        testModel = new TestModel();
                        testModel.setTestName(key);
                        testModel.setTesId(jsonObject1.optString("testid"));
                        testModel.setAttemptId(jsonObject1.optString("attemptId"));
                        testModel.setCredited(jsonObject1.optBoolean("is_credited"));
                        JSONArray object = jsonObject1.optJSONArray("questions");
                        ArrayList<QuestionModel> questionModelArrayList = new ArrayList<>();
                        if (object != null && object.length() > 0) {
                            for (int i = 0; i < object.length(); i++) {
                                JSONObject subObject = object.optJSONObject(i);
                                if (subObject != null && subObject.length() > 0) {
                                    QuestionModel questionModel = new QuestionModel();

                                    JSONObject questionJson = subObject.getJSONObject("question");
                                    JSONObject optionAJson = subObject.getJSONObject("optionA");
                                    JSONObject optionBJson = subObject.getJSONObject("optionB");
                                    JSONObject optionCJson = subObject.getJSONObject("optionC");
                                    JSONObject optionDJson = subObject.getJSONObject("optionD");

                                    String questionText = questionJson.getString("text");
                                    String questionImage = questionJson.getString("image");
                                    boolean isQuestionImage = questionJson.getBoolean("isImage");

                                    String optionAText = optionAJson.getString("text");
                                    String optionAImage = optionAJson.getString("image");
                                    boolean isOptionAImage = optionAJson.getBoolean("isImage");

                                    String optionBText = optionBJson.getString("text");
                                    String optionBImage = optionBJson.getString("image");
                                    boolean isOptionBImage = optionBJson.getBoolean("isImage");

                                    String optionCText = optionCJson.getString("text");
                                    String optionCImage = optionCJson.getString("image");
                                    boolean isOptionCImage = optionCJson.getBoolean("isImage");

                                    String optionDText = optionDJson.getString("text");
                                    String optionDImage = optionDJson.getString("image");
                                    boolean isOptionDImage = optionDJson.getBoolean("isImage");

                                    questionModel.setQuestion(questionText);
                                    questionModel.setQuestionImage(questionImage);
                                    questionModel.setisQuestionImage(isQuestionImage);

                                    questionModel.setOptionA(optionAText);
                                    questionModel.setOptionAimage(optionAImage);
                                    questionModel.setisOptionAImage(isOptionAImage);

                                    questionModel.setOptionB(optionBText);
                                    questionModel.setOptionBimage(optionBImage);
                                    questionModel.setisOptionBimage(isOptionBImage);

                                    questionModel.setOptionC(optionCText);
                                    questionModel.setOptionCimage(optionCImage);
                                    questionModel.setisOptionCimage(isOptionCImage);

                                    questionModel.setOptionD(optionDText);
                                    questionModel.setOptionDimage(optionDImage);
                                    questionModel.setisOptionDimage(isOptionDImage);

                                    questionModel.setId(subObject.getString("id"));
                                    questionModel.setType(subObject.getString("type"));
                                    questionModel.setCorrectOption(subObject.getString("correctOption"));
                                    questionModel.setWord(subObject.getString("word"));
                                    questionModelArrayList.add(questionModel);

                                }
                            }
                            testModel.setQuestionModelArrayList(questionModelArrayList);
                            // Returning inside the loop means one reply yields exactly one
                            // attempt.
                            return testModel;
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Opens the retake in MyTestActivity at the same testPosition with the unchanged test list,
     * then closes this report. The analytics event is sent before the null check, so it is tracked
     * even when parsing failed and nothing opens.
     */
    private void senDataToNextScreen(TestModel testModel) {
        AppController.getInstance().trackEvent("Launch test activity", "Starting the test", "User has started the test");
        if (testModel == null)
            return;


        // The type comes from the finished result because parseRetakeData leaves it unset.
        testModel.setTestTypeModel(submitModel.getTestType());
        Intent intent = new Intent(TestChartActivity.this, MyTestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Utils.Bundle_Data, testModel);
        intent.putExtra(Utils.ARRAY, testModelArrayList);

        intent.putExtra(Utils.Bundle, bundle);
        intent.putExtra(Utils.Test_Position, testPosition);
        TestChartActivity.this.startActivity(intent);
        finish();

    }

    /**
     * Click from the credits dialog shown by checkCredits: logged-in users go on to earn credits,
     * and others get a login prompt.
     */
    @Override
    public void dialogClick() {

        if(UserPreferences.getInstance().getLoginStatus())
            startActivity(new Intent(TestChartActivity.this, EarnCreditsActivity.class));
        else
            Utils.showCustomToast(TestChartActivity.this,"Please login");

    }

    @Override
    public void onSuccess(JSONObject response) {

    }

}
