/*
 * Robolectric tests of buying, redeeming and spending credits against the local test server. A
 * shadow WebView records what PayUMoneyActivity posts instead of loading it. pay() then sends that
 * form over HTTP itself, loads the final URL in the WebView and invokes the page's JavaScript call
 * on the registered PayUMoney bridge. Other helpers start activities, read and type text, and
 * reach the local credit table, and each test first signs in a new account with 50 earned and 0
 * purchased credits.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torberen.volt.volt.activities.BuyNowActivity;
import com.torberen.volt.volt.activities.CatInfoActivity;
import com.torberen.volt.volt.activities.CheckPrizesActivity;
import com.torberen.volt.volt.activities.CreditSummaryActivity;
import com.torberen.volt.volt.activities.CreditsHistoryActivity;
import com.torberen.volt.volt.activities.PayUMoneyActivity;
import com.torberen.volt.volt.activities.PurchaseActivity;
import com.torberen.volt.volt.activities.TeacherPromoCodeActivity;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dao.CreditDao;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.CreditsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreditsTest.PostingWebView.class)
public class CreditsTest {

    /** The WebView can't load pages here: it keeps what the app posts, and the test plays the browser. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * These fields are static, so the values survive from the activity's post to the test's
         * read. Tests set form to null before starting a payment, so a stale post cannot satisfy
         * the next wait.
         */
        static String url;
        static byte[] form;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            form = postData;
        }
    }

    private UserPreferences prefs;

    @Before
    public void setUp() {
        TestServer.start();
        prefs = UserPreferences.getInstance();
    }

    /** A new server account, signed in the way the app stores a sign-in. */
    private String signIn() throws Exception {
        String user = TestServer.signIn("credits");
        prefs.setEarnedCredits(50);
        prefs.setPurchasedCredits(0);
        return user;
    }

    private static String url(String path) {
        return "http://127.0.0.1:" + TestServer.server().port() + path;
    }

    private static HttpURLConnection http(String url, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        // Writing a body with doOutput true makes this a POST, and reading the response code sends
        // it. Because HttpURLConnection follows same-protocol redirects by default, getURL
        // afterwards is the page the request ended on.
        c.getOutputStream().write(body);
        c.getResponseCode();
        return c;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static CreditDao credits() {
        return VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getCreditDao();
    }

    /** Posts the app's form to the payment page, follows it to the return page and runs its call to the app. */
    private static Dialog pay(PayUMoneyActivity payU) throws Exception {
        TestServer.await(() -> PostingWebView.form != null);
        HttpURLConnection c = http(PostingWebView.url, PostingWebView.form);
        String page;
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // body as one token.
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        WebView web = payU.findViewById(R.id.payuWebView);
        web.loadUrl(c.getURL().toString());
        TestServer.await(() -> true);
        Dialog before = ShadowDialog.getLatestDialog();
        // Captures the page's script: group 1 is the expression assigned to result, passed as the
        // string argument, and group 2 is the PayUMoney bridge method it calls. DOTALL lets the
        // expression span lines.
        Matcher call = Pattern.compile("var result = (.*);\\s*window\\.PayUMoney\\.(\\w+)", Pattern.DOTALL).matcher(page);
        // The page is the failure message, so a mismatch shows what the server returned.
        assertTrue(page, call.find());
        Object bridge = shadowOf(web).getJavascriptInterface("PayUMoney");
        // Reflection calls the bridge method by the name the page uses, with one String parameter,
        // on the interface the activity registered.
        bridge.getClass().getMethod(call.group(2), String.class).invoke(bridge, call.group(1));
        // Comparing against the dialog seen before the call ensures the awaited dialog is a new
        // one that has a transactionStatus view.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.transactionStatus) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void couponPricesThePackageWhichIsChargedOnlyWhenThePaymentIsPaid() throws Exception {
        signIn();
        PurchaseActivity purchase = start(PurchaseActivity.class, null);
        ListView packages = purchase.findViewById(R.id.point_list);
        TestServer.await(() -> packages.getAdapter() != null);
        // Clicks the second package row; the expected figures below, 99 Rs and 100 credits after
        // payment, belong to that package.
        packages.getAdapter().getView(1, null, packages).performClick();

        BuyNowActivity buy = start(BuyNowActivity.class, shadowOf(purchase).getNextStartedActivity());
        assertEquals("99 Rs", text(buy, R.id.final_amount));
        type(buy, R.id.et_get_phone, "9876543210");
        type(buy, R.id.et_coupon, "NOSUCH");
        buy.findViewById(R.id.apply_btn).performClick();
        TestServer.await(() -> "Invalid coupon code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(buy, R.id.et_coupon, "SAVE10");
        buy.findViewById(R.id.apply_btn).performClick();
        TestServer.await(() -> buy.findViewById(R.id.discount_ll).getVisibility() == View.VISIBLE);
        assertEquals("90 Rs", text(buy, R.id.final_amount));
        assertEquals("99 Rs", text(buy, R.id.original_amount));
        // A coupon refused after an accepted one leaves the full price, on the screen and in the payment form.
        int toasts = ShadowToast.shownToastCount();
        type(buy, R.id.et_coupon, "NOSUCH");
        buy.findViewById(R.id.apply_btn).performClick();
        // Waits for any new toast rather than a given text, so it does not matter which message
        // the refusal shows.
        TestServer.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("99 Rs", text(buy, R.id.final_amount));
        buy.findViewById(R.id.pay_with_card_button).performClick();
        Intent payment = shadowOf(buy).getNextStartedActivity();

        PostingWebView.form = null;
        PayUMoneyActivity unpaid = start(PayUMoneyActivity.class, payment);
        TestServer.await(() -> PostingWebView.form != null);
        // The ampersands on both sides pin amount as a whole form field carrying the full price.
        assertTrue(new String(PostingWebView.form).contains("&amount=99.00&"));
        Dialog failed = pay(unpaid);
        assertEquals("Payment Failed", ((TextView) failed.findViewById(R.id.transactionStatus)).getText().toString());
        // A failed payment must leave both the purchased balance and the local credit table
        // untouched.
        assertEquals(0, prefs.getPurchasedCredits());
        assertEquals(0, credits().getAll().size());
        failed.findViewById(R.id.btn_ok).performClick();
        assertEquals(CreditSummaryActivity.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());

        PostingWebView.form = null;
        PayUMoneyActivity paid = start(PayUMoneyActivity.class, payment);
        // The same payment Intent is reused. The flag is set after the activity starts but before
        // pay() sends the form, so only this second post is answered as paid.
        TestServer.server().setNextPaymentPaid(true);
        Dialog done = pay(paid);
        assertEquals("Payment successful. 100 credits added.", ((TextView) done.findViewById(R.id.transactionStatus)).getText().toString());
        assertEquals(100, prefs.getPurchasedCredits());
        assertEquals("Buy Now", credits().getAll().get(0).getCredit_source());
    }

    @Test
    public void buyOnTheCatPageOpensThePaymentScreenWithNoPackageToPay() throws Exception {
        signIn();
        CatInfoActivity cat = start(CatInfoActivity.class, null);
        cat.findViewById(R.id.buy_button).performClick();
        // The form is cleared after the click but before the payment screen starts, so a null form
        // afterwards means this screen posted nothing.
        PostingWebView.form = null;
        PayUMoneyActivity payU = start(PayUMoneyActivity.class, shadowOf(cat).getNextStartedActivity());
        TestServer.await(() -> true);
        assertEquals("Buy Credits", ((TextView) payU.findViewById(R.id.title_top)).getText().toString());
        assertNull(PostingWebView.form);
    }

    /**
     * Builds a credited, earned row whose final balance is 50 plus points, with id_list set empty.
     */
    private static CreditsModel record(String source, int points, String date) {
        CreditsModel row = new CreditsModel();
        row.setId_list("");
        row.setInitial_credits(50);
        row.setFinal_credits(50 + points);
        row.setCredit_points(points);
        row.setCredit_source(source);
        row.setDate(date);
        row.setStatus("Credited");
        row.setEarned(true);
        return row;
    }

    @Test
    public void historyListsEveryRecordSentFromThePhone() throws Exception {
        String user = signIn();
        credits().insertCreditsModel(record("Watch Video", 5, "2024-01-02 10:00:00"));
        credits().insertCreditsModel(record("Share with Friends", 20, "2024-01-03 10:00:00"));

        CreditsHistoryActivity history = start(CreditsHistoryActivity.class, null);
        ListView list = history.findViewById(R.id.credits_history_list);
        TestServer.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 holds the later-dated record, so the list is expected newest first.
        assertTrue(((TextView) list.getAdapter().getView(0, null, list)).getText().toString().contains("Share with Friends"));
        assertTrue(((TextView) list.getAdapter().getView(1, null, list)).getText().toString().contains("Watch Video"));
        // Opening the history is expected to empty the local table and leave both records in the
        // server's credit_log.
        assertEquals(0, credits().getAll().size());
        assertEquals(2, TestServer.server().user(user).getAsJsonArray("credit_log").size());
    }

    private TeacherPromoCodeActivity redeem(String code) {
        TeacherPromoCodeActivity screen = start(TeacherPromoCodeActivity.class, null);
        type(screen, R.id.et_promo_code, code);
        // The reset makes the await below match only a toast from this click, not one left from an
        // earlier redemption.
        ShadowToast.reset();
        screen.findViewById(R.id.apply_btn).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    @Test
    public void promoCodeWorksOnceThenIsRefused() throws Exception {
        signIn();
        TeacherPromoCodeActivity first = redeem("TEACHER100");
        assertEquals("Congratulations you have earned 100 credits", ShadowToast.getTextOfLatestToast());
        assertEquals(100, prefs.getPurchasedCredits());
        assertEquals(CreditSummaryActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The lower-case form of the same code is refused as used, so the check ignores case and
        // the balance stays at 100.
        TeacherPromoCodeActivity second = redeem("teacher100");
        assertEquals("This promo code has already been used", ShadowToast.getTextOfLatestToast());
        assertEquals(100, prefs.getPurchasedCredits());
        // No next activity means the refusal keeps the user on this screen.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void prizeIsRefusedWithoutEnoughCredits() throws Exception {
        signIn();
        CheckPrizesActivity prizes = start(CheckPrizesActivity.class, null);
        ListView list = prizes.findViewById(R.id.item_list);
        TestServer.await(() -> list.getAdapter() != null);
        // Row 2 is the pen set, priced at 100 credits, which is above the 50 earned after sign-in.
        View penSet = list.getAdapter().getView(2, null, list);
        assertEquals("100 credits", ((TextView) penSet.findViewById(R.id.total_credits)).getText().toString());

        penSet.performClick();
        // This refusal is checked right after the click with no await, so the toast comes from the
        // click itself, before any server call.
        assertEquals("You don't have enough credits to redeem", ShadowToast.getTextOfLatestToast());

        // credits earned on the phone and not yet sent: the server holds only 50 and refuses
        prefs.setEarnedCredits(150);
        penSet.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submit_text) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.submit_text)).getText().toString()
                .startsWith("You do not have enough earned credits for Pen set"));
        // The server's refusal leaves the local 150 and the empty credit table unchanged.
        assertEquals(150, prefs.getEarnedCredits());
        assertEquals(0, credits().getAll().size());
    }
}
