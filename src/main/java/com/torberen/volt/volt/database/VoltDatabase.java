/*
 * Provides one shared Room database for the app. getInstance builds it lazily under a class lock,
 * and callers reach each group of tables through the abstract DAO getters. The builder registers
 * three migrations, 1 to 2, 2 to 3 and 3 to 4, which Room runs in sequence, so a database at any
 * of those versions is upgraded step by step to version 4. Main-thread queries are allowed, which
 * lets dialogs call DAO methods straight from click handlers. cleanUp drops the cached instance so
 * that the next getInstance call builds a new one.
 */
package com.torberen.volt.volt.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torberen.volt.volt.dao.AdDao;
import com.torberen.volt.volt.dao.CompetitiveDao;
import com.torberen.volt.volt.dao.CompetitiveExamDataDao;
import com.torberen.volt.volt.dao.CreditDao;
import com.torberen.volt.volt.dao.GifDao;
import com.torberen.volt.volt.dao.PosterDao;
import com.torberen.volt.volt.dao.RootDao;
import com.torberen.volt.volt.dao.SchoolBoardDao;
import com.torberen.volt.volt.dao.SchoolChapterDao;
import com.torberen.volt.volt.dao.SchoolChapterDataDao;
import com.torberen.volt.volt.dao.SchoolClassesDao;
import com.torberen.volt.volt.dao.SchoolDataDao;
import com.torberen.volt.volt.dao.SchoolWordDao;
import com.torberen.volt.volt.dao.SchoolWordDataDao;
import com.torberen.volt.volt.dao.SentenceDao;
import com.torberen.volt.volt.dao.SpokenEnglishDataDao;
import com.torberen.volt.volt.dao.UtubeDao;
import com.torberen.volt.volt.dao.WordDao;
import com.torberen.volt.volt.utility.Constants;

public abstract class VoltDatabase extends RoomDatabase {

    /**
     * Cached singleton; it is null until the first getInstance call and again after cleanUp.
     */
    private static VoltDatabase VOLT_DATABASE;

    /**
     * Synchronized on the class so two threads calling at once cannot both see null and build two
     * databases; only the context of the call that builds the instance is used, and later contexts
     * are ignored.
     */
    public synchronized static VoltDatabase getInstance(Context context) {
        if (VOLT_DATABASE == null) {
            VOLT_DATABASE = buildDatabaseInstance(context);
        }
        return VOLT_DATABASE;
    }

    private static VoltDatabase buildDatabaseInstance(Context context) {
        // No destructive fallback is set, so opening a file whose version has no chain of
        // migrations to the current one fails instead of wiping data; allowMainThreadQueries
        // switches off Room's check that rejects queries on the UI thread.
        return Room.databaseBuilder(context,
                VoltDatabase.class,
                Constants.DB_NAME)
                .addMigrations(migration1_2, migration2_3, migration3_4)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Adds the school, competitive and usage-data tables. Each CREATE uses IF NOT EXISTS, so
     * tables that already exist are kept. After migrating, Room checks the tables against its
     * entity definitions, so column names, types, nullability and primary keys here must match the
     * entities exactly or opening the database fails.
     */
    static Migration migration1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS schoolClass (`id` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `className` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS schoolBoard (`id` INTEGER NOT NULL, `boardName` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS schoolChapter (`id` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `classId` TEXT, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS schoolWord (`id` INTEGER NOT NULL, `word` TEXT, `pronunciation` TEXT, `meaning` TEXT, `memoryKey` TEXT, `synonyms` TEXT, `antonyms` TEXT, `usages` TEXT, `image` TEXT, `audio` TEXT, `chapterId` TEXT, `hindi_meaning` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS competitive (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cat` TEXT, `ssc` TEXT, `gre` TEXT, `gmat` TEXT, `sat` TEXT, `ielts` TEXT, `toefl` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS competitiveData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `pincode` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `timestamp` INTEGER NOT NULL, `cat` REAL NOT NULL, `ssc` REAL NOT NULL, `gre` REAL NOT NULL, `gmat` REAL NOT NULL, `sat` REAL NOT NULL, `ielts` REAL NOT NULL, `toefl` REAL NOT NULL, `general_vocabulary` REAL NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS scahoolChapterData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `pincode` TEXT, `timestamp` INTEGER NOT NULL, `timeSpent` REAL NOT NULL, `chapter` TEXT, `chapterId` TEXT, `board_class` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS schoolWordData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `pincode` TEXT, `timestamp` INTEGER NOT NULL, `word` TEXT, `timeSpent` REAL NOT NULL, `wordId` TEXT, `chapter` TEXT, `chapterId` TEXT, `board_class` TEXT)");
            // Index names follow Room's index_table_column pattern so they match the indices Room
            // expects from the entities.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_schoolWord_chapterId` ON schoolWord (`chapterId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_schoolChapter_boardId` ON schoolChapter (`boardId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_schoolClass_boardId` ON schoolClass (`boardId`)");
        }
    };

    /**
     * Adds only the bookmarkSentence table; its id is a plain primary key without AUTOINCREMENT,
     * unlike the usage-data tables.
     */
    static Migration migration2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS bookmarkSentence (`id` INTEGER NOT NULL, `hindi` TEXT , `hindiInEnglish` TEXT,`english` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Adds the spokenEnglishData table; as in the other usage-data tables, its id is AUTOINCREMENT
     * and every score column is a NOT NULL REAL.
     */
    static Migration migration3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS spokenEnglishData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `pincode` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `timestamp` INTEGER NOT NULL, `conversationPractice` REAL NOT NULL, `dailyEnglishSentences` REAL NOT NULL, `idioms` REAL NOT NULL, `ebook` REAL NOT NULL, `overall` REAL NOT NULL, `englishListeningLessons` REAL NOT NULL)");
        }
    };

    /**
     * Room generates the bodies of these abstract getters; each one returns the DAO for one group
     * of tables.
     */
    public abstract RootDao getRootDao();

    public abstract WordDao getWordDao();

    public abstract SentenceDao getSentenceDao();

    public abstract UtubeDao getUtubeDao();

    public abstract GifDao getGifDao();

    public abstract PosterDao getPosterDao();

    public abstract CreditDao getCreditDao();

    public abstract AdDao getAdDao();

    public abstract SchoolClassesDao getSchoolClassesDao();

    public abstract SchoolBoardDao getSchoolBoardDao();

    public abstract SchoolChapterDao getSchoolChapterDao();

    public abstract SchoolWordDao getSchoolWordDao();

    public abstract CompetitiveDao getCompetitiveDao();

    public abstract CompetitiveExamDataDao getCompetitiveExamDataDao();

    public abstract SchoolChapterDataDao getSchoolChapterDataDao();

    public abstract SchoolWordDataDao getSchoolWordDataDao();

    public abstract SchoolDataDao getSchoolDataDao();

    public abstract SpokenEnglishDataDao getSpokenEnglishDataDao();

    /**
     * Only the static reference is cleared and the current instance is not closed, so objects
     * already holding it keep using it while the next getInstance call builds a separate instance.
     */
    public void cleanUp() {
        VOLT_DATABASE = null;
    }
}
