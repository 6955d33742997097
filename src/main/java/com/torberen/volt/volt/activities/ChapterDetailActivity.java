/*
 * Shows the words of one school chapter as swipeable pages, loaded from the local database for the
 * chapter chosen by the intent's chapter list and index. Each page change records, on a background
 * task, how long the previous word stayed on screen, adding it to that word's stored time for the
 * current user. Toolbar buttons share a rendered image of the current word's page, looked up by
 * word id in a view map that the pager adapter fills. On pause, queued credit entries are written
 * as credit history rows against balances cached when the intent was read. Poster and full-size ad
 * URLs are picked from board ads parsed from preferences, only for CBSE 9th and 10th.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.SchoolWordViewPagerAdapter;
import com.torberen.volt.volt.asyncTask.GenerateShareImage;
import com.torberen.volt.volt.callbacks.CreditsListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.BookmarkDialog;
import com.torberen.volt.volt.model.BoardAdsResponse;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.DebitStatus;
import com.torberen.volt.volt.model.SchoolChapter;
import com.torberen.volt.volt.model.SchoolWordModel;
import com.torberen.volt.volt.model.SearchListData;
import com.torberen.volt.volt.model.WordDataModel;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;
import com.torberen.volt.volt.views.CustomViewPager;
import com.torberen.volt.volt.views.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class ChapterDetailActivity extends BaseActivity implements View.OnClickListener, CreditsListener, ViewPager.OnPageChangeListener {

    /**
     * Parsed from the board-ads JSON in preferences; it stays null when nothing is stored, and
     * then both ad getters return null.
     */
    public BoardAdsResponse boardAdsResponse;
    /**
     * Balances cached by cacheCreditBalances when an intent is read; updateEarnCreditModel stores
     * them as the initial credits of a history row.
     */
    private int earnCredits = 0;
    private int purchaseCredits = 0;
    private ArrayList<SchoolChapter> schoolChapters;
    private List<SchoolWordModel> results;
    /**
     * Word position from the intent, where 1 is the first word and 0 is also treated as the first;
     * setFirstItem and setAdapter subtract 1 to get a list index.
     */
    private int currentWordId;
    private CustomViewPager mPager;
    private VoltDatabase myDb;
    private ImageView bookmarkButton = null;
    private ImageView shareButton = null;
    private SchoolWordModel wordModel = null;
    private boolean fav = false;
    private ArrayList<DebitStatus> debitStatusArrayList;
    private SearchListData selectedBoard, selectedClass;
    /**
     * Index into schoolChapters of the chapter whose words are in results; SaveData also uses it
     * to name the chapter of a new record.
     */
    private int chapterPosition = 0;
    private ImageView grid_launch_iv = null;

    /**
     * Shared with the pager adapter and keyed by word id; the share button renders the view stored
     * here for the current word.
     */
    private HashMap<Integer, View> viewHashMap = null;
    /**
     * Millisecond timestamps used only by SaveData; a startTime of 0 means no word has been timed
     * yet.
     */
    private double startTime=0;
    private double endTime=0;
    /**
     * The word shown before the latest page change, captured so that SaveData records time for the
     * word being left rather than the new one.
     */
    private SchoolWordModel prevWordModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields are filled before super.onCreate and before the layout is built, so they
        // already exist by the time the rest of onCreate reads the intent.
        debitStatusArrayList = new ArrayList<>();
        selectedBoard = (SearchListData) getIntent().getSerializableExtra("board");
        selectedClass = (SearchListData) getIntent().getSerializableExtra("class");
        viewHashMap = new HashMap<>();
        myDb = VoltDatabase.getInstance(getBaseContext());
        super.onCreate(savedInstanceState);

        initPagerAddLayout(R.layout.activity_screen_slide, true);
        initViews();
        getIntentType(getIntent());
        String adsJsonString  = UserPreferences.getInstance().getBoardAds();
        if (!TextUtils.isEmpty(adsJsonString)){
            boardAdsResponse = new Gson().fromJson(adsJsonString,BoardAdsResponse.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            getIntentType(intent);
        }

    }

    /**
     * Reads the word position and chapter index from the given intent, reloads that chapter's
     * words, then sets the title and rebuilds the adapter. setFirstItem must run before
     * setAdapter, because wordModel and the title come from it.
     */
    private void getIntentType(Intent intent) {
        currentWordId = intent.getExtras().getInt(Constants.EXTRA_PAGER_WORD_ID);
        chapterPosition = intent.getExtras().getInt("chapterIndex");

        cacheCreditBalances();

        // The chapter list is read from the activity's current intent, so the chapter index
        // selects from that list.
        schoolChapters = (ArrayList<SchoolChapter>) getIntent().getSerializableExtra("data");
        results = myDb.getSchoolWordDao().getAll(String.valueOf(schoolChapters.get(chapterPosition).getId()));
        appearNavigationBar();
        setFirstItem();
        setAdapter();
    }

    /**
     * Moves to the next chapter and wraps to the first after the last: with 5 chapters, index 4
     * becomes 5 and then 0. currentWordId is kept, so the new chapter opens at the same word
     * position.
     */
    public void loadNextChapterWords() {
        chapterPosition++;
        if (chapterPosition >= schoolChapters.size())
            chapterPosition = 0;
        results = myDb.getSchoolWordDao().getAll(String.valueOf(schoolChapters.get(chapterPosition).getId()));
        appearNavigationBar();
        setFirstItem();
        setAdapter();
    }

    /**
     * Picks the word for the title: currentWordId 0 or 1 gives index 0, and 5 gives index 4. A
     * position past the list end throws inside the try and falls back to the first word, while a
     * negative id skips the whole block.
     */
    private void setFirstItem() {
        if (results != null && results.size() > 0 && currentWordId >= 0) {
            try {
                if (currentWordId == 0) {
                    wordModel = results.get(0);
                } else {
                    wordModel = results.get(currentWordId - 1);
                }
            } catch (Exception e) {
                wordModel = results.get(0);
                e.printStackTrace();
            }
            setFavIcon();
            title_top.setText("" + wordModel.getWord());
        }

    }

    private void initViews() {
        mPager = (CustomViewPager) findViewById(R.id.pager);
        bookmarkButton = (ImageView) findViewById(R.id.bookmarkButton);
        shareButton = (ImageView) findViewById(R.id.shareButton);
        grid_launch_iv = (ImageView) findViewById(R.id.launch_grid_button);
        grid_launch_iv.setOnClickListener(this);

        bookmarkButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        grid_launch_iv.setVisibility(View.GONE);

    }

    /**
     * Only builds a pager when the chapter has words; an empty chapter leaves the previous adapter
     * in place. At most one page on each side is kept alive offscreen.
     */
    private void setAdapter() {

        if (results != null && results.size() > 0) {
            SchoolWordViewPagerAdapter mPagerAdapter = new SchoolWordViewPagerAdapter(getSupportFragmentManager(),
                    ChapterDetailActivity.this, "pagerType", results, viewHashMap, this, selectedBoard, selectedClass);
            mPager.setAdapter(mPagerAdapter);
            mPager.setOffscreenPageLimit(1);
            mPager.setPageTransformer(true, new ZoomOutPageTransformer(ZoomOutPageTransformer.TransformType.DEPTH));
            mPager.setOnPageChangeListener(ChapterDetailActivity.this);
            mPager.setCurrentItem(currentWordId-1);
        }
    }

    /**
     * Picks the filled or empty star from fav, then hides the button in every case.
     */
    private void setFavIcon() {
        int bookmark = R.drawable.star;
        if (fav)
            bookmark = R.drawable.starfav_1;

        bookmarkButton.setImageResource(bookmark);
        bookmarkButton.setVisibility(View.GONE);
    }

    public void launchRevise(View view) {
        new BookmarkDialog(this).show();

    }

    public void fadeTutorial(View view) {
        RelativeLayout tutorial_overlay = (RelativeLayout) findViewById(R.id.tutrial_overlay);
        tutorial_overlay.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.launch_grid_button:
                AppController.getInstance().trackEvent(Constants.GRID_VIEW_LAUNCH, "Grid View", "launching grids");
                Intent intentGrid = new Intent(this, GridViewActivity.class);
                intentGrid.putExtra("isCat", false);
                startActivity(intentGrid);
                break;
            // Only the in-memory fav flag and its icon change here, and the toast reflects the new
            // state.
            case R.id.bookmarkButton:
                if (wordModel == null) {
                    Utils.showCustomToast(this, "Please try again later");
                }
                fav = !fav;
                setFavIcon();
                if (fav) {
                    if (wordModel != null) {
                        AppController.getInstance().trackEvent(Constants.BOOMARK_ADDED, "word: " + wordModel.getWord(), "this is word bookmarked");
                    }
                    Toast.makeText(this, "Awesome! this is Bookmarked", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Bookmark removed", Toast.LENGTH_SHORT).show();
                }
                break;
            // Sharing needs the current word's page view to be in the map; without it the click
            // does nothing.
            case R.id.shareButton:
                if (viewHashMap != null && wordModel != null) {
                    View newView = viewHashMap.get(wordModel.getId());
                    if (newView == null) {
                        return;
                    }
                    AppController.getInstance().trackEvent(Constants.SHARING_WORD, "word: " + wordModel.getWord(), " sharing");
                    new GenerateShareImage(ChapterDetailActivity.this, newView, wordModel.getId()).execute();
                }
                break;
        }
    }

    private void cacheCreditBalances() {
        earnCredits = UserPreferences.getInstance().getEarnedCredits();
        purchaseCredits = UserPreferences.getInstance().getPurchasedCredits();
    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The queued credit entries are written once and then cleared, so the next pause does not
     * write them again.
     */
    @Override
    protected void onPause() {
        updateCreditHistory();
        debitStatusArrayList.clear();
        super.onPause();
    }

    /**
     * The previous word is handed to SaveData before wordModel is replaced. A position at or past
     * the end of results leaves wordModel null, which clears the title and hides the toolbar
     * content.
     */
    @Override
    public void onPageSelected(int position) {
        prevWordModel = wordModel;
        new SaveData().execute();
        wordModel = null;
        if (position < results.size()) {
            wordModel = results.get(position);
        }
        mPager.setAllowedSwipeDirection(Utils.SwipeDirection.all);
        toolbar.setVisibility(View.VISIBLE);
        saveWordIndex(position);
        if (wordModel != null) {
            setToolbarContentVisible(true);
            if (title_top != null) {
                title_top.setText(wordModel.getWord());
            }
        } else {
            title_top.setText("");
            setToolbarContentVisible(false);
        }

        if (position < currentWordId) {
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * On the first page this closes the screen; otherwise it moves one page in the direction
     * stored in preferences, for example from page 3 to page 4 when the preference is set.
     */
    @Override
    public void onCancel() {
        if (mPager != null) {
            if (mPager.getCurrentItem() == 0) {
                finish();
            } else if (UserPreferences.getInstance().isMemoryGoingRight()) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            } else {
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            }
        }
    }

    @Override
    public void onEarnCredit() {
        if (UserPreferences.getInstance().getLoginStatus()) {
            Intent intent = new Intent(this, EarnCreditsActivity.class);
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_NORMAL);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_NORMAL);
            startActivity(intent);
        }
    }

    /**
     * Marks the word id in the shared credit list and queues one history entry that onPause will
     * later count as earned or purchased.
     */
    private void addStatus(boolean isEarned, int wordId) {
        Constants.creditList.add(wordId);
        debitStatusArrayList.add(new DebitStatus("Memory Key", isEarned, UserPreferences.getInstance().getWORDCredits()));
    }

    /**
     * Counts the queued entries by kind and writes at most two rows: for example, 3 earned and 1
     * purchased entries give one earned row of 3 points and one purchased row of 1 point.
     */
    private void updateCreditHistory() {
        if (debitStatusArrayList != null && debitStatusArrayList.size() > 0) {
            int earnedIds = 0;
            int purchasedIds = 0;
            for (int i = 0; i < debitStatusArrayList.size(); i++) {
                if (debitStatusArrayList.get(i).isEarned) {
                    earnedIds++;
                } else {
                    purchasedIds++;
                }
            }
            if (earnedIds > 0)
                updateEarnCreditModel(earnCredits, earnedIds, true);
            if (purchasedIds > 0)
                updateEarnCreditModel(purchaseCredits, purchasedIds, false);
        }
    }

    /**
     * Builds one debited "Memory Key" history row with the given starting balance, the number of
     * entries and the current time, and inserts it into the credit table.
     */
    private void updateEarnCreditModel(int init_credit_points, int credit_points, boolean isEarned) {

        CreditsModel creditsModel = new CreditsModel();
        creditsModel.setId_list("");
        creditsModel.setInitial_credits(init_credit_points);

        creditsModel.setEarned(isEarned);
        creditsModel.setFinal_credits(UserPreferences.getInstance().getEarnedCredits());
        creditsModel.setCredit_points(credit_points);
        creditsModel.setCredit_source("Memory Key");
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setStatus("Debited");

        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);

    }

    private void saveWordIndex(int position) {
    }

    /**
     * Cycles through the posters by pager position: with 3 posters, page 7 gives index 7 % 3 = 1.
     * Any board and class other than CBSE 9th or 10th gets null.
     */
    public String getNextPosterAds(){
        String adsUrl = null;
        if (boardAdsResponse!=null){
            int pagerPosition = mPager.getCurrentItem();
            if (selectedBoard.getText().equalsIgnoreCase("cbse") && selectedClass.getText().equalsIgnoreCase("9th")){
                pagerPosition = pagerPosition%boardAdsResponse.getCbse_9th().getPosters().size();
                adsUrl = boardAdsResponse.getCbse_9th().getPosters().get(pagerPosition);
               return adsUrl;
            }else if (selectedBoard.getText().equalsIgnoreCase("cbse") && selectedClass.getText().equalsIgnoreCase("10th")){
                pagerPosition = pagerPosition%boardAdsResponse.getCbse_10th().getPosters().size();
                adsUrl = boardAdsResponse.getCbse_10th().getPosters().get(pagerPosition);
                return adsUrl;
            }
        }
        return adsUrl;
    }

    /**
     * Like getNextPosterAds, this gives null when no board ads are stored; it picks a full-size ad
     * at random.
     */
    public String getNextFullPosterAds(){
        String adsUrl = null;
        if (boardAdsResponse == null) return adsUrl;
        if (selectedBoard.getText().equalsIgnoreCase("cbse") && selectedClass.getText().equalsIgnoreCase("9th")) {
            int minm = 0;
            // An empty list returns null before nextInt, which needs a positive bound.
            int maxm = boardAdsResponse.getCbse_9th().getFullSize().size();
            if (maxm == 0) return adsUrl;
            Random random = new Random();
            // Random index in [minm, maxm)
            int randomNumber = random.nextInt(maxm - minm) + minm;
            adsUrl = boardAdsResponse.getCbse_9th().getFullSize().get(randomNumber);
            return adsUrl;
        }else if (selectedBoard.getText().equalsIgnoreCase("cbse") && selectedClass.getText().equalsIgnoreCase("10th")){
            int minm = 0;
            int maxm = boardAdsResponse.getCbse_10th().getFullSize().size();
            if (maxm == 0) return adsUrl;
            Random random = new Random();
            // Random index in [minm, maxm)
            int randomNumber = random.nextInt(maxm - minm) + minm;
            adsUrl = boardAdsResponse.getCbse_10th().getFullSize().get(randomNumber);
            return adsUrl;
        }
        return adsUrl;
    }

    /**
     * Runs on each page change. The first run only starts the clock and stores a time of 0; later
     * runs time the interval since the last change, for example 1000 to 6000 ms gives 5000 /
     * TRACK_TIME_UNIT.
     */
    public class SaveData extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            double previousStartTime = 0.0;
            if (startTime!=0.0){
                endTime = System.currentTimeMillis();
                previousStartTime = startTime;
                startTime = System.currentTimeMillis();
            }else {
                startTime = System.currentTimeMillis();
            }

            double timeTraveled = endTime-previousStartTime;
            timeTraveled = timeTraveled/Constants.TRACK_TIME_UNIT;
            if (prevWordModel!=null) {
                WordDataModel wordDataModel = VoltDatabase.getInstance(getApplicationContext()).getSchoolWordDataDao().getWordDataModel(prevWordModel.getWord(), UserPreferences.getInstance().getuserName());
                // An existing record for this word and user gets its missing location and name
                // filled in, and the new interval is added to its stored time. Otherwise a fresh
                // record is built from the current chapter, board and class.
                if (wordDataModel!=null && !TextUtils.isEmpty(wordDataModel.getWord())){
                    if (TextUtils.isEmpty(wordDataModel.getCountry())){
                        wordDataModel.setCountry(Constants.COUNTRY);
                        wordDataModel.setRegion(Constants.STATE);
                        wordDataModel.setPincode(Constants.PINCODE);
                        wordDataModel.setCity(Constants.CITY);
                    }
                    if (TextUtils.isEmpty(wordDataModel.getName())){
                        wordDataModel.setName(UserPreferences.getInstance().getName());
                    }
                    timeTraveled+= wordDataModel.getTimeSpent();
                }else {
                    wordDataModel = new WordDataModel();
                    wordDataModel.setWord(prevWordModel.getWord());
                    wordDataModel.setUserId(UserPreferences.getInstance().getuserName());
                    wordDataModel.setName(UserPreferences.getInstance().getName());
                    wordDataModel.setChapter(schoolChapters.get(chapterPosition).getName());
                    wordDataModel.setChapterId(""+ schoolChapters.get(chapterPosition).getId());
                    wordDataModel.setWordId(""+prevWordModel.getId());
                    wordDataModel.setBoard_class(selectedBoard.getText()+"_"+selectedClass.getText());
                    wordDataModel.setAppVersion("5.2.0");
                    wordDataModel.setDeviceName(Constants.DEVICE_NAME);
                    wordDataModel.setOs(Constants.DEVICE_VERSION);
                    wordDataModel.setCountry(Constants.COUNTRY);
                    wordDataModel.setRegion(Constants.STATE);
                    wordDataModel.setPincode(Constants.PINCODE);
                    wordDataModel.setCity(Constants.CITY);
                }
                wordDataModel.setTimeSpent(timeTraveled);
                VoltDatabase.getInstance(getApplicationContext()).getSchoolWordDataDao().insertWordDataModel(wordDataModel);
            }
            return null;
        }
    }
}
