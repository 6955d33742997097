/*
 * Robolectric tests of the app's broadcast and push handling: logout, package update, pushed
 * notifications and the install referral. setUp starts the test server and takes the shared
 * preferences, the application and the database. word() stores a word with its bookmark and
 * wrong-answer flags, and count() tallies credit_log entries by source. Each test sends a
 * broadcast or delivers a notification, then checks the server, preferences, database and started
 * activities.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.torberen.volt.volt.activities.LoginActivity;
import com.torberen.volt.volt.activities.SplashScreen;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.WordModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private UserPreferences prefs;
    private Application app;
    private VoltDatabase db;

    @Before
    public void setUp() {
        TestServer.start();
        prefs = UserPreferences.getInstance();
        app = RuntimeEnvironment.getApplication();
        db = VoltDatabase.getInstance(app);
    }

    private void word(int id, String text, boolean bookmarked, boolean wrong) {
        WordModel w = new WordModel();
        w.setId(id);
        w.setSerial_num(id);
        w.setWord(text);
        w.setFav(bookmarked);
        w.setFalse(wrong);
        db.getWordDao().insertWord(w);
    }

    private static int count(JsonArray log, String source) {
        int n = 0;
        for (JsonElement e : log)
            if (e.getAsJsonObject().get("credit_source").getAsString().equals(source))
                n++;
        return n;
    }

    @Test
    public void logoutSendsTheListsAndTheCreditLogAndLeavesTheUserSignedOut() throws Exception {
        String user = TestServer.signIn("receivers");
        // abate is only bookmarked and brevity is only marked wrong, so each should reach exactly
        // one server list.
        word(1, "abate", true, false);
        word(2, "brevity", false, true);
        CreditsModel row = new CreditsModel();
        row.setStatus("Debited");
        row.setCredit_source("Gif");
        row.setCredit_points(2);
        row.setInitial_credits(10);
        row.setFinal_credits(8);
        row.setDate("2024-05-01 10:00:00");
        row.setId_list("");
        db.getCreditDao().insertCreditsModel(row);

        // setPackage makes the broadcast explicit to this app, so a receiver declared in its
        // manifest receives it.
        app.sendBroadcast(new Intent("com.torberen.volt.volt.LOGOUT").setPackage(app.getPackageName()));
        // Logout counts as done only when the user is signed out and the local credit table is
        // empty.
        TestServer.await(() -> !prefs.getLoginStatus() && db.getCreditDao().getAll().isEmpty());
        assertEquals("[\"abate\"]", TestServer.server().user(user).get("bookmark_words").toString());
        assertEquals("[\"brevity\"]", TestServer.server().user(user).get("wrongly_answered").toString());
        assertEquals(1, count(TestServer.server().user(user).getAsJsonArray("credit_log"), "Gif"));
        // The stored user name is expected to be emptied, and the local bookmark and wrong-answer
        // flags cleared.
        assertEquals("", prefs.getuserName());
        assertTrue(db.getWordDao().getBookmarks(true).isEmpty() && db.getWordDao().getWronglyWords(true).isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutWithNoCreditRecordsAlsoForgetsTheUserName() throws Exception {
        TestServer.signIn("receivers");
        app.sendBroadcast(new Intent("com.torberen.volt.volt.LOGOUT").setPackage(app.getPackageName()));
        // With no credit rows there is nothing to await but the sign-out, yet the name must still
        // be cleared.
        TestServer.await(() -> !prefs.getLoginStatus());
        assertEquals("", prefs.getuserName());
    }

    @Test
    public void appUpdateMarksTheAppUpdated() {
        prefs.setNewlyAddedFeature(true);
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        // Idling runs the receiver's work queued on the main looper before the preference checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isUpdated());
        assertFalse(prefs.getNewlyAddedFeature());
    }

    @Test
    public void pushedCreditsAreAddedAndAnOpenedNotificationStartsTheApp() throws Exception {
        prefs.setEarnedCredits(10);
        OSNotificationPayload credits = new OSNotificationPayload();
        // The en field holds the credit payload as JSON text; its 5 credit_points added to the 10
        // earned give 15.
        credits.additionalData = new JSONObject().put("is_earned_points", true).put("en", "{\"credit_points\":5}");
        OneSignal.deliver(credits, false);
        assertEquals(15, prefs.getEarnedCredits());

        OSNotificationPayload news = new OSNotificationPayload();
        news.body = "Five new words are waiting for you";
        // This push is delivered with true, unlike the credit push; an opened notification is
        // expected to start SplashScreen as a new task that clears the old one.
        OneSignal.deliver(news, true);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void installReferralReachesTheServerOnce() throws Exception {
        String referrer = TestServer.signIn("receivers");
        int before = TestServer.server().user(referrer).get("earned_credit").getAsInt();
        // A new ANDROID_ID on each run keeps earlier runs' installs from sharing this device's id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", URLEncoder.encode("utm_source=" + referrer + "&utm_medium=share", "UTF-8")));
        TestServer.await(() -> count(TestServer.server().user(referrer).getAsJsonArray("credit_log"), "App Installation") > 0);
        // After the first entry arrives, the sleep and the looper idle give any duplicate send
        // time to land, so a count of exactly one shows the referral is sent once.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(TestServer.server().user(referrer).getAsJsonArray("credit_log"), "App Installation"));
        assertTrue(TestServer.server().user(referrer).get("earned_credit").getAsInt() > before);
    }
}
