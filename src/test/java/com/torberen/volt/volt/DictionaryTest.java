/*
 * Robolectric tests of the word lookup screens: the search results list, the suggest-a-memory-key
 * screen reached from the dictionary popup, and the word of the day. setUp stores two words,
 * abandon and brisk, through the local word DAO using ReviseWordsTest.word, so each test can find
 * them. The suggestion tests ask the local test server for meanings and check what it stores in
 * its memory_keys inbox.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torberen.volt.volt.activities.PagerActivity;
import com.torberen.volt.volt.activities.SearchedWords;
import com.torberen.volt.volt.activities.WordOfTheDayActivity;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.DictionaryMeaningDialog;
import com.torberen.volt.volt.dialogs.SuggestKeyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Before
    public void setUp() {
        TestServer.start();
        VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getWordDao().insertWords(Arrays.asList(
                ReviseWordsTest.word(1, "abandon", false, false, false), ReviseWordsTest.word(2, "brisk", false, false, false)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dictionary popup's "suggest a memory key" link opens the suggestion screen for its word. */
    private static SuggestKeyDialog suggestFor(String word) {
        // A bare Activity hosts the popup, so the only activity it starts is the one the suggest
        // link opens, which getNextStartedActivity reads back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DictionaryMeaningDialog dialog = new DictionaryMeaningDialog(host, word, "");
        dialog.show();
        dialog.findViewById(R.id.suggestkey).performClick();
        // The suggestion screen is built from the exact intent the popup started, so it carries
        // the word passed in.
        return Robolectric.buildActivity(SuggestKeyDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aSearchFindsAStoredWordAndAMissingOneGetsTheServersMeaning() {
        // Search results arrive as two parallel lists, words and their ids, with brisk at id 2 as
        // stored in setUp.
        Intent found = new Intent().putStringArrayListExtra("searchListWords", new ArrayList<>(Arrays.asList("brisk")))
                .putIntegerArrayListExtra("searchListId", new ArrayList<>(Arrays.asList(2)));
        SearchedWords results = Robolectric.buildActivity(SearchedWords.class, found).setup().get();
        // Idling the main looper runs posted work, so the list has laid out its child rows before
        // getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = results.findViewById(R.id.searchList);
        assertEquals("brisk", ((TextView) list.getChildAt(0).findViewById(R.id.view_word)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = shadowOf(results).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), open.getComponent().getClassName());
        // The opened pager is expected to show brisk's card, in the form word(say-word).
        assertEquals("brisk(say-brisk)", ReviseWordsTest.shownCard(Robolectric.buildActivity(PagerActivity.class, open).setup().get()));

        SuggestKeyDialog suggest = suggestFor("vivid");
        assertEquals("vivid", text(suggest, R.id.original_word));
        suggest.findViewById(R.id.search_button).performClick();
        TestServer.await(() -> suggest.findViewById(R.id.server_meaning).getVisibility() == View.VISIBLE);
        assertEquals("clear and strong in the mind", text(suggest, R.id.server_meaning));

        // A word the dictionary does not know opens the field for typing its meaning.
        ((EditText) suggest.findViewById(R.id.original_word)).setText("zzyzx");
        suggest.findViewById(R.id.search_button).performClick();
        TestServer.await(() -> suggest.findViewById(R.id.meaning_ll).getVisibility() == View.VISIBLE);
        assertEquals("Meaning not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptySuggestionIsRefusedAndAFilledOneIsKept() {
        SuggestKeyDialog suggest = suggestFor("courage");
        suggest.findViewById(R.id.search_button).performClick();
        TestServer.await(() -> suggest.findViewById(R.id.server_meaning).getVisibility() == View.VISIBLE);
        // The inbox size taken before submitting becomes the index of this test's key, so
        // get(kept) reads it even if earlier tests stored keys.
        int kept = TestServer.server().inbox("memory_keys").size();

        ((EditText) suggest.findViewById(R.id.suggestion_text)).setText("   ");
        suggest.findViewById(R.id.submit_btn).performClick();
        // Whitespace only is refused with a toast, and since no await is used, the refusal happens
        // on the click itself.
        assertEquals("Please enter key", ShadowToast.getTextOfLatestToast());

        ((EditText) suggest.findViewById(R.id.suggestion_text)).setText("Courage roars like a lion");
        suggest.findViewById(R.id.submit_btn).performClick();
        TestServer.await(() -> suggest.findViewById(R.id.lower_ll).getVisibility() == View.VISIBLE);
        // The thank-you text begins with a quotation mark, hence the escaped quote in the prefix.
        assertTrue(text(suggest, R.id.after_submit_text).startsWith("\"Thank you"));
        assertEquals(kept + 1, TestServer.server().inbox("memory_keys").size());
        assertEquals("Courage roars like a lion", TestServer.server().inbox("memory_keys").get(kept).getAsJsonObject().get("memory_text").getAsString());
    }

    @Test
    public void theWordOfTheDayShowsAStoredWord() {
        WordOfTheDayActivity day = Robolectric.buildActivity(WordOfTheDayActivity.class,
                new Intent().putExtra("word", "Abandon")).setup().get();
        assertEquals("abandon(say-abandon)", text(day, R.id.title));
        assertEquals("meaning of abandon", text(day, R.id.meaning_text));
        assertEquals(View.VISIBLE, day.findViewById(R.id.bottom_back_ll).getVisibility());

        WordOfTheDayActivity missing = Robolectric.buildActivity(WordOfTheDayActivity.class,
                new Intent().putExtra("word", "zzyzx")).setup().get();
        assertEquals("No word found ", ShadowToast.getTextOfLatestToast());
        // A word not in the table gives a toast and finishes the screen instead of showing an
        // empty card.
        assertTrue(missing.isFinishing());
    }
}
