/*
 * Shows the user's credit history. Any credit transactions stored on the device are pushed to the
 * server before the server's list is loaded. When the network is up, onCreate calls
 * SyncDbwithServer; with local rows it posts them under REQUEST2, and a "yes" reply wipes the
 * local table and requests the full list under REQUEST1, while an empty table goes straight to the
 * REQUEST1 fetch. onSuccess routes replies by request code, parseData turns the credit_log array
 * into CreditsModel objects held in creditsModels, and setAdapter sorts them newest first and
 * binds them or shows the empty-state text. One progress dialog spans the whole sync-then-fetch
 * chain.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.CreditHistoryListAdapter;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditsHistoryActivity extends BaseActivity implements ServerResponseListener {
    private ListView creditsHistoryListView;
    /**
     * Filled only by parseData, so it stays null until a REQUEST1 reply arrives; setAdapter treats
     * null the same as an empty list.
     */
    private ArrayList<CreditsModel> creditsModels;
    private TextView no_credits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_credits_history);
        if (title_top != null)
            title_top.setText("History");
        creditsHistoryListView = findViewById(R.id.credits_history_list);
        no_credits = findViewById(R.id.no_credits);
        if (Utils.isNetworkAvailable(this)) {
            SyncDbwithServer();
        } else {
            // Without a connection neither request is sent, so the empty-state label is shown at
            // once and creditsModels stays null.
            no_credits.setVisibility(View.VISIBLE);
            Utils.showCustomToast(this, "Please check your network connectivity...");
        }
    }

    /**
     * Requests the server's credit log for the current username under REQUEST1; the flag decides
     * whether this call opens the progress dialog that the REQUEST1 reply later dismisses.
     */
    private void getCreditListFromServer(boolean mustShowProgressBar) {
        if (Utils.isNetworkAvailable(this)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", UserPreferences.getInstance().getuserName());
                if (mustShowProgressBar) {
                    ShowPopup.getInstance().showProgressBar(this);
                }
                VolleyRequest request = new VolleyRequest(this, Constants.CREDIT_HISTORY_LIST_URL, jsonObject.toString(), Constants.REQUEST1, this);
                request.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showCustomToast(this, "Please check your network connectivity...");
        }
    }

    private void setAdapter() {
        if (creditsModels != null && creditsModels.size() > 0) {
            no_credits.setVisibility(View.GONE);
            // Sorts newest first: comparing o2 to o1 reverses the natural order, so a row at 1700
            // ms comes before one at 1500 ms. Rows whose credit_time did not parse keep whatever
            // timestamp the model defaults to.
            Collections.sort(creditsModels, new Comparator<CreditsModel>() {
                public int compare(CreditsModel o1, CreditsModel o2) {
                    return new Date(o2.getTimeStamp()).compareTo(new Date(o1.getTimeStamp()));
                }
            });
            CreditHistoryListAdapter adapter = new CreditHistoryListAdapter(creditsModels, this);
            creditsHistoryListView.setAdapter(adapter);
        } else {
            no_credits.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        // A null or empty body ends the chain for either request code: the dialog is closed and
        // whatever creditsModels holds is shown.
        if (response != null && response.length() > 0) {
            if (requestCode == Constants.REQUEST1) {
                ShowPopup.getInstance().dismissProgressDialog();
                parseData(response);
            } else if (requestCode == Constants.REQUEST2) {
                String status = response.optString("response");
                // Only a "yes" reply clears the local table and triggers the fetch; any other
                // value keeps the local rows and shows creditsModels as it is, which is null on
                // the first pass, so the empty-state label appears.
                if (status != null && status.equals("yes")) {
                    VoltDatabase.getInstance(getApplicationContext()).getCreditDao().getDeleteAll();
                    // Passes false so no second progress dialog is opened over the one
                    // SyncDbwithServer already showed.
                    getCreditListFromServer(false);
                } else {
                    ShowPopup.getInstance().dismissProgressDialog();
                    setAdapter();
                }
            }
        } else {
            ShowPopup.getInstance().dismissProgressDialog();
            setAdapter();
        }
    }

    private void parseData(JSONObject response) {
        // Replaces any earlier list, so each reply rebuilds the history from scratch; a missing or
        // empty credit_log leaves it empty and setAdapter shows the empty-state label.
        creditsModels = new ArrayList<>();
        String latest_sync_time = response.optString("latest_sync_time");
        UserPreferences.getInstance().getTimeStamp(latest_sync_time);
        JSONArray creditArrayModel = response.optJSONArray("credit_log");
        if (creditArrayModel != null && creditArrayModel.length() > 0) {
            for (int i = 0; i < creditArrayModel.length(); i++) {
                JSONObject dataJsonObject = creditArrayModel.optJSONObject(i);
                // Null or empty array elements are skipped rather than added as blank rows.
                if (dataJsonObject != null && dataJsonObject.length() > 0) {
                    CreditsModel creditModel = new CreditsModel();
                    creditModel.setId_list(dataJsonObject.optString("id_list"));
                    creditModel.setInitial_credits(dataJsonObject.optInt("initial_credits"));
                    creditModel.setCredit_source(dataJsonObject.optString("credit_source"));
                    creditModel.setStatus(dataJsonObject.optString("credit_type"));
                    // changed_credits maps to credit_points and credit_type to status, the same
                    // pairing SyncDbwithServer uses when posting local rows back.
                    creditModel.setCredit_points(dataJsonObject.optInt("changed_credits"));
                    creditModel.setFinal_credits(dataJsonObject.optInt("final_credits"));
                    creditModel.setDate(dataJsonObject.optString("credit_time"));
                    // credit_time is kept both as the raw string and, when UserPreferences can
                    // parse it into a Calendar, as milliseconds used for sorting.
                    Calendar creditDate = UserPreferences.getInstance().getTimeStamp(dataJsonObject.optString("credit_time"));
                    if (creditDate != null)
                        creditModel.setTimeStamp(creditDate.getTimeInMillis());
                    creditsModels.add(creditModel);
                }
            }
        }
        setAdapter();
    }


    @Override
    public void onError(String result) {
        // A failure of either request ends here: the dialog is closed, but neither the list nor
        // the empty-state label is updated.
        Utils.showCustomToast(this, "Something went wrong. Please try again...");
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void SyncDbwithServer() {
        // Nothing is sent or fetched for a logged-out user.
        if (UserPreferences.getInstance().getLoginStatus()) {
            ArrayList<CreditsModel> temp_credits_models = new ArrayList<>();
            // Copies every locally stored credit row; each is serialised with the field names the
            // server's credit_log uses, plus is_earned_credit.
            temp_credits_models.addAll(VoltDatabase.getInstance(getApplicationContext()).getCreditDao().getAll());
            JSONObject syncJsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            if (temp_credits_models.size() > 0) {
                for (int i = 0; i < temp_credits_models.size(); i++) {
                    JSONObject creditJsonObject = new JSONObject();
                    try {
                        creditJsonObject.put("initial_credits", temp_credits_models.get(i).getInitial_credits());
                        creditJsonObject.put("final_credits", temp_credits_models.get(i).getFinal_credits());
                        creditJsonObject.put("credit_type", temp_credits_models.get(i).getStatus());
                        creditJsonObject.put("credit_time", temp_credits_models.get(i).getDate());
                        creditJsonObject.put("credit_source", temp_credits_models.get(i).getCredit_source());
                        creditJsonObject.put("changed_credits", temp_credits_models.get(i).getCredit_points());
                        creditJsonObject.put("id_list", temp_credits_models.get(i).getId_list());
                        creditJsonObject.put("is_earned_credit", temp_credits_models.get(i).isEarned());
                        jsonArray.put(creditJsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // If every row failed, no request is sent, so no dialog opens and the history is
                // neither synced nor fetched.
                if (jsonArray.length() > 0) {
                    try {
                        ShowPopup.getInstance().showProgressBar(this);
                        syncJsonObject.put("username", UserPreferences.getInstance().getuserName());
                        syncJsonObject.put("trans_list", jsonArray);
                        // The current earned and purchased balances travel with the transaction
                        // list.
                        syncJsonObject.put("remaining_earned_credits", UserPreferences.getInstance().getEarnedCredits());
                        syncJsonObject.put("remaining_purchased_credits", UserPreferences.getInstance().getPurchasedCredits());
                        VolleyRequest request = new VolleyRequest(this, Constants.CREDIT_HISTORY_URL, syncJsonObject.toString(), Constants.REQUEST2, this);
                        request.executeToServer();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no local rows there is nothing to push, so the list is fetched directly and
                // this call opens the progress dialog itself.
                getCreditListFromServer(true);
            }
        }
    }
}
