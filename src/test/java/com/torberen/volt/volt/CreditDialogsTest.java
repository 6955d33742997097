/*
 * Robolectric tests that open the credit-related dialogs over a CreditSummaryActivity and check
 * what they send and report. setUp starts the test server, marks the shared UserPreferences as
 * signed in with 50 earned and 0 purchased credits, and builds the host screen, so each test
 * starts from that state. The feedback and coupon tests type into a dialog's decor view and
 * compare the server's stored records. The upload test records which callback fires, and the share
 * test checks the local credit table.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.torberen.volt.volt.activities.CreditSummaryActivity;
import com.torberen.volt.volt.callbacks.UploadTypeInformer;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.CouponDialog;
import com.torberen.volt.volt.dialogs.FeedbackDialog;
import com.torberen.volt.volt.dialogs.ShareDialog;
import com.torberen.volt.volt.dialogs.UploadDialog;
import com.torberen.volt.volt.model.CreditsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dialogs nothing in the program shows, run as a screen would create them, and the other version's share screen. */
@RunWith(RobolectricTestRunner.class)
public class CreditDialogsTest {

    private UserPreferences prefs;
    private Activity screen;

    @Before
    public void setUp() {
        TestServer.start();
        prefs = UserPreferences.getInstance();
        prefs.setLoginstatus(true);
        prefs.setEarnedCredits(50);
        prefs.setPurchasedCredits(0);
        screen = Robolectric.buildActivity(CreditSummaryActivity.class).setup().get();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsSent() {
        prefs.setUsername("feedback@wordapp.example");
        FeedbackDialog dialog = new FeedbackDialog(screen);
        dialog.show();
        View form = dialog.getWindow().getDecorView();
        // The count taken before submitting is the index the new message will have, so get(sent)
        // reads this test's message even if earlier tests left messages in the inbox.
        int sent = TestServer.server().inbox("feedback").size();

        // Spaces only: the expected toast shows that the dialog treats blank text as empty.
        type(form, R.id.suggestion_text, "   ");
        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please write some suggestion...", ShadowToast.getTextOfLatestToast());

        type(form, R.id.suggestion_text, "More idioms please");
        form.findViewById(R.id.submit_btn).performClick();
        // Success is judged by the panels swapping: lower_ll is shown and upper_ll is gone.
        TestServer.await(() -> form.findViewById(R.id.lower_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.upper_ll).getVisibility());
        JsonObject last = TestServer.server().inbox("feedback").get(sent).getAsJsonObject();
        assertEquals("More idioms please", last.get("feedback").getAsString());
        assertEquals("feedback@wordapp.example", last.get("username").getAsString());
    }

    @Test
    public void uploadDialogHandsTheChosenSourceToItsCaller() {
        List<String> chosen = new ArrayList<>();
        UploadDialog dialog = new UploadDialog(screen, new UploadTypeInformer() {
            public void onCameraImage() { chosen.add("camera image"); }
            public void onGalleryImage() { chosen.add("gallery image"); }
            public void onGalleryVideo() { chosen.add("gallery video"); }
            public void onCameraVideo() { chosen.add("camera video"); }
        });
        dialog.show();
        dialog.findViewById(R.id.upload_gallery_video).performClick();
        assertEquals("[gallery video]", chosen.toString());
        // The click both reports the choice and is expected to dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    private static JsonObject coupon() {
        // Reads the demo entry under spoken_english_coupons afresh on each call, so the awaits
        // below see fields the app writes later.
        return TestServer.server().firebase().getAsJsonObject("spoken_english_coupons").getAsJsonObject("demo");
    }

    @Test
    public void couponFromTheDatabaseOpensSpokenEnglishOnce() {
        prefs.setUsername("demo@wordapp.example");
        prefs.setId("phone1");
        List<Boolean> answers = new ArrayList<>();
        CouponDialog dialog = new CouponDialog(screen, answers::add);
        dialog.show();
        View form = dialog.getWindow().getDecorView();

        type(form, R.id.et_coupon, "WRONG");
        form.findViewById(R.id.submit_btn).performClick();
        TestServer.await(() -> "Entered coupon code is invalid.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A wrong code must not call the listener at all.
        assertTrue(answers.isEmpty());

        type(form, R.id.et_coupon, "speak2024");
        form.findViewById(R.id.submit_btn).performClick();
        TestServer.await(() -> !answers.isEmpty());
        assertEquals("[true]", answers.toString());
        assertTrue(prefs.getCouponAdded());
        // The deviceId is awaited on its own, apart from the answer; the expected value joins the
        // user name's part before the at sign and the phone id with an underscore.
        TestServer.await(() -> coupon().has("deviceId"));
        assertTrue(coupon().get("used").getAsBoolean());
        assertEquals("demo_phone1", coupon().get("deviceId").getAsString());

        prefs.setId("phone2");
        CouponDialog other = new CouponDialog(screen, answers::add);
        other.show();
        // The code is typed in capitals to show the check ignores case: the same code, now marked
        // used, is refused for a second phone, and the listener is not called again.
        type(other.getWindow().getDecorView(), R.id.et_coupon, "SPEAK2024");
        other.getWindow().getDecorView().findViewById(R.id.submit_btn).performClick();
        TestServer.await(() -> "Entered coupon code is already used.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, answers.size());
    }

    @Test
    public void facebookShareRecordsItsCreditsInTheCreditTable() throws Exception {
        // The name is new on each run, so the server account is fresh.
        String user = "sharer" + System.nanoTime() + "@wordapp.example";
        TestServer.register(user);
        prefs.setUsername(user);

        ShareDialog share = Robolectric.buildActivity(ShareDialog.class).setup().get();
        share.findViewById(R.id.ll_facebook).performClick();
        TestServer.await(share::isFinishing);
        // The 50 earned in setUp plus 20 for the share gives 70, which matches the single row's
        // credit_points.
        assertEquals(70, prefs.getEarnedCredits());
        List<CreditsModel> rows = VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getCreditDao().getAll();
        assertEquals(1, rows.size());
        assertEquals("Share with Friends", rows.get(0).getCredit_source());
        assertEquals(20, rows.get(0).getCredit_points());
    }
}
