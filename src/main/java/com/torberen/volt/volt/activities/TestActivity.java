/*
 * Shows the tests of one type, named by the "testType" extra, loading them from the server in
 * pages and opening a chosen test in MyTestActivity. Each start clears the list and asks for the
 * first page. onSuccess passes the reply to parseData, which appends TestModel entries and calls
 * setAdapter to sort them by orderNo and show or refresh the list. Scrolling near the end asks for
 * the next page, with isLoadingMore holding back repeat requests. A retake first debits local
 * credits in checkCredits, then posts to the retake URL and opens the test parsed from that reply.
 * Any server error shows a toast and closes the screen.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.TestBaseAdapter;
import com.torberen.volt.volt.callbacks.CustomItemClickListener;
import com.torberen.volt.volt.callbacks.DialogListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.QuestionModel;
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
 * The activity is its own server listener, list item listener, scroll listener and credits dialog
 * listener, so every callback below lands on this one instance and shares its fields.
 */
public class TestActivity extends TestBaseActivity implements ServerResponseListener, NavigationView.OnNavigationItemSelectedListener, CustomItemClickListener, AbsListView.OnScrollListener, DialogListener {

    private ListView testListView;
    /**
     * Tests loaded so far across all pages. Its size is the start offset of the next page request,
     * and onStart replaces it with an empty list.
     */
    private ArrayList<TestModel> testModelArrayList;
    private String testType;
    private TestBaseAdapter testBaseAdapter;
    /**
     * Index of the last clicked test, passed to the test screen as the Test_Position extra.
     */
    private int testPosition = 0;
    private TextView extraTestInfo;
    /**
     * The inflated image_footer layout, which is attached to the list as a header view above the
     * tests.
     */
    private View footerView;
    /**
     * Keeps the header from being added twice, since onStart rebuilds the adapter on every start
     * while the ListView stays the same.
     */
    private boolean isHeaderAdded = false;
    private ImageView base_img;
    /**
     * Page size: each request asks for rows from the current list size up to that size plus this
     * value.
     */
    private int limit = 9;
    /**
     * Set when onScroll starts a next-page request. parseData clears it only when a reply has a
     * non-empty data object; while it stays true, no further page is requested.
     */
    private boolean isLoadingMore;
    /**
     * footerMainLayout is the loading indicator shown during a next-page request and hidden by the
     * next successful reply.
     */
    private LinearLayout listing_footer,footerMainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_scrolling);
        // Views are set up only when the extra holds a non-blank string; otherwise the view fields
        // stay null.
        if (getIntent().getExtras() != null) {
            testType = getIntent().getExtras().getString("testType");
            if (testType != null && testType.trim().length() > 0) {
                initViews();
            }
        }
    }

    private void initViews() {
        if (title_top != null) {
            title_top.setText("" + testType);
        }

        testListView = (ListView) findViewById(R.id.myList);
        extraTestInfo = (TextView) findViewById(R.id.extra_text);
        // Inflated without a parent, so the view gets its layout parameters only once the ListView
        // adds it as a header.
        footerView = LayoutInflater.from(this).inflate(R.layout.image_footer, null);
        base_img = (ImageView)footerView.findViewById(R.id.base_imag);
        listing_footer = (LinearLayout)findViewById(R.id.listing_footer);
        footerMainLayout = (LinearLayout)findViewById(R.id.footermain_lay);
        base_img.setImageResource(R.drawable.taketest);

        // Scroll events drive the paging in onScroll.
        testListView.setOnScrollListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Dropping the adapter and the list means each return to this screen, for example from the
        // test screen, reloads from offset 0 and setAdapter builds a fresh adapter.
        if (testBaseAdapter != null) {
            testBaseAdapter = null;
        }
        testModelArrayList = new ArrayList<>();
        getDataFromServer(false);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Appends one TestModel for each key of the reply's data object, with the key as the test
     * name, then hands the whole accumulated list to setAdapter. A missing required question field
     * makes a get call throw. The catch then skips the rest of the page and setAdapter, and any
     * tests already appended stay in the list without being shown.
     */
    private void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean testAvailable = jsonObject.optBoolean("test_available");
            // When no test is available, the info text is shown. setAdapter still runs and closes
            // the screen if no earlier page loaded anything.
            if (testAvailable) {
                extraTestInfo.setVisibility(View.GONE);
                JSONObject obj = jsonObject.optJSONObject("data");
                if (obj != null && obj.length() > 0) {
                    Iterator iterator = obj.keys();
                    // Cleared only here, so only a reply carrying data lets onScroll ask for
                    // another page.
                    isLoadingMore = false;
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        JSONObject jsonObj = obj.optJSONObject(key);
                        if (jsonObj != null && jsonObj.length() > 0) {
                            TestModel testModel = new TestModel();
                            testModel.setTestName(key);
                            testModel.setTestTypeModel(testType);
                            testModel.setTesId(jsonObj.optString("testid"));
                            testModel.setAttemptId(jsonObj.optString("attemptId"));
                            // A missing orderNo becomes 0, and this value alone sets the order in
                            // setAdapter.
                            testModel.setOrderNo(jsonObj.optInt("orderNo", 0));
                            testModel.setIsLocked(jsonObj.optBoolean("lock"));
                            testModel.setCredited(jsonObj.optBoolean("is_credited"));
                            ArrayList<QuestionModel> qsList = new ArrayList<>();
                            // For getting array of question
                            JSONArray jsonArray = jsonObj.optJSONArray("questions");
                            // A test without a questions array is still added, but its question
                            // list is never set.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    if (jsonObject1 != null && jsonObject1.length() > 0) {
                                        QuestionModel questionModel = new QuestionModel();

                                        // Unlike the opt calls above, these get calls throw when a
                                        // key is absent or has the wrong type, which ends parsing
                                        // of the whole page.
                                        JSONObject questionObject = jsonObject1.getJSONObject("question");
                                        JSONObject optionA = jsonObject1.getJSONObject("optionA");
                                        JSONObject optionB = jsonObject1.getJSONObject("optionB");
                                        JSONObject optionC = jsonObject1.getJSONObject("optionC");
                                        JSONObject optionD = jsonObject1.getJSONObject("optionD");


                                        questionModel.setQuestion(questionObject.getString("text"));
                                        questionModel.setQuestionImage(questionObject.getString("image"));
                                        questionModel.setisQuestionImage(questionObject.getBoolean("isImage"));


                                        questionModel.setOptionA(optionA.getString("text"));
                                        questionModel.setOptionAimage(optionA.getString("image"));
                                        questionModel.setisOptionAImage(optionA.getBoolean("isImage"));

                                        questionModel.setOptionB(optionB.getString("text"));
                                        questionModel.setOptionBimage(optionB.getString("image"));
                                        questionModel.setisOptionBimage(optionB.getBoolean("isImage"));

                                        questionModel.setOptionC(optionC.getString("text"));
                                        questionModel.setOptionCimage(optionC.getString("image"));
                                        questionModel.setisOptionCimage(optionC.getBoolean("isImage"));

                                        questionModel.setOptionD(optionD.getString("text"));
                                        questionModel.setOptionDimage(optionD.getString("image"));
                                        questionModel.setisOptionDimage(optionD.getBoolean("isImage"));

                                        questionModel.setId(jsonObject1.getString("id"));
                                        questionModel.setType(jsonObject1.getString("type"));
                                        questionModel.setCorrectOption(jsonObject1.getString("correctOption"));
                                        questionModel.setWord(jsonObject1.getString("word"));
                                        qsList.add(questionModel);
                                    }
                                }
                                testModel.setQuestionModelArrayList(qsList);
                            }
                            // Entries are appended in the order the data keys are iterated;
                            // setAdapter sorts them afterwards.
                            testModelArrayList.add(testModel);
                        }
                    }
                }
            } else {
                extraTestInfo.setVisibility(View.VISIBLE);
            }
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sorts the whole accumulated list, not just the newest page, and then either builds the
     * adapter or refreshes it.
     */
    private void setAdapter() {
        if (testModelArrayList != null && testModelArrayList.size() > 0) {
            Collections.sort(testModelArrayList, new Comparator<TestModel>() {
                @Override
                public int compare(TestModel test1, TestModel test2) {
                    // Wrapping each orderNo as a millisecond value in a Date makes this a plain
                    // ascending numeric comparison, so orderNo 3 comes before 7.
                    return new Date(test1.getOrderNo()).compareTo(new Date(test2.getOrderNo()));
                }
            });

            // Clears the stored lock-update flag for this test type each time a non-empty list is
            // shown.
            UserPreferences.getInstance().setLockUpdate(testType, false);

            if (testBaseAdapter == null) {
                // Built once per start from the positions stored in earlier test results and the
                // index from getLockPosition.
                testBaseAdapter = new TestBaseAdapter(this, testModelArrayList, this, setSelectedTest(testType), getLockPosition());
                if (!isHeaderAdded){
                    isHeaderAdded = true;
                    // The header goes in before setAdapter, which older ListView versions require.
                    testListView.addHeaderView(footerView);
                }

                testListView.setAdapter(testBaseAdapter);


            } else {
                // Later pages pass the same re-sorted list object together with a recomputed lock
                // index.
                testBaseAdapter.update(testModelArrayList, getLockPosition());
            }
        } else {
            // An empty list after a reply means there is nothing to show, so the screen closes.
            Toast.makeText(this, "No test available", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Returns the Test_Position values of the stored results whose Test_Type matches testType,
     * ignoring case, in stored order. A null or empty result string gives an empty list. A parse
     * error keeps the positions collected before it.
     */
    private ArrayList<Integer> setSelectedTest(String testType) {

        String testResult = UserPreferences.getInstance().getTestResult();
        ArrayList<Integer> list = new ArrayList<>();
        if (testResult != null && testResult.length() > 0) {
            try {
                JSONArray testResultArray = new JSONArray(testResult);
                if (testResultArray.length() > 0) {
                    for (int i = 0; i < testResultArray.length(); i++) {
                        JSONObject jsonObject = testResultArray.getJSONObject(i);
                        String tType = jsonObject.optString(Utils.Test_Type);
                        if (tType != null && tType.equalsIgnoreCase(testType)) {
                            int position = jsonObject.optInt(Utils.Test_Position);
                            list.add(position);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    /**
     * Requests one page of tests for testType. isMoreLoading is true for pages triggered by
     * scrolling; those skip the blocking progress bar and do not close the screen when offline.
     */
    private void getDataFromServer(boolean isMoreLoading) {
        if (Utils.isNetworkAvailable(this)) {
            if (!isMoreLoading)
            ShowPopup.getInstance().showProgressBar(this);
            JSONObject jsonObject = new JSONObject();
            try {
                // Example: with 9 tests loaded, the request asks for startlimit 9 and endlimit 18.
                int end = testModelArrayList.size()+limit;
                jsonObject.put("username", UserPreferences.getInstance().getuserName());
                jsonObject.put("type", testType);
                jsonObject.put("startlimit",testModelArrayList.size() );
                jsonObject.put("endlimit",end );
                System.out.print("start "+testModelArrayList.size()+" end "+end);
                // REQUEST1 marks this as a page request, so onSuccess routes the reply to
                // parseData.
                VolleyRequest volleyRequest = new VolleyRequest(this, Constants.TestUrl, jsonObject.toString(), Constants.REQUEST1, this);
                volleyRequest.executeToServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();
            // This if governs the finish() call below it, so going offline closes the screen only
            // on the first load.
            if (!isMoreLoading)

            finish();
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The single-argument callback only dismisses the progress dialog; replies are handled in
        // the two-argument version.
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        ShowPopup.getInstance().dismissProgressDialog();
        // Hides the load-more indicator on any successful reply, whatever its request code.
        if(footerMainLayout != null && footerMainLayout.getVisibility() == View.VISIBLE)
            footerMainLayout.setVisibility(View.GONE);
        // The request code tells a page reply from a retake reply. An empty reply changes nothing
        // else and leaves isLoadingMore as it was.
        if (response != null && response.length() > 0) {
            if (requestCode == Constants.REQUEST1) {
                parseData(response.toString());
            } else if (requestCode == Constants.REQUEST2) {
                senDataToNextScreen(parseRetakeData(response.toString()));
            }
        }
    }

    /**
     * Builds the retaken test from the reply. It returns the first data entry whose questions
     * array is non-empty, skipping earlier entries without questions. It returns null when no
     * entry qualifies or when a get call, including the one for "lock", throws. Unlike parseData
     * it sets neither orderNo nor the test type; senDataToNextScreen sets the type.
     */
    private TestModel parseRetakeData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject obj = jsonObject.optJSONObject("data");
            if (obj != null && obj.length() > 0) {
                Iterator iterator = obj.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    JSONObject jsonObj = obj.optJSONObject(key);
                    if (jsonObj != null && jsonObj.length() > 0) {
                        TestModel testModel = new TestModel();
                        testModel.setTestName(key);
                        testModel.setTesId(jsonObj.optString("testid"));
                        testModel.setAttemptId(jsonObj.optString("attemptId"));
                        testModel.setIsLocked(jsonObj.getBoolean("lock"));
                        testModel.setCredited(jsonObj.optBoolean("is_credited"));


                        ArrayList<QuestionModel> qsList = new ArrayList<>();
                        // For getting array of question
                        JSONArray jsonArray = jsonObj.optJSONArray("questions");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                if (jsonObject1 != null && jsonObject1.length() > 0) {
                                    QuestionModel questionModel = new QuestionModel();

                                    JSONObject questionObject = jsonObject1.getJSONObject("question");
                                    JSONObject optionA = jsonObject1.getJSONObject("optionA");
                                    JSONObject optionB = jsonObject1.getJSONObject("optionB");
                                    JSONObject optionC = jsonObject1.getJSONObject("optionC");
                                    JSONObject optionD = jsonObject1.getJSONObject("optionD");


                                    questionModel.setQuestion(questionObject.getString("text"));
                                    questionModel.setQuestionImage(questionObject.getString("image"));
                                    questionModel.setisQuestionImage(questionObject.getBoolean("isImage"));


                                    questionModel.setOptionA(optionA.getString("text"));
                                    questionModel.setOptionAimage(optionA.getString("image"));
                                    questionModel.setisOptionAImage(optionA.getBoolean("isImage"));

                                    questionModel.setOptionB(optionB.getString("text"));
                                    questionModel.setOptionBimage(optionB.getString("image"));
                                    questionModel.setisOptionBimage(optionB.getBoolean("isImage"));

                                    questionModel.setOptionC(optionC.getString("text"));
                                    questionModel.setOptionCimage(optionC.getString("image"));
                                    questionModel.setisOptionCimage(optionC.getBoolean("isImage"));

                                    questionModel.setOptionD(optionD.getString("text"));
                                    questionModel.setOptionDimage(optionD.getString("image"));
                                    questionModel.setisOptionDimage(optionD.getBoolean("isImage"));

                                    questionModel.setId(jsonObject1.getString("id"));
                                    questionModel.setType(jsonObject1.getString("type"));
                                    questionModel.setCorrectOption(jsonObject1.getString("correctOption"));
                                    questionModel.setWord(jsonObject1.getString("word"));
                                    qsList.add(questionModel);
                                }

                            }
                            testModel.setQuestionModelArrayList(qsList);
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
     * Any failed request, including a next page or a retake, closes this screen after the toast.
     */
    @Override
    public void onError(String error) {
        Utils.showCustomToast(this, error);
        ShowPopup.getInstance().dismissProgressDialog();
        finish();
    }

    @Override
    public void onItemClick(int position, boolean isRetake) {
        this.testPosition = position;
        try {
            TestModel testModel = testModelArrayList.get(position);
            if (testModel != null) {
                if (isRetake) {
                    hitServerForRetake(testModel);
                } else {
                    senDataToNextScreen(testModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the test screen the chosen test inside a bundle, the whole loaded list and the
     * clicked index.
     */
    private void senDataToNextScreen(TestModel testModel) {
        AppController.getInstance().trackEvent("Launch test activity", "Starting the test", "User has started the test");

        // A null test, from a retake reply that could not be parsed, returns without starting the
        // test screen, although the event above has already been tracked.
        if (testModel == null)
            return;
        testModel.setTestTypeModel(testType);
        Intent intent = new Intent(this, MyTestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Utils.Bundle_Data, testModel);
        intent.putExtra(Utils.ARRAY, testModelArrayList);
        intent.putExtra(Utils.Bundle, bundle);
        intent.putExtra(Utils.Test_Position, testPosition);
        startActivity(intent);
    }

    /**
     * checkCredits debits the credits locally before the retake request is sent. When credits are
     * short it returns false and no request is made.
     */
    private void hitServerForRetake(final TestModel testModel) {

        try {
            if (Utils.isNetworkAvailable(this)) {
                if (checkCredits()) {
                        sendDataToServer(testModel);
                }
            } else {
                Utils.showCustomToast(this, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAlertDialog(final TestModel testModel) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(TestActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.retake_credit_dialog, null);
        dialog.setView(dialogView);
        TextView dialogTextView = (TextView) dialogView.findViewById(R.id.tv_retake_test);
        TextView dialogButton = (TextView) dialogView.findViewById(R.id.ok_btn);

        String dialog_msg = "\"" + "You will lose " + UserPreferences.getInstance().getRETAKE_TESTCredits() + " credits by retaking test" + "\"";
        dialogTextView.setText(dialog_msg);

        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDataToServer(testModel);
                UserPreferences.getInstance().setRetakeCreditDialog(true);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Posts the retake with REQUEST2, so onSuccess routes the reply to parseRetakeData and then
     * straight to the test screen. String concatenation turns each value, even a null, into text.
     */
    private void sendDataToServer(TestModel testModel) {
        if (Utils.isNetworkAvailable(this)) {
            ShowPopup.getInstance().showProgressBar(this);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", "" + UserPreferences.getInstance().getuserName());
                jsonObject.put("testId", "" + testModel.getTesId());
                jsonObject.put("testName", "" + testModel.getTestName());
                jsonObject.put("type", "" + testType);
                VolleyRequest volleyRequest = new VolleyRequest(this, Constants.RetakeUrl, jsonObject.toString(), Constants.REQUEST2, this);
                volleyRequest.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showCustomToast(this, "Please check your network connectivity...");
        }
    }

    /**
     * Returns true and debits the retake cost when purchased plus earned credits cover it. It
     * spends purchased credits first, writes one CreditsModel record for each credit pool used and
     * updates the stored balances. Example with a cost of 10: purchased 12 pays it all (12 to 2);
     * purchased 4 and earned 20 pay 4 and 6, leaving 0 and 14; purchased 0 and earned 15 pay all
     * 10 from earned.
     */
    private boolean checkCredits() {
        int earnedCredit = UserPreferences.getInstance().getEarnedCredits();
        int purchasedCredits = UserPreferences.getInstance().getPurchasedCredits();
        int totalCredits = earnedCredit + purchasedCredits;
        int retakeTestCredits = UserPreferences.getInstance().getRETAKE_TESTCredits();
        if (totalCredits >= retakeTestCredits) {
            // The record stores the combined balance before and after, even though only the
            // purchased pool changes.
            if (UserPreferences.getInstance().getPurchasedCredits() >= retakeTestCredits) {
                CreditsModel creditsModel = new CreditsModel();
                creditsModel.setEarned(false);
                creditsModel.setCredit_points(retakeTestCredits);
                creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel.setCredit_source("Retake Test");
                creditsModel.setStatus("Debited");
                creditsModel.setInitial_credits(totalCredits);
                creditsModel.setFinal_credits(totalCredits - retakeTestCredits);
                creditsModel.setId_list("");
                creditsModel.setDate(Utils.getCurrentTimeStamp());

                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
                UserPreferences.getInstance().setPurchasedCredits(purchasedCredits - retakeTestCredits);
            } else if (purchasedCredits > 0 && purchasedCredits < retakeTestCredits) {
                //purchased credits debited
                CreditsModel creditsModel1 = new CreditsModel();
                creditsModel1.setEarned(false);
                creditsModel1.setCredit_points(purchasedCredits);
                creditsModel1.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel1.setCredit_source("Retake Test");
                creditsModel1.setStatus("Debited");
                creditsModel1.setInitial_credits(totalCredits);
                creditsModel1.setFinal_credits(purchasedCredits);
                creditsModel1.setId_list("");
                creditsModel1.setDate(Utils.getCurrentTimeStamp());
                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel1);
                //earned credits debited
                CreditsModel creditsModel2 = new CreditsModel();
                creditsModel2.setEarned(true);
                creditsModel2.setCredit_points(retakeTestCredits - purchasedCredits);
                creditsModel2.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel2.setCredit_source("Retake Test");
                creditsModel2.setStatus("Debited");
                creditsModel2.setInitial_credits(totalCredits - purchasedCredits);
                creditsModel2.setFinal_credits(purchasedCredits);
                creditsModel2.setId_list("");
                creditsModel2.setDate(Utils.getCurrentTimeStamp());
                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel2);
                UserPreferences.getInstance().setPurchasedCredits(0);
                UserPreferences.getInstance().setEarnedCredits(earnedCredit - retakeTestCredits + purchasedCredits);
            } else {
                // earned credits debited
                CreditsModel creditsModel2 = new CreditsModel();
                creditsModel2.setEarned(true);
                creditsModel2.setCredit_points(retakeTestCredits);
                creditsModel2.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                creditsModel2.setCredit_source("Retake Test");
                creditsModel2.setStatus("Debited");
                creditsModel2.setInitial_credits(totalCredits);
                creditsModel2.setFinal_credits(totalCredits - retakeTestCredits);
                creditsModel2.setId_list("");
                creditsModel2.setDate(Utils.getCurrentTimeStamp());
                VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel2);
                UserPreferences.getInstance().setEarnedCredits(earnedCredit - retakeTestCredits);
            }
            return true;
        } else {
            // When credits fall short, nothing is debited. The credits dialog may be shown, and
            // its button comes back through dialogClick.
            if (UserPreferences.getInstance().shouldShowCreditsDialog(retakeTestCredits)) {
                UserPreferences.getInstance().showCreditsDialog(this,this);
            }
            return false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Fires when the last or second-to-last row is visible and the list has more than 9 rows,
        // header included. isLoadingMore stops repeat requests until parseData resets it.
        boolean loadMore =
                totalItemCount > 9 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);

        // Example: with 10 rows (9 tests plus the header), first visible row 3 and 7 rows visible
        // give 3 + 7 >= 9, so the next page is requested.
        if (loadMore) {
            if(!isLoadingMore) {
                isLoadingMore = true;
                // Shown here and hidden by onSuccess once the page arrives.
                footerMainLayout.setVisibility(View.VISIBLE);
                getDataFromServer(true);
            }
        }
    }

    /**
     * Returns the index of the first unlocked test, because the loop returns at the first unlocked
     * entry and every entry before it was locked. If all tests are locked it returns the last
     * index, and it returns 0 for an empty list. Examples: locked, locked, unlocked gives 2; an
     * unlocked first test gives 0; three locked tests give 2.
     */
    private int getLockPosition() {
        if (testModelArrayList != null && testModelArrayList.size() > 0) {
            int pos = 0;
            for (int i = 0; i < testModelArrayList.size(); i++) {
                boolean isLock = testModelArrayList.get(i).getIsLocked();
                if (isLock) {
                    pos = i;
                } else {
                    if (i != 0) {
                        return pos + 1;
                    } else {
                        return pos;
                    }
                }
            }
            return pos;
        } else {
            return 0;
        }
    }

    @Override
    public void dialogClick() {
        if(UserPreferences.getInstance().getLoginStatus()) {
            startActivity(new Intent(this, EarnCreditsActivity.class));
        }else{
            Utils.showCustomToast(this, "Please login");
        }
    }
}
