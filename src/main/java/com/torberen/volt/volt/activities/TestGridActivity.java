/*
 * Lets the user pick a test type before a test starts. On creation it wires the seven type tiles
 * to one click handler, then asks the server for the list of types through a Volley request tagged
 * REQUEST1, showing a progress popup that each callback dismisses. A successful reply is parsed
 * into TestTypeModel objects, sorted by id, and their names are written onto the tiles by fixed
 * position; a sixth and seventh type also reveal the sentence and image tiles. A tile click opens
 * TestActivity with that tile's displayed text as the test type, so the server labels are what the
 * test screen receives. With no network it shows a toast and closes at once.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.CustomItemClickListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.TestTypeModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestGridActivity extends TestBaseActivity implements ServerResponseListener,CustomItemClickListener,View.OnClickListener{
    /**
     * Null until a reply with a non-empty "data" array has been parsed.
     */
    private ArrayList<TestTypeModel> testTypeModelArrayList;
    private TextView synonym_text,antonym_text,random_text,meaning_text,fill_in_blank_text,sentence_text,image_l_text;
    private RelativeLayout synonym_ll;
    private RelativeLayout antonym_ll,image_ll,sentence_ll;
    private LinearLayout fill_in_blank_ll,random_ll,meaning_ll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_test_type);
        initViews();

    }

    private void initViews() {
        if(title_top!=null)
            title_top.setText("Test Type");
        synonym_text= (TextView) findViewById(R.id.synonyms_text);
        antonym_text=(TextView)findViewById(R.id.antonyms_text);
        random_text=(TextView)findViewById(R.id.random_words_text);
        meaning_text=(TextView)findViewById(R.id.meaning_text);
        fill_in_blank_text=(TextView)findViewById(R.id.fill_in_blank_text);
        sentence_text =(TextView)findViewById(R.id.sentence_text);
        image_l_text=(TextView)findViewById(R.id.image_type_text);
        synonym_ll=(RelativeLayout)findViewById(R.id.synonyms_ll);
        antonym_ll=(RelativeLayout) findViewById(R.id.antonym_ll);
        sentence_ll=(RelativeLayout)findViewById(R.id.sentence_ll);
        image_ll =(RelativeLayout)findViewById(R.id.image_type_ll);
        fill_in_blank_ll=(LinearLayout)findViewById(R.id.fill_in_blank_ll);
        random_ll=(LinearLayout)findViewById(R.id.random_ll);
        meaning_ll=(LinearLayout)findViewById(R.id.meaning_ll);
        synonym_ll.setOnClickListener(this);
        antonym_ll.setOnClickListener(this);
        fill_in_blank_ll.setOnClickListener(this);
        meaning_ll.setOnClickListener(this);
        random_ll.setOnClickListener(this);
        sentence_ll.setOnClickListener(this);
        image_ll.setOnClickListener(this);
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Connectivity is checked first, so the progress popup is only shown when a request is
        // actually sent.
        if(Utils.isNetworkAvailable(this)){
            ShowPopup.getInstance().showProgressBar(this);
            try {
                // This activity is both the context and the listener, so the reply arrives in
                // onSuccess or onError below.
                new VolleyRequest(this,Constants.TestTypeUrl,Constants.REQUEST1,this).executeToServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Toast.makeText(this, "Please connect to internet to give a test. ", Toast.LENGTH_LONG).show();
            finish();
        }

    }


    @Override
    public void onItemClick(int position, boolean isSelected) {

    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Only dismisses the popup; this untagged callback does not parse anything.
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int req_type) {
        ShowPopup.getInstance().dismissProgressDialog();
        if (jsonObject != null) {
            // Only REQUEST1 replies are parsed. An empty object or any other tag just closes the
            // popup, and the tiles keep their layout text.
            if (jsonObject.length() > 0 && req_type == Constants.REQUEST1) {
                //parsedata
                parseData(jsonObject.toString());
            }
        }
    }

    @Override
    public void onError(String error) {
        Utils.showCustomToast(this,"Something went wrong. Please try again...");
        ShowPopup.getInstance().dismissProgressDialog();
        // Any request error closes the screen after the toast, returning to the previous activity.
        finish();
    }
    /**
     * Expects a JSON object holding a "data" array of objects with "id" and "type". Null or empty
     * entries are skipped. A missing or empty array leaves the list and the tiles unchanged, and
     * any parse failure is caught and only logged.
     */
    private void parseData(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.length() > 0) {
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    testTypeModelArrayList=new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject js = jsonArray.optJSONObject(i);
                        if (js != null && js.length() > 0) {
                            TestTypeModel testTypeModel = new TestTypeModel();
                            testTypeModel.setId(js.optString("id"));
                            testTypeModel.setType(js.optString("type"));
                            testTypeModelArrayList.add(testTypeModel);
                        }
                    }
                    // Ids are compared as text, not as numbers: with ids "1" through "10", "10"
                    // sorts right after "1", before "2".
                    Collections.sort(testTypeModelArrayList, new Comparator<TestTypeModel>() {
                        @Override
                        public int compare(TestTypeModel lhs, TestTypeModel rhs) {
                            return lhs.getId().compareToIgnoreCase(rhs.getId());
                        }
                    });

                    setData();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setData() {
        try{
        if(testTypeModelArrayList!=null){
            // This second sort is case-sensitive, and it sets the final order that the fixed
            // indexes below rely on.
            Collections.sort(testTypeModelArrayList, new Comparator<TestTypeModel>() {
                public int compare(TestTypeModel obj1, TestTypeModel obj2) {
                    return obj1.getId().compareTo(obj2.getId());
                }
            });
        // After sorting, positions map to tiles as follows: 0 random, 1 meaning, 2
        // fill-in-the-blank, 3 synonyms, 4 antonyms, 5 sentence, 6 image. A list with fewer than
        // five entries throws IndexOutOfBoundsException, which the catch below logs, and the later
        // tiles keep their layout text.
        synonym_text.setText("" + Utils.getCapitalLetters(testTypeModelArrayList.get(3).getType()));
        antonym_text.setText(""+ Utils.getCapitalLetters(testTypeModelArrayList.get(4).getType()));
        random_text.setText(""+Utils.getCapitalLetters(testTypeModelArrayList.get(0).getType()));
        fill_in_blank_text.setText("" +Utils.getCapitalLetters( testTypeModelArrayList.get(2).getType()));
        meaning_text.setText("" + Utils.getCapitalLetters(testTypeModelArrayList.get(1).getType()));
        // Six types reveal only the sentence tile, seven reveal both extra tiles, and any other
        // count hides both.
        if (testTypeModelArrayList.size() == 6) {
            sentence_ll.setVisibility(View.VISIBLE);
            // Unlike the five fixed tiles, this label is shown as received, without
            // getCapitalLetters.
            sentence_text.setText(""+testTypeModelArrayList.get(5).getType());
            image_ll.setVisibility(View.GONE);
        } else if (testTypeModelArrayList.size() == 7) {
            sentence_ll.setVisibility(View.VISIBLE);
            sentence_text.setText(""+testTypeModelArrayList.get(5).getType());
            image_ll.setVisibility(View.VISIBLE);
            image_l_text.setText(""+testTypeModelArrayList.get(6).getType());
        } else {
            sentence_ll.setVisibility(View.GONE);
            image_ll.setVisibility(View.GONE);
        }
        }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Each of the seven tiles registered in initViews has a case below. The extra is read from
        // the tile's current label, so a tap before the reply arrives sends whatever text the
        // layout gives that view.
        Intent intent=new Intent(this,TestActivity.class);
        switch (v.getId()){

            case R.id.antonym_ll:
                intent.putExtra("testType",antonym_text.getText().toString().trim());
                 break;
            case R.id.fill_in_blank_ll:
                intent.putExtra("testType",fill_in_blank_text.getText().toString().trim());
                break;
            case R.id.image_type_ll:
                intent.putExtra("testType",image_l_text.getText().toString().trim());
                break;
            case R.id.meaning_ll:
                intent.putExtra("testType",meaning_text.getText().toString().trim());
                break;
            case R.id.random_ll:
                intent.putExtra("testType",random_text.getText().toString().trim());
                break;
            case R.id.sentence_ll:
                intent.putExtra("testType",sentence_text.getText().toString().trim());
                break;
            case R.id.synonyms_ll:
                intent.putExtra("testType",synonym_text.getText().toString().trim());
                break;
        }
        startActivity(intent);
    }
}
