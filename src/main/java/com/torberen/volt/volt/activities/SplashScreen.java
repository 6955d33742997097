/*
 * Runs the app's launch sequence: it refreshes credit data for a logged-in user, syncs the word
 * list into VoltDatabase from the server or from a cached copy, checks the app version, and then
 * opens either the login screen or the main screen. onCreate starts the credit chain, a location
 * lookup that fills static Constants fields, and SchoolBoardActivity.loadSchoolData. Control in
 * the main chain passes through callbacks: hitServerforUserDetails, then parseDebitPointData,
 * makeJsonArrayRequest, getDataFromServer or getDataFromPref, FillDataBaseAsyncTask,
 * checkAppVersion, launchMainActivity and finally openNextScreen. Shortcuts skip steps when the
 * device is offline or when words are already stored. update_response and isFreeCreditReceive are
 * set along the way and are read only when the next screen's intent is built.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity {


    /**
     * Never assigned in this class, so it keeps Java's default of 0. Every postDelayed that uses
     * it therefore runs on the next pass of the main looper rather than after a pause.
     */
    private static int SPLASH_TIME_OUT;
    private VoltDatabase db;
    private ProgressBar progressBar;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Holds the version-check reply as text. It stays null when the version check is skipped or
     * fails, and it is passed to MainLauncherActivity as it is.
     */
    private String update_response;
    private View splashRootView;
    private static String TAG = "SplashScreen";
    private SharedPreferences sharedPreferences;
    /**
     * Key under which the most recent non-empty word-list response is cached for offline starts.
     */
    private final String PREF_KEY_SERVER_SAVE_DATA = "android_server_save_data";
    /**
     * Set only when a non-subscribed user's credit response grants daily free credits above zero.
     * It is forwarded to the main screen as the isfreeCredit extra.
     */
    private boolean isFreeCreditReceive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database handle is taken before getCredits runs, because getCredits may read the
        // word table at once.
        db = VoltDatabase.getInstance(getApplicationContext());
        setContentView(R.layout.activity_splash);
        splashRootView = (View) findViewById(R.id.rootViewSplash);
        progressBar = (ProgressBar) findViewById(R.id.loader);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        sharedPreferences = getSharedPreferences(Constants.MyPREFERENCES, MODE_PRIVATE);
        // Of the next two calls, only getCredits leads on to the next screen. getDataForLocation
        // only fills the location fields.
        getCredits();
        getDataForLocation();
        SchoolBoardActivity.loadSchoolData(getApplicationContext());
    }

    /**
     * Chooses where the launch chain starts. A logged-in user who is online refreshes credits
     * first, and a logged-in user who is offline goes straight to the version check. A logged-out
     * user with words already stored skips the word fetch, and one with no stored words fetches
     * them.
     */
    private void getCredits() {
        if (UserPreferences.getInstance().getLoginStatus()) {
            if (Utils.isNetworkAvailable(this)) {
                //Hit volley request
                hitServerforUserDetails();
            } else {
                checkAppVersion();
            }
        } else {
            // Checks for stored words by loading the whole word table and counting its rows.
            if (db.getWordDao().getAll().size() > 0) {
                checkAppVersion();
            } else {
                makeJsonArrayRequest();
            }
        }
    }

    /**
     * Returns the installed package's versionCode, or 0 if the package lookup throws.
     */
    private int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Builds the body of the credit request. When a username is stored, credit_time is added in
     * whole seconds by integer division, so 5,250 ms becomes 5. With no username, a fixed username
     * string is sent instead. A device UUID is generated once and persisted, so device_id stays
     * the same on later launches.
     */
    private JSONObject getUserObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (UserPreferences.getInstance().getuserName().length() > 0) {
                jsonObject.put("username", UserPreferences.getInstance().getuserName());
                jsonObject.put("credit_time", (Calendar.getInstance().getTimeInMillis() / 1000));
            } else {
                jsonObject.put("username", "W6xuaNhKYh6416J3");
            }
            if (UserPreferences.getInstance().getUUID().trim().length() == 0)
                UserPreferences.getInstance().setUUID(getUUID());
            jsonObject.put("device_id", UserPreferences.getInstance().getUUID());
            jsonObject.put("version_number", getVersionCode());
            jsonObject.put("is_android", true);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Posts the user object to the credits endpoint. On failure a snackbar and a toast are shown.
     * The app moves on only if words are already stored; otherwise the error stays on screen until
     * retryJsonLoad runs.
     */
    private void hitServerforUserDetails() {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Constants.GET_USER_CREDITS, getUserObject(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.v("Response", "" + response.toString());
                        // Words are synced after the credits are parsed whatever the parse
                        // outcome, because parse exceptions are caught inside parseDebitPointData.
                        parseDebitPointData(response);
                        makeJsonArrayRequest();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showErrorMessage("Try again later.");
                Utils.showCustomToast(SplashScreen.this, "Error " + error);
                if (db.getWordDao().getAll().size() > 0) {
                    launchMainActivity();
                }
            }
        });
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }


    /**
     * Records the server's earned credits as a free "Initial" history row, with the initial, final
     * and point values all equal to that amount.
     */
    private void addInitialCreditInHistory(int credits) {
        CreditsModel creditsModel = new CreditsModel();
        creditsModel.setId_list("");
        creditsModel.setInitial_credits(credits);
        creditsModel.setEarned(false);
        creditsModel.setFinal_credits(credits);
        creditsModel.setCredit_points(credits);
        creditsModel.setCredit_source("Initial");
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setStatus("Free");
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
    }


    /**
     * Copies the credit response into UserPreferences; a null or empty object changes nothing. A
     * subscribed user's earned value is stored as received. For other users whose response is
     * "yes", daily_free_credits is added on top: earned 10 plus daily 5 stores 15 and writes a
     * history row. Any other response stores earned_credit alone.
     */
    private void parseDebitPointData(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.length() > 0) {
                UserPreferences.getInstance().setSubscribedUser(jsonObject.optBoolean("is_subscribed"));
                int earned_credit = jsonObject.optInt("earned_credit");
                int purchasedCredits = jsonObject.optInt("puchased_credit");
                // An "Initial" history row is added only when the stored earned value reads -1 and
                // the server reports more than zero.
                if (UserPreferences.getInstance().getEarnedCredits() == -1 && earned_credit > 0)
                    addInitialCreditInHistory(earned_credit);
                if (UserPreferences.getInstance().isSubscribedUser()) {
                    UserPreferences.getInstance().setEarnedCredits(earned_credit);
                } else if (jsonObject.optString("response").equals("yes")) {
                    int daily_free_credits = jsonObject.optInt("daily_free_credits", 0);
                    if (daily_free_credits > 0) {
                        // This runs before setPurchasedCredits below, so the history row's
                        // starting balance uses the purchased credits stored by the previous sync.
                        addFreeCreditsToHistory(daily_free_credits, earned_credit);
                        isFreeCreditReceive = true;
                    }
                    UserPreferences.getInstance().setEarnedCredits(earned_credit + daily_free_credits);
                    UserPreferences.getInstance().setDailyFreeCredits(daily_free_credits);
                } else {
                    UserPreferences.getInstance().setEarnedCredits(earned_credit);
                }
                // Purchased credits are replaced with the server value, not added to the stored
                // value.
                UserPreferences.getInstance().setPurchasedCredits(purchasedCredits);
                JSONArray jsonArray = jsonObject.optJSONArray("debit_point_details");
                // Each debit entry sets one per-activity credit value. An activity name that is
                // not listed is ignored, and when a name repeats, the last entry wins.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    String activity_name = jsonObject1.optString("activity_name");
                    // Names are compared ignoring case. A "daily credits" entry overwrites the
                    // daily free value stored above.
                    if (activity_name.equalsIgnoreCase("Word Swipe"))
                        UserPreferences.getInstance().setWORDCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Gif Swipe"))
                        UserPreferences.getInstance().setGIFCredit(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Take Test"))
                        UserPreferences.getInstance().setRETAKE_TESTCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("App Share"))
                        UserPreferences.getInstance().setShareWithFriendCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Mistake Hunter"))
                        UserPreferences.getInstance().setMistakeHunterCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Memory Key"))
                        UserPreferences.getInstance().setSuggestKeyCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("App Installation"))
                        UserPreferences.getInstance().setAppInstallationPoint(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Video Ads"))
                        UserPreferences.getInstance().setWatchingAdCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Clear Test"))
                        UserPreferences.getInstance().setTestCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Video Click"))
                        UserPreferences.getInstance().setVideoCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Fill Survey"))
                        UserPreferences.getInstance().setSurveyCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("Poster Swipe"))
                        UserPreferences.getInstance().setPosterCredits(jsonObject1.optInt("debit_point"));
                    else if (activity_name.equalsIgnoreCase("daily credits"))
                        UserPreferences.getInstance().setDailyFreeCredits(jsonObject1.optInt("debit_point"));
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a "Credited" history row for the daily grant. Its starting balance is the earned
     * credits plus the stored purchased credits, and the final balance adds the grant: earned 10,
     * purchased 20 and a grant of 5 give 30, then 35. A grant of zero or less writes nothing.
     */
    private void addFreeCreditsToHistory(int free_credits, int earned_credit) {
        if (free_credits > 0) {
            int initialCredit = earned_credit + UserPreferences.getInstance().getPurchasedCredits();
            CreditsModel creditsModel = new CreditsModel();
            creditsModel.setId_list("");
            creditsModel.setInitial_credits(initialCredit);
            creditsModel.setEarned(false);
            creditsModel.setFinal_credits(initialCredit + free_credits);
            creditsModel.setCredit_points(free_credits);
            creditsModel.setCredit_source(" Free Source ");
            creditsModel.setDate(Utils.getCurrentTimeStamp());
            creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
            creditsModel.setStatus("Credited");
            VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
        }
    }

    /**
     * Shows the spinner and loads words, from the server when online or else from the cached last
     * response. With neither source, the spinner is hidden, a toast is shown and the chain stops
     * until retryJsonLoad runs.
     */
    private void makeJsonArrayRequest() {
        progressBar.setVisibility(View.VISIBLE);
        if (Utils.isNetworkAvailable(SplashScreen.this)) {
            getDataFromServer();
        } else {
            String dataFromSharedPref = getServerData();
            if (dataFromSharedPref.length() > 0) {
                getDataFromPref(dataFromSharedPref);
            } else {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "No internet Access, Check your internet connection.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Re-parses the cached text as a JSON array before the background insert. If parsing fails,
     * the error is only logged and nothing further runs, so the spinner stays visible.
     */
    private void getDataFromPref(String response) {
        if (response != null) {
            try {
                JSONArray jsonArray = new JSONArray(response);
                // Inserting runs in the background, and the version check starts once it has
                // finished.
                new FillDataBaseAsyncTask(jsonArray.toString()).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the static location fields in Constants from a saved location response, or fetches one
     * from a public IP location service when none is saved. A response is saved only when its
     * status is "success" and its country is non-empty, so a failed or empty lookup is tried again
     * on the next launch. Request errors are ignored and leave the fields unchanged.
     */
    private void getDataForLocation() {
        String country = UserPreferences.getInstance().getCountry();
        if (!TextUtils.isEmpty(country)) {
            try {
                JSONObject jsonObject = new JSONObject(country);
                Constants.COUNTRY = jsonObject.optString("country");
                Constants.STATE = jsonObject.optString("regionName");
                Constants.CITY = jsonObject.optString("city");
                Constants.PINCODE = jsonObject.optString("zip");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Constants.host("http://ip-api.com") + "/json", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null && response.optString("status").equalsIgnoreCase("success")) {
                                Constants.COUNTRY = response.optString("country");
                                Constants.STATE = response.optString("regionName");
                                Constants.CITY = response.optString("city");
                                Constants.PINCODE = response.optString("zip");
                                if (!TextUtils.isEmpty(Constants.COUNTRY))
                                    UserPreferences.getInstance().saveCountry(response.toString());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            AppController.getInstance().addToRequestQueue(jsonObjReq);
        }
    }

    /**
     * Requests only the words changed since the newest stored modification time, sending 0 when
     * the DAO returns null. A non-empty reply overwrites the offline cache with just this reply
     * and is then inserted in the background. An empty reply means nothing has changed, so the
     * version check runs directly.
     */
    private void getDataFromServer() {
        Object lastModifiedTime = db.getWordDao().getLastModifiedTime();
        String URL = Constants.host("https://api.lexiconservice.example") + "/api/v1/words/" + "?timestamp=" + (lastModifiedTime == null ? "0" : lastModifiedTime);
        JsonArrayRequest req = new JsonArrayRequest(URL,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.v("Response", "" + response.toString());
                        if (response.length() > 0) {
                            String jsonString = response.toString();
                            setServerData(jsonString);
                            new FillDataBaseAsyncTask(jsonString).execute();
                        } else {
                            checkAppVersion();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The app still moves on to the next screen when the word fetch fails, whether or
                // not any words are stored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchMainActivity();
                        finish();
                    }
                }, SPLASH_TIME_OUT);
            }
        });
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Shows a short snackbar with white text on the root view. It is skipped for empty text or
     * when the snackbar's text view is not found, but the spinner is hidden in every case.
     */
    private void showErrorMessage(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                Snackbar snackbar = Snackbar
                        .make(splashRootView, message, Snackbar.LENGTH_SHORT);
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                if (textView != null) {
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Defers openNextScreen through a main-thread Handler by SPLASH_TIME_OUT.
     */
    private void launchMainActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Routes to LoginActivity when the user is not logged in or no name is stored; a logged-in
     * user with no name gets the "name" extra set to true. Otherwise MainLauncherActivity receives
     * the version reply text and the free-credit flag.
     */
    private void openNextScreen() {
        if (progressBar != null)
            if (progressBar.getVisibility() == View.VISIBLE)
                progressBar.setVisibility(View.GONE);
        Intent mainIntent;
        if (!UserPreferences.getInstance().getLoginStatus() || TextUtils.isEmpty(UserPreferences.getInstance().getName())) {
            mainIntent = new Intent(SplashScreen.this,
                    LoginActivity.class);
            if (com.torberen.volt.volt.data.local.UserPreferences.getInstance().getLoginStatus()) {
                mainIntent.putExtra("name", true);
            }
        } else {

            mainIntent = new Intent(SplashScreen.this,
                    MainLauncherActivity.class);
            mainIntent.putExtra("update_response", update_response);
            mainIntent.putExtra("isfreeCredit", isFreeCreditReceive);
        }

        // CLEAR_TOP with NEW_TASK starts the next screen in a fresh task state. This activity is
        // finished after the launch.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(mainIntent);
        finish();

    }

    /**
     * Logs a tracking event, then restarts both the word load and the credit chain. Depending on
     * the login state and the stored words, getCredits may itself call makeJsonArrayRequest again.
     */
    public void retryJsonLoad(View v) {
        AppController.getInstance().trackEvent("Retry Json data", "Retrying getting Json data ", "User has clicked retry Json data");
        makeJsonArrayRequest();
        getCredits();
    }

    /**
     * Parses the word JSON with Gson and bulk-inserts it off the main thread, then hides the
     * spinner and starts the version check.
     */
    class FillDataBaseAsyncTask extends AsyncTask {

        /**
         * JSON array text of word objects, either as received from the server or as cached.
         */
        private String wordsJson;

        public FillDataBaseAsyncTask(String wordsJson) {
            this.wordsJson = wordsJson;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            Type apiResponse = new TypeToken<List<WordModel>>() {
            }.getType();
            ArrayList<WordModel> wordModelList = new Gson().fromJson(wordsJson, apiResponse);
            db.getWordDao().insertWords(wordModelList);
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressBar != null)
                if (progressBar.getVisibility() == View.VISIBLE)
                    progressBar.setVisibility(View.GONE);
            checkAppVersion();
        }
    }

    /**
     * Returns an empty string when nothing has been cached, and makeJsonArrayRequest treats that
     * as having no offline data.
     */
    private String getServerData() {
        return sharedPreferences.getString(PREF_KEY_SERVER_SAVE_DATA, "");
    }

    /**
     * apply() writes to disk asynchronously, while the in-memory value is updated at once.
     */
    private void setServerData(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_KEY_SERVER_SAVE_DATA, data);
        editor.apply();
    }

    /**
     * Makes sure a device UUID exists. When online, it posts the version code to the version-check
     * endpoint: a successful reply is stored as update_response and as the company-ad preference
     * before the launch. On an error, the app launches only if words are stored; otherwise an
     * error snackbar is shown. When offline, either a stored company-ad reply or stored words is
     * enough to launch.
     */
    private void checkAppVersion() {

        if (UserPreferences.getInstance().getUUID().trim().length() == 0)
            UserPreferences.getInstance().setUUID(getUUID());

        if (Utils.isNetworkAvailable(this)) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A version code of 0 means the package lookup failed, and in that case an empty
                // JSON body is sent.
                if (appVersion() > 0) {
                    jsonObject.put("version_number", appVersion());
                    jsonObject.put("is_android", true);
                }
                VolleyRequest volleyRequest = new VolleyRequest(this, Constants.VERSION_CHECK, jsonObject.toString(), new ServerResponseListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            update_response = response.toString();
                            UserPreferences.getInstance().setCompanyAd(update_response);
                        }
                        //Launch the main page
                        launchMainActivity();
                    }

                    @Override
                    public void onSuccess(JSONObject response, int requestCode) {

                    }

                    @Override
                    public void onError(String error) {
                        if (db.getWordDao().getAll().size() > 0)
                            launchMainActivity();
                        else
                            showErrorMessage("You have lost internet connection...");
                    }
                });
                volleyRequest.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (UserPreferences.getInstance().getCompanyAd().length() > 0) {
                try {
                    new JSONObject(UserPreferences.getInstance().getCompanyAd());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                launchMainActivity();
            } else if (db.getWordDao().getAll().size() > 0) {
                launchMainActivity();
            } else
                showErrorMessage("You have lost internet connection...");
        }
    }

    /**
     * Performs the same lookup as getVersionCode, returning the installed versionCode or 0 when
     * the lookup fails.
     */
    public int appVersion() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info;
        int versionCode = 0;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Branch init
        Branch.getInstance().initSession(new Branch.BranchUniversalReferralInitListener() {
            @Override
            public void onInitFinished(BranchUniversalObject universalObject, LinkProperties linkProperties, BranchError error) {
                if (error != null) {
                    Log.i("MyApp", error.getMessage());
                }
            }
        }, this.getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent, so the next onStart passes the new intent's data to Branch
        // instead of the data from the first launch.
        this.setIntent(intent);
    }
}
