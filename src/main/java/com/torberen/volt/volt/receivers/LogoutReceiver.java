/*
 * Logs the user out on receiving a broadcast. onReceive stores the context in a field, which the
 * DAO helpers and the server callbacks then reuse. It posts the username plus the wrongly answered
 * and bookmarked word texts to the logout URL, with this receiver as the listener. When the server
 * answers "yes", onSuccess clears the login preferences and pushes any stored credit transactions
 * through SyncDbwithServer. It then deletes the local word lists and opens LoginActivity. The
 * other response callbacks are empty, so failures and unanswered requests leave the user logged
 * in.
 */
package com.torberen.volt.volt.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.onesignal.OneSignal;
import com.torberen.volt.volt.activities.LoginActivity;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogoutReceiver extends BroadcastReceiver implements ServerResponseListener {
    /**
     * Set only in onReceive and only for a non-null intent; every helper and callback below reads
     * it, so none of them can run before that first broadcast.
     */
    Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null){
            this.context=context;
            hitServerForLogout(context);
        }
    }

    private void hitServerForLogout(Context context) {
        // Offline, the user only sees a toast; no request is sent and no local state changes.
        if (Utils.isNetworkAvailable(context)) {
            try {
                JSONObject params = new JSONObject();

                params.put("username", UserPreferences.getInstance().getuserName());
                // Both arrays hold plain word strings; with no matching rows they are sent as
                // empty JSON arrays rather than omitted.
                params.put("wrongly_answered", new JSONArray(getWordArray()));
                params.put("bookmark_words", new JSONArray(getBookMark()));

                // Passing this routes the reply to onSuccess(JSONObject) below.
                VolleyRequest logoutRequest = new VolleyRequest(context, Constants.LOGOUTUrl, params.toString(), this);
                logoutRequest.executeToServer();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Toast.makeText(context, "Please connect to internet... ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Maps each wrongly answered WordModel from the DAO to its word text, keeping DAO order.
     */
    private ArrayList<String> getWordArray() {
        ArrayList<String> wordArray = new ArrayList<>();
        List<WordModel> wronglyWords = VoltDatabase.getInstance(context).getWordDao().getWronglyWords(true);
        for (int i=0;i<wronglyWords.size();i++){
            wordArray.add(wronglyWords.get(i).getWord());
        }
        return wordArray;
    }

    private ArrayList<String> getBookMark() {
        ArrayList<String> wordArray = new ArrayList<>();
        List<WordModel> bookmarks = VoltDatabase.getInstance(context).getWordDao().getBookmarks(true);
        for (int i=0;i<bookmarks.size();i++){
            wordArray.add(bookmarks.get(i).getWord());
        }
        return wordArray;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(JSONObject response) {
        // optString yields "" for a missing key, so any reply without server_response "yes" skips
        // the whole logout sequence.
        if(response.optString("server_response").equals("yes")){
            Utils.showCustomToast(context, "You are logged out.");
            // Runs before the username is cleared further down, so the tag is deleted under the
            // user's real name.
            OneSignal.deleteTag(UserPreferences.getInstance().getuserName());
            // Login status must be false before SyncDbwithServer is called, because that method
            // returns early while the user still counts as logged in.
            UserPreferences.getInstance().setLoginstatus(false);
            UserPreferences.getInstance().setProfileImageUrl("");
            UserPreferences.getInstance().setTestResult("");
            UserPreferences.getInstance().setId(null);
            UserPreferences.getInstance().setCouponAdded(false);

            ArrayList<CreditsModel> creditTransitionList = new ArrayList<>();
            creditTransitionList.addAll(VoltDatabase.getInstance(context).getCreditDao().getAll());

            // The sync runs only when at least one credit transaction is stored and the device is
            // online; otherwise the rows stay in the database.
            if (creditTransitionList.size() > 0) {
                if (Utils.isNetworkAvailable(context)) {
                    SyncDbwithServer();
                } else {
                    Utils.showCustomToast(context, "Please check your network connectivity...");
                }
            }
            // Safe to clear here because SyncDbwithServer has already copied the username into its
            // request body synchronously before this line runs.
            UserPreferences.getInstance().setUsername("");

            System.out.print(""+ response.toString());
            VoltDatabase.getInstance(context).getWordDao().deleteWronglyWords(false);
            VoltDatabase.getInstance(context).getWordDao().deleteBookmarkWords(false);
            Intent loginIntent = new Intent(context, LoginActivity.class);
            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK drops
            // the existing task so Back cannot return to the logged-in screens.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(loginIntent);

        }
    }

    @Override
    public void onSuccess(JSONObject reader, int mCurrentApiCallId) {

    }

    /**
     * Sends every stored CreditsModel as one JSON object in trans_list, together with the username
     * and both remaining credit counts, to the credit history URL.
     */
    public void SyncDbwithServer() {
        // Only syncs once the user has been marked as logged out
        if (UserPreferences.getInstance().getLoginStatus())
            return;
        ArrayList<CreditsModel> creditTransitionList = new ArrayList<>();
        creditTransitionList.addAll(VoltDatabase.getInstance(context).getCreditDao().getAll());
        JSONObject params = new JSONObject();
        JSONArray trasactionList = new JSONArray();

        for (int i = 0; i < creditTransitionList.size(); i++) {
            // Each put can throw JSONException; the object is only appended after all eight puts,
            // so a failing row is left out instead of sent half-filled.
            JSONObject trasactionObject = new JSONObject();
            try {
                trasactionObject.put("initial_credits", creditTransitionList.get(i).getInitial_credits());
                trasactionObject.put("final_credits", creditTransitionList.get(i).getFinal_credits());
                trasactionObject.put("credit_type", creditTransitionList.get(i).getStatus());
                trasactionObject.put("credit_time", creditTransitionList.get(i).getDate());
                trasactionObject.put("credit_source", creditTransitionList.get(i).getCredit_source());
                trasactionObject.put("changed_credits", creditTransitionList.get(i).getCredit_points());
                trasactionObject.put("id_list", creditTransitionList.get(i).getId_list());
                trasactionObject.put("is_earned_credit", creditTransitionList.get(i).isEarned());
                trasactionList.put(trasactionObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // When no rows serialised, the request is skipped entirely.
        if (trasactionList.length() > 0) {
            try {
                params.put("username", UserPreferences.getInstance().getuserName());
                params.put("trans_list", trasactionList);
                params.put("remaining_earned_credits", UserPreferences.getInstance().getEarnedCredits());
                params.put("remaining_purchased_credits", UserPreferences.getInstance().getPurchasedCredits());

                VolleyRequest creditHistory = new VolleyRequest(context, Constants.CREDIT_HISTORY_URL, params.toString(), new ServerResponseListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response == null)
                            return;

                        // Only a non-empty reply whose response field is "yes" clears local credit
                        // state; a null reply, an empty object or an error leaves the rows in
                        // place for a later sync.
                        if (response.length() > 0) {
                            String serverResponse = response.optString("response");
                            if (serverResponse != null) {
                                if (serverResponse.equals("yes")) {
                                    // Deleting the rows and zeroing both counters together means
                                    // the same transactions are not sent again and the balances
                                    // restart at 0.
                                    VoltDatabase.getInstance(context).getCreditDao().getDeleteAll();
                                    UserPreferences.getInstance().setEarnedCredits(0);
                                    UserPreferences.getInstance().setPurchasedCredits(0);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject reader, int mCurrentApiCallId) {

                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
                creditHistory.executeToServer();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
