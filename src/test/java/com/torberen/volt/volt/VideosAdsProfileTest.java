/*
 * Robolectric tests that drive the app's video list, YouTube player, poster and details screens,
 * payment page, profile screen and password dialog against the local server that TestServer
 * starts. Most tests first sign in a fresh account with TestServer.signIn, build the screens with
 * Robolectric, click their views, and then call TestServer.await, because Volley delivers its
 * answers on the main looper and only idling that looper lets them arrive. The tests check what
 * the app wrote by reading back the server's Firebase tree and its stored uploads.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.JsonObject;
import com.torberen.volt.volt.activities.AdsActivity;
import com.torberen.volt.volt.activities.AdsMoreActivity;
import com.torberen.volt.volt.activities.MainYoutubeActivity;
import com.torberen.volt.volt.activities.PaymentActivity;
import com.torberen.volt.volt.activities.ProfileActivity;
import com.torberen.volt.volt.activities.VideoListActivity;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dialogs.ChangePasswordDialog;
import com.torberen.volt.volt.model.ProductModel;
import com.torberen.volt.volt.model.ProductPosterModel;
import com.torberen.volt.volt.utility.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class VideosAdsProfileTest {

    /**
     * Fetched after TestServer.start has dropped the last test's singleton, so this instance
     * belongs to the current test's application.
     */
    private UserPreferences prefs;

    @Before
    public void setUp() {
        // This must run first. It sets volt.server on the first start and clears the preferences
        // and database singletons, which still hold the previous application's files.
        TestServer.start();
        prefs = UserPreferences.getInstance();
    }

    private static String url(String path) {
        // Uses the same host and port that volt.server points the app at.
        return "http://127.0.0.1:" + TestServer.server().port() + path;
    }

    /**
     * A null body sends a plain GET. With a body, setDoOutput turns the request into a POST. The
     * "\\A" delimiter matches only the start of the input, so next() returns the whole response,
     * and an empty response gives "".
     */
    private static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() carries the screen through create, start and resume, so its views exist when
        // this returns. A null intent leaves Robolectric to build a default one.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View v, int id) {
        // EditText is a TextView, so this also reads edit fields (as at 217 and 285).
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void videoListShowsTheServersVideosAndOpensOneInThePlayerWithItsComments() throws Exception {
        // Each call registers a new user name, since signIn adds System.nanoTime(), so comments
        // and records from other tests never match this user.
        String user = TestServer.signIn("videos");
        VideoListActivity list = start(VideoListActivity.class, null);
        ListView videos = list.findViewById(R.id.videoListView);
        // The adapter is set only once the server's answer arrives. The test expects the server's
        // data to give five videos.
        TestServer.await(() -> videos.getAdapter() != null && videos.getAdapter().getCount() == 5);
        // Position 1 is the second row. A null convertView makes the adapter inflate a fresh row.
        View row = videos.getAdapter().getView(1, null, videos);
        assertEquals("benevolent", text(row, R.id.mWord));
        row.performClick();
        // Takes the intent that the row click started off Robolectric's queue of started
        // activities.
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=vid0002", play.getStringExtra("videoUrl"));

        MainYoutubeActivity player = start(MainYoutubeActivity.class, play);
        ViewGroup screen = player.findViewById(R.id.youtube_player);
        // The player view's only child is a text screen showing the id it was asked to play.
        // "vid0002" at the end shows that the id was taken from the end of the videoUrl extra.
        assertTrue(((TextView) screen.getChildAt(0)).getText().toString().endsWith("vid0002"));
        ((EditText) player.findViewById(R.id.comment_edit)).setText("Now I remember it");
        player.findViewById(R.id.send_comment).performClick();
        ListView comments = player.findViewById(R.id.commentListView);
        // Waits until the last row belongs to this user, which happens only after the comment has
        // gone to the server and the list has been reloaded.
        TestServer.await(() -> comments.getAdapter().getCount() > 0
                && user.equals(text(comments.getAdapter().getView(comments.getAdapter().getCount() - 1, null, comments), R.id.user_name)));
        View comment = comments.getAdapter().getView(comments.getAdapter().getCount() - 1, null, comments);
        assertEquals("Now I remember it", text(comment, R.id.comment_text));
        // The comment field is found through the content root. It must be empty once the comment
        // has been sent.
        assertEquals("", text(player.findViewById(android.R.id.content), R.id.comment_edit));
    }

    @Test
    public void posterDetailsListItsItemsAndEnrollOpensItsPaymentPageWhichAnswersUnpaid() throws Exception {
        String user = TestServer.signIn("videos");
        ProductPosterModel poster = new ProductPosterModel();
        poster.setPosterUrl(url("/media/posters/poster.png"));
        poster.setPaymentUrl(url("/course_payment/?course=cat"));
        ProductModel item = new ProductModel();
        item.setTitle("Live CAT classes");
        item.setDescription("Two classes a week/r/nDoubt sessions");
        poster.setDetails(new ArrayList<>());
        poster.getDetails().add(item);

        // The poster goes in as the "data" extra, which is where the screen reads it from.
        AdsActivity ads = start(AdsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdsActivity.class).putExtra("data", poster));
        ads.findViewById(R.id.btn_more).performClick();
        // The "know more" click writes a record under "product_click_to_know_more" in the server's
        // Firebase tree, and this waits until it arrives.
        TestServer.await(() -> TestServer.server().firebase().has("product_click_to_know_more"));
        // The record is keyed by getFirebaseUserId(user). Its userId plus "@wordapp.example" must
        // give the user name back, so userId holds the part before that suffix.
        assertEquals(user, TestServer.server().firebase().getAsJsonObject("product_click_to_know_more")
                .getAsJsonObject(Utils.getFirebaseUserId(user)).get("userId").getAsString() + "@wordapp.example");

        AdsMoreActivity details = start(AdsMoreActivity.class, shadowOf(ads).getNextStartedActivity());
        RecyclerView rows = details.findViewById(R.id.itemRecyclerView);
        // setup() has already laid out the RecyclerView, so child 0 is the row for the single
        // item.
        assertEquals("Live CAT classes", text(rows.getChildAt(0), R.id.title));
        assertEquals("\u2022 Two classes a week\n\u2022 Doubt sessions", text(rows.getChildAt(0), R.id.product_description));
        details.findViewById(R.id.enroll).performClick();

        PaymentActivity payment = start(PaymentActivity.class, shadowOf(details).getNextStartedActivity());
        String page = shadowOf((WebView) payment.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(poster.getPaymentUrl(), page);
        // The loaded page is a full URL. Cutting it at "/course_payment" leaves the path and query
        // for post(), which sends a GET here. Nothing was paid for this course, so the server
        // answers "Not paid".
        assertTrue(post(page.substring(page.indexOf("/course_payment")), null).contains("Not paid"));
    }

    @Test
    public void savedProfileIsInTheUsersTreeAndShowsAgainOnReopeningAndAnEmptyNameIsRefused() throws Exception {
        String user = TestServer.signIn("videos");
        String id = Utils.getFirebaseUserId(user);
        prefs.saveAge(30);
        ProfileActivity profile = start(ProfileActivity.class, null);
        Spinner age = profile.findViewById(R.id.ageSpinner), standard = profile.findViewById(R.id.classSpinner);
        // Position n of the age spinner holds n + 1 (position 16 gives "17" below), so the stored
        // age 30 shows as "31".
        assertEquals("31", age.getSelectedItem());
        assertEquals("9th CBSE", standard.getSelectedItem());
        profile.findViewById(R.id.btn_submit).performClick();
        // An empty name is refused with a toast before anything is sent.
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());

        ((EditText) profile.findViewById(R.id.nameEdt)).setText("Asha Rao");
        age.setSelection(16);
        standard.setSelection(1);
        ((CheckBox) profile.findViewById(R.id.gre)).setChecked(true);
        ((CheckBox) profile.findViewById(R.id.cat)).setChecked(true);
        profile.findViewById(R.id.editPic).performClick();
        // The picker screen never runs. The test takes the intent it was started with and, at 272,
        // answers it as the picker would, with a file Uri.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("photo", ".jpg");
        // These four bytes are not a real image. The upload is only compared byte for byte at 282.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        profile.findViewById(R.id.btn_submit).performClick();
        // The profile screen finishes only after a successful save. Waiting also for the id's
        // entry in "users" makes sure the tree is written before it is read.
        TestServer.await(() -> profile.isFinishing() && TestServer.server().firebase().has("users")
                && TestServer.server().firebase().getAsJsonObject("users").has(id));
        JsonObject saved = TestServer.server().firebase().getAsJsonObject("users").getAsJsonObject(id);
        assertEquals("Asha Rao", saved.get("name").getAsString());
        assertEquals(17, saved.get("age").getAsInt());
        assertEquals("10th CBSE", saved.get("standard").getAsString());
        // The gre box was ticked before the cat box, yet the saved text lists cat first, so the
        // order comes from the app and not from the order of the clicks.
        assertEquals("cat,gre", saved.get("interests").getAsString());
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, TestServer.server().upload("profile_images/" + id));

        // A new screen must fill its fields with the saved values, not with the stored age 30 used
        // above.
        ProfileActivity again = start(ProfileActivity.class, null);
        assertEquals("Asha Rao", text(again.findViewById(android.R.id.content), R.id.nameEdt));
        assertEquals("17", ((Spinner) again.findViewById(R.id.ageSpinner)).getSelectedItem());
        assertEquals("10th CBSE", ((Spinner) again.findViewById(R.id.classSpinner)).getSelectedItem());
        assertTrue(((CheckBox) again.findViewById(R.id.cat)).isChecked());
    }

    @Test
    public void aPictureUploadThatFailsClosesTheProgressAndSaysSo() throws Exception {
        TestServer.signIn("videos");
        ProfileActivity profile = start(ProfileActivity.class, null);
        ((EditText) profile.findViewById(R.id.nameEdt)).setText("Asha Rao");
        profile.findViewById(R.id.editPic).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Port 1 stands for a server that does not answer, so the upload fails. The test relies on
        // the app reading volt.server when the button is pressed, not when the screen opens.
        String server = System.getProperty("volt.server");
        System.setProperty("volt.server", "http://127.0.0.1:1");
        // TestServer.start sets the setting only on its first call, so without the finally block
        // every later test would keep pointing at port 1.
        try {
            profile.findViewById(R.id.btn_submit).performClick();
            // The dialog that the submit click shows is the upload's progress dialog. The test
            // waits for the failure to close it.
            Dialog progress = ShadowDialog.getLatestDialog();
            TestServer.await(() -> !progress.isShowing());
        } finally {
            System.setProperty("volt.server", server);
        }
        assertEquals("Picture upload failed, please try again", ShadowToast.getTextOfLatestToast());
        // The screen stays open so the user can try again.
        assertTrue(!profile.isFinishing());
    }

    /** Nothing in the app shows the dialog: it is created as a caller would, and hands the passwords on. */
    @Test
    public void passwordChangeDialogHandsOnOnlyTwoDifferentPasswords() {
        Activity host = start(Activity.class, null);
        // A one-element array lets the lambda store its result. clone() keeps a copy, so later
        // changes to the passed array cannot alter what was handed on.
        String[][] handedOn = new String[1][];
        new ChangePasswordDialog(host, passwords -> handedOn[0] = passwords.clone()).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText oldPassword = dialog.findViewById(R.id.old_edit), newPassword = dialog.findViewById(R.id.new_edit);
        oldPassword.setText("secret");
        dialog.findViewById(R.id.ok_button).performClick();
        assertEquals("Please enter your new password.", ShadowToast.getTextOfLatestToast());
        newPassword.setText("secret ");
        dialog.findViewById(R.id.ok_button).performClick();
        // "secret " and "secret" count as the same password here, so the trailing space is ignored
        // in the comparison, and nothing is handed on.
        assertEquals("Password should not be same!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && handedOn[0] == null);

        newPassword.setText("secret2");
        dialog.findViewById(R.id.ok_button).performClick();
        // The passwords are handed on in the order old, then new, and the dialog closes.
        assertArrayEquals(new String[]{"secret", "secret2"}, handedOn[0]);
        assertTrue(!dialog.isShowing());
    }
}
