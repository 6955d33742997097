/*
 * Non-cancelable dialog that asks for a display name and stores it both in the Firebase Realtime
 * Database and in UserPreferences. submitName rejects blank input with a toast. Otherwise it
 * derives a user id from the stored username through Utils.getFirebaseUserId, writes a UserData
 * record under users/<id>, saves the name locally and dismisses.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.FirebaseDatabase;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.model.UserData;
import com.torberen.volt.volt.utility.Utils;

public class NameDialog extends Dialog {
    private EditText userName;
    private Context context;

    public NameDialog(Context context) {
        super(context, R.style.MyDialog);
          this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_name);
        // Back presses and outside taps are both blocked, so a successful submit is the only way
        // to close the dialog from its own UI.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        userName = (EditText) findViewById(R.id.userName);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitName();
            }
        });
    }


    private void submitName() {
        if (TextUtils.isEmpty(userName.getText().toString().trim())) {
            Toast.makeText(context, "Please enter name", Toast.LENGTH_LONG).show();
            return;
        }

        String userId = Utils.getFirebaseUserId(UserPreferences.getInstance().getuserName());
        String name = userName.getText().toString().trim();

        UserData user = new UserData();
        user.setName(name);
        user.setUserId(userId);

        // setValue replaces the whole node at users/<id>, so a repeat submit overwrites the
        // earlier record. The write is not awaited, so the name is saved locally and the dialog
        // closes whether or not it reaches the server.
        FirebaseDatabase.getInstance().getReference("users").child(userId).setValue(user);
        UserPreferences.getInstance().saveName(name);
        dismiss();
    }
}
