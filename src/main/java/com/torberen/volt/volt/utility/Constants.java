/*
 * Holds the app's shared settings as static fields: server endpoint addresses built from BASE_URL,
 * media roots, keys and values for extras passed to the pager screen, analytics event names, and
 * database and table names. It also holds a few mutable fields that other code reads and writes at
 * run time. Every address field is computed once, when the class is first loaded, so it picks up
 * the volt.server property only if that property was set before then.
 */
package com.torberen.volt.volt.utility;

import android.os.Build;

import java.util.ArrayList;

public class Constants {


   /**
    * Static initialisers run in textual order, and calling the static method host here is allowed
    * even though it is declared below. Each endpoint below appends its path to this value, so with
    * volt.server set to some host H, LOGIN_URL becomes H followed by /api/v1/login_user/.
    */
   public static final String BASE_URL  =host("https://api.vocabtrainer.example") + "/api/v1";
    /**
     * AUDIO_URL, IMAGE_URL and SERVER_URL resolve to the same host without the API path; media
     * addresses such as MEDIA_FILE_URL and GIF_IMAGE_URL add /media to it.
     */
    public static final String AUDIO_URL = host("https://api.vocabtrainer.example");
    public static final String IMAGE_URL  = host("https://api.vocabtrainer.example");
    public static final String SERVER_URL =host("https://api.vocabtrainer.example");

    /**
     * The one server setting: the system property volt.server (for example http://127.0.0.1:8088)
     * replaces the host of every fixed address the app names, keeping its path; unset, the named host stays.
     */
    public static String host(String namedHost) {
        // The property value is returned unchanged and other strings are appended to it, so it
        // should be a scheme and host with no trailing slash; a trailing slash would produce a
        // doubled slash before /api/v1.
        return System.getProperty("volt.server", namedHost);
    }


    /**
     * Read from the device build once, at class load; the field is not final, so other code may
     * overwrite it.
     */
    public static String DEVICE_NAME = android.os.Build.MODEL;
    public static String DEVICE_VERSION = Build.VERSION.RELEASE;
    /**
     * This address is also routed through host, so setting volt.server sends storage requests to
     * the same server as the API.
     */
    public static final String FIREBASE_HOST = host("https://firebasestorage.googleapis.com") + "/v0/b/YOUR_FIREBASE_BUCKET/o/";
    /**
     * The endpoint fields that are not final are public and assignable, so any code may repoint
     * one at run time; the final ones cannot change.
     */
    public static String GET_BANNERS = BASE_URL + "/get_banners/";
    public static String GET_USER_CREDITS = BASE_URL + "/user_details/";
    public static String APPLY_PROMO_CODE = BASE_URL + "/redeem_promo_code/";
    public static String ALLTESTSTAT=BASE_URL+"/getTestStatistics/";
    public static String TestUrl=BASE_URL+"/get_typeBasedTest/";
    public static String GET_UPDATED_ROOT_WORDS = BASE_URL+"/get_updated_root_word_list/";
    public static String SubmitUrl=BASE_URL+"/submit_test/";
    public static String RATE_COMMENT_VIDEO=BASE_URL+"/rate_comment_video/";
    public static String DONATE_AMOUNT=BASE_URL+"/donate_amount/";
    public static String LINK_SHARE_URL=BASE_URL+"/app_install_details/";
    public static String LOGOUTUrl=BASE_URL+"/logout/";
    public static String RetakeUrl=BASE_URL+"/retake_test/";
    public static String TestTypeUrl=BASE_URL+"/get_testType/";
    public static String GET_USER_DETAILS=BASE_URL+"/get_user_details/";
    public static String ALLTESTDATA=BASE_URL+"/getAllTestReport/";
    public static String AVAILABLETEST=BASE_URL+"/total_available_test/";
    public static String GET_COMMENT_LIST=BASE_URL+"/get_comment_list/";
    public static String CHANGEPASSWORD= BASE_URL+"/change_password/";
    public static String LOGIN_URL = BASE_URL+"/login_user/";                             //Login URL
    public static String SIGN_UP_URL = BASE_URL+"/register_user/" ;                      //SignUp URL
    public static String GET_NEW_WORD_MEANING = BASE_URL+"/get_dictionary_word_meaning/";
    public static String USER_PURCHASE_DETAILS_URL = BASE_URL+"/purchase_credits/";
    public static String FORGOT_PASSWORD_URL = BASE_URL+"/forgot_password/";

    public static String GIF_IMAGE_URL = AUDIO_URL  + "/media" ;
    public static String APPLY_COUPON_URL = BASE_URL +"/apply_coupans/";
    public static String MEDIA_FILE_URL = AUDIO_URL + "/media";
    public static String GIF_URL =  BASE_URL + "/get_gif_and_cat_data/";
    public static String GUEST_USER_POINTS = BASE_URL + "/update_guest_points/";
    public static String CREDIT_HISTORY_LIST_URL = BASE_URL+ "/get_user_credit_log/";
    public static String CREDIT_POINT_LIST_URL = BASE_URL+ "/get_credit_point_details/";
    public static String FEEDBACK_URL = BASE_URL+ "/user_feedback/";
    public static String VIDEO_AD_URL = BASE_URL+"/get_promotional_video/";
    public static String VERSION_CHECK = BASE_URL+"/version_check/";
    public static String SUGGESTION_KEY_URL = BASE_URL+"/memory_key_submit/";
    public static String MISTAKE_HUNTER_URL = BASE_URL+"/app_mistake_submit/";
    public static String CREDIT_HISTORY_URL = BASE_URL+"/user_credit_log_update/";
    public static String GET_SHARE_URL = BASE_URL+"/get_share_url/";
    public static String GET_PAYU_CREDENTIALS_PAYU = BASE_URL+"/purchase_credits_payu/";


    public static String GET_GIF_UPDATED_WORD = BASE_URL + "/get_gif_updated_words/";
    public static String GET_DAILY_CREDITS = BASE_URL + "/daily_free_credits/";
    public static String GET_NEWS_URL = BASE_URL+ "/get_news_feed/";
    public static String GET_NEWS_MORE = BASE_URL+ "/get_news_feed_cust/";
    public static String GET_LATEST_NEWS = BASE_URL+ "/get_latest_news_feed/";
    public static String get_sponsors_list = BASE_URL+ "/get_sponsors_list/";
    public static String GET_ROOT_WORDS = BASE_URL + "/get_root_word_list/";
    public static String GET_POSTER_UPDATES = BASE_URL + "/get_updated_poster_words/";
    /**
     * The address inside this share text is not passed through host, so volt.server does not
     * change it.
     */
    public static String SHARE_VIA_TEXT = "Check out VoLT App... I bet you will never forget a word...\nhttps://share.vocabtrainer.example/app\n-via VoLT App";


    /**
     * Key for the word id handed to the pager screen; EXTRA_PAGER_TYPE is the key for one of the
     * EXTRA_PAGER_TYPE_* or EXTRA_PAGER_POSTER values below.
     */
    public static String EXTRA_PAGER_WORD_ID = "pager_current_word_id";
    public static String EXTRA_PAGER_TYPE = "pager_type";
    public static String EXTRA_PAGER_TYPE_NORMAL = "normal";
    public static String EXTRA_PAGER_TYPE_GRID = "grid";
    public static String EXTRA_PAGER_TYPE_CAT = "cat";
    public static String EXTRA_PAGER_TYPE_MAIN = "main";
    public static String EXTRA_PAGER_TYPE_TEST = "test";
    public static String EXTRA_PAGER_TYPE_BOOKMARKED = "bookmarked";
    public static String EXTRA_PAGER_TYPE_EARN_CREDIT  = "earn_credit";
    public static String EXTRA_PAGER_TYPE_WRONGLY_WORDS = "wrong";
    public static String EXTRA_PAGER_TYPE_GIF = "gif_word";
    public static String EXTRA_PAGER_POSTER = "poster";
    public static String EXTRA_PAGER_TYPE_DICT = "dict";
    public static String GET_DICTIONARY_WORDS = BASE_URL + "/get_dictionary_word/";

    public static String BOOMARK_ADDED = "Bookmark Added (+)";
    public static String SHARING_WORD = "Share";
    public static String SHARING_GIF = "Gif";
    public static String GRID_VIEW_LAUNCH = "Launch Grid View";
    public static String LAUNCH_BOOKMARKED_LIST = "Launch Bookmark";
    public static String LAUNCH_BOOKMARKED_EMPTY_LIST = "Launch Empty Bookmarked list";

    /**
     * These fields start as null and are set only by other code at run time, so readers must allow
     * for null until then.
     */
    public static String COUNTRY;
    public static String STATE;
    public static String CITY;
    public static String PINCODE;
    public static String EXAM_NAME;

    /**
     * Shared mutable value, starting at 0.
     */
    public static int GifCreditId = 0;
    public static final String DB_NAME = "volt.db";
     public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
    public static final String FILE_UPLOAD_URL = BASE_URL + "/user_creativity/";
    public static final String TIME_SPENT_EVENT_NAME = "timeSpent";
    public static final String BOARD_CBSC_9th_SELECTION_EVENT = "cbsc_9th";
    public static final String BOARD_CBSC_10th_SELECTION_EVENT = "cbsc_10th";
    public static final String BOARD_PUNJAB_9th_SELECTION_EVENT = "punjab_9th";
    public static final String BOARD_PUNJAB_10th_SELECTION_EVENT = "punjab_10th";
    public static final String BOARD_SELECTION_EVENT = "board_class";
    public static final String WORD_SELECTION_EVENT =  "word";
    public static final String CHAPTER_SELECTION_EVENT = "chapter";
    public static final String FILEPROVIDER = "com.torberen.volt.volt";

    /**
     * 60 seconds times 1000 ms gives one minute in milliseconds, that is 60000.
     */
    public static final long TRACK_TIME_UNIT =  60 * 1000;    //1 Minute time spent
    /**
     * Three distinct values, 1, 2 and 3, so code that compares against them can tell them apart.
     */
    public static int REQUEST1 = 1;
    public static int REQUEST2 = 2;
    public static int REQUEST3 = 3;

    public static int VideoAdCount = 5;

    /**
     * A single list for the whole process, created at class load and never replaced here;
     * ArrayList is not synchronised, so concurrent updates need outside locking.
     */
    public static ArrayList<Integer> creditList = new ArrayList<>();

    /**
     * The leading and trailing slashes let this name be joined directly between a base directory
     * and a file name.
     */
    public static final String IMAGE_DIRECTORY_NAME = "/VoltUploadFile/";

    public static final String WORDS_URL = BASE_URL+ "/words";
    /**
     * Table name strings kept beside DB_NAME; each value must stay distinct for the names to
     * identify separate tables.
     */
    public static final String TABLE_NAME_ROOT = "root";
    public static final String TABLE_NAME_WORD = "word";
    public static final String TABLE_NAME_CREDITE = "credit";
    public static final String TABLE_NAME_AD = "ad";
    public static final String TABLE_NAME_POSTER = "poster";
    public static final String TABLE_NAME_GIF = "gif";
    public static final String MyPREFERENCES = "Volt_MyPrefs" ;
    public static final String TABLE_NAME_UTUBE = "utubevideo";
    public static final String TABLE_NAME_BOOKMARK_SENTENCE = "bookmarkSentence";
    public static final String TABLE_NAME_SCHOOL_BOARD = "schoolBoard";
    public static final String TABLE_NAME_SCHOOL_BOARD_DATA = "schoolBoardData";
    public static final String TABLE_NAME_SCHOOL_CLASS = "schoolClass";
    public static final String TABLE_NAME_SCHOOL_CHAPTER = "schoolChapter";
    public static final String TABLE_NAME_SCHOOL_WORD = "schoolWord";
    public static final String TABLE_NAME_SCHOOL_WORD_DATA = "schoolWordData";
    public static final String TABLE_NAME_SPOKEN_ENGLISH_DATA = "spokenEnglishData";
    public static final String TABLE_NAME_COMPETITIVE = "competitive";
    public static final String TABLE_NAME_COMPETITIVE_DATA = "competitiveData";
    public static final String TABLE_NAME_SCHOOL_CHAPTER_DATA = "scahoolChapterData";
}
