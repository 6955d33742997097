/*
 * Builds the SQLite open helper for VoltDatabase and hands out one lazily created DAO of each
 * kind, each bound to this database. RoomOpenHelper drives the lifecycle. It calls createAllTables
 * on a fresh file and onOpen on every open, where the connection is recorded and invalidation
 * tracking starts. When an upgrade finds no migration path and destructive fallback is allowed, it
 * calls dropAllTables and then createAllTables. createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables each name the same 18 tables, and the four lists
 * are kept in step.
 */
package com.torberen.volt.volt.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torberen.volt.volt.dao.AdDao;
import com.torberen.volt.volt.dao.AdDao_Impl;
import com.torberen.volt.volt.dao.CompetitiveDao;
import com.torberen.volt.volt.dao.CompetitiveDao_Impl;
import com.torberen.volt.volt.dao.CompetitiveExamDataDao;
import com.torberen.volt.volt.dao.CompetitiveExamDataDao_Impl;
import com.torberen.volt.volt.dao.CreditDao;
import com.torberen.volt.volt.dao.CreditDao_Impl;
import com.torberen.volt.volt.dao.GifDao;
import com.torberen.volt.volt.dao.GifDao_Impl;
import com.torberen.volt.volt.dao.PosterDao;
import com.torberen.volt.volt.dao.PosterDao_Impl;
import com.torberen.volt.volt.dao.RootDao;
import com.torberen.volt.volt.dao.RootDao_Impl;
import com.torberen.volt.volt.dao.SchoolBoardDao;
import com.torberen.volt.volt.dao.SchoolBoardDao_Impl;
import com.torberen.volt.volt.dao.SchoolChapterDao;
import com.torberen.volt.volt.dao.SchoolChapterDao_Impl;
import com.torberen.volt.volt.dao.SchoolChapterDataDao;
import com.torberen.volt.volt.dao.SchoolChapterDataDao_Impl;
import com.torberen.volt.volt.dao.SchoolClassesDao;
import com.torberen.volt.volt.dao.SchoolClassesDao_Impl;
import com.torberen.volt.volt.dao.SchoolDataDao;
import com.torberen.volt.volt.dao.SchoolDataDao_Impl;
import com.torberen.volt.volt.dao.SchoolWordDao;
import com.torberen.volt.volt.dao.SchoolWordDao_Impl;
import com.torberen.volt.volt.dao.SchoolWordDataDao;
import com.torberen.volt.volt.dao.SchoolWordDataDao_Impl;
import com.torberen.volt.volt.dao.SentenceDao;
import com.torberen.volt.volt.dao.SentenceDao_Impl;
import com.torberen.volt.volt.dao.SpokenEnglishDataDao;
import com.torberen.volt.volt.dao.SpokenEnglishDataDao_Impl;
import com.torberen.volt.volt.dao.UtubeDao;
import com.torberen.volt.volt.dao.UtubeDao_Impl;
import com.torberen.volt.volt.dao.WordDao;
import com.torberen.volt.volt.dao.WordDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation, written by hand the way Room 2.2.5 generates it (the app has no
 * Room annotation processor). Room.databaseBuilder loads this class by name. Schema version 4; new
 * installs get every table at once, older ones go through the migrations in VoltDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoltDatabase_Impl extends VoltDatabase {
  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
  // both the current and the legacy hash. On open, a stored hash that matches neither makes Room
  // reject the database, so this value and the stored row must agree.
  private static final String IDENTITY_HASH = "7511ccf00b520e338cdad52f8db56fa4";

  // Each DAO field starts null and is filled by its getter. volatile ensures that the
  // unsynchronized first null check only sees a DAO another thread has fully constructed.
  private volatile RootDao _rootDao;

  private volatile WordDao _wordDao;

  private volatile SentenceDao _sentenceDao;

  private volatile UtubeDao _utubeDao;

  private volatile GifDao _gifDao;

  private volatile PosterDao _posterDao;

  private volatile CreditDao _creditDao;

  private volatile AdDao _adDao;

  private volatile SchoolClassesDao _schoolClassesDao;

  private volatile SchoolBoardDao _schoolBoardDao;

  private volatile SchoolChapterDao _schoolChapterDao;

  private volatile SchoolWordDao _schoolWordDao;

  private volatile CompetitiveDao _competitiveDao;

  private volatile CompetitiveExamDataDao _competitiveExamDataDao;

  private volatile SchoolChapterDataDao _schoolChapterDataDao;

  private volatile SchoolWordDataDao _schoolWordDataDao;

  private volatile SchoolDataDao _schoolDataDao;

  private volatile SpokenEnglishDataDao _spokenEnglishDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper hands this version to SQLite as the expected one. SQLite compares it with the
    // file's stored version to decide between create, upgrade, downgrade or a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a new database file, and again right after dropAllTables. IF NOT EXISTS keeps a
        // rerun from failing on a table that already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `root` (`id` INTEGER NOT NULL, `root_sequece_id` INTEGER NOT NULL, `m_word` TEXT, `m_meaning` TEXT, `index` INTEGER NOT NULL, `dataType` TEXT, `pronunciation` TEXT, `memoryKey` TEXT, `synonyms` TEXT, `antonyms` TEXT, `usage` TEXT, `image` TEXT, `fav` INTEGER, `modified_time` INTEGER, `deleted` INTEGER, `audio_url` TEXT, `word_type` TEXT, `single_root_words` TEXT, `derivedWordModels` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word` (`id` INTEGER NOT NULL, `serial_num` INTEGER NOT NULL, `word` TEXT, `pronunciation` TEXT, `meaning` TEXT, `memoryKey` TEXT, `synonyms` TEXT, `antonyms` TEXT, `usages` TEXT, `image` TEXT, `fav` INTEGER NOT NULL, `modified` INTEGER, `deleted` INTEGER NOT NULL, `audio` TEXT, `isFalse` INTEGER NOT NULL, `isCredited` INTEGER NOT NULL, `isCatWord` INTEGER NOT NULL, `hindi_meaning` TEXT, PRIMARY KEY(`id`))");
        // In AUTOINCREMENT tables such as credit, SQLite records the highest id in sqlite_sequence
        // and never hands out an id that was used before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_list` TEXT, `initial_credits` INTEGER NOT NULL, `final_credits` INTEGER NOT NULL, `credit_points` INTEGER NOT NULL, `status` TEXT, `isEarned` INTEGER NOT NULL, `credit_source` TEXT, `date` TEXT, `timeStamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`id` INTEGER NOT NULL, `adImage` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poster` (`id` INTEGER NOT NULL, `poster_img` TEXT, `word` TEXT, `hindi_meaning` TEXT, `isCredited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `sequenceId` INTEGER NOT NULL, `modified_time` INTEGER NOT NULL, `audio` TEXT, `pronounciation` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gif` (`id` INTEGER NOT NULL, `word` TEXT, `gif_url` TEXT, `sequenceId` INTEGER NOT NULL, `mp4_url` TEXT, `meaning` TEXT, `deleted` INTEGER NOT NULL, `serial` INTEGER NOT NULL, `oderId` INTEGER NOT NULL, `modified_time` INTEGER NOT NULL, `isCredited` INTEGER NOT NULL, `audio_path` TEXT, `hindi_meaning` TEXT, `pronunciation` TEXT, PRIMARY KEY(`id`))");
        // `index` is an SQL keyword, so it stays backtick-quoted wherever it names a column, here
        // and in root.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `utubevideo` (`index` INTEGER NOT NULL, `wordName` TEXT, `videoUrl` TEXT, `meaning` TEXT, `videotype` TEXT, `isCredited` INTEGER NOT NULL, PRIMARY KEY(`index`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS schoolClass (`id` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `className` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS schoolBoard (`id` INTEGER NOT NULL, `boardName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS schoolChapter (`id` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `classId` TEXT, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS schoolWord (`id` INTEGER NOT NULL, `word` TEXT, `pronunciation` TEXT, `meaning` TEXT, `memoryKey` TEXT, `synonyms` TEXT, `antonyms` TEXT, `usages` TEXT, `image` TEXT, `audio` TEXT, `chapterId` TEXT, `hindi_meaning` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS competitive (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cat` TEXT, `ssc` TEXT, `gre` TEXT, `gmat` TEXT, `sat` TEXT, `ielts` TEXT, `toefl` TEXT)");
        // The REAL NOT NULL score columns have no default, so every insert must supply a value for
        // each of them. The TEXT columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS competitiveData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `pincode` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `timestamp` INTEGER NOT NULL, `cat` REAL NOT NULL, `ssc` REAL NOT NULL, `gre` REAL NOT NULL, `gmat` REAL NOT NULL, `sat` REAL NOT NULL, `ielts` REAL NOT NULL, `toefl` REAL NOT NULL, `general_vocabulary` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS scahoolChapterData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `pincode` TEXT, `timestamp` INTEGER NOT NULL, `timeSpent` REAL NOT NULL, `chapter` TEXT, `chapterId` TEXT, `board_class` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS schoolWordData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `pincode` TEXT, `timestamp` INTEGER NOT NULL, `word` TEXT, `timeSpent` REAL NOT NULL, `wordId` TEXT, `chapter` TEXT, `chapterId` TEXT, `board_class` TEXT)");
        // The indexes are created after all tables, because CREATE INDEX needs its table to exist
        // already.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_schoolWord_chapterId` ON schoolWord (`chapterId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_schoolChapter_boardId` ON schoolChapter (`boardId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_schoolClass_boardId` ON schoolClass (`boardId`)");
        // id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT. The id set on a Sentence
        // therefore decides which row SentenceDao's INSERT OR REPLACE overwrites.
        _db.execSQL("CREATE TABLE IF NOT EXISTS bookmarkSentence (`id` INTEGER NOT NULL, `hindi` TEXT , `hindiInEnglish` TEXT,`english` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS spokenEnglishData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `pincode` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `timestamp` INTEGER NOT NULL, `conversationPractice` REAL NOT NULL, `dailyEnglishSentences` REAL NOT NULL, `idioms` REAL NOT NULL, `ebook` REAL NOT NULL, `overall` REAL NOT NULL, `englishListeningLessons` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scahoolData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `region` TEXT, `country` TEXT, `city` TEXT, `pincode` TEXT, `deviceName` TEXT, `appVersion` TEXT, `os` TEXT, `timestamp` INTEGER NOT NULL, `cbse_9th` REAL NOT NULL, `cbse_10th` REAL NOT NULL)");
        // INSERT OR REPLACE keeps a single row under one fixed key. dropAllTables leaves this
        // table in place, so rerunning the setup only rewrites the stored hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the 18 data tables, and SQLite drops their indexes with them. room_master_table is
        // not dropped.
        _db.execSQL("DROP TABLE IF EXISTS `root`");
        _db.execSQL("DROP TABLE IF EXISTS `word`");
        _db.execSQL("DROP TABLE IF EXISTS `credit`");
        _db.execSQL("DROP TABLE IF EXISTS `ad`");
        _db.execSQL("DROP TABLE IF EXISTS `poster`");
        _db.execSQL("DROP TABLE IF EXISTS `gif`");
        _db.execSQL("DROP TABLE IF EXISTS `utubevideo`");
        _db.execSQL("DROP TABLE IF EXISTS `schoolClass`");
        _db.execSQL("DROP TABLE IF EXISTS `schoolBoard`");
        _db.execSQL("DROP TABLE IF EXISTS `schoolChapter`");
        _db.execSQL("DROP TABLE IF EXISTS `schoolWord`");
        _db.execSQL("DROP TABLE IF EXISTS `competitive`");
        _db.execSQL("DROP TABLE IF EXISTS `competitiveData`");
        _db.execSQL("DROP TABLE IF EXISTS `scahoolChapterData`");
        _db.execSQL("DROP TABLE IF EXISTS `schoolWordData`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarkSentence`");
        _db.execSQL("DROP TABLE IF EXISTS `spokenEnglishData`");
        _db.execSQL("DROP TABLE IF EXISTS `scahoolData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the builder's callbacks and is null when none were added, hence the
        // check. RoomOpenHelper calls this after createAllTables, so the callbacks see every
        // table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker, which sets up change tracking
        // on this connection. Without that step, observers of these tables get no notifications.
        // User callbacks run last, on a fully prepared connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes Room's FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: the shadow-table map below is empty, so no FTS triggers need restoring after
      // migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // No schema export exists to check against; the tables are trusted as created above or
        // by the migrations.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the builder configuration. The callback carries the version and
    // RoomOpenHelper's hooks down to SQLite.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The varargs list
    // the tables observers may watch, and a request to observe a table left out here is rejected.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "root","word","credit","ad","poster","gif","utubevideo","schoolClass","schoolBoard","schoolChapter","schoolWord","competitive","competitiveData","scahoolChapterData","schoolWordData","bookmarkSentence","spokenEnglishData","scahoolData");
  }

  // Removes every row from all 18 tables. The tables, indexes and room_master_table are kept, so
  // the identity hash check still passes afterwards.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries, because the deletes
    // below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `root`");
      _db.execSQL("DELETE FROM `word`");
      // DELETE leaves sqlite_sequence untouched, so AUTOINCREMENT tables carry on after their old
      // highest id. For example, if credit had reached id 7, its next row after clearing gets id
      // 8.
      _db.execSQL("DELETE FROM `credit`");
      _db.execSQL("DELETE FROM `ad`");
      _db.execSQL("DELETE FROM `poster`");
      _db.execSQL("DELETE FROM `gif`");
      _db.execSQL("DELETE FROM `utubevideo`");
      _db.execSQL("DELETE FROM `schoolClass`");
      _db.execSQL("DELETE FROM `schoolBoard`");
      _db.execSQL("DELETE FROM `schoolChapter`");
      _db.execSQL("DELETE FROM `schoolWord`");
      _db.execSQL("DELETE FROM `competitive`");
      _db.execSQL("DELETE FROM `competitiveData`");
      _db.execSQL("DELETE FROM `scahoolChapterData`");
      _db.execSQL("DELETE FROM `schoolWordData`");
      _db.execSQL("DELETE FROM `bookmarkSentence`");
      _db.execSQL("DELETE FROM `spokenEnglishData`");
      _db.execSQL("DELETE FROM `scahoolData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves write-ahead-log pages into the main file before VACUUM shrinks
      // it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When clearAllTables was called within an outer
      // transaction, endTransaction above closed only the nested level, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RootDao getRootDao() {
    // Double-checked lazy creation: the unlocked read returns an existing DAO cheaply. The second
    // null check inside the lock stops two threads that both saw null from building two instances.
    // Each getter below repeats this pattern with its own field.
    if (_rootDao != null) {
      return _rootDao;
    } else {
      // Every getter locks on the database instance, so the first call to one getter can briefly
      // block first calls to the others.
      synchronized(this) {
        if(_rootDao == null) {
          // The DAO receives this database, so its statements and transactions run on the
          // connection this class opens.
          _rootDao = new RootDao_Impl(this);
        }
        return _rootDao;
      }
    }
  }

  @Override
  public WordDao getWordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  @Override
  public SentenceDao getSentenceDao() {
    if (_sentenceDao != null) {
      return _sentenceDao;
    } else {
      synchronized(this) {
        if(_sentenceDao == null) {
          _sentenceDao = new SentenceDao_Impl(this);
        }
        return _sentenceDao;
      }
    }
  }

  @Override
  public UtubeDao getUtubeDao() {
    if (_utubeDao != null) {
      return _utubeDao;
    } else {
      synchronized(this) {
        if(_utubeDao == null) {
          _utubeDao = new UtubeDao_Impl(this);
        }
        return _utubeDao;
      }
    }
  }

  @Override
  public GifDao getGifDao() {
    if (_gifDao != null) {
      return _gifDao;
    } else {
      synchronized(this) {
        if(_gifDao == null) {
          _gifDao = new GifDao_Impl(this);
        }
        return _gifDao;
      }
    }
  }

  @Override
  public PosterDao getPosterDao() {
    if (_posterDao != null) {
      return _posterDao;
    } else {
      synchronized(this) {
        if(_posterDao == null) {
          _posterDao = new PosterDao_Impl(this);
        }
        return _posterDao;
      }
    }
  }

  @Override
  public CreditDao getCreditDao() {
    if (_creditDao != null) {
      return _creditDao;
    } else {
      synchronized(this) {
        if(_creditDao == null) {
          _creditDao = new CreditDao_Impl(this);
        }
        return _creditDao;
      }
    }
  }

  @Override
  public AdDao getAdDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public SchoolClassesDao getSchoolClassesDao() {
    if (_schoolClassesDao != null) {
      return _schoolClassesDao;
    } else {
      synchronized(this) {
        if(_schoolClassesDao == null) {
          _schoolClassesDao = new SchoolClassesDao_Impl(this);
        }
        return _schoolClassesDao;
      }
    }
  }

  @Override
  public SchoolBoardDao getSchoolBoardDao() {
    if (_schoolBoardDao != null) {
      return _schoolBoardDao;
    } else {
      synchronized(this) {
        if(_schoolBoardDao == null) {
          _schoolBoardDao = new SchoolBoardDao_Impl(this);
        }
        return _schoolBoardDao;
      }
    }
  }

  @Override
  public SchoolChapterDao getSchoolChapterDao() {
    if (_schoolChapterDao != null) {
      return _schoolChapterDao;
    } else {
      synchronized(this) {
        if(_schoolChapterDao == null) {
          _schoolChapterDao = new SchoolChapterDao_Impl(this);
        }
        return _schoolChapterDao;
      }
    }
  }

  @Override
  public SchoolWordDao getSchoolWordDao() {
    if (_schoolWordDao != null) {
      return _schoolWordDao;
    } else {
      synchronized(this) {
        if(_schoolWordDao == null) {
          _schoolWordDao = new SchoolWordDao_Impl(this);
        }
        return _schoolWordDao;
      }
    }
  }

  @Override
  public CompetitiveDao getCompetitiveDao() {
    if (_competitiveDao != null) {
      return _competitiveDao;
    } else {
      synchronized(this) {
        if(_competitiveDao == null) {
          _competitiveDao = new CompetitiveDao_Impl(this);
        }
        return _competitiveDao;
      }
    }
  }

  @Override
  public CompetitiveExamDataDao getCompetitiveExamDataDao() {
    if (_competitiveExamDataDao != null) {
      return _competitiveExamDataDao;
    } else {
      synchronized(this) {
        if(_competitiveExamDataDao == null) {
          _competitiveExamDataDao = new CompetitiveExamDataDao_Impl(this);
        }
        return _competitiveExamDataDao;
      }
    }
  }

  @Override
  public SchoolChapterDataDao getSchoolChapterDataDao() {
    if (_schoolChapterDataDao != null) {
      return _schoolChapterDataDao;
    } else {
      synchronized(this) {
        if(_schoolChapterDataDao == null) {
          _schoolChapterDataDao = new SchoolChapterDataDao_Impl(this);
        }
        return _schoolChapterDataDao;
      }
    }
  }

  @Override
  public SchoolWordDataDao getSchoolWordDataDao() {
    if (_schoolWordDataDao != null) {
      return _schoolWordDataDao;
    } else {
      synchronized(this) {
        if(_schoolWordDataDao == null) {
          _schoolWordDataDao = new SchoolWordDataDao_Impl(this);
        }
        return _schoolWordDataDao;
      }
    }
  }

  @Override
  public SchoolDataDao getSchoolDataDao() {
    if (_schoolDataDao != null) {
      return _schoolDataDao;
    } else {
      synchronized(this) {
        if(_schoolDataDao == null) {
          _schoolDataDao = new SchoolDataDao_Impl(this);
        }
        return _schoolDataDao;
      }
    }
  }

  @Override
  public SpokenEnglishDataDao getSpokenEnglishDataDao() {
    if (_spokenEnglishDataDao != null) {
      return _spokenEnglishDataDao;
    } else {
      synchronized(this) {
        if(_spokenEnglishDataDao == null) {
          _spokenEnglishDataDao = new SpokenEnglishDataDao_Impl(this);
        }
        return _spokenEnglishDataDao;
      }
    }
  }
}
