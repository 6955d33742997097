/*
 * Activity shown as a full-window dialog over a transparent background, where a user reports a
 * content error with a comment and an optional gallery picture. Tapping the upload row checks
 * storage and camera permissions, then opens the gallery picker with request code 100.
 * onActivityResult resolves the file path, shows a thumbnail and keeps a compressed,
 * Base64-encoded JPEG in final_image. Submit requires a non-blank comment, then posts username,
 * comment, image and is_new_app to the mistake-hunter endpoint under a shared progress bar. A
 * "yes" reply swaps the form for a thank-you panel.
 */
package com.torberen.volt.volt.dialogs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.ImageUtils;
import com.torberen.volt.volt.utility.Utils;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class MistakeHunterDialog extends Activity implements ServerResponseListener {
    private LinearLayout upper_ll, lower_ll, upload_imag, image_thumbnail_ll;
    private TextView submit_btn, after_submit_text;
    private EditText suggestion_key;
    private SimpleDraweeView image_thumbnail;
    private String picturePath;
    private ImageUtils imageUtils;
    /**
     * Request code for the permission prompt, matched again in onRequestPermissionsResult.
     */
    private int PERMISSION_CODE = 23;
    /**
     * Base64 text of the compressed picked image; stays null until an image has been picked and
     * decoded.
     */
    private String final_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mistake_hunter_dialog);
        // Stretching the window to match_parent with a transparent background makes the activity
        // look like an overlay on the previous screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();
        // imageUtils is only read in onActivityResult, which runs after a picker launched from the
        // upload row returns, so creating it after initViews is in time.
        imageUtils = new ImageUtils(this);
    }

    private void initViews() {
        after_submit_text = findViewById(R.id.after_submit_text);
        upper_ll = findViewById(R.id.upper_ll);
        lower_ll = findViewById(R.id.lower_ll);

        image_thumbnail_ll = findViewById(R.id.image_thumbnail_ll);
        image_thumbnail = findViewById(R.id.image_thumbnail);
        upload_imag = findViewById(R.id.upload_img);
        suggestion_key = (EditText) findViewById(R.id.suggestion_text);

        submit_btn = (TextView) findViewById(R.id.submit_btn);

        submit_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (validate()) {
                    sendDatatoServer();
                }
            }
        });

        upload_imag.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When permissions are missing, checkPermission prompts and returns false, so the
                // user must tap again after granting; the grant callback only shows a toast.
                if (checkPermission()) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, 100);
                }
            }
        });
    }

    private void sendDatatoServer() {
        if (Utils.isNetworkAvailable(MistakeHunterDialog.this)) {
            JSONObject object = new JSONObject();
            try {
                object.put("username", UserPreferences.getInstance().getuserName());
                object.put("comment", suggestion_key.getText().toString().trim());

                // The server always receives an "image" key, with an empty string when no picture
                // was picked or encoding failed.
                if (final_image != null && final_image.length() > 0) {
                    object.put("image", final_image);
                } else {
                    object.put("image", "");
                }

                object.put("is_new_app", true);
                // The progress bar is shown only after the JSON body is complete; a JSONException
                // skips both the bar and the request.
                ShowPopup.getInstance().showProgressBar(MistakeHunterDialog.this);
                new VolleyRequest(MistakeHunterDialog.this, Constants.MISTAKE_HUNTER_URL, object.toString(), this).executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showCustomToast(MistakeHunterDialog.this, "Please check your network connectivity...");
        }
    }

    private boolean checkPermission() {
        // Both WRITE_EXTERNAL_STORAGE and CAMERA must already be granted to pass; the prompt also
        // asks for READ_EXTERNAL_STORAGE, which this check does not test.
        if (Build.VERSION.SDK_INT >= 23) {
            if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                Log.d("Pager", "Permission is granted >23");
                return true;
            } else {
                Log.d("Pager", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CODE);
                return false;
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            Log.d("Pager", "Permission is granted <23");
            return true;
        }
    }

    private boolean validate() {
        if (suggestion_key.getText().toString().trim().length() > 0) {

            // Only a non-blank comment is required; submitting without a picture is allowed.
            if (picturePath == null) {
                picturePath = " ";
            }
            return true;
        } else {
            Utils.showCustomToast(MistakeHunterDialog.this, "Please enter key");
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE) {
            // Grant results follow the order of the requested array, so indices 0 and 1 are
            // WRITE_EXTERNAL_STORAGE and CAMERA.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the code passed to startActivityForResult for the gallery picker.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                Uri photoUri = data.getData();
                // The DATA column gives the image's file-system path, which
                // BitmapFactory.decodeFile and ImageUtils.compressImage take instead of the
                // content Uri.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(photoUri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                cursor.close();
                // When the row has no path, the thumbnail and final_image are left as they were.
                if (picturePath != null) {
                    image_thumbnail.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                    image_thumbnail_ll.setVisibility(View.VISIBLE);
                    // The thumbnail decodes the full original file, while the upload decodes the
                    // file written by compressImage and re-encodes it as JPEG.
                    Bitmap decodedByte = BitmapFactory.decodeFile(imageUtils.compressImage(picturePath, ""));

                    final_image = getStringFromBitmap(decodedByte);
                }
            }
        }
    }

    @Override
    public void onSuccess(JSONObject object) {
        ShowPopup.getInstance().dismissProgressDialog();
        String response = object.optString("response");
        if (response != null && response.equals("yes")) {
            upper_ll.setVisibility(View.GONE);
            lower_ll.setVisibility(View.VISIBLE);
            after_submit_text.setText("\"Thank you for finding time to point out an error. Our Expert Team will shortly review it.\"");
        }
    }

    /**
     * Only dismisses the progress bar; this activity's request is built without a request code.
     */
    @Override
    public void onSuccess(JSONObject object, int requestCode) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onError(String object) {
        Utils.showCustomToast(MistakeHunterDialog.this, "Something went wrong. Please try again...");
        ShowPopup.getInstance().dismissProgressDialog();
    }

    /**
     * Quality 100 is the JPEG encoder's highest setting, so size reduction comes from
     * compressImage. Base64.DEFAULT inserts line breaks into the output, which JSONObject escapes
     * inside the string.
     */
    private String getStringFromBitmap(Bitmap bitmapPicture) {
        final int COMPRESSION_QUALITY = 100;
        String encodedImage;
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        try {
            bitmapPicture.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY,
                    byteArrayBitmapStream);
            byte[] b = byteArrayBitmapStream.toByteArray();
            encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Throwable t) {
            return "";
        }

        return encodedImage;
    }
}
