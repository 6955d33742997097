package com.torberen.volt.volt.views;

import android.view.View;

/**
 * Callbacks of ViewAnimator; Update receives each animated value for a view.
 */
public interface AnimationListener {

    /**
     * Called once per animation frame with the view being animated and its current value.
     */
    interface Update<V extends View> {
        void update(V view, float value);
    }
}
