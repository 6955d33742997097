/*
 * Keeps the app's user state, feature flags, credit balances and list positions as typed key/value
 * pairs in one Android SharedPreferences store named "volt", reached through a single lazily
 * created instance. Most getters read one fixed key and return a fixed default when it is absent,
 * and most setters write that key through an editor and apply it. The in-memory value changes at
 * once, and the disk write happens in the background. Beside the storage sit a credit check that
 * sums two stored balances, a dialog launcher, a timestamp parser and an apostrophe escaper.
 * Clearing removes every key in the store in one synchronous commit.
 */
package com.torberen.volt.volt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import com.torberen.volt.volt.Dialogs.EarnCreditDialog;
import com.torberen.volt.volt.callbacks.DialogListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
This class is for storing/retrieving values in/from the app's shared preferences
*/

public class UserPreferences {

    /**
     * Shared instance, created on the first getInstance call and returned by every later one, so
     * all callers read and write through the same preferences handle.
     */
    private static UserPreferences userPreferences;
    /**
     * Handle to the "volt" store, set once in the constructor and used by every accessor below.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Private so that instances come only from getInstance; the store itself is obtained from
     * AppController under the name "volt".
     */
    private UserPreferences() {
        sharedPreferences = AppController.getSharedPreferences("volt");
    }

    /**
     * Builds the instance on the first call only. Later calls return the same object, so a value
     * set through one caller is visible to every other.
     */
    public static UserPreferences getInstance() {
        if (userPreferences == null) {
            userPreferences = new UserPreferences();
        }
        return userPreferences;
    }

    public int getCurrentSlideNumber() {
        // Returns 0 when no slide number has been saved, as on a fresh install or after
        // clearSharedPreference.
        return sharedPreferences.getInt("SlideCount", 0);
    }

    public void setCurrentSlideNumber(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("SlideCount", number);
        // apply updates the in-memory map immediately and writes to disk asynchronously, so a
        // getter called right after sees the new value; every setter below except
        // clearSharedPreference follows this pattern.
        editor.apply();
    }

    public void setScreeHeight(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("SCHEIGHT", number);
        editor.apply();
    }

    /**
     * Returns 0 until setScreeWidth has stored a width.
     */
    public int getScreenWidth() {
        return sharedPreferences.getInt("SCWIDTH", 0);
    }

    public void setScreeWidth(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("SCWIDTH", number);
        editor.apply();
    }

    public int getEarnedCredits() {
        // Unlike the other credit counters this one defaults to -1, which separates "never stored"
        // from a stored zero. shouldShowCreditsDialog adds the raw value, so an unset balance
        // counts as -1 there.
        return sharedPreferences.getInt("available_credit", -1);
    }

    public void setEarnedCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("available_credit", number);
        editor.apply();
    }

    public void setLoginstatus(boolean loginStatus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("LOGIN_STATUS", loginStatus);
        editor.apply();
    }

    /**
     * Reads "isSubscribe", a key separate from the "is_subscribed" flag behind isSubscribedUser;
     * the two are set independently and can hold different values.
     */
    public boolean isSubscribed() {
        return sharedPreferences.getBoolean("isSubscribe", false);
    }

    public void setSubscribe(boolean subscribeUser) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isSubscribe", subscribeUser);
        editor.apply();
    }

    public boolean isUpdated() {
        return sharedPreferences.getBoolean("isUpdated", false);
    }

    public void setUpdated(boolean loginStatus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isUpdated", loginStatus);
        editor.apply();
    }

    public boolean isCreditDialogShown() {
        // Shares the "isTaken" key with setRetakeCreditDialog, so within this class only that
        // setter or clearSharedPreference changes what this returns.
        return sharedPreferences.getBoolean("isTaken", false);
    }

    public void setRetakeCreditDialog(boolean retakeStatus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTaken", retakeStatus);
        editor.apply();
    }

    /**
     * Returns false until setLoginstatus stores true, and false again after clearSharedPreference.
     */
    public boolean getLoginStatus() {
        return sharedPreferences.getBoolean("LOGIN_STATUS", false);
    }

    public void setProfileImageUrl(String photoUrl) {
        // A null URL is ignored and any stored URL is kept, whereas Editor.putString with null
        // would remove the key.
        if (photoUrl != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("PROFILE_URL", photoUrl);
            editor.apply();
        }
    }

    public void setSubscribedUser(boolean setSubscribedUser) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_subscribed", setSubscribedUser);
        editor.apply();
    }

    /**
     * Backed by "is_subscribed"; see isSubscribed for the other subscription flag.
     */
    public boolean isSubscribedUser() {
        return sharedPreferences.getBoolean("is_subscribed", false);
    }

    /**
     * Returns an empty string rather than null when no URL has been stored.
     */
    public String getProfileImageUrl() {
        return sharedPreferences.getString("PROFILE_URL", "");
    }

    public void setUsername(String username) {
        if (username != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("USER_NAME", username);
            editor.apply();
        }
    }

    /**
     * The end date is kept as the raw string the caller gave. getTimeStamp can turn it into a
     * Calendar if it follows the yyyy-MM-dd HH:mm:ss pattern.
     */
    public String getSubscriptionenDate() {
        return sharedPreferences.getString("subscribe_end", "");
    }

    public void setSubscriptionenDate(String date) {
        // Same null guard as the profile URL: null leaves the stored end date unchanged.
        if (date != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("subscribe_end", date);
            editor.apply();
        }
    }

    public String getuserName() {
        return sharedPreferences.getString("USER_NAME", "");
    }

    public void setUUID(String uuid) {
        // null leaves any stored UUID in place, while an empty string overwrites it.
        if (uuid != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("USER_UUID", uuid);
            editor.apply();
        }
    }

    public String getUUID() {
        return sharedPreferences.getString("USER_UUID", "");
    }

    /**
     * There is no null check here. Passing null removes "Test_Result", so getTestResult falls back
     * to "".
     */
    public void setTestResult(String username) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Test_Result", username);
        editor.apply();
    }

    public String getTestResult() {
        return sharedPreferences.getString("Test_Result", "");
    }

    /**
     * Only ever stores true; within this class the flag goes back to false only when
     * clearSharedPreference wipes the store.
     */
    public void setTestInstructionStatus() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("INSTRUCTION_STATUS", true);
        editor.apply();
    }

    public boolean getTestInstructionStatus() {
        return sharedPreferences.getBoolean("INSTRUCTION_STATUS", false);
    }

    public void setNewlyAddedFeature(boolean status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("new_feature", status);
        editor.apply();
    }

    public boolean getNewlyAddedFeature() {
        return sharedPreferences.getBoolean("new_feature", false);
    }

    public void setTestStatData(String testData) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("TEST_STAT", testData);
        editor.apply();
    }

    public String getTestStatData() {
        return sharedPreferences.getString("TEST_STAT", "");
    }

    /**
     * Builds one key per test type: testType "A" gives "ISLOCKED_A", so each type keeps its own
     * flag. A null testType becomes "ISLOCKED_null" through string concatenation.
     */
    public void setLockUpdate(String testType, boolean isLock) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ISLOCKED_" + testType, isLock);
        editor.apply();
    }

    /**
     * Returns "" until setUserLoginType stores a value; storing null removes the key and brings
     * back the "" default.
     */
    public String getUserLoginType() {
        return sharedPreferences.getString("LOGINTYPE_", "");
    }

    public void setUserLoginType(String loginType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LOGINTYPE_", loginType);
        editor.apply();
    }

    public boolean isAlreadyRated() {
        return sharedPreferences.getBoolean("ISRATED", false);
    }

    public void setBooleanIsAlreadyRated(boolean isRated) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ISRATED", isRated);
        editor.apply();
    }

    /**
     * Sums earned and purchased credits and reports whether the total falls short of
     * credit_points. With earned 3, purchased 2 and credit_points 5, the total is 5, not below 5,
     * so the result is false. With earned never stored (-1) and purchased 5, the total is 4 and
     * the result is true.
     */
    public boolean shouldShowCreditsDialog(int credit_points) {
        int totalCredit = getInstance().getEarnedCredits() + getInstance().getPurchasedCredits();
        if (totalCredit < credit_points) {
            return true;
        } else {
            return false;
        }
    }

    public void showCreditsDialog(Context context, DialogListener earnDialogListener) {
        // The dialog gets the caller's context and listener. Its window is stretched to
        // MATCH_PARENT in both directions and centred before show displays it.
        EarnCreditDialog earnCreditDialog = new EarnCreditDialog(context, earnDialogListener);
        Window window = earnCreditDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        earnCreditDialog.show();
    }

    /**
     * Defaults to 0 when no GIF sequence position has been saved.
     */
    public int getLastSavedGifSequence() {
        return sharedPreferences.getInt("gif_sequence", 0);
    }

    public void setLastGifSequence(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("gif_sequence", number);
        editor.apply();
    }

    /**
     * Returns "" when no number is stored.
     */
    public String getUserMobileNo() {
        return sharedPreferences.getString("mobile_number", "");
    }

    /**
     * There is no null guard here, so null removes the mobile number.
     */
    public void setUserMobile(String number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("mobile_number", number);
        editor.apply();
    }

    public int getGifEndIndex() {
        return sharedPreferences.getInt("end_index", 0);
    }

    public void setGifEndIndex(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("end_index", number);
        editor.apply();
    }

    /**
     * Returns 0 until a daily free credit value is stored. This class keeps no date for it, so any
     * daily reset is up to the callers.
     */
    public int getDailyFreeCredits() {
        return sharedPreferences.getInt("free_credits", 0);
    }

    public void setDailyFreeCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("free_credits", number);
        editor.apply();
    }


    /**
     * Parses d with the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and returns
     * it as a Calendar. Returns null for a null or empty string, or when parsing throws; the stack
     * trace is printed and the exception is not rethrown. SimpleDateFormat is lenient by default,
     * so out-of-range fields roll over instead of failing, and parse ignores trailing text.
     */
    public Calendar getTimeStamp(String d) {
        try {
            if (d != null && d.length() > 0) {
                // A new formatter is made on each call, so no SimpleDateFormat, which is not
                // thread-safe, is shared between calls.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatter.parse(d);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                return instance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Defaults to 0; together with getEarnedCredits it forms the total checked by
     * shouldShowCreditsDialog.
     */
    public int getPurchasedCredits() {
        return sharedPreferences.getInt("buy_credits", 0);
    }

    /**
     * Doubles every apostrophe, so "it's" becomes "it''s", the escaping used inside SQL string
     * literals. val must not be null, or String.replace throws NullPointerException.
     */
    public String escapeSingleQuote(String val) {
        return val.replace("'", "''");
    }

    public void setPurchasedCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("buy_credits", number);
        editor.apply();
    }

    /**
     * This and the other per-activity credit counters below default to 0 and store any int they
     * are given, including negatives. None of them is part of the total used by
     * shouldShowCreditsDialog.
     */
    public int getGIFCredit() {
        return sharedPreferences.getInt("gif_credit", 0);
    }

    public void setGIFCredit(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("gif_credit", number);
        editor.apply();
    }

    public int getWORDCredits() {
        return sharedPreferences.getInt("word_credit", 0);
    }

    public void setWORDCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("word_credit", number);
        editor.apply();
    }

    /**
     * Retake-test credits live under their own key, "retake_test_credit", separate from
     * test_credit.
     */
    public int getRETAKE_TESTCredits() {
        return sharedPreferences.getInt("retake_test_credit", 0);
    }

    public void setRETAKE_TESTCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("retake_test_credit", number);
        editor.apply();
    }

    public int getVideoCredits() {
        return sharedPreferences.getInt("video_credit", 0);
    }

    public void setVideoCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("video_credit", number);
        editor.apply();
    }

    public int getPosterCredits() {
        return sharedPreferences.getInt("poster_credit", 0);
    }

    public void setPosterCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("poster_credit", number);
        editor.apply();
    }


    public int getSurveyCredits() {
        return sharedPreferences.getInt("survey_credit", 0);
    }

    public void setSurveyCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("survey_credit", number);
        editor.apply();
    }

    public int getWatchingAdCredits() {
        return sharedPreferences.getInt("watching_ad_credit", 0);
    }

    public void setWatchingAdCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("watching_ad_credit", number);
        editor.apply();
    }

    /**
     * Uses "poster_end_index", a different key from the "poster_end" behind getPosterPageEndIndex,
     * so the two positions are stored independently.
     */
    public int getPostersEndIndex() {
        return sharedPreferences.getInt("poster_end_index", 0);
    }

    public void setPostersEndIndex(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("poster_end_index", number);
        editor.apply();
    }

    public int getSuggestKeyCredits() {
        return sharedPreferences.getInt("suggest_key_credit", 0);
    }

    public void setSuggestKeyCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("suggest_key_credit", number);
        editor.apply();
    }

    /**
     * The matching setter, setMistakeHunterCredits, appears further down after the app-install
     * pair.
     */
    public int getMistakeHunterCredits() {
        return sharedPreferences.getInt("mistake_hunter_credit", 0);
    }


    /**
     * Stored under "app_install_credit" like the other counters. Despite the "credit" key name, it
     * is not added by shouldShowCreditsDialog either.
     */
    public void setAppInstallationPoint(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("app_install_credit", number);
        editor.apply();
    }

    public int getAppInstallationPoint() {
        return sharedPreferences.getInt("app_install_credit", 0);
    }

    public void setMistakeHunterCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("mistake_hunter_credit", number);
        editor.apply();
    }

    public int getShareWithFriendCredits() {
        return sharedPreferences.getInt("share_friend_credits", 0);
    }

    public void setShareWithFriendCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("share_friend_credits", number);
        editor.apply();
    }

    public int getTestCredits() {
        return sharedPreferences.getInt("test_credit", 0);
    }

    public void setTestCredits(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("test_credit", number);
        editor.apply();
    }

    /**
     * Defaults to 0 when no category sequence position has been saved.
     */
    public int getLastSavedCatSequence() {
        return sharedPreferences.getInt("cat_sequence", 0);
    }

    public void setLastCatSequence(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("cat_sequence", number);
        editor.apply();
    }

    public int getCatEndIndex() {
        return sharedPreferences.getInt("cat_end_index", 0);
    }

    public void setCatEndIndex(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("cat_end_index", number);
        editor.apply();
    }

    /**
     * Backed by "poster_end"; see getPostersEndIndex for the separate "poster_end_index" value.
     */
    public int getPosterPageEndIndex() {
        return sharedPreferences.getInt("poster_end", 0);
    }

    public void setPosterPageEndIndex(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("poster_end", number);
        editor.apply();
    }

    public int getRootEndIndex() {
        return sharedPreferences.getInt("root_end", 0);
    }

    public void setRootEndIndex(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("root_end", number);
        editor.apply();
    }

    /**
     * The caller's date string is itself the key, so each distinct string gets its own counter
     * starting at 0. getPollfishCount uses the same scheme, so the two pairs read and write one
     * shared entry when given the same string.
     */
    public int getAdShownCount(String date) {
        return sharedPreferences.getInt(date, 0);
    }

    /**
     * Stores number as given; counting up means reading with getAdShownCount and writing back the
     * incremented value.
     */
    public void setAdShownCount(String date, int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(date, number);
        editor.apply();
    }

    /**
     * Reads the same date-keyed entry that getAdShownCount would read for the same string.
     */
    public int getPollfishCount(String date) {
        return sharedPreferences.getInt(date, 0);
    }

    /**
     * Overwrites whatever int is stored under date, including a value written by setAdShownCount.
     */
    public void setPollfishCount(String date, int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(date, number);
        editor.apply();
    }

    public boolean isFacebookLogin() {
        return sharedPreferences.getBoolean("isFblogin", false);
    }

    public void setIsFacebookLogin(boolean isFblog) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFblogin", isFblog);
        editor.apply();
    }


    /**
     * Returns 0 when no sync time has been stored. The long is kept exactly as the caller gave it,
     * with no unit applied here.
     */
    public long getLAstSyncTime() {
        return sharedPreferences.getLong("lastSyncTime", 0);
    }

    public void setLastSyncTime(long lastSyncTime) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("lastSyncTime", lastSyncTime);
        editor.apply();
    }

    /**
     * Defaults to false until setCatGoingRight stores a value.
     */
    public boolean isCatGoingRight() {
        return sharedPreferences.getBoolean("isCatGoingRight", false);
    }

    public void setCatGoingRight(boolean isGoing) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isCatGoingRight", isGoing);
        editor.apply();
    }

    public boolean isMemoryGoingRight() {
        return sharedPreferences.getBoolean("isMemoryGoingRight", false);
    }

    public void setMemoryGoingRight(boolean isGoing) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isMemoryGoingRight", isGoing);
        editor.apply();
    }

    /**
     * Returns "" when no share day has been stored.
     */
    public String getSharedDay_fb() {
        return sharedPreferences.getString("shared_day_fb", "");
    }

    public void setShared_day_fb(String sharedDay) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("shared_day_fb", sharedDay);
        editor.apply();
    }

    /**
     * Defaults to 0 when no news position has been saved.
     */
    public int getNewsEndIndex() {
        return sharedPreferences.getInt("news_index", 0);
    }

    public void setNewsEndIndex(int newsIndex) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("news_index", newsIndex);
        editor.apply();
    }

    public String getNewsUpdateDate() {
        return sharedPreferences.getString("news_update", "");
    }

    public void setNewsUpdateDate(String date) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("news_update", date);
        editor.apply();
    }

    /**
     * Returns -1 when no day has been stored, unlike the 0 defaults of most int keys, so any
     * stored day, including 0, can be told apart from none.
     */
    public int getNewsUpdateDay() {
        return sharedPreferences.getInt("news_day", -1);
    }

    public void setNewsUpdateDay(int day) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("news_day", day);
        editor.apply();
    }

    public void setGifTutorialVisible(boolean tutorialVisible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_gif_tutorial_visible", tutorialVisible);
        editor.apply();
    }

    /**
     * Returns false until setGifTutorialVisible stores true.
     */
    public boolean getGifTutorialVisible() {
        return sharedPreferences.getBoolean("is_gif_tutorial_visible", false);
    }

    /**
     * Removes every key in the "volt" store, including credits, login and subscription flags, the
     * UUID and the date-keyed counters. commit writes synchronously on the calling thread, unlike
     * the background apply used by the setters.
     */
    public void clearSharedPreference() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * The key is "is_tutorial_word_of_the_day" whatever the method name says; it defaults to
     * false.
     */
    public boolean isTutorial_Word_of_the_activity() {
        return sharedPreferences.getBoolean("is_tutorial_word_of_the_day", false);
    }

    public void setTutorial_Word_of_the_activity(boolean tutLearned) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_tutorial_word_of_the_day", tutLearned);
        editor.apply();
    }

    /**
     * This and the other first-time flags below default to false, so a fresh or cleared store
     * reads as "not yet done".
     */
    public boolean isFirstTimeNews() {
        return sharedPreferences.getBoolean("first_time_news", false);
    }

    public void setFirstTimeNews(boolean tutLearned) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first_time_news", tutLearned);
        editor.apply();
    }

    public boolean isFirstTimePosters() {
        return sharedPreferences.getBoolean("first_time_posters", false);
    }

    public void setFirstTimePosters(boolean tutLearned) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first_time_posters", tutLearned);
        editor.apply();
    }

    public boolean isFirstTimeLearnVideo() {
        return sharedPreferences.getBoolean("first_time_video", false);
    }

    public void setFirstTimeLearnVideo(boolean tutLearned) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first_time_video", tutLearned);
        editor.apply();
    }


    /**
     * Returns "" when no value is stored. setCompanyAd has no null guard, so null removes the key.
     */
    public String getCompanyAd() {
        return sharedPreferences.getString("company_ad", "");
    }

    public void setCompanyAd(String companyAd) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("company_ad", companyAd);
        editor.apply();
    }
}
