/*
 * Shows root words in a view pager backed by the local database, and syncs them with the server
 * through two kinds of request. On start it asks for rows changed since the newest stored modified
 * time (REQUEST1) and applies them to rows already stored. setAdapter then reloads the list from
 * the database, and if the database is still empty and no batch has arrived, it asks for a batch
 * from the saved end index (REQUEST2), whose rows are inserted while the end index advances. Both
 * replies arrive in the two-argument onSuccess, keyed by request type. Paging near the last pages
 * asks for the next batch with the same REQUEST2 call, guarded by isLoadingMore.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.RootModelAdapter;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.DerivedWordModel;
import com.torberen.volt.volt.model.RootModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.CustomViewPager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RootWordActivity extends AppCompatActivity implements ServerResponseListener, ViewPager.OnPageChangeListener {
    private CustomViewPager mPager;
    private LinearLayout ll_progress;
    /**
     * Same list object that is handed to the adapter; setAdapter clears and refills it in place
     * rather than assigning a new list.
     */
    private ArrayList<RootModel> rootModels;
    private RootModelAdapter rootModelAdapter;
    /**
     * True while a pagination request is out; onPageSelected sets it, and setAdapter (once an
     * adapter exists) or onError clears it.
     */
    private boolean isLoadingMore = false;
    /**
     * Set after any accepted REQUEST2 reply, so setAdapter stops asking for a batch when the
     * database is still empty and an empty server reply cannot loop.
     */
    private boolean isFullFetchDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_word);
        mPager = findViewById(R.id.rootWordPager);
        ll_progress = findViewById(R.id.ll_progress);
        // Always starts with the incremental request; the batch fetch is reached only through
        // setAdapter after that reply.
        getData(true);
    }

    /**
     * true picks the incremental sync, false picks the batch fetch from the saved end index.
     */
    private void getData(boolean isUpdated){
        if (isUpdated) {
            hitServerforUpdatedRootWords();
        } else {
            hitServerforRootWords();
        }
    }

    private void hitServerforUpdatedRootWords(){
        if (Utils.isNetworkAvailable(this)) {
            ShowPopup.getInstance().showProgressBar(this);
            // The server gets the latest modified time stored in the local root table, so it can
            // return only rows changed after it.
            String url = Constants.GET_UPDATED_ROOT_WORDS +"?timestamp="+ VoltDatabase.getInstance(getApplicationContext()).getRootDao().getRootWordModifiedTime();

            VolleyRequest request = new VolleyRequest(this, url, Constants.REQUEST1, this);
            request.executeToServer();
        } else {
            Toast.makeText(RootWordActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    private void hitServerforRootWords() {

        if (Utils.isNetworkAvailable(RootWordActivity.this)) {
            JSONObject jsonObject = new JSONObject();
            try {
                // end_index is the value saved from the previous REQUEST2 reply, so each call
                // continues where the last batch ended.
                jsonObject.put("end_index", UserPreferences.getInstance().getRootEndIndex());
                VolleyRequest request = new VolleyRequest(RootWordActivity.this, Constants.GET_ROOT_WORDS, jsonObject.toString(), Constants.REQUEST2, this);
                request.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showCustomToast(RootWordActivity.this, "Please check your connection");
        }

    }

    /**
     * Left empty: this activity handles its replies in the overload that carries the request type.
     */
    @Override
    public void onSuccess(JSONObject response) {

    }

    @Override
    public void onSuccess(JSONObject response, int requestType) {
        // Both the modal progress and the inline pagination bar are hidden, whichever request
        // finished.
        ShowPopup.getInstance().dismissProgressDialog();
        ll_progress.setVisibility(View.GONE);
        if (response != null){
            if (requestType == Constants.REQUEST1){
                // An empty response object skips parsing, and with it the setAdapter call that
                // parsing ends with.
                if (response != null && response.length() > 0){
                    parserUpdatedData(response);
                }
            }else if (requestType == Constants.REQUEST2) {
                parseData(response);
            }
        }
    }

    /**
     * Applies changed rows only to rows already stored. Each entry is looked up by
     * root_sequence_id, and entries with no local row are skipped. A "deleted" flag marks the row
     * deleted and keeps its other fields; otherwise every field is overwritten from the entry, and
     * derived words are replaced only when the entry has a non-empty list. For example, entries
     * for ids 5 and 9, where only 5 is stored, update one row and ignore 9.
     */
    private void parserUpdatedData(JSONObject response) {

        try {
            JSONArray array = response.optJSONArray("word_data_list");
            if (array != null && array.length() > 0){
                for (int i = 0; i<array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    int id = object.optInt("root_sequence_id");
                    boolean delete = object.optBoolean("deleted");
                    RootModel rootModel = VoltDatabase.getInstance(getApplicationContext()).getRootDao().getRootModel(id);
                    if (rootModel != null) {

                        if (delete) {
                            rootModel.setDeleted(delete);
                        } else {
                            rootModel.setId(object.optInt("root_sequence_id"));
                            rootModel.setRoot_sequece_id(object.optInt("root_sequence_id"));
                            rootModel.setWord_type(object.optString("word_type"));
                            rootModel.setM_word(object.optString("word"));
                            rootModel.setM_meaning(object.optString("meaning"));
                            rootModel.setDeleted(object.optBoolean("is_deleted"));
                            rootModel.setPronunciation(object.optString("pronunciation"));
                            rootModel.setImage(object.optString("image"));
                            rootModel.setAntonyms(object.optString("antonyms"));
                            rootModel.setSynonyms(object.optString("synonyms"));
                            rootModel.setMemoryKey(object.optString("memory_key"));
                            rootModel.setModified_time(object.optLong("modified"));
                            rootModel.setUsage(object.optString("usage"));
                            rootModel.setSingle_root_words(object.optString("single_root_words"));

                            JSONArray array1 = object.optJSONArray("derived_word");
                            if (array1 != null && array1.length() > 0) {
                                ArrayList<DerivedWordModel> wordModels = new ArrayList<>();
                                for (int j = 0; j < array1.length(); j++) {
                                    String word = array1.optString(j);
                                    DerivedWordModel derivedWordModel = new DerivedWordModel();
                                    derivedWordModel.setWord(word);
                                    wordModels.add(derivedWordModel);
                                }

                                if (wordModels.size() > 0 ) {
                                    rootModel.setDerivedWordModels(wordModels);
                                }
                            }
                        }
                        // Written back in both the delete case and the overwrite case.
                        VoltDatabase.getInstance(getApplicationContext()).getRootDao().updateRootModel(rootModel);
                    }
                }
            }
            // Runs even when no entry matched, so the pager is built or refreshed, or the batch
            // fetch started, from whatever the database holds.
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        ShowPopup.getInstance().dismissProgressDialog();
        ll_progress.setVisibility(View.GONE);
        // Clearing the flag lets the next page selection near the end ask again; setAdapter is not
        // called, so the pager keeps its current rows.
        isLoadingMore = false;
    }

    /**
     * Handles a REQUEST2 batch. Only a "response" of "yes" (in any case) is accepted; a missing
     * field reads as an empty string and shows the error toast. The reply's end_index is saved
     * first so the next request continues after this batch, then each entry is built into a new
     * RootModel and inserted.
     */
    private void parseData(JSONObject response){
        if (response.optString("response").equalsIgnoreCase("yes")) {
            UserPreferences.getInstance().setRootEndIndex(response.optInt("end_index"));
            JSONArray array = response.optJSONArray("word_data_list");
            if (array != null){
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);

                    RootModel rootModel = new RootModel();
                    // The id is taken from root_sequence_id, as the incremental path looks rows
                    // up and sets ids by it.
                    rootModel.setId(object.optInt("root_sequence_id"));
                    rootModel.setWord_type(object.optString("word_type"));
                    rootModel.setM_word(object.optString("word"));
                    rootModel.setM_meaning(object.optString("meaning"));
                    rootModel.setDeleted(object.optBoolean("is_deleted"));
                    rootModel.setPronunciation(object.optString("pronunciation"));
                    rootModel.setImage(object.optString("image"));
                    rootModel.setAntonyms(object.optString("antonyms"));
                    rootModel.setSynonyms(object.optString("synonyms"));
                    rootModel.setMemoryKey(object.optString("memory_key"));
                    rootModel.setModified_time(object.optLong("modified"));
                    rootModel.setUsage(object.optString("usage"));
                    rootModel.setSingle_root_words(object.optString("single_root_words"));

                    JSONArray array1 = object.optJSONArray("derived_word");
                    if (array1 != null && array1.length() > 0) {
                        ArrayList<DerivedWordModel> wordModels = new ArrayList<>();
                        for (int j = 0; j < array1.length(); j++) {
                            String word = array1.optString(j);
                            DerivedWordModel derivedWordModel = new DerivedWordModel();
                            derivedWordModel.setWord(word);
                            wordModels.add(derivedWordModel);
                        }

                        if (wordModels.size() > 0 ) {
                            rootModel.setDerivedWordModels(wordModels);
                        }
                    }

                    VoltDatabase.getInstance(getApplicationContext()).getRootDao().insertRootModel(rootModel);
                }
            }
            isFullFetchDone = true;
            setAdapter();
        } else {
            Utils.showCustomToast(RootWordActivity.this, "Some error...");
        }
    }

    /**
     * The list is refilled from the database; once the pager has an adapter, it only learns of the
     * new rows, so it keeps its page and the next page can be asked for again.
     */
    private void setAdapter(){
        if (rootModels == null) {
            rootModels = new ArrayList<>();
        }
        rootModels.clear();
        rootModels.addAll(VoltDatabase.getInstance(getApplicationContext()).getRootDao().getAll());
        if (rootModelAdapter != null) {
            isLoadingMore = false;
            rootModelAdapter.notifyDataSetChanged();
        } else if (rootModels != null && rootModels.size() > 0 ) {
            rootModelAdapter = new RootModelAdapter(getSupportFragmentManager(), rootModels);
            mPager.setAdapter(rootModelAdapter);
            mPager.addOnPageChangeListener(this);
        } else if (!isFullFetchDone) {
            // Empty database and no batch yet: ask for the first batch. After that reply
            // isFullFetchDone is true, so an empty result stops here instead of requesting again.
            getData(false);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Fires when fewer than 4 pages remain; isLoadingMore stops repeat requests until
        // setAdapter clears it.
        if (rootModels.size()-i < 4 && !isLoadingMore) {
                isLoadingMore = true;
                hitServerForRootData(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Same batch request as hitServerforRootWords, differing only in the progress shown: false
     * shows the modal progress, true shows the inline ll_progress bar that onSuccess and onError
     * hide.
     */
    private void hitServerForRootData(boolean isPagination) {
        if (Utils.isNetworkAvailable(RootWordActivity.this)) {
            if (!isPagination) {
                ShowPopup.getInstance().showProgressBar(this);
            } else {
                ll_progress.setVisibility(View.VISIBLE);
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("end_index", UserPreferences.getInstance().getRootEndIndex());
                VolleyRequest request = new VolleyRequest(RootWordActivity.this, Constants.GET_ROOT_WORDS, jsonObject.toString(), Constants.REQUEST2, this);
                request.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(RootWordActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
