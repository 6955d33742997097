/*
 * Shows vocabulary GIFs in a swipeable pager, charges credits to unlock each word, and lets the
 * user download and share the current word's video. On create, setData(true) asks the server for
 * words changed since the newest local modified time. parserUpdatedData writes those rows to the
 * database and then setDataForGif loads the list. If the database is empty, the first page is
 * fetched from the server and parseData appends it. Each selected page goes through checkCredits,
 * which deducts credits and queues DebitStatus entries that onPause writes out as credit history
 * rows. Sharing deletes the upload folder, downloads the MP4 with DownloadVideoFile, and then
 * hands the file to GenerateShareGif.
 */
package com.torberen.volt.volt.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.GifPagerAdapter;
import com.torberen.volt.volt.asyncTask.GenerateShareGif;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.DebitStatus;
import com.torberen.volt.volt.model.GifModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;
import com.torberen.volt.volt.views.CustomViewPager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is both the pager's page listener and the Volley callback; the request codes
 * REQUEST1 and REQUEST2 keep the update sync apart from the paged word fetch.
 */
public class GifviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ServerResponseListener {

    private CustomViewPager viewPager;
    private GifPagerAdapter gifPagerAdapter;
    /**
     * initial_credit and initial_bought_credits are only read by the tutorial check in onResume.
     * earnCredits and purchaseCredits are snapshots taken in setData and become the
     * initial_credits of the history rows that onPause writes.
     */
    private int initial_credit=0,initial_bought_credits=0,earnCredits=0,purchaseCredits=0;
    /**
     * Saved pager position, restored with setCurrentItem when the adapter is first built.
     */
    private int sequenceId;
    private LinearLayout ll_progress;
    /**
     * Backs the adapter and is indexed by pager position; setData replaces it with a new list.
     */
    private List<GifModel> gifModels;
    private LinearLayout share_ll;
    private RelativeLayout rel_swipe;
    /**
     * Set when a paging request starts and cleared by setAdapter, onError or an offline attempt,
     * so that only one page request runs at a time.
     */
    private boolean isLoadingMore;
    /**
     * Index into gifModels used by sharing; it is changed only in onPageSelected.
     */
    private int current_pos=0;
    /**
     * word and mp4_url are captured by the share click; DownloadVideoFile and shareGif read them
     * later.
     */
    private String word;
    private String mp4_url;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private int STORAGE_PERMISSION_CODE = 23;
    private boolean isLoginActivityInstantiate =false;
    /**
     * Set from the gif_shared extra in onNewIntent.
     */
    private boolean image_shared=false;

    /**
     * Holds one entry per unlock since the last pause; onPause turns it into credit history and
     * then clears it.
     */
    private ArrayList<DebitStatus> debitStatusArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created before setData runs, because checkCredits may call addStatus as soon
        // as the adapter shows its first page.
        debitStatusArrayList = new ArrayList<>();
        initAddlayout(R.layout.activity_gif);
        initializeViews();
        // true means the server sync runs first, and the list is only loaded once that response
        // arrives or the network check fails.
        setData(true);
    }
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if(intent != null) {
            if(intent.getExtras() != null){
                image_shared = intent.getExtras().getBoolean("gif_shared");
                // When the new intent reports gif_shared, the current word's file is shared again
                // using the word captured earlier.
                if (image_shared) {
                    shareGif();
                }
            }
        }
        if(gifPagerAdapter!=null) {
            // Dropping the adapter makes setAdapter build a new one and restore the saved position
            // instead of only updating it.
            gifPagerAdapter = null;
        }
        // false skips the server sync and reloads the list straight from the database.
        setData(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        initial_credit = UserPreferences.getInstance().getEarnedCredits();
        initial_bought_credits = UserPreferences.getInstance().getPurchasedCredits();
        // The tutorial overlay appears only once, and only to a user with at least one credit. The
        // flag is saved before the overlay is shown, so later resumes skip it.
        if (!UserPreferences.getInstance().getGifTutorialVisible() && (initial_bought_credits+initial_credit > 0)) {
            UserPreferences.getInstance().setGifTutorialVisible(true);
            rel_swipe.setVisibility(View.VISIBLE);
            rel_swipe.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    rel_swipe.setVisibility(View.GONE);
                    // Returning true consumes the touch, so the first tap only dismisses the
                    // overlay and doesn't reach the pager.
                    return true;
                }
            });
        }
    }

    /**
     * On API 23 and above this returns false while asking for permission. The share click then
     * stops, and the result callback only shows a toast, so the user has to tap share again after
     * granting.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.d("Pager", "Permission is granted >23");
                return true;
            } else {
                Log.d("Pager", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSION_CODE);
                return false;
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            Log.d("Pager", "Permission is granted <23");
            return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == STORAGE_PERMISSION_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,"Permission granted.", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * The file lives in the VoltUploadFile folder on external storage, which is created when
     * missing. Its name comes from Utils.getSdCardImageName applied to word plus ".mp4".
     */
    private File getFile(String word){
        File folder = new File(Environment.getExternalStorageDirectory().getPath() +
                "/VoltUploadFile/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder,Utils.getSdCardImageName(word+".mp4"));
    }

    /**
     * Resets the list and fills it with the competitive words first, when an exam name is set.
     * They keep the order returned by getCompetitiveWords, and blank words or words not in the
     * database are skipped.
     */
    private void setData(boolean isHittingService){
        earnCredits = UserPreferences.getInstance().getEarnedCredits();
        purchaseCredits = UserPreferences.getInstance().getPurchasedCredits();
        sequenceId = UserPreferences.getInstance().getLastSavedGifSequence();
        gifModels = new ArrayList<>();

        if(!TextUtils.isEmpty(Constants.EXAM_NAME)){
            // The lookups run inside a database transaction; the matched models are added to
            // gifModels from inside the Runnable.
            VoltDatabase.getInstance(getApplicationContext()).runInTransaction(new Runnable() {
                @Override
                public void run() {
                    List<String> words = Utils.getCompetitiveWords(GifviewActivity.this);
                    for (String competeword:words) {
                        if(!TextUtils.isEmpty(competeword)) {
                            GifModel word = VoltDatabase.getInstance(getApplicationContext()).getGifDao().getWordByWordname(competeword);
                            if (word != null)
                                gifModels.add(word);
                        }
                    }
                }
            });
        }
        if(isHittingService){
            hitForUpdatedGifData();
        }else {
            setDataForGif();
        }
    }
    /**
     * Appends every row from getAll(false) after any competitive words already in the list. If
     * nothing is loaded, the first page is requested from the server instead.
     */
    private void setDataForGif(){
        if(gifModels==null)
            gifModels = new ArrayList<>();
        gifModels.addAll(VoltDatabase.getInstance(getApplicationContext()).getGifDao().getAll(false));

        if (gifModels != null && gifModels.size() > 0) {
            setAdapter();
        }else {
            // false shows the full-screen progress dialog, because there is no pager content yet.
            hitServerForGifData(false);
        }
    }

    private void initializeViews(){
        if(title_top!=null)
            title_top.setText("GIF Vocab");
        rel_swipe = findViewById(R.id.rel_swipe);
        viewPager = (CustomViewPager) findViewById(R.id.gifPager);
        ll_progress = findViewById(R.id.ll_progress);
        share_ll = findViewById(R.id.share_ll);
        // The share flow uses the word at current_pos. It removes the previous download, creates
        // an empty target file, and then downloads only if storage permission is already held.
        share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(gifModels != null && gifModels.size()>0) {
                    word = gifModels.get(current_pos).getWord();
                    mp4_url = gifModels.get(current_pos).getMp4_url();
                    // The whole upload folder is deleted, not just this file, so only one
                    // downloaded video is kept at a time; getFile then makes the folder again.
                    if(getFile(word).exists()){
                        deleteVideoFile();
                    }
                    File file = getFile(word);

                    try {
                        // The empty file is created before the permission check, so it exists even
                        // when the download doesn't start; DownloadVideoFile overwrites it.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (isStoragePermissionGranted()) {
                        ShowPopup.getInstance().showProgressBar(GifviewActivity.this);
                        new DownloadVideoFile(file).execute();
                    }
                }
            }
        });
    }

    /**
     * isPaging only picks the indicator: the blocking dialog for the first load, or the inline
     * ll_progress bar while paging. The response returns through onSuccess with REQUEST2.
     */
    public void hitServerForGifData(boolean isPaging) {
        if(Utils.isNetworkAvailable(this)) {
            if (!isPaging)
                ShowPopup.getInstance().showProgressBar(this);
            else
                ll_progress.setVisibility(View.VISIBLE);
            VolleyRequest request = new VolleyRequest(this, Constants.GIF_URL,getJson(),
                    Constants.REQUEST2,this);
            request.executeToServer();
        }else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();
            // Clearing the guard while offline lets the next page selection try again.
            isLoadingMore = false;
        }
    }

    /**
     * Asks for words modified after the newest local modified time. For example, a newest value of
     * 1500 gives "?timestamp=1500", and an empty table gives null, which is sent as 0. Offline, it
     * falls back to the local rows.
     */
    public void hitForUpdatedGifData() {
        if(Utils.isNetworkAvailable(this)) {
            Long timestamp = VoltDatabase.getInstance(
                    getApplicationContext()).getGifDao().getLastGifModifiedTime();
            timestamp = (timestamp==null)?0l:timestamp;
            ShowPopup.getInstance().showProgressBar(this);
            String url = Constants.GET_GIF_UPDATED_WORD+"?timestamp="+timestamp;
            Log.v("Gif_Url","****"+url);
            VolleyRequest request = new VolleyRequest(this,url,Constants.REQUEST1,this);
            request.executeToServer();
        }else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();
            setDataForGif();
        }
    }

    /**
     * The request body always asks for GIF content only, with end_index taken from the previous
     * page response. If building the JSON fails, an empty string is sent.
     */
    private String getJson() {
        String js = "";
        try{
            JSONObject request = new JSONObject();
            request.put("is_cat",false);
            request.put("is_gif",true);
            request.put("is_poster",false);
            request.put("end_index", UserPreferences.getInstance().getGifEndIndex());
            js = request.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return js;
    }

    /**
     * Handles a paged word response, but only when "response" is true. It first saves the returned
     * end_index for the next getJson call, then appends each item to the list, reusing the
     * database row when the id already exists.
     */
    private void parseData(JSONObject jObj) {
        try {
            if (jObj.optBoolean("response")) {
                UserPreferences.getInstance().setGifEndIndex(jObj.optInt("end_index"));

                JSONArray word_data_list = jObj.optJSONArray("word_data_list");
                if(word_data_list != null && word_data_list.length() > 0) {
                    // New rows get sequence ids that continue from the current list size. With 10
                    // models already loaded, three new items get 10, 11 and 12.
                    int cnt = gifModels.size();
                    for (int i = 0;i < word_data_list.length();i++){
                        JSONObject object = word_data_list.optJSONObject(i);
                        if(object != null) {
                            int id = object.optInt("id");
                            GifModel model = VoltDatabase.getInstance(getApplicationContext()).getGifDao().getGifModel(id);
                            if (model == null) {
                                model = new GifModel();
                                model.setId(id);
                                model.setSerial(object.optInt("serial"));
                                model.setAudio_path(object.optString("audio"));
                                model.setWord(object.optString("word"));
                                model.setGif_url(object.optString("gif_image_path"));
                                model.setHindi_meaning(object.optString("hindi_meaning"));
                                model.setCredited(false);
                                model.setPronunciation(object.optString("pronunciation"));
                                model.setMeaning(object.optString("meaning"));
                                model.setHindi_meaning(object.optString("hindi_meaning"));
                                model.setOderId(object.optInt("gif_order_sequence"));
                                model.setMp4_url(object.optString("gif_mp4_path"));
                                model.setDeleted(object.optBoolean("deleted"));
                                model.setModified_time(object.optLong("modified"));
                                model.setSequenceId(cnt++);
                                VoltDatabase.getInstance(getApplicationContext()).getGifDao().insertGifModel(model);
                            }
                            // A model already stored is appended as it is, with its stored
                            // sequence id, and is not overwritten by the server fields.
                            gifModels.add(model);
                        }
                    }
                }

                // Runs even when word_data_list is empty, which also clears isLoadingMore on later
                // pages.
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The first call builds the adapter and restores the saved position. Later calls pass the
     * grown list to the adapter and release the paging guard. Either way, the locked position in
     * Constants.GifCreditId is recomputed from the current credits.
     */
    private void setAdapter() {
        if(gifModels != null && gifModels.size() >0 ) {
            Constants.GifCreditId = getCreditSequenceId(gifModels);
            if(gifPagerAdapter == null) {
                // The swipe restriction is reset before checkCredits and the lock test, which may
                // narrow it again.
                viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.all);
                gifPagerAdapter = new GifPagerAdapter(getSupportFragmentManager(), gifModels);
                viewPager.setAdapter(gifPagerAdapter);
                viewPager.addOnPageChangeListener(GifviewActivity.this);
                viewPager.setCurrentItem(sequenceId);
                int shownPos = viewPager.getCurrentItem();
                checkCredits(gifModels.get(shownPos));
                // The shown page is checked separately because onPageSelected is not called for
                // the initial item. On the locked page, swiping is limited to one direction and
                // sharing is hidden.
                if(gifModels.get(shownPos).getSequenceId() == Constants.GifCreditId) {
                    viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.left);
                    share_ll.setVisibility(View.GONE);
                }else {
                    share_ll.setVisibility(View.VISIBLE);
                }
            }else {
                isLoadingMore = false;
                gifPagerAdapter.update(gifModels);
            }
        }
    }
    /**
     * Unlocks the given word when the combined earned and purchased credits cover the GIF cost;
     * otherwise it only restricts swiping to the left. Words already credited cost nothing.
     */
    private void checkCredits(final GifModel currentModel){
        if(currentModel.getCredited())
            return;
        int currentEarnedCredits = UserPreferences.getInstance().getEarnedCredits();
        int currentPurchasedCredit = UserPreferences.getInstance().getPurchasedCredits();
        if((currentEarnedCredits+currentPurchasedCredit)>= UserPreferences.getInstance().getGIFCredit()){
            // The stored row is marked credited as well as the in-memory model, so the word stays
            // unlocked after a reload.
            GifModel model = VoltDatabase.getInstance(getApplicationContext()).getGifDao().getGifModel(currentModel.getId());
            if(!model.getCredited())
                model.setCredited(true);
            VoltDatabase.getInstance(getApplicationContext()).getGifDao().updateGifModel(model);
            currentModel.setCredited(true);
            if(model.getCredited()) {
                // Purchased credits pay only when they cover the whole cost alone. With a cost of
                // 5, purchased 7 and earned 2, purchased drops to 2. With purchased 3 and earned
                // 4, earned becomes -1 and purchased stays 3.
                if(UserPreferences.getInstance().getPurchasedCredits()>=UserPreferences.getInstance().getGIFCredit()){
                    int updated_credit = currentPurchasedCredit - UserPreferences.getInstance().getGIFCredit();
                    UserPreferences.getInstance().setPurchasedCredits(updated_credit);

                    addStatus(false);
                }else {
                    int updated_credit = currentEarnedCredits - UserPreferences.getInstance().getGIFCredit();
                    UserPreferences.getInstance().setEarnedCredits(updated_credit);

                    addStatus(true);
                }
            }
        }else{
            // When the credits don't cover the cost, swiping is limited to the left.
            viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.left);
        }
    }

    // Sequence id of the first uncredited GIF, from the last saved position on, that the current credits can no longer unlock
    private int getCreditSequenceId(List<GifModel> data) {
        try {
            // pageCount is the number of affordable unlocks plus one. With 12 credits and a cost
            // of 5, it is 12/5 + 1 = 3, so the third uncredited model from the saved sequence on
            // is returned. A cost of 0 throws ArithmeticException, which is caught and gives -1.
            int pageCount = (UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits()) / UserPreferences.getInstance().getGIFCredit() + 1;
            if (pageCount > 0) {
                boolean isLastSaved = false;
                for (GifModel model : data) {
                    // Once the saved sequence is found, the flag stays set. If no model has that
                    // sequence id, or the list ends first, the result is -1 and no page matches
                    // the lock.
                    if (model.getSequenceId() == UserPreferences.getInstance().getLastSavedGifSequence()) {
                        isLastSaved = true;
                    }
                    if (isLastSaved && !model.getCredited()) {
                        pageCount--;
                        Log.v("SequenceId", model.getWord() + "**" + model.getSequenceId());
                        if (pageCount == 0) {
                            return model.getSequenceId();
                        }
                    }
                }
            }
        }catch (ArithmeticException e){
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping is reset to all directions before checkCredits, because the restriction from a
        // previously locked page would otherwise stick.
        current_pos = position;
        viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.all);
        checkCredits(gifModels.get(position));
        if(gifModels.get(position).getSequenceId() == Constants.GifCreditId) {
            viewPager.setAllowedSwipeDirection(Utils.SwipeDirection.left);
            share_ll.setVisibility(View.GONE);
        }else {
            share_ll.setVisibility(View.VISIBLE);
        }
        // Paging starts when fewer than 4 pages remain after the current one. isLoadingMore
        // prevents a second request until setAdapter resets it on the next update.
        int num = (gifModels.size() - position);
        if(num < 4 && !isLoadingMore){
            isLoadingMore = true;
            hitServerForGifData(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Only the request-code variant below does parsing; this overload just closes the dialog.
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
        try {
            ShowPopup.getInstance().dismissProgressDialog();
            // REQUEST1 is the answer to hitForUpdatedGifData and REQUEST2 is the answer to
            // hitServerForGifData. Only the paged request hides the inline bar.
            if(requestCode == Constants.REQUEST1) {
                if(jsonObject != null && jsonObject.length()>0) {
                    parserUpdatedData(jsonObject);
                }
            }else if(requestCode == Constants.REQUEST2) {
                if(ll_progress != null) {
                    if (ll_progress.getVisibility() == View.VISIBLE)
                        ll_progress.setVisibility(View.GONE);
                }
                if(jsonObject != null && jsonObject.length() > 0)
                    parseData(jsonObject);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        // Clears both progress indicators and the paging guard, so that a later page selection can
        // retry.
        ShowPopup.getInstance().dismissProgressDialog();
        if(ll_progress != null)
            ll_progress.setVisibility(View.GONE);
        isLoadingMore = false;
    }

    /**
     * Writes each changed word from the sync into the database by id. For an existing row with
     * deleted set, only the flag changes; otherwise all content fields are replaced. New rows set
     * no serial, sequence id or credited flag, so those fields keep the GifModel defaults.
     */
    private void parserUpdatedData(JSONObject jObj){
        try {
            JSONArray array = jObj.optJSONArray("data");
            if(array != null && array.length()>0){
                for(int i=0;i<array.length();i++){
                    JSONObject object = array.optJSONObject(i);
                    int id = object.optInt("id");
                    boolean deleted = object.optBoolean("deleted");
                    GifModel gifModel = VoltDatabase.getInstance(getApplicationContext()).getGifDao().getGifModel(id);
                    if(gifModel != null){
                        if(deleted){
                            gifModel.setDeleted(deleted);
                        }else{
                            gifModel.setWord(object.optString("word"));
                            gifModel.setGif_url(object.optString("gif_image_path"));
                            gifModel.setMeaning(object.optString("meaning"));
                            gifModel.setHindi_meaning(object.optString("hindi_meaning"));
                            gifModel.setOderId(object.optInt("gif_order_sequence"));
                            gifModel.setPronunciation(object.optString("pronunciation"));
                            gifModel.setMp4_url(object.optString("gif_mp4_path"));
                            gifModel.setModified_time(object.optLong("modified"));
                            gifModel.setAudio_path(object.optString("audio"));
                            gifModel.setDeleted(object.optBoolean("deleted"));
                        }
                    }else {
                        gifModel = new GifModel();
                        gifModel.setId(id);
                        gifModel.setWord(object.optString("word"));
                        gifModel.setGif_url(object.optString("gif_image_path"));
                        gifModel.setMeaning(object.optString("meaning"));
                        gifModel.setHindi_meaning(object.optString("hindi_meaning"));
                        gifModel.setOderId(object.optInt("gif_order_sequence"));
                        gifModel.setPronunciation(object.optString("pronunciation"));
                        gifModel.setMp4_url(object.optString("gif_mp4_path"));
                        gifModel.setModified_time(object.optLong("modified"));
                        gifModel.setAudio_path(object.optString("audio"));
                        gifModel.setDeleted(object.optBoolean("deleted"));
                    }
                    VoltDatabase.getInstance(getApplicationContext()).getGifDao().insertGifModel(gifModel);
                }
            }
            // The list is loaded from the database after the writes, so synced changes appear in
            // the pager.
            setDataForGif();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(viewPager != null)
            UserPreferences.getInstance().setLastGifSequence(viewPager.getCurrentItem());
        updateCreditHistory();
        // Clearing after the write stops the same unlocks from being recorded again on the next
        // pause.
        debitStatusArrayList.clear();
    }
    /**
     * Records one unlock; isEarned says whether the earned balance or the purchased balance paid
     * for it.
     */
    private void addStatus(boolean isEarned){
        debitStatusArrayList.add(new DebitStatus("Memory Key",isEarned, UserPreferences
                .getInstance().getWORDCredits()));
    }
    /**
     * Collapses the queued unlocks into at most two history rows, one per balance. For example,
     * three earned and one bought unlock give rows with credit_points 3 and 1.
     */
    private void updateCreditHistory() {
        if (debitStatusArrayList != null && debitStatusArrayList.size()>0) {
            int earned = 0,bought=0;
            for (int i=0;i<debitStatusArrayList.size();i++) {
                if (debitStatusArrayList.get(i).isEarned) {
                    earned += 1;
                } else
                    bought += 1;
            }
            if (earned>0)
                updateEarnCreditModel(earnCredits,earned,true);
            if (bought>0)
                updateEarnCreditModel(purchaseCredits,bought,false);
        }
    }
    /**
     * initialCredit is the snapshot from setData. final_credits is read from the earned balance
     * for both kinds of row, and the id list is left empty.
     */
    private void updateEarnCreditModel(int initialCredit,int netCredit,boolean earn) {
        CreditsModel model = new CreditsModel();
        model.setId_list("");
        model.setInitial_credits(initialCredit);
        model.setEarned(earn);
        model.setFinal_credits(UserPreferences.getInstance().getEarnedCredits());
        model.setCredit_points(netCredit);
        model.setCredit_source("Gif");
        model.setDate(Utils.getCurrentTimeStamp());
        model.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        model.setStatus("Debited");
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(model);
    }

    /**
     * Downloads the MP4 for the mp4_url captured at share time into the given file on a background
     * thread, then shares the file on success. The varargs parameter is not used.
     */
    public class DownloadVideoFile extends AsyncTask<String, String, String> {

        private File videoFile;
        public DownloadVideoFile(File file){
            this.videoFile = file;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(String... file_url) {
            int count;
            try {
                // The stored mp4 path is a suffix appended to Constants.MEDIA_FILE_URL.
                URL url = new URL(Constants.MEDIA_FILE_URL+mp4_url);
                URLConnection connection = url.openConnection();
                connection.setDoOutput(false);
                connection.connect();
                connection.getContentLength();

                // The bytes are read from a fresh url.openStream rather than from the connection
                // opened above, and are copied in 1 KB chunks until read returns -1.
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(videoFile);

                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();

                return "success";
            } catch (Exception e) {
                ShowPopup.getInstance().dismissProgressDialog();
                Log.e("Error: ", e.getMessage());
            }

            // Any exception leads here, so onPostExecute doesn't share.
            return "fail";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ShowPopup.getInstance().dismissProgressDialog();
            // A failed download only closes the dialog, with no message, and the empty or partial
            // file is left in place.
            if(result.equals("success")) {
                shareGif();
            }
        }
    }

    /**
     * The caption combines the word, its meaning at current_pos and Constants.SHARE_VIA_TEXT. The
     * file path is rebuilt from the word field, so the share matches the word captured by the last
     * share click.
     */
    private void shareGif(){
        if(this.gifModels != null && this.gifModels.get(current_pos) != null) {
            File videoFile = getFile(word);
            new GenerateShareGif(this,videoFile,word + "\nmeaning : " + this.gifModels.get(current_pos).getMeaning()
                    + "" + "\n"+ Constants.SHARE_VIA_TEXT).execute();
            AppController.getInstance().trackEvent(Constants.SHARING_GIF,"shared successfully",UserPreferences.getInstance().getuserName());
        }
    }
    /**
     * Removes the whole upload folder through Utils.deleteDirectory; getFile creates it again on
     * the next share.
     */
    private void deleteVideoFile(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath() +
                "/VoltUploadFile/");
        if (dir.exists()) {
            Utils.deleteDirectory(dir.getAbsoluteFile());
        }
    }

}
