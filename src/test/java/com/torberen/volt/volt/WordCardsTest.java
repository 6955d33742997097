/*
 * Robolectric tests that drive the word-card screens against a local TestServer started before
 * each test, checking what the pages show, how the credit balance in UserPreferences moves and
 * what VoltDatabase records. The private helpers form one path: pager waits for an adapter with
 * enough pages, swipe moves it, page returns the fragment's view, text reads a TextView from it,
 * and shared takes the share chooser that a click starts. The UserPreferences and VoltDatabase
 * instances come from getInstance on every setUp, and tearDown clears the static exam choice.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.activities.CatWordsActivity;
import com.torberen.volt.volt.activities.CompetitiveCornerActivity;
import com.torberen.volt.volt.activities.GifviewActivity;
import com.torberen.volt.volt.activities.MainLauncherActivity;
import com.torberen.volt.volt.activities.MotivationalPosterActivity;
import com.torberen.volt.volt.activities.RootWordActivity;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.GifModel;
import com.torberen.volt.volt.model.RootModel;
import com.torberen.volt.volt.utility.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WordCardsTest {

    private UserPreferences prefs;
    private VoltDatabase db;

    @Before
    public void setUp() {
        // Started before any activity is built, since the screens under test load their cards from
        // this server.
        TestServer.start();
        prefs = UserPreferences.getInstance();
        db = VoltDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // EXAM_NAME is static, so it outlives the test instance; clearing it keeps an exam picked
        // in one test from reordering cards in the next.
        Constants.EXAM_NAME = null;
    }

    private static void settle() {
        // Runs every main-looper task due within two seconds of the paused clock, so delayed
        // posts, page-change callbacks and layout all happen before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Waits for the pager to hold at least count pages and lets it lay them out. */
    private static ViewPager pager(Activity a, int id, int count) {
        ViewPager pager = a.findViewById(id);
        // The adapter is checked for null first because it may be set only after the cards arrive.
        TestServer.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= count);
        settle();
        return pager;
    }

    private static void swipe(ViewPager pager, int position) {
        // Without smooth scrolling the current item changes at once; settle then lets the page
        // listeners charge credits or start loads.
        pager.setCurrentItem(position, false);
        settle();
    }

    /** The view of one page: FragmentPagerAdapter pages are tagged, state pages come back from the adapter. */
    private static View page(ViewPager pager, int position) {
        // FragmentPagerAdapter tags each page as "android:switcher:" plus the pager id plus ":"
        // plus the position, so page 1 of a pager is found under its id followed by ":1".
        Fragment f = ((FragmentActivity) pager.getContext()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        if (f == null)
            f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return f.getView();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Intent shared(Activity a) {
        // Peeking waits without consuming; getNextStartedActivity then removes the intent so a
        // second share in the same test finds the new one.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, and the actual send intent is carried in its
        // EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void catCardsShowServerWordsTakeCreditsAndAreRefusedWithout() {
        // One earned credit against a word cost of one: opening the first card spends it and
        // leaves 0.
        prefs.setEarnedCredits(1);
        prefs.setWORDCredits(1);
        ActivityController<CatWordsActivity> controller = Robolectric.buildActivity(CatWordsActivity.class).setup();
        CatWordsActivity cat = controller.get();
        ViewPager pager = pager(cat, R.id.pager, 3);

        assertEquals("alacrity", text(cat.getWindow().getDecorView(), R.id.title_top));
        assertTrue(text(page(pager, 0), R.id.title).startsWith("alacrity"));
        assertEquals(0, prefs.getEarnedCredits());
        // The shown card is marked credited in the database, so it is not charged again.
        assertTrue(db.getWordDao().getWordBySequenceId(1001).getCredited());

        // Swiped on and straight back, before the next batch comes in and reloads the list.
        pager.setCurrentItem(1, false);
        // With a balance of 0 the second card is refused: the toolbar hides, the page shows its
        // credit layout and word 1002 stays uncredited.
        assertEquals(View.GONE, cat.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, page(pager, 1).findViewById(R.id.credit_layout).getVisibility());
        assertFalse(db.getWordDao().getWordBySequenceId(1002).getCredited());
        pager.setCurrentItem(0, false);
        settle();
        assertEquals(View.VISIBLE, cat.findViewById(R.id.toolbar).getVisibility());
        // Returning to the already credited card charges nothing, so the balance stays at 0.
        assertEquals(0, prefs.getEarnedCredits());
        assertTrue(db.getWordDao().getWordBySequenceId(1001).getCredited());

        // Leaving the cards writes the credit history: the balance before the card, and after it.
        controller.pause();
        CreditsModel row = db.getCreditDao().getAll().get(0);
        assertEquals("CAT Memory Key", row.getCredit_source());
        // The row records the balance before the card (1) and after it (0) under the CAT source
        // name.
        assertEquals(1L, row.getInitial_credits());
        assertEquals(0L, row.getFinal_credits());
    }

    @Test
    public void chosenExamPutsItsWordsFirst() {
        for (String word : new String[]{"jubilant", "lethargic", "meticulous"}) {
            GifModel gif = new GifModel();
            // Ids and sequence ids come from word length, 8, 9 and 10, which keeps the three rows
            // distinct.
            gif.setId(word.length());
            gif.setWord(word);
            gif.setSequenceId(word.length());
            gif.setAudio_path("/media/audio/word.mp3");
            gif.setModified_time(Long.MAX_VALUE);
            db.getGifDao().insertGifModel(gif);
        }
        // A raw insert into the competitive table marks only "meticulous" as a CAT word.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO competitive (cat) VALUES (?)", new Object[]{"meticulous"});
        prefs.setEarnedCredits(10);
        prefs.setGIFCredit(2);

        CompetitiveCornerActivity corner = Robolectric.buildActivity(CompetitiveCornerActivity.class).setup().get();
        corner.findViewById(R.id.cat_button).performClick();
        // Tapping the CAT button opens MainLauncherActivity rather than the cards directly.
        assertEquals(MainLauncherActivity.class.getName(), shadowOf(corner).getNextStartedActivity().getComponent().getClassName());

        GifviewActivity gifs = Robolectric.buildActivity(GifviewActivity.class).setup().get();
        ViewPager pager = pager(gifs, R.id.gifPager, 4);
        // With CAT as the chosen exam, the CAT word is on the first page, shown capitalised.
        assertEquals("Meticulous", text(page(pager, 0), R.id.word));
    }

    @Test
    public void gifCardIsChargedOnceAndShareHandsTheFileOn() throws Exception {
        prefs.setEarnedCredits(10);
        // Ten credits at two per GIF card: the first card takes the balance to 8, the second to 6.
        prefs.setGIFCredit(2);
        GifviewActivity gifs = Robolectric.buildActivity(GifviewActivity.class).setup().get();
        ViewPager pager = pager(gifs, R.id.gifPager, 3);
        assertEquals("Jubilant", text(page(pager, 0), R.id.word));
        assertEquals(8, prefs.getEarnedCredits());
        swipe(pager, 1);
        assertEquals(6, prefs.getEarnedCredits());
        swipe(pager, 0);
        // Going back to the first card does not charge it again.
        assertEquals(6, prefs.getEarnedCredits());

        // Both storage permissions are granted so the share can write the file to external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        gifs.findViewById(R.id.share_ll).performClick();
        Intent send = shared(gifs);
        assertEquals("video/mp4", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith("content://" + Constants.FILEPROVIDER + "/"));
        File file = new File(Environment.getExternalStorageDirectory(), "VoltUploadFile/jubilant.mp4");
        // The saved file has the same length as the stub server's media file it was downloaded
        // from.
        assertEquals(new File("stubs/server/files/media/gifs/word.mp4").length(), file.length());

        // The same card shared again downloads and hands on its file again.
        gifs.findViewById(R.id.share_ll).performClick();
        assertEquals("video/mp4", shared(gifs).getType());
        // After the second share the file still matches the server copy in length.
        assertEquals(new File("stubs/server/files/media/gifs/word.mp4").length(), file.length());
    }

    @Test
    public void loadedCardsStayUsableOffline() {
        CatWordsActivity cat = Robolectric.buildActivity(CatWordsActivity.class).setup().get();
        ViewPager cats = pager(cat, R.id.pager, 3);
        // Opening the GIF screen once while online stores its cards for the offline part below.
        pager(Robolectric.buildActivity(GifviewActivity.class).setup().get(), R.id.gifPager, 3);
        // A null active network makes the app see no connection from here on.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Near the end the next batch cannot come, and the cards already shown stay open.
        swipe(cats, 1);
        // Swiping toward the end asks for the next batch; with no network the screen stays open
        // instead of finishing.
        assertFalse(cat.isFinishing());
        // The stored GIF cards open without the server.
        GifviewActivity gifs = Robolectric.buildActivity(GifviewActivity.class).setup().get();
        View card = page(pager(gifs, R.id.gifPager, 3), 0);
        assertEquals("Jubilant", text(card, R.id.word));

        // A card whose sound is not stored says so at every tap, not only the first.
        File sound = new File(Environment.getExternalStorageDirectory(), "Volt/pronunciation/jubilant.mp3");
        // The pronunciation file is written in the background, so the test waits for it before
        // deleting it.
        TestServer.await(sound::exists);
        sound.delete();
        int toasts = ShadowToast.shownToastCount();
        card.findViewById(R.id.audio).performClick();
        card.findViewById(R.id.audio).performClick();
        // Two taps give two toasts, so the missing sound is reported each time.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("Please check your connection...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rootCardsShowDerivedWordsAndLoadTheNextPage() {
        ActivityController<RootWordActivity> controller = Robolectric.buildActivity(RootWordActivity.class).setup();
        RootWordActivity roots = controller.get();
        ViewPager pager = pager(roots, R.id.rootWordPager, 3);
        assertEquals("bene", text(page(pager, 0), R.id.title));

        swipe(pager, 1);
        View derived = page(pager, 1);
        assertEquals("benefit", text(derived, R.id.mWord));
        derived.findViewById(R.id.mWord).performClick();
        settle();
        assertEquals(View.VISIBLE, derived.findViewById(R.id.mMeaning).getVisibility());

        // Reaching page 1 loads the next page of roots, taking three cards to six without moving
        // the current item.
        TestServer.await(() -> pager.getAdapter().getCount() == 6);
        assertEquals(1, pager.getCurrentItem());

        // Turning the phone keeps the card on screen.
        controller.recreate();
        settle();
        // After recreation the new activity's pager again shows the derived word on page 1.
        assertEquals("benefit", text(page(controller.get().findViewById(R.id.rootWordPager), 1), R.id.mWord));
    }

    @Test
    public void rootUpdatesFromTheServerAreKept() {
        RootModel stale = new RootModel();
        stale.setId(1);
        stale.setWord_type("root");
        stale.setM_word("bene");
        stale.setM_meaning("stale meaning");
        // A modified time of 1 makes this stored row older than the server's version of the same
        // id.
        stale.setModified_time(1L);
        db.getRootDao().insertRootModel(stale);

        RootWordActivity roots = Robolectric.buildActivity(RootWordActivity.class).setup().get();
        ViewPager pager = pager(roots, R.id.rootWordPager, 1);
        // The server's meaning replaces the stale one both on screen and in the stored row.
        assertEquals("good", text(page(pager, 0), R.id.meaning_text));
        assertEquals("good", db.getRootDao().getRootModel(1).getM_meaning());
    }

    @Test
    public void postersShowTheStoredPostersAndShareOne() {
        MotivationalPosterActivity posters = Robolectric.buildActivity(MotivationalPosterActivity.class).setup().get();
        ViewPager pager = pager(posters, R.id.posterPager, 2);
        // getAll(false) returns the two posters stored from the server.
        assertEquals(2, db.getPosterDao().getAll(false).size());
        assertEquals("serene", text(page(pager, 0), R.id.mWord));

        page(pager, 0).findViewById(R.id.shareButton).performClick();
        // The shared text includes the poster's media path rather than attaching a file.
        assertTrue(shared(posters).getStringExtra(Intent.EXTRA_TEXT).contains("/media/posters/poster.png"));
    }
}
