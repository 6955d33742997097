/*
 * Shows the tests the user has taken as a list ordered by test number and opens statistics for the
 * chosen test. Creation posts the username to AVAILABLETEST as REQUEST1. Each returned
 * available_test string, a name followed by a number, is split into a TestWiseModel. The models
 * are sorted by that number and bound through CheckStatWIseAdapter with a banner header. Row taps
 * return through onClick, which rebuilds the test name and starts AllTestStatisticsActivity.
 * testList only guards onClick; the rows come from testWiseModels.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.CheckStatWIseAdapter;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.TestWiseModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.HeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckTestWiseReportActivity extends TestBaseActivity implements ServerResponseListener, PagerListener {

    private View footerView;
    private HeaderView checkList;
    private ArrayList<TestWiseModel> testWiseModels;
    /**
     * Keeps the banner from being added again if setAdapter runs more than once.
     */
    private boolean isHeaderAdded = false;
    private ArrayList<String> testList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_check_test_wise);
        initializeViews();
    }

    private void initializeViews() {
        checkList = findViewById(R.id.check_list);
        footerView = LayoutInflater.from(this).inflate(R.layout.image_footer, null);
        ImageView base_img = footerView.findViewById(R.id.base_imag);
        base_img.setImageResource(R.drawable.testwise);
        if (title_top != null)
            title_top.setText("Check Test Report");
        hitServer();
    }

    private void hitServer() {
        if (Utils.isNetworkAvailable(this)) {
            // Shown before the request and dismissed in onSuccess or onError.
            ShowPopup.getInstance().showProgressBar(this);
            try {
                JSONObject object = new JSONObject();
                object.put("username", UserPreferences.getInstance().getuserName());
                VolleyRequest volleyRequest = new VolleyRequest(this,
                        Constants.AVAILABLETEST,
                        object.toString(),
                        Constants.REQUEST1,
                        this);
                volleyRequest.executeToServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Utils.showCustomToast(this,
                    "Connection error...");
            // Without a network the screen closes right after the toast.
            finish();
        }
    }

    private void setAdapter() {
        CheckStatWIseAdapter adapter = new CheckStatWIseAdapter(this, testWiseModels, this);
        if (!isHeaderAdded) {
            isHeaderAdded = true;
            checkList.addHeaderView(footerView);
        }
        checkList.setAdapter(adapter);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
        ShowPopup.getInstance().dismissProgressDialog();
        // optString yields an empty string for a missing key, so such a reply takes the "Something
        // went wrong" branch.
        String server_response = jsonObject.optString("server_response");
        if (requestCode == Constants.REQUEST1) {
            try {
                if (server_response != null && server_response.equalsIgnoreCase("yes")) {
                    testWiseModels = new ArrayList<>();
                    testList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.optJSONArray("available_test");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String object = jsonArray.optString(i);
                            testList.add(object);
                            // Splits at every boundary between a digit and a non-digit: "Test12"
                            // gives ["Test", "12"], so name "Test" and position 12. Only the first
                            // two parts are used. A string with no digits, or one starting with
                            // digits, makes this loop throw, and the catch below leaves the list
                            // unbound.
                            String[] splits = object.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
                            TestWiseModel item = new TestWiseModel();
                            item.setTestName(splits[0]);
                            item.setPosition(Integer.parseInt(splits[1]));
                            testWiseModels.add(item);
                        }
                    } else {
                        // With an empty array the screen is backed out, but the code below still
                        // sorts and binds the empty list.
                        onBackPressed();
                        Utils.showCustomToast(this, "No test data available. Please take a test first..");
                    }
                    // Numeric ascending order, so "Test2" sorts before "Test10", unlike a text
                    // sort.
                    Collections.sort(testWiseModels, new Comparator<TestWiseModel>() {
                        @Override
                        public int compare(TestWiseModel o1, TestWiseModel o2) {
                            Integer first = o1.getPosition();
                            Integer second = o2.getPosition();
                            return first.compareTo(second);
                        }
                    });
                    setAdapter();
                } else {
                    Utils.showCustomToast(this, "Something went wrong. Try again later.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String error) {
        ShowPopup.getInstance().dismissProgressDialog();
        Utils.showCustomToast(this, "Please check your network connectivity...");
    }

    /**
     * The position is a row of the sorted testWiseModels; the name is put back together from its
     * two parts.
     */
    @Override
    public void onClick(int position) {
        if (testList != null && testList.size() > 0) {
            Intent intent = new Intent(this, AllTestStatisticsActivity.class);
            // Rejoins the name and number: "Test12" round-trips, but "Test05" becomes "Test5"
            // because the number went through parseInt.
            intent.putExtra("testName", testWiseModels.get(position).getTestName() + testWiseModels.get(position).getPosition());
            // Reuses an AllTestStatisticsActivity already in the back stack instead of stacking
            // another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }
}
