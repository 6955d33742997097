/*
 * Asks for a coupon code and checks it against the spoken_english_coupons node in Firebase
 * Realtime Database; on a match the coupon is claimed for this user and device. initViews derives
 * the user id and a device key, and the submit click runs checkCouponCode, which does one read. A
 * match leads to updateCouponData, which writes the record, reports true to the
 * CouponDialogListener and sets the coupon flag in UserPreferences. Cancel reports false, and back
 * or an outside tap cannot close the dialog.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.CouponDialogListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.model.Coupon;
import com.torberen.volt.volt.utility.Utils;

public class CouponDialog extends Dialog {

    private CouponDialogListener couponDialogListener;
    private TextView cancelButton;
    private TextView submitButton;
    private Context context;
    private EditText et_coupon;
    private String userCoupon;
    private String userDeviceId;
    /**
     * Changed later by checkCouponCode, which may strip a leading 91.
     */
    private String userId;

    public CouponDialog(@NonNull Context context, CouponDialogListener couponDialogListener) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.couponDialogListener = couponDialogListener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_coupon);
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        userId = UserPreferences.getInstance().getuserName();
        userId = Utils.getFirebaseUserId(userId);
        userDeviceId = UserPreferences.getInstance().getId();
        // The device key joins the user id as it stands here with the stored device id: for user
        // 919876543210 and id abc it is 919876543210_abc. It is built before checkCouponCode may
        // strip the 91, so it keeps that prefix.
        userDeviceId = userId+"_"+userDeviceId;
        et_coupon = findViewById(R.id.et_coupon);
        cancelButton = findViewById(R.id.cancel_action);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponDialogListener.dialogClick(false);
                dismiss();
            }
        });

        submitButton = findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input made only of spaces counts as empty; the trimmed code is kept in
                // userCoupon for the comparison and for the write.
                if (TextUtils.isEmpty(et_coupon.getText().toString().trim())) {
                    Toast.makeText(context, "Please enter coupon code", Toast.LENGTH_LONG).show();
                } else {
                    userCoupon = et_coupon.getText().toString().trim();
                    checkCouponCode();
                }
            }
        });

        findViewById(R.id.whatsapp_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the dialog's context to be an Activity; any other context throws
                // ClassCastException here.
                Utils.openWA((Activity) context, "Hello, Please share access code for " +
                        "Spoken English section.");
            }
        });
    }

    private void checkCouponCode() {
        ShowPopup.getInstance().showProgressBar(context);
        DatabaseReference mAppDatabase = FirebaseDatabase.getInstance()
                .getReference("spoken_english_coupons");
        // Ids longer than ten characters that begin with 91 lose that prefix, so 919876543210
        // becomes 9876543210. The field itself changes, so a second submit sees a ten-character id
        // and strips nothing more.
        if (userId.length() > 10 && userId.startsWith("91")){
            userId = userId.replaceFirst("91", "");
        }
        // The query returns records whose userId child equals the id, but the record is then read
        // by its key, so a match also needs the record's key to equal the id.
        mAppDatabase.orderByChild("userId").equalTo(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ShowPopup.getInstance().dismissProgressDialog();
                // Every failed check below shows the same invalid-code toast, so the user cannot
                // tell a wrong code from a missing record.
                if (dataSnapshot.exists()) {
                    DataSnapshot couponSnapShot = dataSnapshot.child(userId);
                    if (couponSnapShot.exists()) {
                        String userRealCoupon = String.valueOf(couponSnapShot.child("coupon").getValue());
                        if (!TextUtils.isEmpty(userRealCoupon)) {
                            // Codes are compared ignoring case, so ab12 matches a stored AB12.
                            if (userRealCoupon.equalsIgnoreCase(userCoupon)) {
                                boolean isUsed = false;
                                if(couponSnapShot.hasChild("used")){
                                    isUsed = (boolean)couponSnapShot.child("used").getValue();
                                }
                                String deviceID = null;
                                if(couponSnapShot.hasChild("deviceId")){
                                    deviceID = (String)couponSnapShot.child("deviceId").getValue();
                                }
                                // A coupon marked used and tied to a device key is accepted again
                                // only from the same device key; a coupon that is unused or has no
                                // device key is claimed by this user.
                                if(isUsed && !TextUtils.isEmpty(deviceID)) {
                                    if (deviceID.equalsIgnoreCase(userDeviceId)) {
                                        updateCouponData();
                                    } else {
                                        Toast.makeText(context, "Entered coupon code is already used.", Toast.LENGTH_LONG).show();
                                    }
                                }else {
                                    updateCouponData();
                                }
                            } else {
                                Toast.makeText(context, "Entered coupon code is invalid.", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, "Entered coupon code is invalid.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, "Entered coupon code is invalid.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Entered coupon code is invalid.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only the progress popup is closed on cancellation; the user gets no message and
                // the dialog stays open.
                ShowPopup.getInstance().dismissProgressDialog();
            }
        });

    }

    private void updateCouponData() {
        DatabaseReference mAppDatabase = FirebaseDatabase.getInstance()
                .getReference("spoken_english_coupons").child(userId);
        Coupon couponData = new Coupon();
        couponData.setCoupon(userCoupon);
        couponData.setUserId(userId);
        couponData.setDeviceId(userDeviceId);
        couponData.setUsed(true);
        // setValue replaces the whole record under the user id with the Coupon's fields, marking
        // it used and tied to this device key. The listener and the preference are updated right
        // away, without waiting for the write to finish.
        mAppDatabase.setValue(couponData);
        couponDialogListener.dialogClick(true);
        UserPreferences.getInstance().setCouponAdded(true);
        dismiss();
    }
}
