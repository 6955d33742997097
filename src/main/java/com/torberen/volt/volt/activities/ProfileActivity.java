/*
 * Lets the signed-in user edit a profile: name, age, class, exam interests and picture. onCreate
 * fills the form from UserPreferences and loads the current picture from Firebase Storage. A
 * picked picture goes through ImagePicker and comes back in onActivityResult as filePath. On
 * submit, a picked picture is uploaded first, and saveDetails runs only after that upload
 * succeeds; with no picked picture, saveDetails runs at once. saveDetails writes a UserData record
 * to the Realtime Database under users/<userId>, copies the same values into UserPreferences and
 * closes the screen.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.UserData;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseActivity{

    private EditText nameEditText;
    /**
     * Content URI of a picture chosen on this screen. It stays null until onActivityResult
     * receives one, and a non-null value is what makes submit upload before saving.
     */
    private Uri filePath;
    private AppCompatSpinner ageSpinner;
    private AppCompatSpinner classSpinner;
    private SimpleDraweeView user_pic;

    private FirebaseStorage storage;
    private StorageReference storageReference;
    /**
     * Key for both the storage object profile_images/<userId> and the database node
     * users/<userId>; it is derived once in onCreate from the stored user name.
     */
    private String userId;
    private String profilePic;
    private String name;
    /**
     * Comma-joined checkbox ids such as "cat,sat". onCreate reads it from preferences and
     * saveDetails rebuilds it from the checkboxes.
     */
    private String interests;
    /**
     * Each exam checkbox's view id name equals the token written to interests, which is how
     * onCreate can find the boxes by name.
     */
    private AppCompatCheckBox cat;
    private AppCompatCheckBox ssc;
    private AppCompatCheckBox gmat;
    private AppCompatCheckBox gre;
    private AppCompatCheckBox sat;
    private AppCompatCheckBox ielts;
    private AppCompatCheckBox toefl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_profile);
        if(title_top!=null){
            title_top.setText("Edit profile");
        }
        storage = FirebaseStorage.getInstance();
        storageReference = storage.getReference();
        userId = Utils.getFirebaseUserId(UserPreferences.getInstance().getuserName());
        interests = UserPreferences.getInstance().getInterests();
        // Each stored token is looked up as a view id name, so "cat,gre" checks the boxes with ids
        // cat and gre. A token with no matching view gives null and is skipped. This runs before
        // the checkbox fields are assigned, which is why it looks the views up directly.
        if(!TextUtils.isEmpty(interests)){
            String[] arr = interests.split(",");
            for(String mapValue:arr){
                int id = getResources().getIdentifier(mapValue,"id",getPackageName());
                View view = findViewById(id);
                if(view!=null){
                    ((AppCompatCheckBox)view).setChecked(true);
                }
            }
        }
        ageSpinner = findViewById(R.id.ageSpinner);
        classSpinner = findViewById(R.id.classSpinner);
        // Age choices run from "1" to "100", so index i holds age i+1; saveDetails relies on this
        // offset.
        List list = new ArrayList();
        for(int i=1;i<=100;i++){
            list.add(Integer.toString(i));
        }
        List classList = new ArrayList();
        classList.add("9th CBSE");
        classList.add("10th CBSE");
        classList.add("Other");
        TextView textView = findViewById(R.id.version);
        textView.setText("App version: 5.2.0");

        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,list );
        dataAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(dataAdapter);
        // Preferences hold the spinner index, not the age: a stored 24 selects "25".
        ageSpinner.setSelection(UserPreferences.getInstance().getAge());

        ArrayAdapter dataAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item,classList );
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classSpinner.setAdapter(dataAdapter2);
        /* If User already entered class, Show User chosen class when ProfileActivity opened. */
        String mClass = UserPreferences.getInstance().getStandard();
        if(!TextUtils.isEmpty(mClass)){
            // The stored class text is matched against the three labels to find its position.
            int index = classList.indexOf(mClass);
            classSpinner.setSelection(index);
        }
        name = UserPreferences.getInstance().getName();
        user_pic = findViewById(R.id.user_pic);

        toefl = findViewById(R.id.toefl);
        cat = findViewById(R.id.cat);
        ssc = findViewById(R.id.ssc);
        gmat = findViewById(R.id.gmat);
        gre = findViewById(R.id.gre);
        sat = findViewById(R.id.sat);
        ielts = findViewById(R.id.ielts);

        // Profile picture URL built from userId. The upload success handler and saveDetails build
        // the same URL, so all three must stay in step.
        Uri uri =  Uri.parse(Constants.host("https://firebasestorage.googleapis.com") + "/v0/b/YOUR_STORAGE_BUCKET/o/profile_images%2f"
                +userId+"?alt=media");
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Cached copies are evicted because a new upload keeps the same URL; without this the old
        // picture could be shown from cache.
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
        imagePipeline.evictFromCache(uri);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(uri))
                .build();
        user_pic.setController(controller);
        nameEditText = findViewById(R.id.nameEdt);
        nameEditText.setText(name);
        findViewById(R.id.editPic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with cropping and size limits; the chosen image comes back
                // through onActivityResult.
                ImagePicker.Companion.with(ProfileActivity.this)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // Only a blank or whitespace-only name is rejected; the name that gets saved is the
            // untrimmed text.
            if(TextUtils.isEmpty(nameEditText.getText().toString().trim())){
                Toast.makeText(getBaseContext(),"Please enter name",Toast.LENGTH_SHORT).show();
                return;
            }
            // With a new picture, saving waits for the upload to succeed. On a failed upload
            // nothing is saved, the progress popup is dismissed and the user is told.
            if(filePath!=null) {
                // Uploading to the same path replaces the user's previous picture.
                StorageReference ref = storageReference.child("profile_images/" + userId);
                // The popup shown here is dismissed either by the failure handler or at the end of
                // saveDetails.
                ShowPopup.getInstance().showProgressBar(ProfileActivity.this);
                ref.putFile(filePath)
                        .addOnSuccessListener(snapshot -> {
                            UserPreferences.getInstance().setProfileImageUrl(Constants.host("https://firebasestorage.googleapis.com") + "/v0/b/YOUR_STORAGE_BUCKET/o/profile_images%2f"
                                                                    +userId+"?alt=media");
                            saveDetails();
                        })
                        .addOnFailureListener(e -> {
                            ShowPopup.getInstance().dismissProgressDialog();
                            Toast.makeText(getBaseContext(),"Picture upload failed, please try again",Toast.LENGTH_LONG).show();
                        });
            }else{
                saveDetails();
            }
        });
    }

    /**
     * Collects the form into a UserData, writes it to users/<userId>, updates preferences,
     * dismisses the progress popup and finishes the activity. The database write is started but
     * not awaited, so the screen closes whatever the write's outcome.
     */
    private void saveDetails(){
        // Rebuilt from scratch in the fixed order cat, ssc, gre, gmat, sat, ielts, toefl and
        // comma-joined, so checking sat and cat gives "cat,sat".
        interests = null;
        if (cat.isChecked())
            interests = "cat";
        if (ssc.isChecked()) {
            interests = TextUtils.isEmpty(interests) ? "ssc" : interests + ",ssc";
        }
        if (gre.isChecked()) {
            interests = TextUtils.isEmpty(interests) ? "gre" : interests + ",gre";
        }
        if (gmat.isChecked()) {
            interests = TextUtils.isEmpty(interests) ? "gmat" : interests + ",gmat";
        }
        if (sat.isChecked()) {
            interests = TextUtils.isEmpty(interests) ? "sat" : interests + ",sat";
        }
        if (ielts.isChecked()) {
            interests = TextUtils.isEmpty(interests) ? "ielts" : interests + ",ielts";
        }
        if (toefl.isChecked()) {
            interests = TextUtils.isEmpty(interests) ? "toefl" : interests + ",toefl";
        }
        UserData userData = new UserData();
        userData.setName(nameEditText.getText().toString());
        userData.setEmail(UserPreferences.getInstance().getEmail());
        // With no box checked, interests stays null, so neither the record's interests nor the
        // stored preference is set here.
        if(!TextUtils.isEmpty(interests)){
            userData.setInterests(interests);
            UserPreferences.getInstance().saveInterests(interests);
        }
        userData.setUserId(userId);
        userData.setStandard((String)classSpinner.getSelectedItem());
        // Spinner index 24 shows "25", so the record gets 25, while saveAge below stores the index
        // 24 that onCreate feeds back to setSelection.
        userData.setAge(ageSpinner.getSelectedItemPosition()+1);
        userData.setProfilePic(Constants.host("https://firebasestorage.googleapis.com") + "/v0/b/YOUR_STORAGE_BUCKET/o/profile_images%2f"
                +userId+"?alt=media");
        // setValue replaces the whole node with this record.
        FirebaseDatabase.getInstance().getReference("users").child(userId)
                .setValue(userData);
        UserPreferences.getInstance().saveName(nameEditText.getText().toString());
        UserPreferences.getInstance().saveAge(ageSpinner.getSelectedItemPosition());
        UserPreferences.getInstance().saveStandard((String)classSpinner.getSelectedItem());
        ShowPopup.getInstance().dismissProgressDialog();
        Toast.makeText(getBaseContext(),"Profile updated successfully",Toast.LENGTH_LONG).show();
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is taken as the picked image, whatever the request code. A null
        // intent leaves filePath null, so submit skips the upload.
        if(resultCode== Activity.RESULT_OK) {
            filePath = data != null ? data.getData() : null;
            user_pic.setImageURI(filePath);
        }
    }
}
