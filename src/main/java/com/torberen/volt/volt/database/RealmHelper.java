/*
 * Wraps Realm storage for the app's word, root-word, poster, ad, video, GIF and credit records
 * behind static methods, most of which open the default Realm instance themselves. Writers either
 * copy a whole model in with copyToRealmOrUpdate inside a transaction, or set a flag (fav,
 * isFalse, credited) on an object between beginTransaction and commitTransaction. Readers filter
 * and sort a query, then copy the live results into plain lists, usually dropping rows whose key
 * text is blank. Some word and video listing methods also reassign the shared Constants.creditList
 * as a side effect. setDefaultConfig has to run before the rest, because they all depend on the
 * default configuration it registers.
 */
package com.torberen.volt.volt.database;

import android.content.Context;
import android.util.Log;

import com.torberen.volt.volt.model.AdModel;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.GifRealmModel;
import com.torberen.volt.volt.model.PosterModel;
import com.torberen.volt.volt.model.RootModel;
import com.torberen.volt.volt.model.UtubeModel;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utils.Constants;
import com.torberen.volt.volt.utils.Utils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class RealmHelper {
    /**
     * Realm Database Default Configuration.
     */
    public static void setDefaultConfig(Context mContext) {
        // Schema version 10 with RealmSchemaMigrator means a database file written under an older
        // schema version is upgraded through that migrator when it is opened, instead of failing
        // to open.
        RealmConfiguration config = new RealmConfiguration.Builder(mContext).schemaVersion(10)
                .migration(new RealmSchemaMigrator()).build();
        // Registers the configuration for the whole process; every Realm.getDefaultInstance call
        // below depends on it, so calls made before this one cannot open the database.
        Realm.setDefaultConfiguration(config);

    }

    /**
     * Inserts the root model, or overwrites the stored row that has the same primary key, in one
     * transaction; executeTransaction commits on return and cancels if the copy throws, so a
     * failed copy leaves the database unchanged.
     */
    public static void addOrUpdateRootModel(final RootModel rootModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(rootModel);
            }
        });
        realm.close();
    }

    /**
     * Uses the same insert-or-overwrite pattern as addOrUpdateRootModel, keyed by the poster's
     * primary key.
     */
    public static void addOrUpdateMotivationalPoster(final PosterModel posterModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(posterModel);
            }
        });
        realm.close();
    }

    /**
     * Uses the same insert-or-overwrite pattern for an ad record.
     */
    public static void addOrUpdateAdModel(final AdModel adModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(adModel);
            }
        });
        realm.close();
    }

    /**
     * Returns the first ad whose id equals the argument, or null when none matches; the returned
     * object belongs to the Realm instance opened here, which is not closed, so its fields stay
     * readable for the caller.
     */
    public static AdModel getAdImage(int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<AdModel> query = realm.where(AdModel.class)
                .equalTo("id", id);
        RealmResults<AdModel> results = query.findAll();
        if (results.size() > 0) {
            return results.first();
        }
        return null;
    }

    /**
     * Lists every stored ad that has an image path, in Realm's natural order; an ad whose image is
     * null, empty or only spaces is skipped.
     */
    public static ArrayList<AdModel> getAllAds() {
        ArrayList<AdModel> adModels = new ArrayList<>();
        AdModel wordModel;
        Realm realm = Realm.getDefaultInstance();
        // Writes the field names of the WordModel schema to the log under the tag Migration; it
        // only reads schema metadata and does not affect the ad query below.
        Log.i("Migration", "" + realm.getSchema().get("WordModel").getFieldNames().toString());
        RealmResults<AdModel> results = realm
                .where(AdModel.class)
                .findAll();
        for (Iterator<AdModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            if (wordModel.getAdImage() != null && wordModel.getAdImage().trim().length() > 0) {
                adModels.add(wordModel);
            }
        }
        return adModels;
    }

    /**
     * Returns every word with non-blank text, ordered by sequenceId ascending, and as a side
     * effect replaces Constants.creditList with the sequence ids of the credited words among them.
     */
    public static List<WordModel> getAllWords() {
        List<WordModel> wordModelList = new ArrayList<>();
        WordModel wordModel;
        Realm realm = Realm.getDefaultInstance();
        Log.i("Migration", "" + realm.getSchema().get("WordModel").getFieldNames().toString());
        RealmResults<WordModel> results = realm
                .where(WordModel.class)
                .findAllSorted("sequenceId", Sort.ASCENDING);
        // A new list is assigned on each call, so ids from an earlier call or from getAllCatWords
        // are dropped rather than duplicated; for sequence ids 3, 5 and 8 with only 5 credited,
        // the list ends as [5].
        Constants.creditList = new ArrayList<>();
        for (Iterator<WordModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            if (wordModel.getWord() != null && wordModel.getWord().trim().length() > 0) {
                // Credited words whose text is blank never reach creditList, because this check
                // sits inside the blank-text filter.
                if (wordModel.getCredited()) {
                    Constants.creditList.add(wordModel.getSequenceId());
                }
                wordModelList.add(wordModel);
            }
        }
        return wordModelList;
    }

    /**
     * Returns every stored video whose URL is non-blank, in natural order.
     */
    public static ArrayList<UtubeModel> getAllYoutubeModel() {
        UtubeModel wordModel;
        ArrayList<UtubeModel> utubeModelArrayList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UtubeModel> results = realm
                .where(UtubeModel.class)
                .findAll();
        // Resets the shared credit list to empty, and nothing in this method refills it, so
        // Constants.creditList holds no ids until a word listing method runs again.
        Constants.creditList = new ArrayList<>();
        for (Iterator<UtubeModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            if (wordModel.getVideoUrl() != null && wordModel.getVideoUrl().trim().length() > 0) {
                utubeModelArrayList.add(wordModel);
            }
        }
        return utubeModelArrayList;
    }

    /**
     * Returns posters whose isDeleted field is false, sorted by sequenceId ascending, keeping only
     * those with a non-blank poster image.
     */
    public static ArrayList<PosterModel> getAllMotivationalPosters() {
        PosterModel wordModel;
        ArrayList<PosterModel> posterModelArrayList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PosterModel> results = realm
                .where(PosterModel.class)
                .equalTo("isDeleted", false)
                .findAllSorted("sequenceId", Sort.ASCENDING);
        for (Iterator<PosterModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            if (wordModel.getPoster_img() != null && wordModel.getPoster_img().trim().length() > 0) {
                posterModelArrayList.add(wordModel);
            }
        }
        return posterModelArrayList;
    }

    /**
     * Uses the same insert-or-overwrite pattern for a video record.
     */
    public static void addOrUpdateUtubeModel(final UtubeModel utubeModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(utubeModel);
            }
        });
        realm.close();
    }

    /**
     * Marks the video credited and stores it; a null argument returns at once without opening
     * Realm.
     */
    public static void getCreditedUtubeModel(final UtubeModel utubeModel) {
        if (utubeModel == null) return;
        Realm realm = Realm.getDefaultInstance();
        // The transaction opens before the setter because Realm allows changes to a managed object
        // only inside a write transaction; for an unmanaged model the setter changes the plain
        // object and copyToRealmOrUpdate then writes it.
        realm.beginTransaction();
        utubeModel.setCredited(true);
        realm.copyToRealmOrUpdate(utubeModel);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Works like getAllWords but keeps only rows whose isCatWord field is true; it also overwrites
     * Constants.creditList, so afterwards the list holds only credited category words.
     */
    public static List<WordModel> getAllCatWords() {
        List<WordModel> wordModelList = new ArrayList<>();
        WordModel wordModel;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<WordModel> results = realm
                .where(WordModel.class)
                .equalTo("isCatWord", true)
                .findAllSorted("sequenceId", Sort.ASCENDING);
        Constants.creditList = new ArrayList<>();

        for (Iterator<WordModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            if (wordModel.getWord() != null && wordModel.getWord().trim().length() > 0) {
                if (wordModel.getCredited()) {
                    Constants.creditList.add(wordModel.getSequenceId());
                }
                wordModelList.add(wordModel);
            }
        }
        return wordModelList;
    }

    /**
     * Returns GIF records whose deleted field is false and whose word text is non-blank, ordered
     * by sequenceId ascending.
     */
    public static List<GifRealmModel> getAllGifWords() {
        List<GifRealmModel> gifRealmModels = new ArrayList<>();
        GifRealmModel wordModel;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<GifRealmModel> results = realm
                .where(GifRealmModel.class)
                .equalTo("deleted", false)
                .findAllSorted("sequenceId", Sort.ASCENDING);
        for (Iterator<GifRealmModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            if (wordModel.getWord() != null && wordModel.getWord().trim().length() > 0) {
                gifRealmModels.add(wordModel);
            }
        }
        return gifRealmModels;
    }

    /**
     * Builds one URL per stored word by appending its image field to Utils.imageBaseUrl(); no
     * blank filter is applied, so the list has exactly one entry per WordModel row.
     */
    public static List<String> getAllImageUrls() {
        List<String> urls = new ArrayList<>();
        WordModel wordModel;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<WordModel> results = realm
                .where(WordModel.class)
                .findAll();
        for (Iterator<WordModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            String imageUri = Utils.imageBaseUrl() + wordModel.getImage();
            urls.add(imageUri);
        }
        // Closing here is possible because only Strings leave the method, not objects tied to this
        // instance.
        realm.close();
        return urls;
    }

    /**
     * Looks up a word by sequenceId and returns the first match or null; addInitialCreditedWords
     * uses the null to skip ids that have no word.
     */
    public static WordModel getWordBySequenceId(int sequence) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("sequenceId", sequence);
        RealmResults<WordModel> results = query.findAll();
        if (results.size() > 0) {
            return results.first();
        }
        return null;
    }

    /**
     * Matches the GIF word ignoring letter case, so "Happy" finds a row stored as "happy"; returns
     * null when nothing matches.
     */
    public static GifRealmModel getGifModel(String gif_word) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<GifRealmModel> query = realm.where(GifRealmModel.class)
                .equalTo("word", gif_word, Case.INSENSITIVE);
        RealmResults<GifRealmModel> results = query.findAll();
        if (results.size() > 0) {
            return results.first();
        }
        return null;
    }

    /**
     * Returns each word's sequenceId plus one as a string, not the word text; sequenceId 0 becomes
     * "1" and 41 becomes "42".
     */
    public static ArrayList<String> getRealmWordList() {
        ArrayList<String> list = new ArrayList<>();
        WordModel wordModel;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<WordModel> results = realm.where(WordModel.class).findAll();
        String word;
        for (Iterator<WordModel> iterator = results.iterator(); iterator
                .hasNext(); ) {
            wordModel = iterator.next();
            word = "" + (wordModel.getSequenceId() + 1);
            list.add(word);
        }
        return list;
    }

    /**
     * Returns the highest modified_time among words as a long, or 0 when the table is empty, since
     * Realm's max yields null when there is no value to compare.
     */
    public static Long getLastModifiedTime() {
        Realm realm = Realm.getDefaultInstance();
        Number modified_time = realm.where(WordModel.class).max("modified_time");
        // The Number is a plain boxed value, so reading it after the instance is closed is valid.
        realm.close();
        if (modified_time != null) {
            return modified_time.longValue();
        } else {
            return 0L;
        }
    }

    /**
     * Does the same maximum lookup over GIF records; 0 means no GIF is stored.
     */
    public static Long getLastGifModifiedTime() {
        Realm realm = Realm.getDefaultInstance();
        Number modified_time = realm.where(GifRealmModel.class).max("modified_time");
        realm.close();
        if (modified_time != null) {
            return modified_time.longValue();
        } else {
            return 0L;
        }
    }

    /**
     * Does the same maximum lookup over root models; 0 means no root model is stored.
     */
    public static Long getRootWordModifiedTime() {
        Realm realm = Realm.getDefaultInstance();
        Number modified_time = realm.where(RootModel.class).max("modified_time");
        realm.close();
        if (modified_time != null) {
            return modified_time.longValue();
        } else {
            return 0L;
        }
    }

    /**
     * Does the same maximum lookup over posters; 0 means no poster is stored.
     */
    public static Long getLastPosterModifiedTime() {
        Realm realm = Realm.getDefaultInstance();
        Number modified_time = realm.where(PosterModel.class).max("modified_time");
        realm.close();
        if (modified_time != null) {
            return modified_time.longValue();
        } else {
            return 0L;
        }
    }

    /**
     * Deletes the word whose id matches; when none does, the transaction still opens and commits
     * with no change.
     */
    public static void deleteWord(int id) {
        Realm realm = Realm.getDefaultInstance();
        WordModel wordModelRealmResults = realm.where(WordModel.class)
                .equalTo("id", id).findFirst();
        realm.beginTransaction();
        if (wordModelRealmResults != null) wordModelRealmResults.deleteFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Counts all words; Realm's long count is narrowed to int.
     */
    public static int getWordsCount() {
        int count = 0;
        Realm realm = Realm.getDefaultInstance();
        count = (int) realm.where(WordModel.class).count();
        realm.close();
        return count;
    }

    /**
     * Returns every word whose fav field is true, in natural order, copied into a plain list.
     */
    public static List<WordModel> getBookmarks() {
        List<WordModel> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("fav", true);
        RealmResults<WordModel> results = query.findAll();
        for (WordModel wordModel : results) {
            wordModels.add(wordModel);
        }
        return wordModels;
    }

    /**
     * Runs the same bookmark query as getBookmarks but returns only the sequence ids.
     */
    public static List<Integer> getBookmarkedIds() {
        List<Integer> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("fav", true);
        RealmResults<WordModel> results = query.findAll();
        for (WordModel wordModel : results) {
            wordModels.add(wordModel.getSequenceId());
        }
        return wordModels;
    }

    /**
     * Counts bookmarked words in the query itself, without loading the objects.
     */
    public static int getBookmarksCount() {
        int count = 0;
        Realm realm = Realm.getDefaultInstance();
        count = (int) realm.where(WordModel.class)
                .equalTo("fav", true)
                .count();
        realm.close();
        return count;
    }

    /**
     * Clears the fav flag and writes the model back, with the setter inside the transaction for
     * the same reason as in getCreditedUtubeModel; a null argument does nothing.
     */
    public static void removeBookmark(WordModel wordModel) {
        if (wordModel == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        wordModel.setFav(false);
        realm.copyToRealmOrUpdate(wordModel);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Sets the fav flag and writes the model back; a null argument does nothing.
     */
    public static void addBookmark(WordModel wordModel) {
        if (wordModel == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        wordModel.setFav(true);
        realm.copyToRealmOrUpdate(wordModel);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Bookmarks each listed word in one transaction, matching the text exactly, including case,
     * unlike addBookmarkWords; words with no match are skipped, and an empty list commits an empty
     * transaction.
     */
    public static void importBookmarks(List<String> words) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (String word : words) {
            WordModel wordModel = realm.where(WordModel.class)
                    .equalTo("word", word)
                    .findFirst();
            if (wordModel != null) {
                wordModel.setFav(true);
                realm.copyToRealmOrUpdate(wordModel);
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Looks up a word by its text ignoring case and returns the first match or null.
     */
    public static WordModel getWordByWordname(String word) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("word", word, Case.INSENSITIVE);
        RealmResults<WordModel> results = query.findAll();
        if (results.size() > 0) {
            return results.first();
        }
        return null;
    }

    /**
     * Sets the isFalse flag on the first word whose text matches ignoring case; an unknown word
     * leaves the database unchanged.
     */
    public static void addWronglyWords(String word) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        WordModel wordModel = realm.where(WordModel.class)
                .equalTo("word", word, Case.INSENSITIVE)
                .findFirst();
        if (wordModel != null) {
            wordModel.setFalse(true);
            realm.copyToRealmOrUpdate(wordModel);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Works like addWronglyWords but sets fav, turning the first case-insensitive match into a
     * bookmark.
     */
    public static void addBookmarkWords(String word) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        WordModel wordModel = realm.where(WordModel.class)
                .equalTo("word", word, Case.INSENSITIVE)
                .findFirst();
        if (wordModel != null) {
            wordModel.setFav(true);
            realm.copyToRealmOrUpdate(wordModel);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns every word whose isFalse field is true, copied into a plain list.
     */
    public static List<WordModel> getWronglyWords() {
        List<WordModel> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("isFalse", true);
        RealmResults<WordModel> results = query.findAll();
        for (WordModel wordModel : results) {
            wordModels.add(wordModel);
        }
        return wordModels;
    }

    /**
     * Returns all root models in natural order.
     */
    public static ArrayList<RootModel> getRootModelWords() {
        ArrayList<RootModel> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<RootModel> query = realm.where(RootModel.class);
        RealmResults<RootModel> results = query.findAll();
        for (RootModel wordModel : results) {
            wordModels.add(wordModel);
        }
        return wordModels;
    }

    /**
     * Returns one more than the largest stored root id, so a highest id of 7 gives 8.
     */
    public static int nextRootId() {
        Realm realm = Realm.getDefaultInstance();
        int total = 1;
        try {
            // With no rows, max returns null and the intValue call throws, which lands in the
            // catch below.
            total = realm.where(RootModel.class).max("id").intValue() + 1;
        } catch (Exception e) {
            // no root words yet, start from 1
        }
        return total;
    }

    /**
     * Returns the sequence ids of words whose isFalse field is true.
     */
    public static List<Integer> getWronglyWordsIds() {
        List<Integer> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("isFalse", true);
        RealmResults<WordModel> results = query.findAll();
        for (WordModel wordModel : results) {
            wordModels.add(wordModel.getSequenceId());
        }
        return wordModels;
    }

    /**
     * Counts words whose isFalse field is true without loading them.
     */
    public static int getWronglyWordsCount() {
        int count = 0;
        Realm realm = Realm.getDefaultInstance();
        count = (int) realm.where(WordModel.class)
                .equalTo("isFalse", true)
                .count();
        realm.close();
        return count;
    }

    /**
     * Clears the isFalse flag on every flagged word; no word is deleted.
     */
    public static void deleteWronglyWords() {
        List<WordModel> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("isFalse", true);
        RealmResults<WordModel> results = query.findAll();
        // Collecting into a plain list first fixes the set of objects before their flag changes,
        // so the update loop does not walk the results of a query on the same field it clears.
        for (WordModel wordModel : results) {
            wordModels.add(wordModel);
        }
        realm.beginTransaction();
        for (int i = 0; i < wordModels.size(); i++) {
            if (wordModels.get(i) != null) {
                wordModels.get(i).setFalse(false);
                realm.copyToRealmOrUpdate(wordModels.get(i));
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Uses the same pattern for fav, clearing every bookmark while keeping the words themselves.
     */
    public static void deleteBookmarkWords() {
        List<WordModel> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("fav", true);
        RealmResults<WordModel> results = query.findAll();
        for (WordModel wordModel : results) {
            wordModels.add(wordModel);
        }
        realm.beginTransaction();
        for (int i = 0; i < wordModels.size(); i++) {
            if (wordModels.get(i) != null) {
                wordModels.get(i).setFav(false);
                realm.copyToRealmOrUpdate(wordModels.get(i));
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Clears the isFalse flag on one word; a null argument does nothing.
     */
    public static void removeWronglyWord(WordModel wordModel) {
        if (wordModel == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        wordModel.setFalse(false);
        realm.copyToRealmOrUpdate(wordModel);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the sequenceId of the first case-insensitive match, or 0 when the word is null,
     * blank or not found.
     */
    public static int getWordSequenceID(String word) {
        int id = 0;

        if (word != null && word.trim().length() > 0) {
            Realm realm = Realm.getDefaultInstance();

            RealmQuery<WordModel> query = realm.where(WordModel.class)
                    .equalTo("word", word, Case.INSENSITIVE);
            RealmResults<WordModel> results = query.findAll();

            if (results.size() > 0) {
                WordModel model = results.first();
                if (model != null) {
                    id = model.getSequenceId();
                }
            }
            realm.close();

        }
        return id;
    }

    // for credits

    public static void addCreditsRecord(final CreditsModel creditsModel) {
        // Inserts the credit entry as a new row with copyToRealm instead of merging by key, so
        // each call adds to the history that getCredits sums.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(creditsModel);
            }
        });
        realm.close();
    }

    /**
     * Returns credit entries whose timeStamp is strictly greater than the argument, so an entry at
     * exactly that time is left out.
     */
    public static ArrayList<CreditsModel> getCreditHistory(long timeStamp) {
        ArrayList<CreditsModel> creditsModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<CreditsModel> query = realm.where(CreditsModel.class)
                .greaterThan("timeStamp", timeStamp);
        RealmResults<CreditsModel> results = query.findAll();
        for (CreditsModel creditsModel : results) {
            creditsModels.add(creditsModel);
        }
        return creditsModels;
    }

    /**
     * Returns every credit entry, in natural order.
     */
    public static ArrayList<CreditsModel> getCreditHistory() {
        ArrayList<CreditsModel> creditsModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<CreditsModel> query = realm.where(CreditsModel.class);
        RealmResults<CreditsModel> results = query.findAll();
        for (CreditsModel creditsModel : results) {
            creditsModels.add(creditsModel);
        }
        return creditsModels;
    }

    /**
     * Adds up credit_points over every credit entry; with no entries it returns 0, and with
     * entries of 10 and 15 it returns 25.
     */
    public static long getCredits() {
        Realm realm = Realm.getDefaultInstance();
        long total_credits = 0L;
        RealmQuery<CreditsModel> query = realm.where(CreditsModel.class);
        RealmResults<CreditsModel> results = query.findAll();

        for (CreditsModel creditsModel : results) {
            total_credits += creditsModel.getCredit_points();
        }
        return total_credits;
    }

    /**
     * Marks the first case-insensitive match credited; an unknown word changes nothing.
     */
    public static void addCreditsToWord(String word) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        WordModel wordModel = realm.where(WordModel.class)
                .equalTo("word", word, Case.INSENSITIVE)
                .findFirst();
        if (wordModel != null) {
            wordModel.setCredited(true);
            realm.copyToRealmOrUpdate(wordModel);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns words whose isCredited field is true.
     */
    public static List<WordModel> getCreditedWords() {
        List<WordModel> wordModels = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<WordModel> query = realm.where(WordModel.class)
                .equalTo("isCredited", true);
        RealmResults<WordModel> results = query.findAll();
        for (WordModel wordModel : results) {
            wordModels.add(wordModel);
        }
        return wordModels;
    }

    /**
     * Credits the words with sequence ids 1 through lastWordId inclusive and skips ids that
     * getWordBySequenceId cannot find; for lastWordId 3 it checks 1, 2 and 3, and for 0 or less it
     * does nothing.
     */
    public static void addInitialCreditedWords(int lastWordId) {
        WordModel wordModel;

        for (int i = 1; i <= lastWordId; i++) {
            wordModel = getWordBySequenceId(i);
            if (wordModel == null) continue;
            // Each word gets its own instance and transaction, so words handled before a failure
            // stay credited.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            wordModel.setCredited(true);
            realm.copyToRealmOrUpdate(wordModel);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Credits the word with this sequenceId and returns true only when it existed and was not yet
     * credited; a missing or already credited word returns false and nothing is written.
     */
    public static boolean isCredited(int id) {
        boolean isValid = false;

        Realm realm = Realm.getDefaultInstance();
        WordModel wordModel = realm.where(WordModel.class)
                .equalTo("sequenceId", id)
                .findFirst();
        if (wordModel != null && !wordModel.getCredited()) {
            // The object came from a query, so setting the flag inside the transaction is enough
            // to store it without a copy call.
            realm.beginTransaction();
            wordModel.setCredited(true);
            realm.commitTransaction();
            realm.close();
            isValid = true;
        }
        return isValid;
    }

    /**
     * Runs the same check-and-set as isCredited on the poster with this sequenceId.
     */
    public static boolean creditPoster(int id) {
        boolean isValid = false;
        Realm realm = Realm.getDefaultInstance();
        PosterModel posterModel = realm.where(PosterModel.class)
                .equalTo("sequenceId", id)
                .findFirst();
        if (posterModel != null && !posterModel.isCredited()) {
            realm.beginTransaction();
            posterModel.setCredited(true);
            realm.commitTransaction();
            realm.close();
            isValid = true;
        }
        return isValid;
    }

    /**
     * Deletes every credit entry, after which getCredits and getLastCreditedTime both return 0.
     */
    public static void clearCreditDatabase() {
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<CreditsModel> creditList = realm.where(CreditsModel.class).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (CreditsModel emptyWord : creditList) {
                    emptyWord.deleteFromRealm();
                }
            }
        });
        realm.close();
    }

    /**
     * Unlike isCredited, finds the GIF by id rather than sequenceId; returns true only for a GIF
     * that existed and was not yet credited.
     */
    public static boolean isGifCredited(int id) {
        boolean isValid = false;

        Realm realm = Realm.getDefaultInstance();
        GifRealmModel gifRealmModel = realm.where(GifRealmModel.class)
                .equalTo("id", id)
                .findFirst();
        // The transaction opens before the check, so both branches have to commit it; the else
        // branch commits an empty transaction.
        realm.beginTransaction();
        if (gifRealmModel != null && !gifRealmModel.getCredited()) {
            gifRealmModel.setCredited(true);
            realm.commitTransaction();
            realm.close();
            isValid = true;
        } else {
            realm.commitTransaction();
            realm.close();
        }
        return isValid;
    }

    /**
     * Calls isCredited on each bookmark's sequence id, which credits the ones not yet credited;
     * the returned flags are ignored.
     */
    public static void makeBookmarkCredited() {
        List<WordModel> wordModels = getBookmarks();
        if (wordModels != null && wordModels.size() > 0) {
            for (int i = 0; i < wordModels.size(); i++) {
                isCredited(wordModels.get(i).getSequenceId());
            }
        }
    }

    /**
     * Calls isCredited on the sequence id of each word whose isFalse field is true.
     */
    public static void makeWronglyCredited() {
        List<WordModel> wordModels = getWronglyWords();
        if (wordModels != null && wordModels.size() > 0) {
            for (int i = 0; i < wordModels.size(); i++) {
                isCredited(wordModels.get(i).getSequenceId());
            }
        }
    }

    /**
     * Returns the latest credit timeStamp, or 0 when no credit entry exists.
     */
    public static Long getLastCreditedTime() {
        Realm realm = Realm.getDefaultInstance();
        Number modified_time = realm.where(CreditsModel.class).max("timeStamp");
        realm.close();

        if (modified_time != null) {
            return modified_time.longValue();
        } else {
            return 0L;
        }
    }

    /**
     * Applies one word record from JSON: a record with a usable meaning creates or updates the row
     * with its id, unless deleted is true, which removes an existing row; a record without a
     * usable meaning removes any row with that id. Returns the local reference, which is null when
     * no row existed and none was created.
     */
    public static WordModel getWordModel(JSONObject wordObj, boolean isCat) {
        Realm realm = Realm.getDefaultInstance();
        // A missing id becomes 0, which then matches only a stored word whose id is 0.
        int id = wordObj.optInt("id", 0);
        WordModel wordModel = realm.where(WordModel.class)
                .equalTo("id", id)
                .findFirst();

        // optBoolean gives false when the key is absent, so a record without a deleted field
        // counts as live.
        boolean isDeleted = wordObj.optBoolean("deleted");
        String meaning = wordObj.optString("meaning");
        realm.beginTransaction();

        // optString gives an empty string for a missing key and the text "null" for a JSON null,
        // so both count as no meaning; a record {"id":5,"meaning":null} deletes word 5 if it
        // exists.
        if (meaning != null && meaning.length() > 0 && !meaning.equalsIgnoreCase("null")) {
            if (wordModel != null) {
                if (isDeleted) {
                    wordModel.deleteFromRealm();
                } else {
                    // This only turns the category flag on; passing false leaves an existing
                    // word's flag as it was.
                    if (isCat) wordModel.setCatWord(isCat);
                    wordModel = Utils.getParseWordModel(wordObj, wordModel);
                }
            } else {
                if (!isDeleted) {
                    // A new row starts with its credited, isFalse, fav and deleted flags false and
                    // its category flag from isCat, and only then are the parsed JSON fields
                    // applied.
                    wordModel = realm.createObject(WordModel.class);
                    wordModel.setCatWord(isCat);
                    wordModel.setCredited(false);
                    wordModel.setFalse(false);
                    wordModel.setFav(false);
                    wordModel.setDeleted(false);
                    wordModel = Utils.getParseWordModel(wordObj, wordModel);
                }
            }
        } else {
            if (wordModel != null) {
                wordModel.deleteFromRealm();
            }
        }
        realm.commitTransaction();
        realm.close();

        return wordModel;
    }
}
