/*
 * Checks start-up and sign-in under Robolectric by building SplashScreen and reading the intent it
 * starts, which depends on the login state in UserPreferences. LoginActivity,
 * ForgotPasswordActivity or MainLauncherActivity is then built from that intent and driven by
 * filling fields and clicking buttons. Steps that finish later are waited for with
 * TestServer.await, whose condition here reads a started intent, a toast, the word table or a
 * view. Tests that need a signed-in user set it through signIn before the splash runs.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torberen.volt.volt.activities.ForgotPasswordActivity;
import com.torberen.volt.volt.activities.LoginActivity;
import com.torberen.volt.volt.activities.MainLauncherActivity;
import com.torberen.volt.volt.activities.SplashScreen;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.AppUpdateDialogs;
import com.torberen.volt.volt.dialogs.NameDialog;
import com.torberen.volt.volt.model.WordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Waits for the activity to start another screen and returns that intent. */
    private static Intent next(Activity activity) {
        // peek leaves the intent queued; once await sees one, getNextStartedActivity takes it off,
        // so a later call returns the following intent or null.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the splash leaves for; the splash itself closes, so Back does not return to it. */
    private static Intent splash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = next(splash);
        // isFinishing confirms the splash called finish, which is why Back does not return to it.
        assertTrue(splash.isFinishing());
        return next;
    }

    /**
     * Fills all three fields even when one is unused (name is empty for sign-in), clicks the given
     * button and waits for the screen LoginActivity starts.
     */
    private static Intent submit(Intent loginIntent, String username, String password, String name, int button) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((EditText) login.findViewById(R.id.name)).setText(name);
        login.findViewById(button).performClick();
        return next(login);
    }

    /**
     * Sets the signed-in state directly, without LoginActivity; an empty name is the case the
     * splash must route to the name prompt.
     */
    private static void signIn(String name) {
        UserPreferences.getInstance().setLoginstatus(true);
        UserPreferences.getInstance().setUsername("demo@wordapp.example");
        UserPreferences.getInstance().saveName(name);
    }

    @Test
    public void signedOutStartSignsUpAndInToTheHomeWithTheServersWords() {
        Intent login = splash();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // nanoTime gives each run an address not used before, so sign-up meets a new email.
        String user = "start" + System.nanoTime() + "@mail.example";
        Intent home = submit(login, user, "secret1", "Asha", R.id.sign_up_button);
        assertEquals(MainLauncherActivity.class.getName(), home.getComponent().getClassName());
        // Signs in with a fresh intent and an empty name; the name Asha saved at sign-up must
        // still be the stored one afterwards.
        home = submit(new Intent(), user, "secret1", "", R.id.sign_in_button);
        assertEquals(MainLauncherActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Asha", UserPreferences.getInstance().getName());

        VoltDatabase db = VoltDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The home screen is opened only once the word table holds the 8 rows this test expects
        // from the server.
        TestServer.await(() -> db.getWordDao().getAll().size() == 8);
        Activity main = Robolectric.buildActivity(MainLauncherActivity.class, home).setup().get();
        TestServer.await(() -> main.findViewById(R.id.title) != null);
        // The title is shown as word(pronunciation).
        assertEquals("abandon(uh-BAN-duhn)", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertEquals("to leave behind for ever", ((TextView) main.findViewById(R.id.meaning_text)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("demo@wordapp.example");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.sign_in_button).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // A refused sign-in starts no screen and leaves the login status false.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertTrue(!UserPreferences.getInstance().getLoginStatus());
    }

    @Test
    public void signedInWithoutANameIsAskedForIt() {
        // Signed in with an empty name, the splash must pass name=true to LoginActivity, which
        // then shows NameDialog on its own.
        signIn("");
        Intent login = splash();
        assertTrue(login.getBooleanExtra("name", false));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NameDialog);
        ((EditText) dialog.findViewById(R.id.userName)).setText("Ravi");
        // Done stores the typed name and moves on to home.
        dialog.findViewById(R.id.btn_done).performClick();
        assertEquals(MainLauncherActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("Ravi", UserPreferences.getInstance().getName());
    }

    @Test
    public void anOutdatedVersionGetsTheMandatoryUpdateDialog() {
        signIn("Demo Learner");
        // Sets this package's installed version code to 30 in Robolectric's package manager; the
        // test expects that version to be treated as outdated.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.torberen.volt.volt").versionCode = 30;
        Intent home = splash();
        Robolectric.buildActivity(MainLauncherActivity.class, home).setup();
        // getLatestDialog would return whatever dialog came last, so all shown dialogs are scanned
        // for the update dialog; if none was shown, dialog stays null and the next assert fails.
        AppUpdateDialogs dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs())
            if (shown instanceof AppUpdateDialogs)
                dialog = (AppUpdateDialogs) shown;
        assertEquals("A new version of the app is available with more words.",
                ((TextView) dialog.findViewById(R.id.update_text)).getText().toString());
        // skip_update being GONE means the update cannot be skipped.
        assertEquals(View.GONE, dialog.findViewById(R.id.skip_update).getVisibility());
    }

    @Test
    public void anEmptyWordAnswerStillLeavesTheSplash() {
        signIn("Demo Learner");
        // A stored word with only id, serial, word, empty audio and a modified time is inserted
        // before the splash runs; the splash must still reach home.
        WordModel newest = new WordModel();
        newest.setId(99);
        newest.setSerial_num(99);
        newest.setWord("zenith");
        newest.setAudio("");
        newest.setModified(4102444800000L);
        VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getWordDao().insertWords(Collections.singletonList(newest));
        assertEquals(MainLauncherActivity.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsSentForARegisteredEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This tap starts ForgotPasswordActivity without waiting on anything, so the intent is
        // read at once without await.
        login.findViewById(R.id.forgot_password).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        ((EditText) activity.findViewById(R.id.email_edit)).setText("demo@wordapp.example");
        activity.findViewById(R.id.btn_get_password).performClick();
        // The screen finishes once the request is done, and the toast names the address entered.
        TestServer.await(activity::isFinishing);
        assertEquals("A link to reset your password has been sent to demo@wordapp.example", ShadowToast.getTextOfLatestToast());
    }
}
