/*
 * Full-screen ad screen that shows a poster image, preferring a copy under the Volt folder of
 * external storage, and lets the user ask for more or skip. The poster comes either from a
 * ProductPosterModel "data" extra or from a plain "url" extra. With the model, btn_more opens
 * AdsMoreActivity when the model has details, and otherwise opens a prefilled message through
 * Utils.openWA. With the url, tapping the image opens such a message. Every such tap first calls
 * sendData, which records the click in Firebase Realtime Database under a path built from the
 * selected board and class or from the exam name.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.asyncTask.SaveImageTask;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.model.ProductMoreClick;
import com.torberen.volt.volt.model.ProductPosterModel;
import com.torberen.volt.volt.model.SearchListData;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.util.TextUtils;

public class AdsActivity extends BaseActivity {

    private SimpleDraweeView imageL;
    /**
     * Set from the "data" extra; btn_more only gets a click handler when this model has a
     * non-empty poster URL.
     */
    private ProductPosterModel sectionAdModel;
    private String url;
    /**
     * Board and class chosen before this screen; when selectedBoard is set, the message and the
     * Firebase path name them instead of Constants.EXAM_NAME.
     */
    private SearchListData selectedBoard, selectedClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ads);
        sectionAdModel = (ProductPosterModel) getIntent().getSerializableExtra("data");
        url = getIntent().getStringExtra("url");
        selectedBoard = (SearchListData) getIntent().getSerializableExtra("selectedBoard");
        selectedClass = (SearchListData) getIntent().getSerializableExtra("selectedClass");
        imageL = findViewById(R.id.imageL);

        // This block and the url block below can both run. If both extras are present, the url
        // block runs last, so its image replaces this one and btn_more is hidden.
        if (sectionAdModel != null && !TextUtils.isEmpty(sectionAdModel.getPosterUrl())) {
            final Uri uri = Uri.parse(sectionAdModel.getPosterUrl());
            // The file name is everything after the last slash, so a poster path ending in
            // img/poster.png gives poster.png; with no slash, lastIndexOf gives -1 and the whole
            // string is used.
            String imageFileName = sectionAdModel.getPosterUrl().substring(sectionAdModel.getPosterUrl().lastIndexOf('/') + 1);
            File volt = new File(Environment.getExternalStorageDirectory().getPath() + "/Volt/");
            File image = new File(volt, Utils.getSdCardImageName(imageFileName));
            // A copy found on storage is shown from the file; otherwise SaveImageTask is started
            // and the image is loaded from the remote URI in the meantime.
            if (image.exists()) {
                Uri uri1 = Uri.fromFile(image);
                imageL.setImageURI(uri1);
            } else {
                new SaveImageTask(imageFileName, this, uri).execute();
                imageL.setImageURI(uri);
            }

            findViewById(R.id.btn_more).setOnClickListener(v -> {

                sendData();

                // AdsMoreActivity reads the details directly, so it is only started when they are
                // present; this screen then closes.
                if (sectionAdModel.getDetails() != null && !sectionAdModel.getDetails().isEmpty()) {
                    Intent intent = new Intent(AdsActivity.this, AdsMoreActivity.class);
                    intent.putExtra("data", sectionAdModel);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        // The text is URL-encoded before it reaches Utils.openWA, so spaces become
                        // plus signs; UTF-8 support is required on every Java platform, so the
                        // catch is not reached in practice.
                        Utils.openWA(this, URLEncoder.encode("Dear VoLT team, I want to know more about " + Constants.EXAM_NAME + " course and will be happy to attend free demo.", "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(url)) {

            final Uri uri = Uri.parse(url);
            String imageFileName = url.substring(url.lastIndexOf('/') + 1);
            File volt = new File(Environment.getExternalStorageDirectory().getPath() + "/Volt/");
            File image = new File(volt, Utils.getSdCardImageName(imageFileName));
            if (image.exists()) {
                Uri uri1 = Uri.fromFile(image);
                imageL.setImageURI(uri1);
            } else {
                new SaveImageTask(imageFileName, this, uri).execute();
                imageL.setImageURI(uri);
            }
            // In url mode the only action is tapping the image, so the more button is hidden.
            findViewById(R.id.btn_more).setVisibility(View.GONE);

            findViewById(R.id.imageL).setOnClickListener(v -> {

                sendData();
                try {
                    if (selectedBoard != null) {
                        Utils.openWA(this, URLEncoder.encode("Dear VoLT team, I want to know more about " + selectedBoard.getText() + " " + selectedClass.getText() + " course and will be happy to attend free demo.", "UTF-8"));
                    } else
                        Utils.openWA(this, URLEncoder.encode("Dear VoLT team, I want to know more about " + Constants.EXAM_NAME + " course and will be happy to attend free demo.", "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            });
        }

        // Skip only closes the screen and records nothing.
        findViewById(R.id.btn_skip).setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Builds a ProductMoreClick for the current user and writes it at the chosen path under a
     * child named by the user id. setValue replaces any earlier value at that child, so repeated
     * clicks keep one record per user per path, holding the latest timestamp.
     */
    private void sendData() {
        final String CPG_Id = Utils.getFirebaseUserId(UserPreferences.getInstance().getuserName());
        final String CName = UserPreferences.getInstance().getName();

        final long CSeconds = System.currentTimeMillis();

        final String CAddress = Constants.CITY + ", " + Constants.STATE + ", " + Constants.PINCODE + ", " + Constants.COUNTRY;

        ProductMoreClick productMoreClick = new ProductMoreClick();
        productMoreClick.setUserId(CPG_Id);
        productMoreClick.setName(CName);
        productMoreClick.setAddress(CAddress);
        // With board text B and class text 7, the path is product_click_to_know_more_B_7 and the
        // course is B_7. With only an exam name E, the path is product_click_to_know_more_E. With
        // neither, this base path is kept and the course is Spoken English.
        String pathntUrl = "product_click_to_know_more";
        if (selectedBoard != null) {
            productMoreClick.setCourse(selectedBoard.getText() + "_" + selectedClass.getText());
            pathntUrl = "product_click_to_know_more_" + selectedBoard.getText() + "_" + selectedClass.getText();
        } else if (!TextUtils.isEmpty(Constants.EXAM_NAME)) {
            productMoreClick.setCourse(Constants.EXAM_NAME);
            pathntUrl = "product_click_to_know_more_" + Constants.EXAM_NAME;
        } else if (TextUtils.isEmpty(Constants.EXAM_NAME)) {
            productMoreClick.setCourse("Spoken English");
        }
        productMoreClick.setTimeStamp(CSeconds);

        final FirebaseDatabase DB = FirebaseDatabase.getInstance();
        final String pathNt = pathntUrl;
        DatabaseReference productRegistration = DB.getReference(pathNt);
        productRegistration.child(CPG_Id).setValue(productMoreClick);
    }
}
