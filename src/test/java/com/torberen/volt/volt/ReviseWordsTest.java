/*
 * Checks the revise screens under Robolectric by seeding WordDao with rows from word(), opening a
 * screen the way the app does, then checking the rows shown, the intent a tap starts and, through
 * shownCard, the card the pager then displays. Screens are opened through BookmarkDialog's buttons
 * or an intent to GridViewActivity. setUp starts TestServer and fetches the DAO before each test,
 * so every test and helper writes to and reads from that one DAO. The main looper is idled after
 * UI steps so that work posted to it has run before the asserts.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torberen.volt.volt.activities.BookmarkExpandableActivity;
import com.torberen.volt.volt.activities.CatWordsActivity;
import com.torberen.volt.volt.activities.GridViewActivity;
import com.torberen.volt.volt.activities.PagerActivity;
import com.torberen.volt.volt.dao.WordDao;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.BookmarkDialog;
import com.torberen.volt.volt.model.WordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReviseWordsTest {

    /**
     * Set in setUp; tests insert rows through it and read counts back to check what the screens
     * wrote.
     */
    private WordDao dao;

    @Before
    public void setUp() {
        TestServer.start();
        // Fetched for each test from VoltDatabase.getInstance, with the Robolectric application as
        // context.
        dao = VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getWordDao();
    }

    /**
     * Builds a fully filled word row whose id is also its serial number and whose text fields all
     * derive from the word: word(3, "candid", ...) gives pronunciation "say-candid", which the
     * pager title shows as "candid(say-candid)". The three flags set the bookmark,
     * wrongly-answered and CAT columns. TestFlowTest also calls this helper.
     */
    static WordModel word(int id, String word, boolean fav, boolean wrong, boolean cat) {
        WordModel w = new WordModel();
        w.setId(id);
        w.setSerial_num(id);
        w.setWord(word);
        w.setPronunciation("say-" + word);
        w.setMeaning("meaning of " + word);
        w.setUsages("a usage of " + word);
        w.setMemoryKey("key of " + word);
        w.setSynonyms("");
        w.setAntonyms("");
        w.setImage("/media/words/word.png");
        w.setAudio("");
        // The tests here set fav and cat through this helper and mark words wrong later through
        // addWronglyWords, so wrong is passed false in every call in this class.
        w.setFav(fav);
        w.setFalse(wrong);
        w.setCatWord(cat);
        return w;
    }

    /** The card the pager shows (its primary page). */
    static String shownCard(FragmentActivity pager) {
        // Idles first so the pager's fragments are attached and its primary page chosen before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        // A FragmentPagerAdapter hides the menu of every page but the primary one, so
        // isMenuVisible picks the shown card among the fragments kept alive; its title holds the
        // word and pronunciation.
        for (Fragment f : pager.getSupportFragmentManager().getFragments())
            if (f.isMenuVisible())
                return ((TextView) f.getView().findViewById(R.id.title)).getText().toString();
        // Null when no fragment is menu-visible, for example when the pager has no pages.
        return null;
    }

    /** Taps the revise dialog's button and returns the list screen it opens (null if none). */
    private BookmarkExpandableActivity openFromReviseDialog(int button) {
        // A bare Activity hosts the dialog so the intent its button starts can be read from that
        // activity's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BookmarkDialog dialog = new BookmarkDialog(host);
        dialog.show();
        dialog.findViewById(button).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // No intent means the dialog did not open a list (the wrongly-words button toasts
        // instead), so callers get null.
        if (intent == null)
            return null;
        // The list screen is built from the exact intent the dialog started, so that intent's
        // extras pick which list it shows; idling afterwards lets the rows load.
        BookmarkExpandableActivity list = Robolectric.buildActivity(BookmarkExpandableActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * getChildAt indexes laid-out child views, so position must be a row currently laid out, not
     * any adapter position.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.textWord)).getText().toString();
    }

    @Test
    public void aBookmarkedWordShowsInTheListAndOpensOnItsOwnCard() {
        // Three of the four words are bookmarked, one of them the CAT word 501, so the list must
        // show three rows (brisk, candid, laconic) and leave out abandon.
        dao.insertWords(Arrays.asList(word(1, "abandon", false, false, false), word(2, "brisk", true, false, false),
                word(3, "candid", true, false, false), word(501, "laconic", true, false, true)));
        BookmarkExpandableActivity activity = openFromReviseDialog(R.id.bookmark_button);
        ListView list = activity.findViewById(R.id.lvExpand);
        assertEquals(3, list.getChildCount());
        assertEquals("brisk", row(list, 0));
        assertEquals("laconic", row(list, 2));

        // Tapping row 1 (candid) must start PagerActivity, and the pager built from that intent
        // must land on candid's card, not on the first word.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("candid(say-candid)", shownCard(Robolectric.buildActivity(PagerActivity.class, open).setup().get()));

        // A bookmarked CAT word opens in the CAT pager, which finds the word by its id.
        list.performItemClick(list.getChildAt(2), 2, 2);
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatWordsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(501, open.getIntExtra("pager_current_word_id", 0));
    }

    @Test
    public void aWronglyAnsweredWordShowsInItsListAndASwipeRemovesIt() {
        // abandon is only bookmarked and brisk is plain, so no word is marked wrong yet and the
        // first tap must find nothing.
        dao.insertWords(Arrays.asList(word(1, "abandon", true, false, false), word(2, "brisk", false, false, false)));
        // With no wrongly answered words the dialog starts no activity, so the helper returns null
        // and only the toast is left to check.
        assertNull(openFromReviseDialog(R.id.wrongly_words_button));
        assertEquals("You have not taken any test.Please take a test", ShadowToast.getTextOfLatestToast());

        // Marks brisk as wrongly answered, after which the same button opens a one-row list.
        dao.addWronglyWords(true, "brisk");
        BookmarkExpandableActivity activity = openFromReviseDialog(R.id.wrongly_words_button);
        ListView list = activity.findViewById(R.id.lvExpand);
        assertEquals(1, list.getChildCount());
        assertEquals("brisk", row(list, 0));

        // A horizontal drag across the middle of the row: down at x=10, moves to 40% and then 80%
        // of the list width, and up at 80%, 50 ms apart, all sharing down time t. For a 480-pixel
        // list the moves land at 192 and 384.
        View rowView = list.getChildAt(0);
        float y = rowView.getTop() + rowView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, list.getWidth() * 0.4f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, list.getWidth() * 0.8f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, list.getWidth() * 0.8f, y, 0));
        // Two seconds of looper time let the dismiss and the follow-up removal run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The empty list shows the info text; the swipe cleared only the wrongly mark, so
        // abandon's bookmark still counts 1 and brisk is not bookmarked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bookmark_info_text).getVisibility());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, (int) dao.getWronglyWordsCount(true));
        assertEquals(1, (int) dao.getBookmarksCount(true));
    }

    @Test
    public void theGridOpensTheTappedWordAndAddsMoreNearItsEnd() {
        // 24 plain words and one CAT word; the grid later totals 24, which shows the CAT word is
        // left out when isCat is false.
        for (int i = 1; i <= 24; i++)
            dao.insertWord(word(i, "word" + i, false, false, false));
        dao.insertWord(word(501, "laconic", false, false, true));
        GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class, new Intent().putExtra("isCat", false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cells = grid.findViewById(R.id.grid_recycler_view);
        // Only the first 20 words are loaded at first.
        assertEquals(20, cells.getAdapter().getItemCount());
        // Cell 1 holds word2, so cells run in id order from word1.
        assertEquals("word2", ((TextView) cells.getChildAt(1).findViewById(R.id.grid_item_title)).getText().toString());

        cells.getChildAt(1).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("word2(say-word2)", shownCard(Robolectric.buildActivity(PagerActivity.class, open).setup().get()));

        // Scrolling to the last loaded cell, position 19, makes the grid load the remaining 4, so
        // the count grows from 20 to 24.
        cells.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, cells.getAdapter().getItemCount());
    }
}
