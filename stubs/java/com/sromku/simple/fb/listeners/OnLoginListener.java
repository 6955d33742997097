// Stand-in for the simple-fb library (com.sromku.simple.fb), which no registry serves: a plain
// sign-in/publish stand-in with only the members the app calls.
package com.sromku.simple.fb.listeners;

import com.sromku.simple.fb.Permission;

import java.util.List;

public interface OnLoginListener {

    void onLogin(String accessToken, List<Permission> acceptedPermissions, List<Permission> declinedPermissions);

    void onCancel();

    void onException(Throwable throwable);

    void onFail(String reason);
}
