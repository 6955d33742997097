/*
 * Collects an old and a new password in a cancelable dialog, with eye buttons that change how each
 * field shows its text. OK trims both values and requires both to be non-empty and different. It
 * then hands them to PasswordCallback.onSuccess as a two-element array, old password first, and
 * dismisses the dialog. Each failed check shows a toast and keeps the dialog open. The dialog only
 * gathers the input and checks nothing against stored credentials.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PasswordCallback;
import com.torberen.volt.volt.utility.Utils;

public class ChangePasswordDialog extends Dialog {

    private Context cx;
    private PasswordCallback passwordCallback;

    public ChangePasswordDialog(Context context, PasswordCallback passwordCallback) {
        super(context);
        this.cx = context;
        this.passwordCallback = passwordCallback;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.password_custom_dialog);
        setCancelable(true);

        // The same array is shared by every OK click and passed to the callback as is, with slot 0
        // the old password and slot 1 the new one; a later click overwrites that array.
        final String[] passwor_arr = new String[2];

        final EditText old_pass = findViewById(R.id.old_edit);
        final EditText new_pass = findViewById(R.id.new_edit);
        final ImageView showOldButton = findViewById(R.id.show_old_password);
        final ImageView showNewButton = findViewById(R.id.show_new_password);
        // One-element arrays let the anonymous listeners flip a flag while the local variable
        // stays final, as inner classes require.
        final boolean[] showOldPassword = {false};
        final boolean[] showNewPassword = {false};

        showOldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True means the old password is currently shown as plain text, so a tap puts the
                // mask back; otherwise the transformation is removed to make the text visible.
                if (showOldPassword[0]) {
                    old_pass.setTransformationMethod(new PasswordTransformationMethod());
                    old_pass.setSelection(old_pass.getText().length()); // for cursor preservation
                    showOldPassword[0] = false;
                } else {
                    old_pass.setTransformationMethod(null);
                    old_pass.setSelection(old_pass.getText().length()); // for cursor preservation
                    showOldPassword[0] = true;
                }
            }
        });

        showNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the old-password toggle, this one changes the field's input type instead
                // of its transformation method.
                if (showNewPassword[0]) {
                    new_pass.setInputType(InputType.TYPE_CLASS_TEXT);
                    new_pass.setSelection(new_pass.getText().length()); // for cursor preservation
                    showNewPassword[0] = false;
                } else {
                    new_pass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    new_pass.setSelection(new_pass.getText().length()); // for cursor preservation
                    showNewPassword[0] = true;
                }
            }
        });

        findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input made only of spaces counts as empty, and leading or
                // trailing spaces are never part of the passwords handed on.
                passwor_arr[0] = old_pass.getText().toString().trim();
                passwor_arr[1] = new_pass.getText().toString().trim();
                if (passwor_arr[0] != null && passwor_arr[0].length() > 0) {
                    if (passwor_arr[1] != null && passwor_arr[1].length() > 0) {
                        // The comparison is case-sensitive: old Abc1 with new abc1 passes, while
                        // abc1 with abc1 shows the toast.
                        if (!passwor_arr[1].equals(passwor_arr[0])) {
                            passwordCallback.onSuccess(passwor_arr);
                            dismiss();
                        } else
                            Utils.showCustomToast(cx, "Password should not be same!");
                    } else
                        Utils.showCustomToast(cx, "Please enter your new password.");
                } else
                    Utils.showCustomToast(cx, "Please enter your old password.");

            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
