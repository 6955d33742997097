/*
 * Shows a swipeable pager of category words read from the local database, and fetches more words
 * from the server when the table is empty or the user nears the end of the list. Each time a word
 * is shown that has not been credited yet, its cost is taken from the purchased or earned balance.
 * If the balances are too low, the toolbar is hidden, a credit layout is shown and swiping is
 * limited to one direction. Each debit is also queued and written as credit-history rows when the
 * activity pauses. setData loads the balances and the start index; setAdapter builds the adapter
 * on its first run and only updates it on later loads.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.CatPagerAdapter;
import com.torberen.volt.volt.asyncTask.GenerateShareImage;
import com.torberen.volt.volt.callbacks.CreditsListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.fragments.PagerFragment;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.DebitStatus;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;
import com.torberen.volt.volt.views.CustomViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatWordsActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ServerResponseListener, View.OnClickListener, CreditsListener {

    private CustomViewPager viewPager;
    private LinearLayout ll_progress;
    /**
     * Stops a second load-more request while one is in flight. It is cleared by the update branch
     * of setAdapter, by onError and by the offline load-more path.
     */
    private boolean isLoadingMore;
    private ImageView bookmarkButton, shareButton, grid_launch_iv;
    private CatPagerAdapter catPagerAdapter;
    /**
     * Handed to the adapter and read when sharing, with the current word's serial number as the
     * key.
     */
    private HashMap<Integer, View> viewHashMap;
    /**
     * Holds the bookmark flag of the current word and decides which star icon is shown.
     */
    private boolean fav = false;
    private VoltDatabase voltDatabase;
    private List<WordModel> wordModelList;
    /**
     * Index in wordModelList of the word the pager opens on. It comes from the saved preference or
     * from the word id in the intent, and checkCredits compares later positions against it.
     */
    private int sequenceId;
    private WordModel wordModel;
    /**
     * Debits made since the last pause. onPause writes them to credit history and then clears
     * them.
     */
    private ArrayList<DebitStatus> debitStatusArrayList;
    /**
     * Balances read in setData. They are stored later as the initial_credits of the history rows.
     */
    private int earnCredits = 0;
    private int purchaseCredits = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and the map must exist before setData, because setData can reach setAdapter and
        // addStatus straight away.
        debitStatusArrayList = new ArrayList<>();
        viewHashMap = new HashMap<>();
        voltDatabase = VoltDatabase.getInstance(getApplicationContext());
        initPagerAddLayout(R.layout.activity_cat_slide, true);
        // Must run after the layout call, because it looks up the pager and the buttons by id.
        initializeViews();
        setData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing the adapter makes setAdapter build a new one and jump to the word in the new
        // intent, rather than only refreshing the current list.
        if (catPagerAdapter != null)
            catPagerAdapter = null;
        setData(intent);
    }

    private void setData(Intent intent) {
        earnCredits = UserPreferences.getInstance().getEarnedCredits();
        purchaseCredits = UserPreferences.getInstance().getPurchasedCredits();
        sequenceId = UserPreferences.getInstance().getLastSavedCatSequence();
        wordModelList = new ArrayList<>();
        // Replaces the empty list made on the line above with the stored category words.
        wordModelList = voltDatabase.getWordDao().getAllCatWords(true);
        if (wordModelList != null && wordModelList.size() > 0) {
            // Must come before setAdapter, because it may override the sequenceId that the pager
            // opens on.
            getBookmarkId(intent);
            setAdapter();
        } else
            hitServerForCatData(false);
    }


    private void initializeViews() {
        viewPager = findViewById(R.id.pager);
        ll_progress = findViewById(R.id.ll_progress);
        bookmarkButton = findViewById(R.id.bookmarkButton);
        shareButton = findViewById(R.id.shareButton);
        grid_launch_iv = findViewById(R.id.launch_grid_button);
        grid_launch_iv.setOnClickListener(this);
        bookmarkButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    /**
     * CAT API call
     */
    public void hitServerForCatData(boolean isLoadMore) {
        // A first load shows a modal progress dialog, while a load-more shows only the inline
        // ll_progress bar.
        if (Utils.isNetworkAvailable(this)) {
            if (!isLoadMore)
                ShowPopup.getInstance().showProgressBar(this);
            else
                ll_progress.setVisibility(View.VISIBLE);
            // The reply comes back through onSuccess with Constants.REQUEST1, or through onError.
            new VolleyRequest(CatWordsActivity.this, Constants.GIF_URL, getJson(), Constants.REQUEST1, this).executeToServer();
        } else {
            Toast.makeText(CatWordsActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
            // Without a network a first load cannot show words, so it closes after the toast; a
            // load-more keeps the loaded words and allows a later retry.
            if (!isLoadMore)
                finish();
            else
                isLoadingMore = false;
        }
    }

    /**
     * end_index is the value parseData stored from the previous reply, so each request continues
     * from the last page received. For example, a stored 20 is sent and a reply of 40 is kept for
     * the next call. If building the JSON fails, an empty body is returned.
     */
    private String getJson() {
        try {
            JSONObject request = new JSONObject();
            request.put("is_cat", true);
            request.put("is_gif", false);
            request.put("end_index", UserPreferences.getInstance().getCatEndIndex());
            return request.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void parseData(JSONObject jObject) {
        try {
            // A missing or false "response" stores nothing and leaves the pager untouched.
            boolean val = jObject.optBoolean("response");
            if (val) {
                UserPreferences.getInstance().setCatEndIndex(jObject.optInt("end_index"));
                JSONArray jsonArray = jObject.optJSONArray("word_data_list");
                // If word_data_list is absent, jsonArray is null and the exception is only
                // printed, after end_index has already been saved.
                ArrayList<WordModel> wordModels = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<WordModel>>() {
                }.getType());
                // The words are saved first, and setAdapter then reloads the whole list from the
                // database instead of appending the parsed list.
                voltDatabase.getWordDao().insertWords(wordModels);
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        wordModelList.clear();
        wordModelList = voltDatabase.getWordDao().getAllCatWords(true);
        if (wordModelList != null && wordModelList.size() > 0) {
            if (catPagerAdapter == null) {
                // Assumes the saved or matched sequenceId is a valid index into the reloaded list.
                wordModel = wordModelList.get(sequenceId);
                title_top.setText("" + wordModel.getWord());
                catPagerAdapter = new CatPagerAdapter(getSupportFragmentManager(), wordModelList, viewHashMap, this);
                viewPager.setAdapter(catPagerAdapter);
                viewPager.setOffscreenPageLimit(1);
                viewPager.setOnPageChangeListener(this);
                viewPager.setCurrentItem(sequenceId);
                // Charges the opening word. Because position equals sequenceId here, a shortfall
                // falls to the branch that uses the stored direction flag.
                checkCredits(wordModel.getSerial_num(), sequenceId);
            } else {
                isLoadingMore = false;
                catPagerAdapter.update(wordModelList);
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping and the toolbar are restored for every page; checkCredits may lock them again if
        // this word cannot be paid for.
        viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.all);
        toolbar.setVisibility(View.VISIBLE);
        wordModel = wordModelList.get(position);
        if (wordModel != null) {
            fav = wordModel.getFav();
            if (title_top != null)
                title_top.setText(wordModel.getWord());
            // Words already credited are not charged again.
            if (!wordModel.getCredited())
                checkCredits(wordModel.getSerial_num(), position);
            setFavIcon();
        }
        // Prefetches when fewer than four pages remain. For example, with 20 words, position 17
        // leaves 3 and starts a load, and isLoadingMore blocks repeats until the load ends.
        if (wordModelList.size() - position < 4 && !isLoadingMore) {
            isLoadingMore = true;
            hitServerForCatData(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSuccess(JSONObject result) {
        // Only prints; replies are handled by the overload that takes a request code.
        System.out.println("scjdvjkh");
    }

    @Override
    public void onSuccess(JSONObject result, int requestCode) {

        // Both indicators are hidden whichever one was shown.
        ShowPopup.getInstance().dismissProgressDialog();
        if (ll_progress != null && ll_progress.getVisibility() == View.VISIBLE)
            ll_progress.setVisibility(View.GONE);
        // A null or empty reply is ignored.
        if (result != null && result.length() > 0) {
            if (requestCode == Constants.REQUEST1) {
                parseData(result);
            }
        }
    }

    @Override
    public void onError(String result) {
        ShowPopup.getInstance().dismissProgressDialog();
        if (ll_progress != null && ll_progress.getVisibility() == View.VISIBLE)
            ll_progress.setVisibility(View.GONE);
        // Clearing the flag lets a later page change retry the load.
        isLoadingMore = false;
        Utils.showCustomToast(this, "Something went wrong. Please try again...");
        Utils.showCustomToast(this, result);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving the current index lets the next setData resume on this word.
        if (viewPager != null)
            UserPreferences.getInstance().setLastCatSequence(viewPager.getCurrentItem());
        updateCreditHistory();
        // Cleared after writing, so each debit is recorded in history only once.
        debitStatusArrayList.clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookmarkButton:
                if (wordModel == null) {
                    Utils.showCustomToast(this, "Please try gain later");
                    break;
                }
                // The toggle and the icon change first, and the database write follows.
                fav = !fav;
                String bookmark = "";
                setFavIcon();
                if (fav) {
                    wordModel.setFav(true);
                    bookmark = "Awesome! this is Bookmarked";
                    AppController.getInstance().trackEvent(Constants.BOOMARK_ADDED, "word: " + wordModel.getWord(), "this is word bookmarked");
                } else {
                    wordModel.setFav(false);
                    bookmark = "Bookmark removed";
                }
                voltDatabase.getWordDao().updateWord(wordModel);
                Toast.makeText(this, bookmark, Toast.LENGTH_SHORT).show();
                break;
            case R.id.shareButton:
                if (viewHashMap != null && wordModel != null) {
                    // Finds the current page's view by serial number; if no view is registered for
                    // it, sharing does nothing.
                    View v1 = viewHashMap.get(wordModel.getSerial_num());
                    if (v1 == null)
                        return;
                    AppController.getInstance().trackEvent(Constants.SHARING_WORD, "word: " + wordModel.getWord(), " sharing");
                    GenerateShareImage sharingImage = new GenerateShareImage(this, v1, wordModel.getSerial_num());
                    sharingImage.execute();
                }
                break;

            case R.id.launch_grid_button:
                AppController.getInstance().trackEvent(Constants.GRID_VIEW_LAUNCH, "Grid View", "launching grids");
                Intent myIntent = new Intent(CatWordsActivity.this, GridViewActivity.class);
                myIntent.putExtra("isCat", true);
                startActivity(myIntent);
                break;
            default:
                break;
        }
    }

    private void setFavIcon() {
        int favIcon = fav ? R.drawable.starfav_1 : R.drawable.star;
        bookmarkButton.setImageResource(favIcon);
    }

    /**
     * Looks for the word whose id matches the extra, which defaults to 0. If nothing matches,
     * sequenceId keeps its saved value.
     */
    private void getBookmarkId(Intent intent) {
        if (intent.getExtras() != null) {
            int id = intent.getIntExtra(Constants.EXTRA_PAGER_WORD_ID, 0);
            for (int i = 0; i < wordModelList.size(); i++) {
                if (wordModelList.get(i).getId() == id) {
                    sequenceId = i;
                    break;
                }
            }
        }
    }

    /**
     * Charges the word's full cost to one balance when purchased plus earned covers it; the cost
     * is never split between them. Purchased is used if it alone covers the cost, otherwise
     * earned. For example, with a cost of 5, purchased 6 and earned 2, purchased drops to 1. With
     * purchased 3 and earned 10, earned drops to 5.
     */
    private void checkCredits(int id, int position) {
        if (wordModel != null && !wordModel.getCredited()) {
            int mCredits = UserPreferences.getInstance().getEarnedCredits();
            int pCredits = UserPreferences.getInstance().getPurchasedCredits();
            if ((mCredits + pCredits) >= UserPreferences.getInstance().getWORDCredits()) {
                // The id passed in is the serial number. Both the database row and the in-memory
                // word are marked credited, so revisits skip the charge.
                WordModel sequenceWord = voltDatabase.getWordDao().getWordBySequenceId(id);
                sequenceWord.setCredited(true);
                wordModel.setCredited(true);
                voltDatabase.getWordDao().updateWord(sequenceWord);
                if (sequenceWord.getCredited()) {
                    if (UserPreferences.getInstance().getPurchasedCredits() >= UserPreferences.getInstance().getWORDCredits()) {
                        pCredits = pCredits - UserPreferences.getInstance().getWORDCredits();
                        UserPreferences.getInstance().setPurchasedCredits(pCredits);
                        addStatus(false, id);
                    } else {
                        mCredits = mCredits - UserPreferences.getInstance().getWORDCredits();
                        UserPreferences.getInstance().setEarnedCredits(mCredits);
                        addStatus(true, id);
                    }
                }
            } else {
                // The direction flag records which step leads back toward sequenceId. For example,
                // with sequenceId 10 and position 8, the flag becomes true and onCancel moves to
                // 9. When position equals sequenceId, the stored flag is reused.
                toolbar.setVisibility(View.GONE);
                PagerFragment.showCreditLayout();
                if (sequenceId > position) {
                    UserPreferences.getInstance().setCatGoingRight(true);
                    viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.right);
                } else if (sequenceId < position) {
                    UserPreferences.getInstance().setCatGoingRight(false);
                    viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.left);
                } else {
                    if (UserPreferences.getInstance().isCatGoingRight())
                        viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.right);
                    else
                        viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.left);
                }
            }
        } else {
            // Credited words update a different preference, with the opposite sense to the cat
            // flag.
            if (sequenceId > position)
                UserPreferences.getInstance().setMemoryGoingRight(false);
            else if (sequenceId < position)
                UserPreferences.getInstance().setMemoryGoingRight(true);
        }

    }

    /**
     * when cancel dialog
     */
    @Override
    public void onCancel() {
        // Cancelling on the first page closes the activity. Otherwise the pager steps one page by
        // the stored flag, and that page change runs onPageSelected again.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0)
                finish();
            else {
                if (UserPreferences.getInstance().isCatGoingRight())
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                else
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }

    }

    /**
     * when earn Credits
     */
    @Override
    public void onEarnCredit() {
        // Logged-in users go to earning credits, others go to login; both screens are told the
        // pager type is cat.
        if (UserPreferences.getInstance().getLoginStatus()) {
            Intent intent = new Intent(this, EarnCreditsActivity.class);
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_CAT);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_CAT);
            startActivity(intent);
        }
    }

    private void addStatus(boolean isEarned, int id) {
        // Adds the serial number to the shared Constants.creditList. Every debit costs the current
        // WORDCredits value.
        Constants.creditList.add(id);
        DebitStatus status = new DebitStatus("Cat Key", isEarned, UserPreferences.getInstance().getWORDCredits());
        debitStatusArrayList.add(status);
    }

    /**
     * Writes at most two history rows, one for earned debits and one for purchased debits. For
     * example, three earned and one purchased give rows with credit_points 3 and 1, which are
     * counts of debits and not credit amounts.
     */
    private void updateCreditHistory() {
        if (debitStatusArrayList != null && debitStatusArrayList.size() > 0) {
            int earned = 0;
            int purchased = 0;
            for (int i = 0; i < debitStatusArrayList.size(); i++) {
                if (debitStatusArrayList.get(i).isEarned)
                    earned++;
                else
                    purchased++;
            }
            if (earned > 0)
                updateEarnCreditModel(earnCredits, earned, true);
            if (purchased > 0)
                updateEarnCreditModel(purchaseCredits, purchased, false);
        }
    }

    /**
     * The parameter hides the field of the same name; for purchased rows it receives
     * purchaseCredits.
     */
    private void updateEarnCreditModel(int earnCredits, int totalEarn, boolean isEarned) {
        CreditsModel creditsModel = new CreditsModel();
        creditsModel.setId_list("");
        // earnCredits and purchaseCredits hold the balances from when the cards were loaded.
        creditsModel.setInitial_credits(earnCredits);
        creditsModel.setEarned(isEarned);
        creditsModel.setFinal_credits(UserPreferences.getInstance().getEarnedCredits());
        creditsModel.setCredit_points(totalEarn);
        creditsModel.setCredit_source("CAT Memory Key");
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setStatus("Debited");
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
    }


}
