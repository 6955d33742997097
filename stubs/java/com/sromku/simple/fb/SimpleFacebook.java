// Stand-in for the simple-fb library (com.sromku.simple.fb), which no registry serves: a plain
// sign-in/publish stand-in with only the members the app calls. There is no Facebook here: a
// sign-in succeeds at once with the configured permissions, and a post is accepted without being
// sent anywhere.
package com.sromku.simple.fb;

import android.app.Activity;

import com.sromku.simple.fb.entities.Feed;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnPublishListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleFacebook {

    private static final SimpleFacebook instance = new SimpleFacebook();
    private static SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration.Builder().build();
    private boolean loggedIn;
    private int posts;

    public static SimpleFacebook getInstance(Activity activity) {
        return instance;
    }

    public static void setConfiguration(SimpleFacebookConfiguration config) {
        configuration = config;
    }

    public boolean isLogin() {
        return loggedIn;
    }

    public void login(OnLoginListener listener) {
        loggedIn = true;
        // All configured permissions are granted, none declined; the library reports the user's
        // actual choice.
        List<Permission> granted = new ArrayList<>(Arrays.asList(configuration.getPermissions()));
        listener.onLogin("stand-in-token", granted, new ArrayList<Permission>());
    }

    public void publish(Feed feed, OnPublishListener listener) {
        listener.onThinking();
        posts++;
        listener.onComplete("post_" + posts);
    }
}
