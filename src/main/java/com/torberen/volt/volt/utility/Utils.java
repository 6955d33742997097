/*
 * Static helpers shared across the app for connectivity checks, bitmap and file storage, date and
 * duration text, parsing word records from JSON, and choosing exam-specific ads, posters and word
 * lists. The exam helpers all switch on the shared Constants.EXAM_NAME. Each first replaces a null
 * or empty value with "", because a switch on a null String throws NullPointerException. Cached
 * JSON and sync timestamps come from the UserPreferences singleton, and progress rows come from
 * VoltDatabase. Spoken-English time is accumulated into local rows by saveSpokenEnglishData.
 * syncData later copies every local progress row to Firebase, at most once per interval.
 */
package com.torberen.volt.volt.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerInformer;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.BoardAds;
import com.torberen.volt.volt.model.BoardAdsResponse;
import com.torberen.volt.volt.model.Book;
import com.torberen.volt.volt.model.ChapterDataModel;
import com.torberen.volt.volt.model.CompetitiveExamModel;
import com.torberen.volt.volt.model.ExamPoster;
import com.torberen.volt.volt.model.ExamPosterResponse;
import com.torberen.volt.volt.model.ProductData;
import com.torberen.volt.volt.model.ProductPosterModel;
import com.torberen.volt.volt.model.SchoolDataModel;
import com.torberen.volt.volt.model.SpokenEnglishDataModel;
import com.torberen.volt.volt.model.WordDataModel;
import com.torberen.volt.volt.model.WordModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    public enum SwipeDirection {
        all, left, right, none;
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network (for example, airplane mode), getActiveNetworkInfo returns null and the result is
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Process-wide mutable flags and counters. Any class can read or change them, and they go back
     * to these defaults only when the process restarts.
     */
    public static boolean isDialogCall = false;
    public static Integer listLastPosition = 0;
    public static boolean isSkipButtonClicked = false;
    /**
     * Key strings for passing values between screens. The writer and the reader must use the same
     * constant, or the lookup finds nothing.
     */
    public static String Bundle = "bundle";
    public static String ARRAY = "array";
    public static String Bundle_Data ="bundle_data";
    public static String Test_Position = "test_pos";
    public static String Test_Type ="test_type";

    /**
     * Uppercases the first character and lowercases the rest, so "hELLO" becomes "Hello". An empty
     * string throws StringIndexOutOfBoundsException at charAt(0), and null throws
     * NullPointerException.
     */
    private static String titleCase(String str){
        String res = "";
        res+=str.charAt(0);
        res = res.toUpperCase();
        res+=str.substring(1).toLowerCase();
        return res;
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because createBitmap throws IllegalArgumentException for a width or height of
     * zero.
     */
    public static Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Deletes depth-first, removing children before their parent, because File.delete fails on a
     * directory that still has entries. The results of child deletes are ignored, and the return
     * value reflects only the final delete of path itself. A path that does not exist returns
     * false.
     */
    public static boolean deleteDirectory(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                return true;
            }

            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (path.delete());
    }

    /**
     * Local-time stamp in the pattern yyyy-MM-dd HH:mm:ss. Its first ten characters share
     * getCurrentDay's format, and isNewsModelUpdate relies on that prefix match. Any failure
     * yields "" instead of throwing.
     */
    public static String getCurrentTimeStamp() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTimeStamp = dateFormat.format(new Date()); // Find todays date
            return currentTimeStamp;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Clears any same-named file in the app's private files directory in three ways, then writes
     * the bitmap as PNG to cacheDir/images/name. An existing file at that cache path is
     * overwritten. PNG is lossless, so the quality value 90 has no effect. I/O errors are only
     * printed, so the caller gets no signal that the save failed.
     */
    public static void saveBitmap(Bitmap bitmap, String name, Context context) {
        context.deleteFile(name);
        File storedFile;
        try {
            File toDelete = context.getFileStreamPath(name);
            toDelete.getCanonicalFile().delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        storedFile = context.getFileStreamPath(name);

        if (storedFile.exists()){
            storedFile.delete();
            context.deleteFile(name);
        }
        // mkdirs returns false when the directory already exists. Its result is ignored, so
        // repeated calls reuse the same folder.
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try {
            FileOutputStream outStream;
            outStream = new FileOutputStream(dir + "/" + name);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context returns quietly instead of throwing, so callers whose screen has gone away do
     * not crash.
     */
    public static void showCustomToast(Context context, String msg) {
        if (context == null)
            return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static String shareViaText() {
        String shareText = Constants.SHARE_VIA_TEXT;
        return shareText;
    }

    /**
     * Reads the asset line by line and joins the lines without separators. JSON still parses this
     * way, since line breaks between tokens are only whitespace. Any failure, including a missing
     * asset, returns "", so callers cannot tell a missing asset from an empty one.
     */
    public static String getJsonFromAsset(Context context, String filePath) {

        try {
            String line = "";
            StringBuilder json = new StringBuilder(line);
            InputStream is = context.getAssets().open(filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            while ((line = in.readLine()) != null) json.append(line);
            in.close();
            return json.toString();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Treats the argument as epoch milliseconds in the default time zone and delegates to the Date
     * overload. The result uses the pattern dd/MM/yyyy.
     */
    public static String getFormattedDate(long longDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(longDate);
        return getFormattedDate(calendar.getTime());
    }

    public static String getFormattedDate(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy").format(date);
    }

    /**
     * Splits the seconds into hours, minutes and seconds, then picks the shortest form. For 3725:
     * hours 1, minutes 2, seconds 5, giving "01 : 02 : 05". For 125 the result is "02 : 05", and
     * for 42 it is "00 : 42". Minutes are always shown, even when zero.
     */
    public static String getDurationString(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int remainingSeconds = seconds % 60;
        if (seconds >= 3600) {
            return twoDigitString(hours) + " : " + twoDigitString(minutes) + " : " + twoDigitString(remainingSeconds);
        } else if (seconds >= 60) {
            return twoDigitString(minutes) + " : " + twoDigitString(remainingSeconds);
        } else {
            return "00 : " + twoDigitString(remainingSeconds);
        }

    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes "07". Values of 10 or more are printed in
     * full, so 123 hours gives "123".
     */
    private static String twoDigitString(int number) {

        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    /**
     * Uppercases only the first character and leaves the rest as they are, unlike titleCase:
     * "hELLO" becomes "HELLO". Null and empty strings are returned unchanged.
     */
    public static String getCapitalLetters(String vocabName) {
        if (vocabName != null && vocabName.length() > 0) {
            vocabName = vocabName.substring(0, 1).toUpperCase() + vocabName.substring(1);
        }

        return vocabName;
    }

    /**
     * Saves a PNG into a Volt folder at the root of shared external storage. It places a .nomedia
     * marker there, so the system media scanner leaves the folder's images out of gallery apps.
     */
    public static void saveImage(Bitmap finalBitmap, String title) {

        String root = Environment.getExternalStorageDirectory().getPath();
        File myDir = new File(root + "/Volt/");
        if (!myDir.exists()) {
            if (!myDir.mkdirs()) {
                // Failure to create the folder is only logged. The later exists() checks then skip
                // the marker, and the file write fails inside the try.
                Log.e("ERROR", "Cannot create a directory!");
            } else {
                myDir.mkdirs();
            }
        }
        if (myDir.exists()) {
            File nomedia = new File(myDir, ".nomedia");
            if (!nomedia.exists()) {
                try {
                    nomedia.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        File file = new File(myDir, title);
        Log.v("FileName", "" + file);

        // An existing file with the same title is left untouched and nothing is written, so a
        // second save under one title keeps the first image.
        if (!file.exists()) {
            try {
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(String.valueOf(file));
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, so pressing OK is the only way to dismiss it. OK
     * calls pageInformer.inform(), which leaves the next step to the caller.
     */
    public static void passwordChangedDialog(Context context, final PagerInformer pageInformer) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(Html.fromHtml("<font color='#0091ea'>Password Changed succesfully</font>"))
                .setMessage("Please login again to validate your account.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pageInformer.inform();
                    }
                })
                .setNegativeButton("", null)
                .create();

        // The dialog is shown only when it has a window, because the background drawable is set on
        // that window first.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.change_password_bg));
            alertDialog.show();
        }
    }

    /**
     * Removes every occurrence of imageBaseUrl() and then of "media/words/", leaving the part of
     * the path that follows them. Because String.replace removes all matches, the result does not
     * depend on where they appear. Null gives "".
     */
    public static String getSdCardImageName(String imageName) {
        return imageName != null ? imageName.replace(imageBaseUrl(), "").replace("media/words/", "") : "";
    }

    /**
     * Returns the screen width in dp minus subtractWidth. For example, 1080 px at density 3.0
     * gives 360 dp, and subtracting 40 leaves 320. The context must be an Activity, or the cast
     * throws ClassCastException.
     */
    public static int getScreenSize(Context context, int subtractWidth) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (displaymetrics.widthPixels / density) - subtractWidth;
    }

    /**
     * Fills the given model in place and returns that same instance. Fields are set in order. A
     * missing or mistyped key throws JSONException at that field, which is only printed, so every
     * later field keeps its previous value. serial_num is read as a string and parsed. A
     * non-numeric value throws NumberFormatException, which this catch does not handle, so it
     * reaches the caller. Audio, hindi_meaning and image are stored as given. The text fields pass
     * through escapeSingleQuote, and the word is then title-cased.
     */
    public static WordModel getParseWordModel(JSONObject wordObject, WordModel wordModel) {
        try {
            wordModel.setAudio(wordObject.getString("audio"));
            wordModel.setSerial_num(Integer.parseInt(wordObject.getString("serial_num")));
            wordModel.setHindi_meaning(wordObject.getString("hindi_meaning"));
            wordModel.setWord(titleCase(UserPreferences.getInstance().escapeSingleQuote(wordObject.getString("word"))));
            wordModel.setPronunciation(UserPreferences.getInstance().escapeSingleQuote(wordObject.getString("pronunciation")));
            wordModel.setMeaning(UserPreferences.getInstance().escapeSingleQuote(wordObject.getString("meaning")));
            wordModel.setMemoryKey(UserPreferences.getInstance().escapeSingleQuote(wordObject.getString("memoryKey")));
            wordModel.setSynonyms(UserPreferences.getInstance().escapeSingleQuote(wordObject.getString("synonyms")));
            wordModel.setAntonyms(UserPreferences.getInstance().escapeSingleQuote(wordObject.getString("antonyms")));
            wordModel.setUsages(UserPreferences.getInstance().escapeSingleQuote(wordObject.getString("usages")));
            wordModel.setImage(wordObject.getString("image"));
            wordModel.setModified(wordObject.getLong("modified"));
            wordModel.setDeleted(wordObject.getBoolean("deleted"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wordModel;
    }

    /**
     * Converts a zero-based slide index to a one-based word id: slide 0 gives 1, and slide 4 gives
     * 5.
     */
    public static int gteWordIdFromCurrentSlide(int currentSlide) {
        return currentSlide + 1;
    }

    /**
     * Date-only stamp in the pattern yyyy-MM-dd. It matches the start of getCurrentTimeStamp,
     * which lets startsWith tell whether a stored stamp is from today.
     */
    public static String getCurrentDay() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String currentTimeStamp = dateFormat.format(new Date()); // Find todays date
            return currentTimeStamp;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Acts as a weekly trigger tied to a saved weekday. When the stored date is empty, the first
     * call records now and today's weekday (DAY_OF_WEEK, where Sunday is 1 and Saturday is 7) and
     * returns false. After that, it returns true only when the stored stamp is not from today and
     * today is the saved weekday. It then updates the date but not the weekday, so the anchor
     * stays fixed. Example: the first run is on a Tuesday. The next Tuesday returns true, and
     * another call that same Tuesday returns false. If the app is not opened on that weekday, the
     * refresh waits for the next one. A null stored date matches neither branch and returns false.
     */
    public static boolean isNewsModelUpdate(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (UserPreferences.getInstance().getNewsUpdateDate()!=null &&UserPreferences.getInstance().getNewsUpdateDate().length()==0){
            UserPreferences.getInstance().setNewsUpdateDate(getCurrentTimeStamp());
            UserPreferences.getInstance().setNewsUpdateDay(day);
        }else if (UserPreferences.getInstance().getNewsUpdateDate()!=null
                && UserPreferences.getInstance().getNewsUpdateDate().length()>0
                && !UserPreferences.getInstance().getNewsUpdateDate().startsWith(getCurrentDay())
                &&UserPreferences.getInstance().getNewsUpdateDay()==day
        ){
            UserPreferences.getInstance().setNewsUpdateDate(getCurrentTimeStamp());
            return true;
        }
        return false;
    }
    /**
     * getSdCardImageName removes this value from image paths.
     */
    public static String imageBaseUrl(){
        return Constants.host("https://api.wordapp.example");
    }

    /**
     * Returns the platform's Settings.Secure.ANDROID_ID, or null when the context is null.
     */
    public static String getDeviceID(Context context) {
        String uniqueID;
        if (context != null) {
            uniqueID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID
            );
            return uniqueID;
        } else {
            return null;
        }
    }

    /**
     * Copies every character after the first '=' in the URL, so "...?v=abc123" gives "abc123". A
     * URL with no '=' gives "", and a null URL throws NullPointerException.
     */
    public static String extractYouTubeId(String url){
        boolean isFirst = false;
        String videoId = "";

        if(url.contains("=")) {
            for (int i = 0; i < url.length(); i++) {
                char ch = url.charAt(i);
                if (isFirst)
                    videoId = videoId + ch;
                if (ch == '=')
                    isFirst = true;

            }
        }
        return videoId;

    }


    /**
     * Builds a new fixed list of five Book entries on each call, so a caller can change its copy
     * without affecting later calls.
     */
    public static ArrayList<Book> getBooks(){
        ArrayList<Book> books = new ArrayList<>();
        books.add(new Book("0","English Book Beehive",Constants.host("https://www.jagranjosh.com") + "/imported/images/E/Articles/class9-eng-ncert-books.webp"));
        books.add(new Book("0","English Book Beehive",Constants.host("https://www.jagranjosh.com") + "/imported/images/E/Articles/class9-eng-ncert-books.webp"));
        books.add(new Book("0","English Book Beehive",Constants.host("https://www.jagranjosh.com") + "/imported/images/E/Articles/class9-eng-ncert-books.webp"));
        books.add(new Book("0","English Book Beehive",Constants.host("https://www.jagranjosh.com") + "/imported/images/E/Articles/class9-eng-ncert-books.webp"));
        books.add(new Book("0","English Book Beehive",Constants.host("https://www.jagranjosh.com") + "/imported/images/E/Articles/class9-eng-ncert-books.webp"));
        return books;
    }

    public static void openWA(Activity activity) {
        // The default message is already percent-encoded because the overload below inserts msg
        // into the URL as it is.
        openWA(activity,"Dear%20VoLT%20team%2C%20I%20want%20to%20know%20more%20about%20this%20course%20and%20will%20be%20happy%20to%20attend%20free%20demo.");
    }
    /**
     * Opens a chat link with msg as the prefilled text. msg is appended to the query without
     * encoding, so callers must percent-encode spaces, '&' and similar characters. If no installed
     * app can handle the intent, startActivity throws, and the user sees a toast instead of a
     * crash.
     */
    public static void openWA(Activity activity,String msg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/+910000000000?text="+msg));
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            showCustomToast(activity,"WhatsApp application is not installed.");
        }

    }

    /**
     * Parses the cached JSON when there is some and otherwise uses an empty response object, then
     * returns the entry for the current exam. Exam names are matched case-sensitively, so "CAT"
     * matches nothing. An empty or unknown name returns null, so callers must check the result.
     */
    public static BoardAds getCompetitiveBoardAds() {
        BoardAds boardAds = null;
        BoardAdsResponse boardAdsResponse = new BoardAdsResponse();
        String boardAdsJson = UserPreferences.getInstance().getBoardAds();
        if (!TextUtils.isEmpty(boardAdsJson)){
            boardAdsResponse = new Gson().fromJson(boardAdsJson, BoardAdsResponse.class);
        }
        // Writes "" back into the shared Constants.EXAM_NAME when it is null, which changes the
        // value that other readers see as well.
        if (TextUtils.isEmpty(Constants.EXAM_NAME)){
            Constants.EXAM_NAME = "";
        }
        switch (Constants.EXAM_NAME){
            case "cat":
            {
                boardAds = boardAdsResponse.getCat();
                break;
            }
            case "gre":
            {
                boardAds = boardAdsResponse.getGre();
                break;
            }
            case "sat":
            {
                boardAds = boardAdsResponse.getSat();
                break;
            }
            case "ssc": {
                boardAds = boardAdsResponse.getSsc();
                break;
            }
            case "gmat": {
                boardAds = boardAdsResponse.getGmat();
                break;
            }
            case "ielts": {
                boardAds = boardAdsResponse.getIelts();
                break;
            }
            case "toefl": {
                boardAds = boardAdsResponse.getToefl();
                break;
            }

        }
        return boardAds;
    }


    /**
     * Follows the same cache-then-switch flow as getCompetitiveBoardAds, but for poster lists. An
     * empty or unrecognised exam name returns null rather than an empty list.
     */
    public static ArrayList<ExamPoster> getExamPostersList() {
        ArrayList<ExamPoster> examPosters = null;
        ExamPosterResponse examPosterResponse = new ExamPosterResponse();
        String examPostersJson = UserPreferences.getInstance().getExamPosters();
        if (!TextUtils.isEmpty(examPostersJson)){
            examPosterResponse = new Gson().fromJson(examPostersJson, ExamPosterResponse.class);
        }
        if (TextUtils.isEmpty(Constants.EXAM_NAME)){
            Constants.EXAM_NAME = "";
        }
        switch (Constants.EXAM_NAME){
            case "cat":
            {
                examPosters = examPosterResponse.getCat();
                break;
            }
            case "gre":
            {
                examPosters = examPosterResponse.getGre();
                break;
            }
            case "sat":
            {
                examPosters = examPosterResponse.getSat();
                break;
            }
            case "ssc": {
                examPosters = examPosterResponse.getSsc();
                break;
            }
            case "gmat": {
                examPosters = examPosterResponse.getGmat();
                break;
            }
            case "ielts": {
                examPosters = examPosterResponse.getIelts();
                break;
            }
            case "toefl": {
                examPosters = examPosterResponse.getToefl();
                break;
            }

        }
        return examPosters;
    }

    /**
     * Runs the word query for the current exam against the local database on the calling thread.
     * An unknown or empty exam name returns an empty list, not null. The cast requires each DAO
     * call to return an ArrayList instance; any other List type throws ClassCastException.
     */
    public static ArrayList<String> getCompetitiveWords(Context context) {

        ArrayList<String> wordIds = new ArrayList<>();
        if (TextUtils.isEmpty(Constants.EXAM_NAME)){
            Constants.EXAM_NAME = "";
        }
        switch (Constants.EXAM_NAME){
            case "cat":
            {
                wordIds = (ArrayList<String>) VoltDatabase.getInstance(context).getCompetitiveDao().getCatCompetitiveWords();
                break;
            }
            case "gre":
            {
                wordIds = (ArrayList<String>) VoltDatabase.getInstance(context).getCompetitiveDao().getGreCompetitiveWords();
                break;
            }
            case "sat":
            {
                wordIds = (ArrayList<String>) VoltDatabase.getInstance(context).getCompetitiveDao().getSatCompetitiveWords();
                break;
            }
            case "ssc": {
                wordIds = (ArrayList<String>) VoltDatabase.getInstance(context).getCompetitiveDao().getSSCCompetitiveWords();
                break;
            }
            case "gmat": {
                wordIds = (ArrayList<String>) VoltDatabase.getInstance(context).getCompetitiveDao().getGmatCompetitiveWords();
                break;
            }
            case "ielts": {
                wordIds = (ArrayList<String>) VoltDatabase.getInstance(context).getCompetitiveDao().getIELTSCompetitiveWords();
                break;
            }
            case "toefl": {
                wordIds = (ArrayList<String>) VoltDatabase.getInstance(context).getCompetitiveDao().getTOEFLCompetitiveWords();
                break;
            }

        }
        return wordIds;
    }

    /**
     * Sends a VIEW intent for any URI. If parsing the link or starting the activity throws, the
     * exception is caught and the user sees a generic toast.
     */
    public static void openLink(Activity context,String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            showCustomToast(context,"Application is not responding.");
        }
    }

    /**
     * Returns the shared "common" posters first, followed by the current exam's posters, and that
     * order is the order callers display. With no cached product data, it returns an empty list.
     */
    public static ArrayList<ProductPosterModel> getProductPoster() {
        String responseJson = UserPreferences.getInstance().getProductData();
        ArrayList<ProductPosterModel> productPosterModelArrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(responseJson)){
            ProductData response = new Gson().fromJson(responseJson, ProductData.class);
            if (TextUtils.isEmpty(Constants.EXAM_NAME)){
                Constants.EXAM_NAME = "";
            }
            productPosterModelArrayList.addAll(response.getCommon());
            switch (Constants.EXAM_NAME){
                case "cat": {
                    productPosterModelArrayList.addAll(response.getCat());
                    break;
                }
                case "gre": {
                    productPosterModelArrayList.addAll(response.getGre());
                    break;
                }
                case "sat": {
                    productPosterModelArrayList.addAll(response.getSat());
                    break;
                }
                case "ssc": {
                    productPosterModelArrayList.addAll(response.getSsc());
                    break;
                }
                case "gmat": {
                    productPosterModelArrayList.addAll(response.getGmat());
                    break;
                }
                case "ielts": {
                    productPosterModelArrayList.addAll(response.getIelts());
                    break;
                }
                case "toefl": {
                    productPosterModelArrayList.addAll(response.getToefl());
                    break;
                }

            }

        }
        return productPosterModelArrayList;
    }

    /**
     * Same as getProductPoster but without the common entries, so an empty or unknown exam name
     * gives an empty list.
     */
    public static ArrayList<ProductPosterModel> getExamPosters() {
        String responseJson = UserPreferences.getInstance().getProductData();
        ArrayList<ProductPosterModel> productPosterModelArrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(responseJson)){
            ProductData response = new Gson().fromJson(responseJson, ProductData.class);
            if (TextUtils.isEmpty(Constants.EXAM_NAME)){
                Constants.EXAM_NAME = "";
            }
            switch (Constants.EXAM_NAME){
                case "cat": {
                    productPosterModelArrayList.addAll(response.getCat());
                    break;
                }
                case "gre": {
                    productPosterModelArrayList.addAll(response.getGre());
                    break;
                }
                case "sat": {
                    productPosterModelArrayList.addAll(response.getSat());
                    break;
                }
                case "ssc": {
                    productPosterModelArrayList.addAll(response.getSsc());
                    break;
                }
                case "gmat": {
                    productPosterModelArrayList.addAll(response.getGmat());
                    break;
                }
                case "ielts": {
                    productPosterModelArrayList.addAll(response.getIelts());
                    break;
                }
                case "toefl": {
                    productPosterModelArrayList.addAll(response.getToefl());
                    break;
                }

            }
        }
        return productPosterModelArrayList;
    }

    /**
     * Puts "• " before the text and replaces each literal "/r/n" (written with forward slashes)
     * with a newline and a new bullet. For example, "a/r/nb" becomes "• a\n• b". The pattern has
     * no regex metacharacters, so replaceAll matches it literally. Null or empty input is returned
     * unchanged.
     */
    public static String addBullets(String data) {
        return !TextUtils.isEmpty(data) ? "\u2022 " +data.replaceAll("/r/n","\n\u2022 "):data;
    }

    public static String getFirebaseUserId(String userName){
        return userName.replace("@wordapp.example", "").replaceAll("[^a-zA-Z0-9]+", "").replaceAll("@","");
    }

    /**
     * The first argument is the session start in epoch milliseconds. This loads the record for the
     * current user name, or creates one filled from device and location constants, adds the
     * session to one category and to the overall total, and writes the whole record back. A null
     * englishEvent throws NullPointerException at the switch. An unrecognised name changes no
     * category but still adds to overall.
     */
    public static void saveSpokenEnglishData(double milliseconds, Context context, String englishEvent) {
        // Elapsed time since the given start, in minutes
        milliseconds = (System.currentTimeMillis() - milliseconds) / Constants.TRACK_TIME_UNIT;
        SpokenEnglishDataModel spokenEnglishDataModel;
        spokenEnglishDataModel = VoltDatabase.getInstance(context).getSpokenEnglishDataDao().getSpokenEnglishDataModel(UserPreferences.getInstance().getuserName());
        if (spokenEnglishDataModel == null) {
            spokenEnglishDataModel = new SpokenEnglishDataModel();
            spokenEnglishDataModel.setUserId(UserPreferences.getInstance().getuserName());
            // The version string is set only when the record is first created, so existing records
            // keep whatever value they were created with.
            spokenEnglishDataModel.setAppVersion("5.2.0");
            spokenEnglishDataModel.setDeviceName(Constants.DEVICE_NAME);
            spokenEnglishDataModel.setOs(Constants.DEVICE_VERSION);
            spokenEnglishDataModel.setCountry(Constants.COUNTRY);
            spokenEnglishDataModel.setRegion(Constants.STATE);
            spokenEnglishDataModel.setPincode(Constants.PINCODE);
            spokenEnglishDataModel.setCity(Constants.CITY);
            spokenEnglishDataModel.setName(UserPreferences.getInstance().getName());
        }
        // A record whose country is still empty has all four location fields refreshed from
        // Constants on each call, until country becomes non-empty.
        if (TextUtils.isEmpty(spokenEnglishDataModel.getCountry())) {
            spokenEnglishDataModel.setCountry(Constants.COUNTRY);
            spokenEnglishDataModel.setRegion(Constants.STATE);
            spokenEnglishDataModel.setPincode(Constants.PINCODE);
            spokenEnglishDataModel.setCity(Constants.CITY);
        }
        // After a matching case, the variable holds the category's new running total, not just
        // this session. Example: elapsed 2 and idioms 5 gives idioms 7, and overall then grows by
        // 2. Overall always grows by the elapsed minutes only.
        double sessionMinutes = milliseconds;
        switch (englishEvent) {
            case "idioms":
                milliseconds += spokenEnglishDataModel.getIdioms();
                spokenEnglishDataModel.setIdioms(milliseconds);
                break;
            case "ebook":
                milliseconds += spokenEnglishDataModel.getEbook();
                spokenEnglishDataModel.setEbook(milliseconds);
                break;
            case "englishListeningLessons":
                milliseconds += spokenEnglishDataModel.getEnglishListeningLessons();
                spokenEnglishDataModel.setEnglishListeningLessons(milliseconds);
                break;
            case "conversationPractice":
                milliseconds += spokenEnglishDataModel.getConversationPractice();
                spokenEnglishDataModel.setConversationPractice(milliseconds);
                break;
            case "dailyEnglishSentences":
                milliseconds += spokenEnglishDataModel.getDailyEnglishSentences();
                spokenEnglishDataModel.setDailyEnglishSentences(milliseconds);
                break;
        }
        spokenEnglishDataModel.setOverall(spokenEnglishDataModel.getOverall() + sessionMinutes);

        VoltDatabase.getInstance(context).getSpokenEnglishDataDao().insertSpokenEnglishData(spokenEnglishDataModel);
    }


    // Pushes local progress to Firebase, at most once every 6 hours
    public static void syncData(Context context) {
        // On the very first call the stored time is 0. The method then only records the current
        // time, so the first upload happens at least six hours later. toHours truncates, so a gap
        // of 5 h 59 min counts as 5 and does not sync.
        long lastSyncTime = UserPreferences.getInstance().getLastSyncTime();
        long currentTimeInMillis = System.currentTimeMillis();
        if (lastSyncTime==0){
            UserPreferences.getInstance().saveLastSyncTime(currentTimeInMillis);
        }else
        if (TimeUnit.MILLISECONDS.toHours(currentTimeInMillis-lastSyncTime)>=6) {
            // Each table is read in full on the calling thread, and every row is uploaded, not
            // only rows changed since the last sync.
            List<SchoolDataModel> schoolDataModels = VoltDatabase.getInstance(context).getSchoolDataDao().getSchoolDataModelAll();
            List<ChapterDataModel> chapterDataModels = VoltDatabase.getInstance(context).getSchoolChapterDataDao().getChapterDataModelAll();
            List<WordDataModel> wordDataModels = VoltDatabase.getInstance(context).getSchoolWordDataDao().getWordDataModelAll();
            List<CompetitiveExamModel> competitiveExamModels = VoltDatabase.getInstance(context).getCompetitiveExamDataDao().getCompetitiveExamAll();
            List<SpokenEnglishDataModel> spokenEnglishDataModels = VoltDatabase.getInstance(context).getSpokenEnglishDataDao().getSpokenEnglishDataModels();
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            // setValue replaces the whole node at each path. If a table holds several rows for one
            // user, the last row written in this loop is what that user's node ends up with.
            DatabaseReference competitiveExamRef = database.getReference("competitiveexams");
            // Each record goes under the node of the user it was recorded for, so the records of
            // several users on this device do not replace one another.
            for (CompetitiveExamModel competitiveExamModel : competitiveExamModels) {
                competitiveExamRef.child(getFirebaseUserId(competitiveExamModel.getUserId())).setValue(competitiveExamModel);
            }
            DatabaseReference schoolRef = database.getReference("boards");
            for (SchoolDataModel schoolDataModel : schoolDataModels) {
                schoolRef.child(getFirebaseUserId(schoolDataModel.getUserId())).setValue(schoolDataModel);
            }
            for (ChapterDataModel chapterDataModel : chapterDataModels) {
                DatabaseReference chapterRef = database.getReference("chapters");
                // Chapter progress is nested under the user key and then the chapter key. Both
                // pass through getFirebaseUserId, so chapter ids that differ only in punctuation
                // share one node.
                chapterRef.child(getFirebaseUserId(chapterDataModel.getUserId())).child(getFirebaseUserId(chapterDataModel.getChapterId())).setValue(chapterDataModel);
            }
            for (WordDataModel wordDataModel : wordDataModels) {
                DatabaseReference wordRef = database.getReference("words");
                // Word progress uses the same user-then-id nesting as chapters, with the word id
                // as the second key.
                wordRef.child(getFirebaseUserId(wordDataModel.getUserId())).child(getFirebaseUserId(wordDataModel.getWordId())).setValue(wordDataModel);
            }
            for (SpokenEnglishDataModel spokenEnglishDataModel : spokenEnglishDataModels) {
                DatabaseReference speckingEnglishRef = database.getReference("spoken_english_tracking_data");
                // Spoken-English totals go to one node per user, matching the per-user record that
                // saveSpokenEnglishData keeps.
                speckingEnglishRef.child(getFirebaseUserId(spokenEnglishDataModel.getUserId())).setValue(spokenEnglishDataModel);
            }
            // setValue calls are asynchronous. The saved time therefore marks when the writes were
            // issued, not when the server confirmed them.
            UserPreferences.getInstance().saveLastSyncTime(currentTimeInMillis);
        }
    }
}
