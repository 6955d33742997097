package com.torberen.volt.volt.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

/**
 * Pops a view into sight: it grows from nothing to full size with a small overshoot.
 */
public class PopField {

    /**
     * Both arguments are ignored; every call returns a new PopField with no state.
     */
    public static PopField attach2Window(Activity activity, ViewGroup root) {
        return new PopField();
    }

    public void popView(View view) {
        // Scale is set to zero before the animation starts, so the view grows from nothing even if
        // it was already showing.
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
    }
}
