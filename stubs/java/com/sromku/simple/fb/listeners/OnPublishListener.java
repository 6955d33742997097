// Stand-in for the simple-fb library (com.sromku.simple.fb), which no registry serves: a plain
// sign-in/publish stand-in with only the members the app calls.
package com.sromku.simple.fb.listeners;

public abstract class OnPublishListener {

    public void onComplete(String postId) {
    }

    public void onException(Throwable throwable) {
    }

    public void onFail(String reason) {
    }

    public void onThinking() {
    }
}
