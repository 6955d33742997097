/*
 * Robolectric tests that drive the school flow against a local test server: loading board data,
 * picking a board and class, a failed download, chapter cards with their ads and tests, and the
 * rate dialog. Each test starts the server and takes the application and database in setUp. It
 * then either calls load, which starts the download and waits for boards and board ads to be
 * stored, or starts a screen that triggers the download itself. The pick, chapterIntent and page
 * helpers stand in for user navigation. They click a control, take the intent the screen started,
 * build the next activity from it, and idle the main looper so lists and pages are filled before
 * assertions run.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.activities.AdsActivity;
import com.torberen.volt.volt.activities.ChapterDetailActivity;
import com.torberen.volt.volt.activities.ChaptersActivity;
import com.torberen.volt.volt.activities.SchoolBoardActivity;
import com.torberen.volt.volt.activities.SearchListActivity;
import com.torberen.volt.volt.activities.SplashScreen;
import com.torberen.volt.volt.activities.TestActivity;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.SchoolChapter;
import com.torberen.volt.volt.model.SearchListData;
import com.torberen.volt.volt.rateDialog.AppRate;
import com.torberen.volt.volt.utility.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    private Context app;
    private VoltDatabase db;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        db = VoltDatabase.getInstance(app);
    }

    /**
     * Starts the school data download and blocks until the board table has rows and the board-ads
     * preference is non-empty; chapter tests read both, so waiting on both keeps a test from
     * reading one before it is stored.
     */
    private void load() {
        SchoolBoardActivity.loadSchoolData(app);
        TestServer.await(() -> !db.getSchoolBoardDao().getAll().isEmpty() && !UserPreferences.getInstance().getBoardAds().isEmpty());
    }

    /**
     * Reads a TextView's text by id; the cast throws ClassCastException if the id names another
     * view type, and a missing id gives NullPointerException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup on a whole activity rather than on a row view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the picker from the school screen, checks its rows and hands back the chosen one. */
    private static void pick(Activity school, int id, int row, String... rows) {
        school.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each pick consumes exactly the
        // picker intent its own click started.
        Intent list = shadowOf(school).getNextStartedActivity();
        SearchListActivity picker = Robolectric.buildActivity(SearchListActivity.class, list).setup().get();
        // Idling lets the picker post its rows before they are counted; without it the list can
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        // Only laid-out children are counted, so all expected rows must fit on screen; for the
        // board picker the rows are CBSE then State Board, and row 0 picks CBSE.
        assertEquals(rows.length, rv.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], text(rv.getChildAt(i), R.id.text));
        }
        rv.getChildAt(row).performClick();
        // The picker's result is handed back as RESULT_OK together with the original request
        // intent, which is how the school screen receives the choice; Robolectric does not deliver
        // it by itself.
        shadowOf(school).receiveResult(list, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /**
     * Builds the detail-screen intent for board id 1 and class id 9 with all of that class's
     * chapters; the cast needs the DAO to return an ArrayList at runtime, or ClassCastException is
     * thrown.
     */
    private Intent chapterIntent(int index) {
        return new Intent(app, ChapterDetailActivity.class)
                .putExtra("data", (ArrayList<SchoolChapter>) db.getSchoolChapterDao().getAll("1", "9"))
                .putExtra("board", new SearchListData("1", "CBSE"))
                .putExtra("class", new SearchListData("9", "9th"))
                .putExtra("chapterIndex", index);
    }

    /**
     * Moves the pager to a position and idles so that page's fragment exists, then asks the
     * adapter for the fragment and returns its view; callers use this to make a card the shown
     * one, which also updates the screen title.
     */
    private static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void startLoadsSchoolDataAndTheScreenListsBoardsThenTheChosenBoardsClasses() {
        // Starting the splash screen is what triggers the download here, unlike load, which calls
        // loadSchoolData directly.
        Robolectric.buildActivity(SplashScreen.class).setup();
        TestServer.await(() -> !db.getSchoolBoardDao().getAll().isEmpty() && !UserPreferences.getInstance().getBoardAds().isEmpty());
        // A completed load records the served data version, which is 1; the next test builds on
        // that value.
        assertEquals(1, UserPreferences.getInstance().getSchoolDataVersion());

        SchoolBoardActivity school = Robolectric.buildActivity(SchoolBoardActivity.class).setup().get();
        // Board first, then class: the class picker lists the chosen board's classes, here 9th and
        // 10th for CBSE.
        pick(school, R.id.ll_board, 0, "CBSE", "State Board");
        pick(school, R.id.ll_class, 0, "9th", "10th");
        assertEquals("9th", text(school, R.id.className));
        school.findViewById(R.id.nextButton).performClick();
        Intent chapters = shadowOf(school).getNextStartedActivity();
        assertEquals(ChaptersActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals("9", ((SearchListData) chapters.getSerializableExtra("class")).getId());

        // Finishing the school screen is what writes the school data record for the current user,
        // so the record is checked only after finish.
        school.finish();
        assertNotNull(db.getSchoolDataDao().getSchoolDataModel(UserPreferences.getInstance().getuserName()));
    }

    @Test
    public void schoolDataNoNewerThanTheStoredVersionIsNotStored() {
        UserPreferences.getInstance().setSchoolDataVersion(1);
        // Runs AsyncTask work inline on the calling thread, so the download finishes inside
        // loadSchoolData and a single looper idle flushes its results without any await.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SchoolBoardActivity.loadSchoolData(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(db.getSchoolBoardDao().getAll().isEmpty());
    }

    @Test
    public void aSchoolDownloadThatFailsClosesTheWaitingScreenAndSaysSo() {
        // The default selector is kept so it can be put back in finally; without that, later tests
        // in the same JVM would stay offline even if this one fails.
        ProxySelector network = ProxySelector.getDefault();
        // Offline: every connection goes through a proxy that is not there.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Nothing listens on port 1 of the local host, so the download's request fails
                // instead of reaching the test server.
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            SchoolBoardActivity.loadSchoolData(app);
            SchoolBoardActivity school = Robolectric.buildActivity(SchoolBoardActivity.class).setup().get();
            // The waiting screen finishing itself is the sign that the failure was handled.
            TestServer.await(school::isFinishing);
        } finally {
            ProxySelector.setDefault(network);
        }
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClassesChaptersOpenAndTheTimeOnAChapterIsStored() {
        load();
        Intent intent = new Intent(app, ChaptersActivity.class)
                .putExtra("board", new SearchListData("1", "CBSE"))
                .putExtra("class", new SearchListData("9", "9th"));
        ChaptersActivity chapters = Robolectric.buildActivity(ChaptersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = chapters.findViewById(R.id.booksRV);
        // Class 9 of board 1 has two chapters in the served data; the second row is at index 1.
        assertEquals(2, rv.getChildCount());
        assertEquals("The Sound of Music", text(rv.getChildAt(1), R.id.bookName));
        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(chapters).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row's index is passed on, so the detail screen opens that chapter.
        assertEquals(1, detail.getIntExtra("chapterIndex", -1));

        // Finishing the chapters screen stores the time spent per chapter, and board_class joins
        // the board and class names with an underscore: CBSE and 9th give CBSE_9th.
        chapters.finish();
        assertEquals("CBSE_9th", db.getSchoolChapterDataDao().getChapterDataModel("The Sound of Music",
                UserPreferences.getInstance().getuserName()).getBoard_class());
    }

    @Test
    public void aChaptersCardsShowItsWordsAndTheLastPageOpensTheAdThenTheNextChapter() {
        load();
        ChapterDetailActivity detail = Robolectric.buildActivity(ChapterDetailActivity.class, chapterIntent(0)).setup().get();
        ViewPager pager = detail.findViewById(R.id.pager);
        // Three pages: one card for each of the chapter's two words plus a last page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("showing contempt", text(page(pager, 0), R.id.meaning_text));
        // The screen title follows the shown card, so it changes from scornful to nonsense as the
        // pager moves.
        assertEquals("scornful", text(detail, R.id.title_top));
        assertEquals("words or ideas that make no sense", text(page(pager, 1), R.id.meaning_text));
        assertEquals("nonsense", text(detail, R.id.title_top));
        // The last page, built beside the shown card, opens its ad only once it is shown itself.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Waits until the first card's word data is stored for the current user.
        TestServer.await(() -> db.getSchoolWordDataDao().getWordDataModel("scornful", UserPreferences.getInstance().getuserName()) != null);

        // Showing the last page is what starts the ad screen, with a poster URL under the test
        // server's address.
        View last = page(pager, 2);
        Intent ad = shadowOf(detail).getNextStartedActivity();
        assertEquals(AdsActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(System.getProperty("volt.server") + "/media/posters/poster.png", ad.getStringExtra("url"));
        // Next chapter reloads the pager in place, so the title and first card now belong to the
        // second chapter.
        last.findViewById(R.id.nextchapter).performClick();
        assertEquals("resonant", text(detail, R.id.title_top));
        assertEquals("deep, clear and continuing to sound", text(page(pager, 0), R.id.meaning_text));
    }

    @Test
    public void withNoBoardAdsStoredTheLastPageOpensNoAdAndOffersTheMeaningsTests() {
        load();
        // An empty ads string means no board ads, so showing the last page starts nothing.
        UserPreferences.getInstance().setBoardAds("");
        ChapterDetailActivity detail = Robolectric.buildActivity(ChapterDetailActivity.class, chapterIntent(0)).setup().get();
        View last = page(detail.findViewById(R.id.pager), 2);
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Take test starts TestActivity; its list adapter is set only after a load, hence the
        // await.
        last.findViewById(R.id.take_test_text).performClick();
        TestActivity tests = Robolectric.buildActivity(TestActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView list = tests.findViewById(R.id.myList);
        TestServer.await(() -> list.getAdapter() != null);
        // Header and footer rows are subtracted so only the data rows are counted, three here.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void theRateDialogShowsOnceItsDaysAndStartsHavePassedAndSkipStopsIt() throws Exception {
        load();
        // AppRate keeps a static singleton; clearing it by reflection makes the dialog read the
        // preferences written below instead of state left over from an earlier test.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Resetting this static flag likewise removes state an earlier test may have left.
        Utils.isDialogCall = false;
        // An install date three days back (3 × 86,400,000 ms = 259,200,000 ms) and four launches
        // are written to the app_rate preferences; commit stores them before the screen starts.
        app.getSharedPreferences("app_rate", 0).edit().putLong("install_date", System.currentTimeMillis() - 3 * 86400000L)
                .putInt("launch_times", 4).commit();
        ChapterDetailActivity detail = Robolectric.buildActivity(ChapterDetailActivity.class, chapterIntent(0)).setup().get();
        // Showing the first card is what brings the rate dialog up.
        page(detail.findViewById(R.id.pager), 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Skip", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Share Now", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // Tapping Skip and idling lets its handler run; afterwards the condition check returns
        // false, so the dialog does not show again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppRate.showRateDialogIfMeetsConditions(detail));
    }
}
