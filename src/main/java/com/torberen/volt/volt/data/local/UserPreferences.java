/*
 * Keeps the app's per-user settings, counters and cached JSON strings in one SharedPreferences
 * file, obtained from AppController and reached through a single lazily created instance. Each
 * setter opens an editor, puts one value under its key and calls apply(), so the write is queued
 * in the background. The one exception is clearSharedPreference, which uses commit(). Getters
 * return a default when a key is missing: usually 0, false or "", but -1 for earned credits and
 * the news day, and null for product data, country and device id. Beyond storage, it can check
 * whether earned plus purchased credits cover a cost, show a full-screen EarnCreditDialog, parse
 * "yyyy-MM-dd HH:mm:ss" timestamps and double single quotes.
 */
package com.torberen.volt.volt.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.torberen.volt.volt.callbacks.DialogListener;
import com.torberen.volt.volt.dialogs.EarnCreditDialog;
import com.torberen.volt.volt.views.AppController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Most keys here are fixed literals, but several methods take the key from the caller: the String
 * overloads of the slide number, the ad-shown and Pollfish counts, and the listening position.
 * These share the same file with the fixed keys. A caller key such as "age" or "SlideCount" would
 * therefore read or overwrite the entry another accessor uses.
 */
public class UserPreferences {
    /**
     * Assigned once in the constructor and used by every accessor; if
     * AppController.getSharedPreferences() returned null, every later get or set would throw a
     * NullPointerException.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Holds the one instance handed out by getInstance(), so all callers read and write through
     * the same preferences object.
     */
    private static UserPreferences userPreferences;

    /**
     * Private, so instances can only come from getInstance(); the preferences file is fetched here
     * once and not refreshed later.
     */
    private UserPreferences() {
        sharedPreferences = AppController.getSharedPreferences();
    }


    /**
     * The instance is created on the first call and reused on every call after that; nothing
     * resets it, including clearSharedPreference().
     */
    public static UserPreferences getInstance() {
        if (userPreferences == null) {
            userPreferences = new UserPreferences();
        }
        return userPreferences;
    }

    /**
     * Reads the fixed key "SlideCount"; returns 0 when it has never been set.
     */
    public int getCurrentSlideNumber() {
        int num = 0;
        num = sharedPreferences.getInt("SlideCount", 0);
        return num;
    }

    public void setCurrentSlideNumber(int number) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("SlideCount", number);
        editor.apply();
    }

    /**
     * The same lookup with a caller-chosen key, so getCurrentSlideNumber("SlideCount") returns
     * exactly what the no-argument version returns; an unknown key yields 0.
     */
    public int getCurrentSlideNumber(String CODE) {
        int num = 0;
        num = sharedPreferences.getInt(CODE, 0);
        return num;
    }

    /**
     * Writes under the caller's key; passing "SlideCount" updates the value seen by the
     * no-argument getter.
     */
    public void setCurrentSlideNumber(String CODE, int number) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CODE, number);
        editor.apply();
    }

    /**
     * Stores the value under "SCHEIGHT", a key separate from the "SCWIDTH" key used for the width.
     */
    public void setScreeHeight(int hheight) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("SCHEIGHT", hheight);
        editor.apply();
    }

    /**
     * Returns 0 until setScreeWidth has stored a value.
     */
    public int getScreenWidth() {

        int i = 0;
        i = sharedPreferences.getInt("SCWIDTH", 0);
        return i;

    }

    public void setScreeWidth(int width) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("SCWIDTH", width);
        editor.apply();
    }

    /**
     * Defaults to -1 rather than 0, so "never set" can be told apart from a stored zero. Callers
     * that add this to other counts see one less until a value is saved.
     */
    public int getEarnedCredits() {
        return sharedPreferences.getInt("available_credit", -1);
    }

    public void setEarnedCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("available_credit", credits);
        editor.apply();
    }

    /**
     * Written under "LOGIN_STATUS", the key read back by getLoginStatus().
     */
    public void setLoginstatus(boolean flag) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("LOGIN_STATUS", flag);
        editor.apply();
    }

    /**
     * Reads "isSubscribe", a different key from the "is_subscribed" used by isSubscribedUser().
     * Setting one flag never changes the other.
     */
    public boolean isSubscribed(){
        return sharedPreferences.getBoolean("isSubscribe",false);
    }

    public void setSubscribe(boolean isSubscribe){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean("isSubscribe",isSubscribe);
        editor.apply();
    }

    /**
     * False until setUpdated(true) has been called, and again after clearSharedPreference().
     */
    public boolean isUpdated(){
        return sharedPreferences.getBoolean("isUpdated",false);
    }

    public void setUpdated(boolean isUpdated){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean("isUpdated",isUpdated);
        editor.apply();
    }
    /**
     * Shares the "isTaken" key with setRetakeCreditDialog, so calling setRetakeCreditDialog(true)
     * makes this return true.
     */
    public boolean isCreditDialogShown() {
        return sharedPreferences.getBoolean("isTaken", false);
    }

    public void setRetakeCreditDialog(boolean flag) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTaken", flag);
        editor.apply();
    }


    public boolean getLoginStatus() {
        return sharedPreferences.getBoolean("LOGIN_STATUS", false);
    }

    /**
     * Independent of isSubscribed(): this one reads "is_subscribed", written only by
     * setSubscribedUser.
     */
    public boolean isSubscribedUser(){
        return sharedPreferences.getBoolean("is_subscribed",false);
    }

    public void setSubscribedUser(boolean isSubscribe){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean("is_subscribed",isSubscribe);
        editor.apply();
    }

    /**
     * Returns "" when no URL was saved, so callers must check for an empty string rather than
     * null.
     */
    public String getProfileImageUrl() {
        String url = sharedPreferences.getString("PROFILE_URL", "");
        return url;
    }

    /**
     * A null argument is ignored and leaves the previously stored URL in place; an empty string is
     * stored as given.
     */
    public void setProfileImageUrl(String profileUrl) {
        if (profileUrl != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("PROFILE_URL", profileUrl);
            editor.apply();
        }
    }

    /**
     * Null is skipped, keeping the old name under "USER_NAME"; this key is separate from the
     * "name" key written by saveName.
     */
    public void setUsername(String name) {
        if (name != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("USER_NAME", name);
            editor.apply();
        }
    }

    public String getSubscriptionenDate(){
        return sharedPreferences.getString("subscribe_end","");
    }

    /**
     * The end date is kept as an opaque string; null is ignored, and the getter returns "" when
     * nothing was stored.
     */
    public void setSubscriptionenDate(String sb_date){
        if(sb_date!=null){
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putString("subscribe_end",sb_date);
            editor.apply();
        }
    }

    public String getuserName() {
        String userName = sharedPreferences.getString("USER_NAME", "");
        return userName;
    }

    public String getUUID() {
        String uuid = sharedPreferences.getString("USER_UUID", "");
        return uuid;
    }

    /**
     * Null leaves any earlier UUID untouched, so there is no way to clear it except
     * clearSharedPreference().
     */
    public void setUUID(String uuid) {
        if (uuid != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("USER_UUID", uuid);
            editor.apply();
        }
    }

    public String getTestResult() {
        String test = sharedPreferences.getString("Test_Result", "");
        return test;
    }

    /**
     * Unlike the null-guarded setters above, null is passed straight through. Editor.putString
     * with null removes the key, after which getTestResult() returns "".
     */
    public void setTestResult(String str) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Test_Result", str);
        editor.apply();
    }

    /**
     * Takes no argument and always stores true; the only way back to false is
     * clearSharedPreference().
     */
    public void setTestInstructionStatus() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("INSTRUCTION_STATUS", true);
        editor.apply();
    }

    public boolean getTestInstructionStatus() {
        return sharedPreferences.getBoolean("INSTRUCTION_STATUS", false);
    }

    public boolean getNewlyAddedFeature(){
        return sharedPreferences.getBoolean("new_feature",false);
    }

    public void setNewlyAddedFeature(boolean is_new){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean("new_feature",is_new);
        editor.apply();
    }

    public String getTestStatData() {
        String data = sharedPreferences.getString("TEST_STAT", "");
        return data;
    }

    /**
     * Stored as one string under "TEST_STAT" with no null check; null removes the entry and the
     * getter then returns "".
     */
    public void setTestStatData(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("TEST_STAT", data);
        editor.apply();
    }

    /**
     * The key is built from the argument, e.g. testType "math" is stored under "ISLOCKED_math".
     * Each test type gets its own flag, and a null testType produces the key "ISLOCKED_null".
     */
    public void setLockUpdate(String testType, boolean bool) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ISLOCKED_" + testType, bool);
        editor.apply();
    }


    /**
     * Despite the trailing underscore, "LOGINTYPE_" is a fixed key and is not combined with any
     * suffix.
     */
    public String getUserLoginType() {
        String type = sharedPreferences.getString("LOGINTYPE_", "");
        return type;
    }

    public void setUserLoginType(String logintype) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LOGINTYPE_", logintype);
        editor.apply();
    }

    public boolean isAlreadyRated() {
        return sharedPreferences.getBoolean("ISRATED", false);
    }

    /**
     * Stores the flag read by isAlreadyRated(); defaults to false until this is called.
     */
    public void setBooleanIsAlreadyRated(boolean flag) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ISRATED", flag);
        editor.apply();
    }

    /**
     * Returns true when earned plus purchased credits are below the cost. For example, earned 3
     * and purchased 2 give 5, so a cost of 5 returns false and a cost of 6 returns true. Earned
     * credits default to -1, so with nothing saved the sum is -1 and any cost of 0 or more returns
     * true. getInstance() here is the same object as this.
     */
    public boolean shouldShowCreditsDialog(int credit) {
        boolean flag = false;
        if (getInstance().getEarnedCredits() + getInstance().getPurchasedCredits() < credit) {

            flag = true;
        }
        return flag;
    }

    /**
     * Builds the dialog with the caller's listener, then stretches its window to MATCH_PARENT in
     * both directions and centers it. This happens before show(), so the dialog appears
     * full-screen on the given context.
     */
    public void showCreditsDialog(Context context, final DialogListener buttonClickListener) {

        //show credit dialog
        EarnCreditDialog creditDialog = new EarnCreditDialog(context, buttonClickListener);
        Window window = creditDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        creditDialog.show();

    }

    /**
     * Read from "gif_sequence", which is written by setLastGifSequence; 0 when unset.
     */
    public int getLastSavedGifSequence() {
        int num = 0;
        num = sharedPreferences.getInt("gif_sequence", 0);
        return num;
    }

    public void setLastGifSequence(int num) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("gif_sequence", num);
        editor.apply();
    }

    public String getUserMobileNo() {
        return sharedPreferences.getString("mobile_number", "");
    }

    public void setUserMobile(String mobile_no) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("mobile_number", mobile_no);
        editor.apply();
    }

    /**
     * Reads "end_index"; 0 when unset, and separate from the poster, category, root and news end
     * indexes below.
     */
    public int getGifEndIndex() {
        int num = 0;
        num = sharedPreferences.getInt("end_index", 0);
        return num;
    }

    public void setGifEndIndex(int num) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("end_index", num);
        editor.apply();
    }

    /**
     * Defaults to 0, unlike getEarnedCredits(), which defaults to -1.
     */
    public int getDailyFreeCredits() {
        return sharedPreferences.getInt("free_credits", 0);
    }

    public void setDailyFreeCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("free_credits", credits);
        editor.apply();
    }

    /**
     * Parses with "yyyy-MM-dd HH:mm:ss" in the default locale and time zone. It returns null when
     * the input is null or empty, or when parsing throws; in that case the stack trace is printed
     * and nothing is rethrown. The format is lenient and parse(String) reads from the start, so
     * out-of-range fields roll over and trailing characters after the seconds are ignored.
     */
    public Calendar getTimeStamp(String timeStamp) {
        Calendar calendar = null;
        try {
            if (timeStamp != null && timeStamp.length() > 0) {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeStamp);
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Added to getEarnedCredits() in shouldShowCreditsDialog; defaults to 0.
     */
    public int getPurchasedCredits() {
        return sharedPreferences.getInt("buy_credits", 0);
    }

    public void setPurchasedCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("buy_credits", credits);
        editor.apply();
    }

    /**
     * Replaces each single quote with two, e.g. "it's" becomes "it''s"; a null argument throws a
     * NullPointerException.
     */
    public String escapeSingleQuote(String string) {
        return string.replace("'", "''");
    }

    /**
     * Each reward source below keeps its own counter under a separate key, all defaulting to 0.
     * None of them is summed by shouldShowCreditsDialog, which uses only the earned and purchased
     * totals.
     */
    public int getGIFCredit() {
        return sharedPreferences.getInt("gif_credit", 0);
    }

    public void setGIFCredit(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("gif_credit", credits);
        editor.apply();
    }

    public int getWORDCredits() {
        return sharedPreferences.getInt("word_credit", 0);
    }

    public void setWORDCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("word_credit", credits);
        editor.apply();
    }

    public int getRETAKE_TESTCredits() {
        return sharedPreferences.getInt("retake_test_credit", 0);
    }

    public void setRETAKE_TESTCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("retake_test_credit", credits);
        editor.apply();
    }

    public int getVideoCredits() {
        return sharedPreferences.getInt("video_credit", 0);
    }

    public void setVideoCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("video_credit", credits);
        editor.apply();
    }

    public int getPosterCredits() {
        return sharedPreferences.getInt("poster_credit", 0);
    }

    public void setPosterCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("poster_credit", credits);
        editor.apply();
    }

    public int getSurveyCredits() {
        return sharedPreferences.getInt("survey_credit", 0);
    }

    public void setSurveyCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("survey_credit", credits);
        editor.apply();
    }

    public int getWatchingAdCredits() {
        return sharedPreferences.getInt("watching_ad_credit", 0);
    }

    public void setWatchingAdCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("watching_ad_credit", credits);
        editor.apply();
    }


    /**
     * Reads "poster_end_index", a different key from the "poster_end" used by
     * getPosterPageEndIndex(), so the two values are stored independently.
     */
    public int getPostersEndIndex() {
        int num = 0;
        num = sharedPreferences.getInt("poster_end_index", 0);
        return num;
    }

    public void setPostersEndIndex(int num) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("poster_end_index", num);
        editor.apply();
    }

    public int getSuggestKeyCredits() {
        return sharedPreferences.getInt("suggest_key_credit", 0);
    }

    public void setSuggestKeyCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("suggest_key_credit", credits);
        editor.apply();
    }

    public int getMistakeHunterCredits() {
        return sharedPreferences.getInt("mistake_hunter_credit", 0);
    }

    public void setMistakeHunterCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("mistake_hunter_credit", credits);
        editor.apply();
    }

    /**
     * Same pattern as the credit counters, stored under "app_install_credit" with a default of 0.
     */
    public int getAppInstallationPoint() {
        return sharedPreferences.getInt("app_install_credit", 0);
    }

    public void setAppInstallationPoint(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("app_install_credit", credits);
        editor.apply();
    }

    public int getShareWithFriendCredits() {
        return sharedPreferences.getInt("share_friend_credits", 0);
    }

    public void setShareWithFriendCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("share_friend_credits", credits);
        editor.apply();
    }


    public int getTestCredits() {
        return sharedPreferences.getInt("test_credit", 0);
    }

    public void setTestCredits(int credits) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("test_credit", credits);
        editor.apply();
    }

    /**
     * Reads "cat_sequence", independent of "cat_end_index" below; both default to 0.
     */
    public int getLastSavedCatSequence() {
        int num = 0;
        num = sharedPreferences.getInt("cat_sequence", 0);
        return num;
    }

    public void setLastCatSequence(int num) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("cat_sequence", num);
        editor.apply();
    }

    public int getCatEndIndex() {
        int num = 0;
        num = sharedPreferences.getInt("cat_end_index", 0);
        return num;
    }

    public void setCatEndIndex(int num) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("cat_end_index", num);
        editor.apply();
    }

    /**
     * Reads "poster_end", not to be confused with "poster_end_index" used by getPostersEndIndex().
     */
    public int getPosterPageEndIndex() {
        int num = 0;
        num = sharedPreferences.getInt("poster_end", 0);
        return num;
    }

    public void setPosterPageEndIndex(int num) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("poster_end", num);
        editor.apply();
    }

    public int getRootEndIndex() {
        int num = 0;
        num = sharedPreferences.getInt("root_end", 0);
        return num;
    }

    public void setRootEndIndex(int num) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("root_end", num);
        editor.apply();
    }

    /**
     * Returns how many times ads were shown, stored under the given key.
     */
    public int getAdShownCount(String timeKey){
        // Returns 0 for a key that was never written.
        return sharedPreferences.getInt(timeKey,0);
    }

    /**
     * Writes straight under the caller's key. Because getPollfishCount and setPollfishCount use
     * the same key space, passing one timeKey to both families reads and overwrites one shared
     * entry.
     */
    public void setAdShownCount(String timeKey,int count){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(timeKey,count);
        editor.apply();
    }

    /**
     * Identical lookup to getAdShownCount: the same timeKey returns the same stored number.
     */
    public int getPollfishCount(String timeKey){
        return sharedPreferences.getInt(timeKey,0);
    }

    public void setPollfishCount(String timeKey,int count){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(timeKey,count);
        editor.apply();
    }

    public boolean isFacebookLogin() {
        return sharedPreferences.getBoolean("isFblogin", false);
    }

    public void setIsFacebookLogin(boolean is_login) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFblogin", is_login);
        editor.apply();
    }

    /**
     * Reads "lastSyncTime", which is set by setLastSyncTime. This is a different entry from the
     * "timeStamp" key used by saveLastSyncTime/getLastSyncTime, so the two sync times never mirror
     * each other.
     */
    public long getLAstSyncTime(){
        return sharedPreferences.getLong("lastSyncTime", 0);
    }

    public void setLastSyncTime(long timeStamp){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putLong("lastSyncTime",timeStamp);
        editor.apply();
    }

    /**
     * False until setCatGoingRight(true) is called; its "isMemoryGoingRight" counterpart is stored
     * separately.
     */
    public boolean isCatGoingRight() {
        return sharedPreferences.getBoolean("isCatGoingRight", false);
    }

    public void setCatGoingRight(boolean is_right) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isCatGoingRight", is_right);
        editor.apply();
    }

    public boolean isMemoryGoingRight() {
        return sharedPreferences.getBoolean("isMemoryGoingRight", false);
    }

    public void setMemoryGoingRight(boolean is_right) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isMemoryGoingRight", is_right);
        editor.apply();
    }

    /**
     * Kept as a raw string, "" when unset; no parsing is done here, though getTimeStamp can turn a
     * matching string into a Calendar.
     */
    public String getSharedDay_fb() {
       return sharedPreferences.getString("shared_day_fb", "");
    }

    public void setShared_day_fb(String timeStamp) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("shared_day_fb", timeStamp);
        editor.apply();
    }

    public int getNewsEndIndex() {
        int num = 0;
        num = sharedPreferences.getInt("news_index", 0);
        return num;
    }

    public void setNewsEndIndex(int num) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("news_index", num);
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
     * Defaults to -1 so an unset day cannot be mistaken for a stored 0.
     */
    public int getNewsUpdateDay() {

        return sharedPreferences.getInt("news_day", -1);
    }

    public void setNewsUpdateDay(int day) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("news_day", day);
        editor.apply();
    }

    public boolean getGifTutorialVisible(){
        return sharedPreferences.getBoolean("is_gif_tutorial_visible", false);
    }

    public void setGifTutorialVisible(boolean isVisible){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_gif_tutorial_visible", isVisible);
        editor.apply();
    }

    /**
     * Removes every key in the file, including credits, login state and all caller-keyed entries.
     * It uses commit(), so the call blocks until the write finishes; its success result is
     * discarded. Afterward the getters return their defaults, e.g. -1 for earned credits.
     */
    public void clearSharedPreference(){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Backed by "is_tutorial_word_of_the_day"; false until set.
     */
    public boolean isTutorial_Word_of_the_activity() {
        return sharedPreferences.getBoolean("is_tutorial_word_of_the_day", false);
    }

    public void setTutorial_Word_of_the_activity(boolean isVisible) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_tutorial_word_of_the_day", isVisible);
        editor.apply();
    }

    /**
     * The first-time flags below each use their own key and default to false, so they read false
     * before anything is stored.
     */
    public boolean isFirstTimeNews() {
        return sharedPreferences.getBoolean("first_time_news", false);
    }

    public void setFirstTimeNews(boolean isVisible){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first_time_news", isVisible);
        editor.apply();
    }

    public boolean isFirstTimePosters() {
        return sharedPreferences.getBoolean("first_time_posters", false);
    }

    public void setFirstTimePosters(boolean isVisible){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first_time_posters", isVisible);
        editor.apply();
    }

    public boolean isFirstTimeLearnVideo() {
        return sharedPreferences.getBoolean("first_time_video", false);
    }

    public void setFirstTimeLearnVideo(boolean isVisible){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first_time_video", isVisible);
        editor.apply();
    }

    /**
     * Returns "" when no ad string was saved.
     */
    public String getCompanyAd(){
        return sharedPreferences.getString("company_ad", "");
    }

    public void setCompanyAd(String ad){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("company_ad", ad);
        editor.apply();
    }

    /**
     * Version numbers default to 0, so any stored version greater than 0 counts as newer than an
     * empty store.
     */
    public int getSchoolDataVersion(){
        return sharedPreferences.getInt("schooldata_version", 0);
    }
    public void setSchoolDataVersion(int version){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("schooldata_version", version);
        editor.apply();
    }

    public int getProductDataVersion(){
        return sharedPreferences.getInt("productdata_version", 0);
    }
    public void setProductDataVersion(int version){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("productdata_version", version);
        editor.apply();
    }

    /**
     * Defaults to null, not "", so callers must null-check before parsing the JSON.
     */
    public String getProductData(){
        return sharedPreferences.getString("productdata", null);
    }
    public void setProductData(String productJson){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("productdata", productJson);
        editor.apply();
    }

    public int getCompetitiveDataVersion(){
        return sharedPreferences.getInt("competitivedata_version", 0);
    }

    public void setCompetitiveDataVersion(int version){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("competitivedata_version", version);
        editor.apply();
    }

    /**
     * Stored under "userdata"; getCountry() returns null until this is called.
     */
    public void saveCountry(String locationJson){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userdata", locationJson);
        editor.apply();
    }

    public String getCountry(){
        return sharedPreferences.getString("userdata", null);
    }

    /**
     * Writes "timeStamp", which getLastSyncTime() reads; setLastSyncTime writes a different key.
     */
    public void saveLastSyncTime(long time){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("timeStamp", time);
        editor.apply();
    }

    public long getLastSyncTime(){
        return sharedPreferences.getLong("timeStamp", 0);
    }

    /**
     * Uses the key "name", independent of "USER_NAME" from setUsername, and without that method's
     * null guard.
     */
    public void saveName(String name){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("name", name);
        editor.apply();
    }

    public String getName(){
        return sharedPreferences.getString("name", "");
    }

    public void saveEmail(String email){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("email", email);
        editor.apply();
    }

    public String getEmail(){
        return sharedPreferences.getString("email", "");
    }


    public void saveInterests(String interests){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("interests", interests);
        editor.apply();
    }

    public String getInterests(){
        return sharedPreferences.getString("interests", "");
    }


    /**
     * Stored as an int; getAge() returns 0 when no age was saved.
     */
    public void saveAge(int age){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("age", age);
        editor.apply();
    }

    public int getAge(){
        return sharedPreferences.getInt("age", 0);
    }

    /**
     * Kept as a string, returned as "" when unset.
     */
    public void saveStandard(String standard){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("standard", standard);
        editor.apply();
    }

    public String getStandard(){
        return sharedPreferences.getString("standard", "");
    }

    public void setBoardAds(String ads){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("board_ads", ads);
        editor.apply();
    }

    public String getBoardAds(){
        return sharedPreferences.getString("board_ads", "");
    }

    /**
     * The JSON is stored as given; the getter returns "" rather than null when nothing is saved.
     */
    public void setExamPosters(String examPostersJson){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("exam_posters", examPostersJson);
        editor.apply();
    }

    public String getExamPosters(){
        return sharedPreferences.getString("exam_posters", "");
    }

    /**
     * Returns null when no id has been stored, unlike most string getters here, which return "".
     */
    public String getId() {
        return sharedPreferences.getString("device_id", null);
    }

    public void setId(String regId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("device_id", regId);
        editor.apply();
    }


    public boolean getCouponAdded(){
        return sharedPreferences.getBoolean("coupon_added", false);
    }

    /**
     * Backed by "coupon_added"; false until set.
     */
    public void setCouponAdded(boolean added){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("coupon_added", added);
        editor.apply();
    }

    /**
     * The media id is used directly as the key, so positions for different media are kept apart.
     * An id matching any fixed key in this class would overwrite that setting.
     */
    public void saveListeningPosition(String mediaId, int currentPosition) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(mediaId, currentPosition);
        editor.apply();
    }

    /**
     * Returns 0 for a media id that has no saved position.
     */
    public int getListeningPosition(String mediaId) {
        return sharedPreferences.getInt(mediaId, 0);
    }
}
