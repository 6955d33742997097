/*
 * Robolectric tests of the spoken English screens against the local test server: conversation
 * listen, practice and record tabs, lessons with bookmarks, a listening quiz, idioms, time
 * tracking with its sync, and ebooks. Helpers lay out lists at a fixed size so row views exist,
 * follow the intent a screen just started into the next activity, and fire the text-to-speech init
 * callback. Speech is then checked through the shadow's spoken-text list. That list is read by
 * index, so the counts asserted within a test are cumulative. TestServer.await covers work that
 * finishes after the call that starts it.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.FolioReader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torberen.volt.volt.activities.EbookCategoriesActivity;
import com.torberen.volt.volt.activities.EnglishLessonsActivity;
import com.torberen.volt.volt.activities.EnglishListnenLessonDetailActivity;
import com.torberen.volt.volt.activities.EnglishListnenLessonsLevelActivity;
import com.torberen.volt.volt.activities.EnglishSpeckingModuleActivity;
import com.torberen.volt.volt.activities.IdimosActivity;
import com.torberen.volt.volt.activities.IdimosDetailActivity;
import com.torberen.volt.volt.activities.IdimosListActivity;
import com.torberen.volt.volt.activities.LessonDetailActivity;
import com.torberen.volt.volt.activities.RecordingActivity;
import com.torberen.volt.volt.activities.SpeakEnglishActivity;
import com.torberen.volt.volt.activities.SpeakingEnglishCategoryActivity;
import com.torberen.volt.volt.adapters.EBookAdapter;
import com.torberen.volt.volt.dao.SpokenEnglishDataDao;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.fragments.ListenFragment;
import com.torberen.volt.volt.fragments.PracticeFragment;
import com.torberen.volt.volt.fragments.RecordFragment;
import com.torberen.volt.volt.model.Ebook;
import com.torberen.volt.volt.model.SpokenEnglishDataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpokenEnglishTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** The row view at a position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 4000 pixel size lets the list create holders for every row that fits;
        // findViewHolderForAdapterPosition gives null for a position outside that area, and
        // reading itemView then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a control as a user would: a control made unclickable takes no tap. */
    private static void tap(View control) {
        // performClick fires the listener even on an unclickable view, so this assertion is what
        // makes a disabled control fail the test.
        assertTrue(control.isClickable());
        control.performClick();
    }

    /** Starts the screen that from opened, which must be of the given type. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row see two
        // different starts; with none queued it gives null, which fails here with
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and the visible step, so the returned controller holds
        // a shown screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Shortcut for tests that need only the activity, not its lifecycle controller.
        return started(from, type).get();
    }

    /** The engine the screen made, started as the system would start it. */
    private static ShadowTextToSpeech readyTts() {
        // Takes the most recently created engine, so it must be called after the owning screen is
        // built, and after any recreate, to get the new screen's engine.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the type; a tab whose fragment does
        // not exist yet fails with AssertionError rather than returning null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return f.getView();
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static ActivityController<SpeakEnglishActivity> openCategory(int position) {
        // setupActivity builds and shows the category screen; its list adapter is set only once
        // the categories load, hence the await.
        SpeakingEnglishCategoryActivity categories = Robolectric.setupActivity(SpeakingEnglishCategoryActivity.class);
        RecyclerView list = categories.findViewById(R.id.englishSpeckingCategories);
        TestServer.await(() -> list.getAdapter() != null);
        // Position 0 goes straight to its conversation; position 1 first shows a chooser dialog.
        row(list, position).performClick();
        if (position == 1) {
            // "Meeting people" has two conversations: the second one is picked.
            AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
            chooser.getListView().performItemClick(null, 1, 1);
        }
        // The controller is returned rather than only the activity, so a test can recreate or
        // destroy the screen.
        return started(categories, SpeakEnglishActivity.class);
    }

    @Test
    public void conversationListsItsStatementsAndPracticeSpeaksThem() {
        SpeakEnglishActivity speak = openCategory(1).get();
        // The engine is readied before anything is played, so the later taps can speak.
        ShadowTextToSpeech tts = readyTts();
        TestServer.await(() -> true);
        View listen = page(speak, ListenFragment.class);
        View first = row(listen.findViewById(R.id.conversationList), 0);
        // Rows show the speaker's name with a colon, and then the statement.
        assertEquals("Ravi:", text(first, R.id.name));
        assertEquals("I have to go now.", text(first, R.id.statement));

        tap(listen.findViewById(R.id.playIcon));
        // One play speaks the four statements in order, so the list reaches 4 entries and ends on
        // the last statement.
        TestServer.await(() -> tts.getSpokenTextList().size() == 4);
        assertEquals("Bye, take care.", tts.getLastSpokenText());
        // Listen again starts from the first statement.
        tap(listen.findViewById(R.id.playIcon));
        TestServer.await(() -> tts.getSpokenTextList().size() == 8);
        // Entries 0 to 3 are the first play, so entry 4 is the first line of the second play.
        assertEquals("I have to go now.", tts.getSpokenTextList().get(4));

        View practice = page(speak, PracticeFragment.class);
        View play = practice.findViewById(R.id.playIcon);
        View mic = practice.findViewById(R.id.micIcon);
        // Play without a chosen partner only shows a toast and speaks nothing.
        tap(play);
        assertEquals("Please choose practice partner.", ShadowToast.getTextOfLatestToast());
        // The partner is person 2: the user says lines 1 and 3, the app speaks lines 2 and 4.
        practice.findViewById(R.id.person2).performClick();
        tap(play);
        ViewGroup prompt = practice.findViewById(R.id.textAndAnimationView);
        // Each user turn ends with a mic tap: the mic shows with the Your turn prompt, and the tap
        // lets the app speak its next line.
        for (int turn = 0; turn < 2; turn++) {
            TestServer.await(() -> mic.getVisibility() == View.VISIBLE);
            assertEquals("Your turn", ((TextView) prompt.getChildAt(0)).getText().toString());
            mic.performClick();
        }
        TestServer.await(() -> tts.getSpokenTextList().size() == 10 && mic.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("It was good talking to you.", "Bye, take care."), tts.getSpokenTextList().subList(8, 10));
        mic.performClick();
        assertEquals(View.VISIBLE, play.getVisibility());

        // A second run, now with person 1 as the partner: the app speaks lines 1 and 3.
        practice.findViewById(R.id.person1).performClick();
        tap(play);
        TestServer.await(() -> mic.getVisibility() == View.VISIBLE);
        mic.performClick();
        TestServer.await(() -> tts.getSpokenTextList().size() == 12);
        assertEquals(Arrays.asList("I have to go now.", "See you tomorrow."), tts.getSpokenTextList().subList(10, 12));
    }

    @Test
    public void practiceOutlivesTurningThePhoneAndLeavingWhileAStatementIsSpoken() {
        ActivityController<SpeakEnglishActivity> speak = openCategory(0);
        // Recreating before the engine is readied means readyTts picks up the new screen's engine,
        // not the destroyed one's.
        speak.recreate();
        readyTts();
        View practice = page(speak.get(), PracticeFragment.class);
        practice.findViewById(R.id.person1).performClick();
        tap(practice.findViewById(R.id.playIcon));
        // The statement ends after the screen is gone.
        speak.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordingMadeIsListedAndDeleted() {
        // The audio permission is granted up front so the record tab can record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeakEnglishActivity speak = openCategory(0).get();
        assertEquals("At the restaurant", ((TextView) speak.findViewById(R.id.title_top)).getText().toString());
        ShadowTextToSpeech tts = readyTts();
        ((TabLayout) speak.findViewById(R.id.tabs)).getTabAt(2).select();
        TestServer.await(() -> true);
        View record = page(speak, RecordFragment.class);
        record.findViewById(R.id.person1).performClick();
        RecordingActivity recordings = null;
        for (int session = 1; session <= 2; session++) {
            tap(record.findViewById(R.id.playIcon));
            for (int turn = 0; turn < 2; turn++) {
                TestServer.await(() -> record.findViewById(R.id.micIcon).getVisibility() == View.VISIBLE);
                record.findViewById(R.id.micIcon).performClick();
            }
            // Each run adds two app lines, so after run n the spoken list holds 2n entries: 2,
            // then 4.
            assertEquals(2 * session, tts.getSpokenTextList().size());
            // Ending a run starts the recordings screen by itself, listing one take per finished
            // run.
            assertEquals(session, next(speak, RecordingActivity.class).<RecyclerView>findViewById(R.id.recordingList)
                    .getAdapter().getItemCount());
            // The recordings button, with no take in progress, keeps the finished takes.
            tap(record.findViewById(R.id.recordings));
            // Kept so the delete steps below work on the screen from the last run, which lists
            // both takes.
            recordings = next(speak, RecordingActivity.class);
            assertEquals(session, recordings.<RecyclerView>findViewById(R.id.recordingList).getAdapter().getItemCount());
        }

        RecyclerView list = recordings.findViewById(R.id.recordingList);
        // left is the row count expected after each delete: 1, then 0.
        for (int left = 1; left >= 0; left--) {
            // The row that moved up is deleted next.
            View item = row(list, 0);
            // Each row's name is a file name in the Recording folder of the external cache, so
            // deleting the row must also remove that file.
            File file = new File(speak.getExternalCacheDir(), "Recording/" + text(item, R.id.name));
            assertTrue(file.exists());
            item.findViewById(R.id.delete).performClick();
            assertFalse(file.exists());
            assertEquals(left, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void bookmarkedSentencesShowInTheBookmarks() {
        EnglishLessonsActivity lessons = Robolectric.setupActivity(EnglishLessonsActivity.class);
        RecyclerView list = lessons.findViewById(R.id.lessonsList);
        // The lesson list fills after loading, with two lessons here.
        TestServer.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        LessonDetailActivity lesson = next(lessons, LessonDetailActivity.class);
        RecyclerView sentences = lesson.findViewById(R.id.statementList);
        assertEquals("How are you?", text(row(sentences, 0), R.id.english));
        // Row 1's audio button speaks that row's English sentence.
        row(sentences, 1).findViewById(R.id.audio).performClick();
        assertEquals("I am fine.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Bookmarking rows 0 and 2 leaves row 1 out, so the bookmark view must show exactly those
        // two, in list order.
        row(sentences, 0).findViewById(R.id.bookmarkButton).performClick();
        row(sentences, 2).findViewById(R.id.bookmarkButton).performClick();

        // The isFromBookmark extra makes the same screen list the saved sentences instead of a
        // lesson.
        LessonDetailActivity bookmarks = Robolectric.buildActivity(LessonDetailActivity.class,
                new Intent(lesson, LessonDetailActivity.class).putExtra("isFromBookmark", true)).setup().get();
        RecyclerView saved = bookmarks.findViewById(R.id.statementList);
        assertEquals(2, saved.getAdapter().getItemCount());
        assertEquals("How are you?", text(row(saved, 0), R.id.english));
        assertEquals("What is your name?", text(row(saved, 1), R.id.english));
    }

    private static EnglishListnenLessonDetailActivity basicLesson() {
        // Opens the basic level's lesson detail, the starting point of both listening tests below.
        EnglishListnenLessonsLevelActivity levels = Robolectric.setupActivity(EnglishListnenLessonsLevelActivity.class);
        levels.findViewById(R.id.basic).performClick();
        return next(levels, EnglishListnenLessonDetailActivity.class);
    }

    @Test
    public void listeningQuizScoresTheRightAnswers() {
        EnglishListnenLessonDetailActivity lesson = basicLesson();
        lesson.findViewById(R.id.view_question).performClick();
        RecyclerView questions = lesson.findViewById(R.id.questionRV);
        assertEquals("Where does Tom live?", text(row(questions, 0), R.id.question));
        // With only question 1 answered, checking gives a toast instead of a score.
        row(questions, 0).findViewById(R.id.answer2).performClick();
        lesson.findViewById(R.id.checkScore).performClick();
        assertEquals("Please answer all questions", ShadowToast.getTextOfLatestToast());

        // With both questions answered as option 2 the score is 1 of 2, so exactly one of those
        // answers is correct.
        row(questions, 1).findViewById(R.id.answer2).performClick();
        lesson.findViewById(R.id.checkScore).performClick();
        assertEquals("Your score : 1/2", text(lesson.getWindow().getDecorView(), R.id.score));
    }

    @Test
    public void nextLessonPlaysFromItsFirstDialog() {
        EnglishListnenLessonDetailActivity lesson = basicLesson();
        ShadowTextToSpeech tts = readyTts();
        // Plays lesson 1, then moves to lesson 2 and plays it.
        lesson.findViewById(R.id.audio).performClick();
        lesson.findViewById(R.id.next).performClick();
        assertEquals("Lesson 2", ((TextView) lesson.findViewById(R.id.title_top)).getText().toString());
        lesson.findViewById(R.id.audio).performClick();
        // Exactly two entries, one first dialog from each lesson: moving on starts lesson 2 at its
        // first dialog, and no further line of lesson 1 is spoken.
        assertEquals(Arrays.asList("Hello, my name is Tom.", "Can I have a cup of tea?"), tts.getSpokenTextList());
    }

    @Test
    public void idiomCategoryListsItsIdiomsAndOneOpens() {
        EnglishSpeckingModuleActivity hub = Robolectric.setupActivity(EnglishSpeckingModuleActivity.class);
        hub.findViewById(R.id.idioms).performClick();
        IdimosActivity categories = next(hub, IdimosActivity.class);
        ListView list = categories.findViewById(R.id.idiomCategories);
        // Position 0 opens the first category, whose screen title is the category name followed by
        // Idioms.
        list.performItemClick(null, 0, 0);
        IdimosListActivity idioms = next(categories, IdimosListActivity.class);
        assertEquals("ANIMALS Idioms", ((TextView) idioms.findViewById(R.id.title_top)).getText().toString());
        RecyclerView rows = idioms.findViewById(R.id.idiomsList);
        // The idioms list fills after loading, with two idioms in this category.
        TestServer.await(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("Let the cat out of the bag", text(first, R.id.title));
        // Audio speaks the idiom title itself.
        first.findViewById(R.id.audio).performClick();
        assertEquals("Let the cat out of the bag", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // More opens the detail screen; its fields are read through the window's decor view, and
        // the meaning is shown with a Meaning: prefix.
        first.findViewById(R.id.more).performClick();
        IdimosDetailActivity detail = next(idioms, IdimosDetailActivity.class);
        assertEquals("Let the cat out of the bag", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("Meaning: to tell a secret by mistake", text(detail.getWindow().getDecorView(), R.id.meaning));
    }

    @Test
    public void aVisitAddsOnlyItsOwnMinutesToTheOverallTime() {
        UserPreferences.getInstance().setUsername("learner@wordapp.example");
        // A stored row for the user with 5 idiom minutes and 5 overall stands for time from
        // earlier visits.
        SpokenEnglishDataModel earlier = new SpokenEnglishDataModel();
        earlier.setUserId("learner@wordapp.example");
        earlier.setIdioms(5);
        earlier.setOverall(5);
        SpokenEnglishDataDao times = VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getSpokenEnglishDataDao();
        times.insertSpokenEnglishData(earlier);
        EnglishSpeckingModuleActivity hub = Robolectric.setupActivity(EnglishSpeckingModuleActivity.class);
        hub.findViewById(R.id.idioms).performClick();
        IdimosActivity categories = next(hub, IdimosActivity.class);
        ((ListView) categories.findViewById(R.id.idiomCategories)).performItemClick(null, 0, 0);
        // The list screen is built and then destroyed at once; destroy is where the visit's time
        // is added.
        Robolectric.buildActivity(IdimosListActivity.class, shadowOf(categories).getNextStartedActivity()).setup().destroy();
        SpokenEnglishDataModel saved = times.getSpokenEnglishDataModel("learner@wordapp.example");
        // The visit may add zero minutes, so only at least 5 is required; overall must still equal
        // idioms, so a visit adding 1 gives 6 and 6, while counting it twice into overall would
        // give 7.
        assertTrue(saved.getIdioms() >= 5);
        assertEquals(saved.getIdioms(), saved.getOverall(), 0.001);
    }

    @Test
    public void eachLearnersTimesAreSyncedUnderTheirOwnName() {
        UserPreferences.getInstance().setUsername("learner@wordapp.example");
        // The last sync is set seven hours back so that opening the hub syncs.
        UserPreferences.getInstance().saveLastSyncTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7));
        SpokenEnglishDataDao times = VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getSpokenEnglishDataDao();
        for (String user : new String[]{"learner@wordapp.example", "friend@wordapp.example"}) {
            SpokenEnglishDataModel data = new SpokenEnglishDataModel();
            data.setUserId(user);
            // Each user's idiom time is the length of their id, which gives the two rows different
            // values.
            data.setIdioms(user.length());
            times.insertSpokenEnglishData(data);
        }
        Robolectric.setupActivity(EnglishSpeckingModuleActivity.class);
        // Waits until the server's tracking node holds two children, one per user.
        TestServer.await(() -> TestServer.server().firebase().has("spoken_english_tracking_data")
                && TestServer.server().firebase().getAsJsonObject("spoken_english_tracking_data").size() == 2);
        JsonObject synced = TestServer.server().firebase().getAsJsonObject("spoken_english_tracking_data");
        // Each user's data sits under the part of the id before the @ sign, learner and friend
        // here, and keeps the full id in userId.
        assertEquals("learner@wordapp.example", synced.getAsJsonObject("learner").get("userId").getAsString());
        assertEquals("friend@wordapp.example", synced.getAsJsonObject("friend").get("userId").getAsString());
    }

    @Test
    public void ebookOfACategoryOpensInTheReader() throws Exception {
        EbookCategoriesActivity ebooks = Robolectric.setupActivity(EbookCategoriesActivity.class);
        ViewGroup container = ebooks.findViewById(R.id.container);
        // Two categories, each a child view with a title and its own ebook list.
        assertEquals(2, container.getChildCount());
        assertEquals("Short stories", text(container.getChildAt(0), R.id.categgories_title));
        row(container.getChildAt(0).findViewById(R.id.ebooks_recyclerview), 0).performClick();
        // The tapped book is downloaded under its own file name into the Volt folder of external
        // storage and then opened in the reader.
        File book = new File(android.os.Environment.getExternalStorageDirectory(), "Volt/the_little_reader.epub");
        TestServer.await(() -> book.getPath().equals(FolioReader.get().getOpenedBook()));
        // The saved file must have the same byte count as the file the server serves, which shows
        // the download is complete.
        assertEquals(new File("stubs/server/files/ebook/the_little_reader.epub").length(), book.length());

        // A book whose file the server lacks is not opened, and the progress popup closes.
        RecyclerView grammar = container.getChildAt(1).findViewById(R.id.ebooks_recyclerview);
        // The first book of the second category gets its ebookUrl replaced by reflection with the
        // address of a file the server does not have.
        java.lang.reflect.Field url = Ebook.class.getDeclaredField("ebookUrl");
        url.setAccessible(true);
        url.set(((EBookAdapter) grammar.getAdapter()).getBook(0),
                "https://firebasestorage.googleapis.com/v0/b/volt-app-1285.appspot.com/o/ebook%2Fmissing.epub?alt=media");
        row(grammar, 0).performClick();
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog shows while the download runs and closes once it fails.
        TestServer.await(() -> !progress.isShowing());
        // The reader still reports the first book, so the failed download opened nothing.
        assertEquals(book.getPath(), FolioReader.get().getOpenedBook());
    }
}
