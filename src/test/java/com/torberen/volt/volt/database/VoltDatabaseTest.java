/*
 * Checks that a fresh database for the test application holds every table, each one empty, that
 * words and credits stored through the DAOs can be read back, and how the word lookup and credit
 * inserts behave.
 */
package com.torberen.volt.volt.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.torberen.volt.volt.TestServer;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.WordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VoltDatabaseTest {

    private VoltDatabase db;

    @Before
    public void setUp() {
        TestServer.start();
        // TestServer.start has closed and cleared the last test's instance, so this opens a new,
        // empty database for this application.
        db = VoltDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void freshDatabaseHasEveryTableTheDaosRead() {
        // The names must match the app's tables exactly as spelled, "scahool" forms included, or
        // the query fails.
        String[] tables = {"root", "word", "credit", "ad", "poster", "gif", "utubevideo", "schoolClass", "schoolBoard",
                "schoolChapter", "schoolWord", "competitive", "competitiveData", "scahoolChapterData", "schoolWordData",
                "bookmarkSentence", "spokenEnglishData", "scahoolData"};
        for (String table : tables) {
            // Backticks quote the name. A table that is missing makes the query throw, which fails
            // the test.
            Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM `" + table + "`");
            cursor.moveToFirst();
            // The table name is the assertion's message, so a failure says which table it was.
            assertEquals(table, 0, cursor.getInt(0));
            cursor.close();
        }
    }

    @Test
    public void wordWithoutAudioGoesInAndComesBack() {
        WordModel word = new WordModel();
        word.setId(7);
        word.setSerial_num(1);
        word.setWord("abate");
        word.setMeaning("to lessen");
        db.getWordDao().insertWords(Collections.singletonList(word));

        // The lookup goes by serial_num: id 7 is never used, and the word stored with serial 1 is
        // found.
        WordModel stored = db.getWordDao().getWordBySequenceId(1);
        assertEquals("abate", stored.getWord());
        assertEquals("to lessen", stored.getMeaning());
        // No audio was set, so the stored row must give null and not an empty value.
        assertNull(stored.getAudio());
    }

    @Test
    public void everyCreditRecordIsKept() {
        // Neither record sets an id, and the two differ only by source. Both must still stay, so
        // one insert never replaces the other.
        for (String source : new String[]{"Buy Now", "Share"}) {
            CreditsModel credit = new CreditsModel();
            credit.setCredit_source(source);
            credit.setCredit_points(5);
            credit.setStatus("Credited");
            db.getCreditDao().insertCreditsModel(credit);
        }
        assertEquals(2, db.getCreditDao().getAll().size());
    }
}
