/*
 * Fetches the signed-in user's overall test statistics from the server and shows them as a summary
 * text plus one list row per test type. onCreate adds the layout and looks up the two views. If
 * the network is up, it shows a progress popup and posts the stored username to the ALLTESTSTAT
 * endpoint with REQUEST1, passing this activity as the listener; otherwise it toasts and closes.
 * Each callback dismisses the popup. The two-argument onSuccess fills the views from the reply and
 * onError only toasts.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's overall test statistics from the server: total score, badge, tests taken and cleared,
 * then one line per test type.
 */
public class OverallTestStatActivity extends TestBaseActivity implements ServerResponseListener {

    private TextView summary;
    private ListView typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_overall_test_stat);
        // title_top comes from the base class and is checked for null before its text is set.
        if (title_top != null)
            title_top.setText("Overall Statistics");
        // Both lookups come after initAddlayout, because these ids belong to the layout it adds.
        summary = (TextView) findViewById(R.id.overall_summary);
        typeList = (ListView) findViewById(R.id.type_stat_list);
        if (Utils.isNetworkAvailable(this)) {
            ShowPopup.getInstance().showProgressBar(this);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", UserPreferences.getInstance().getuserName());
                // The request body is a single-key object, {"username": <stored name>}, sent as a
                // string.
                new VolleyRequest(this, Constants.ALLTESTSTAT, jsonObject.toString(), Constants.REQUEST1, this).executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showCustomToast(this, "Please connect to internet to get your current score");
            // Without a connection nothing is requested, so the screen is closed rather than left
            // empty.
            finish();
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
        ShowPopup.getInstance().dismissProgressDialog();
        // optString gives "" for a missing key, so a reply without "response" is treated as having
        // no report; "YES" or "Yes" still passes.
        if (!jsonObject.optString("response").equalsIgnoreCase("yes")) {
            Utils.showCustomToast(this, "No Test Report Available");
            finish();
            return;
        }
        // The opt getters fall back to 0 for missing numbers and "" for a missing badge, so a
        // partial reply still renders.
        summary.setText("Total score: " + jsonObject.optInt("total_score")
                + "\nBadge: " + jsonObject.optString("badge")
                + "\nTests taken: " + jsonObject.optInt("tests_taken")
                + "\nTests cleared: " + jsonObject.optInt("tests_cleared"));
        ArrayList<String> rows = new ArrayList<>();
        JSONArray types = jsonObject.optJSONArray("types");
        // A reply with no "types" array leaves the list empty instead of failing.
        for (int i = 0; types != null && i < types.length(); i++) {
            JSONObject type = types.optJSONObject(i);
            // For example, {"type":"Synonyms","attempts":3,"best_score":8} becomes the row
            // "Synonyms: 3 attempts, best 8".
            rows.add(type.optString("type") + ": " + type.optInt("attempts") + " attempts, best " + type.optInt("best_score"));
        }
        // simple_list_item_1 shows each string in a single text line.
        typeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onError(String error) {
        ShowPopup.getInstance().dismissProgressDialog();
        // The activity stays open after an error, with the summary still blank.
        Utils.showCustomToast(this, "Please check your network connectivity...");
    }
}
