/*
 * Central store of server endpoints, request codes, pager tags, analytics event names and a few
 * shared counters. Each endpoint is built once, when the class is first loaded, by joining
 * BASE_URL or SERVER_URL with a path. Most fields are static but not final, so any code can
 * reassign them. A derived URL keeps the value it was built with, so later edits to BASE_URL do
 * not reach it.
 */
package com.torberen.volt.volt.utils;

import java.util.ArrayList;

public class Constants {

    /**
     * The slash at each end lets it be placed between a base directory and a file name without
     * adding separators.
     */
    public static final String IMAGE_DIRECTORY_NAME = "/VoltUploadFile/";
    public static String BASE_URL = "https://api.wordcards.example/api/v1";
    public static String SERVER_URL = "https://api.wordcards.example";
    public static String WORDS_URL = BASE_URL + "/words";
    public static String IMAGE_URL = SERVER_URL;
    public static String AUDIO_URL = SERVER_URL;
    /**
     * Three distinct ints, 1, 2 and 3, so a result callback can tell three requests apart by code.
     */
    public static int REQUEST1 = 1;
    public static int REQUEST2 = 2;
    public static int REQUEST3 = 3;
    /**
     * Endpoint paths built from BASE_URL end in a slash, so LOGIN_URL below becomes
     * .../api/v1/login_user/ and any parameters are added after that slash.
     */
    public static String APPLY_PROMO_CODE = BASE_URL + "/redeem_promo_code/";

    public static String ALLTESTSTAT = BASE_URL + "/getTestStatistics/";
    public static String TestUrl = BASE_URL + "/get_typeBasedTest/";
    public static String GET_OFFER_IMAGE = BASE_URL + "/get_offer_image/";
    public static String GET_SPONSOR_STORY = BASE_URL + "/get_sponser_story/";
    public static String GET_UPDATED_ROOT_WORDS = BASE_URL + "/get_updated_root_word_list/";
    public static String SubmitUrl = BASE_URL + "/submit_test/";
    public static String RATE_COMMENT_VIDEO = BASE_URL + "/rate_comment_video/";
    public static String DONATE_AMOUNT = BASE_URL + "/donate_amount/";
    public static String LINK_SHARE_URL = BASE_URL + "/app_install_details/";
    public static String LOGOUTUrl = BASE_URL + "/logout/";
    public static String RetakeUrl = BASE_URL + "/retake_test/";
    public final static String FILE_UPLOAD_URL = BASE_URL + "/user_creativity/";
    public static String TestTypeUrl = BASE_URL + "/get_testType/";
    public static String GET_USER_DETAILS = BASE_URL + "/get_user_details/";
    public static String ALLTESTDATA = BASE_URL + "/getAllTestReport/";
    public static String AVAILABLETEST = BASE_URL + "/total_available_test/";
    public static String GET_COMMENT_LIST = BASE_URL + "/get_comment_list/";
    public static String CHANGEPASSWORD = BASE_URL + "/change_password/";
    public static String LOGIN_URL = BASE_URL + "/login_user/";
    public static String SIGN_UP_URL = BASE_URL + "/register_user/";
    public static String GET_NEW_WORD_MEANING = BASE_URL + "/get_dictionary_word_meaning/";
    public static String USER_PURCHASE_DETAILS_URL = BASE_URL + "/purchase_credits/";
    public static String FORGOT_PASSWORD_URL = BASE_URL + "/forgot_password/";
    /**
     * GIF_IMAGE_URL and MEDIA_FILE_URL are both SERVER_URL plus /media, with no trailing slash, so
     * a caller must supply the separator before a file path.
     */
    public static String GIF_IMAGE_URL = SERVER_URL + "/media";
    public static String APPLY_COUPON_URL = BASE_URL + "/apply_coupans/";
    public static String MEDIA_FILE_URL = SERVER_URL + "/media";
    public static String GIF_URL = BASE_URL + "/get_gif_and_cat_data/";
    public static String GUEST_USER_POINTS = BASE_URL + "/update_guest_points/";
    public static String CREDIT_HISTORY_LIST_URL = BASE_URL + "/get_user_credit_log/";
    public static String CREDIT_POINT_LIST_URL = BASE_URL + "/get_credit_point_details/";
    public static String FEEDBACK_URL = BASE_URL + "/user_feedback/";
    public static String VIDEO_AD_URL = BASE_URL + "/get_promotional_video/";
    public static String VERSION_CHECK = BASE_URL + "/version_check/";
    public static String SUGGESTION_KEY_URL = BASE_URL + "/memory_key_submit/";
    public static String MISTAKE_HUNTER_URL = BASE_URL + "/app_mistake_submit/";
    public static String CREDIT_HISTORY_URL = BASE_URL + "/user_credit_log_update/";
    public static String GET_SHARE_URL = BASE_URL + "/get_share_url/";
    public static String GET_PAYU_CREDENTIALS_PAYU = BASE_URL + "/purchase_credits_payu/";
    public static String GET_USER_CREDITS = BASE_URL + "/user_details/";
    public static String get_sponsors_list = BASE_URL + "/get_sponsors_list/";
    public static String GET_GIF_UPDATED_WORD = BASE_URL + "/get_gif_updated_words/";
    public static String GET_DAILY_CREDITS = BASE_URL + "/daily_free_credits/";
    public static String GET_NEWS_URL = BASE_URL + "/get_news_feed/";
    public static String GET_NEWS_MORE = BASE_URL + "/get_news_feed_cust/";
    public static String GET_LATEST_NEWS = BASE_URL + "/get_latest_news_feed/";
    public static String GET_ROOT_WORDS = BASE_URL + "/get_root_word_list/";
    public static String GET_POSTER_UPDATES = BASE_URL + "/get_updated_poster_words/";
    /**
     * Three lines joined with newline characters, so the message shows as three lines when shared.
     */
    public static String SHARE_VIA_TEXT = "Check out VoLT App... I bet you will never forget a word...\n" +
            "https://link.wordcards.example/share\n" +
            "-via VoLT App";


    /**
     * Every EXTRA_PAGER string here is distinct, so a receiver comparing with equals can tell each
     * pager tag apart.
     */
    public static String EXTRA_PAGER_WORD_ID = "pager_current_word_id";
    public static String EXTRA_PAGER_TYPE = "pager_type";
    public static String EXTRA_PAGER_TYPE_NORMAL = "normal";
    public static String EXTRA_PAGER_TYPE_GRID = "grid";
    public static String EXTRA_PAGER_TYPE_CAT = "cat";
    public static String EXTRA_PAGER_TYPE_MAIN = "main";
    public static String EXTRA_PAGER_TYPE_TEST = "test";

    public static String EXTRA_PAGER_TYPE_BOOKMARKED = "bookmarked";
    public static String EXTRA_PAGER_TYPE_EARN_CREDIT = "earn_credit";
    public static String EXTRA_PAGER_TYPE_WRONGLY_WORDS = "wrong";
    public static String EXTRA_PAGER_TYPE_GIF = "gif_word";
    public static String EXTRA_PAGER_POSTER = "poster";
    public static String EXTRA_PAGER_TYPE_DICT = "dict";
    public static String GET_DICTIONARY_WORDS = BASE_URL + "/get_dictionary_word/";


    //for Analytical events
    public static String BOOMARK_ADDED = "Bookmark Added (+)";
    public static String SHARING_WORD = "Share";
    public static String GRID_VIEW_LAUNCH = "Launch Grid View";
    public static String LAUNCH_BOOKMARKED_LIST = "Launch Bookmark";
    public static String LAUNCH_BOOKMARKED_EMPTY_LIST = "Launch Empty Bookmarked list";

    /**
     * Shared mutable state that starts at 0 and can be reassigned anywhere in the process.
     */
    public static int GifCreditId = 0;
    public static int VideoAdCount = 5;

    /**
     * One list shared by the whole process, with no synchronization, so concurrent writers must
     * coordinate outside this class.
     */
    public static ArrayList<Integer> creditList = new ArrayList<>();
    public static final String DEVELOPER_KEY = "YOUR_API_KEY";
}
