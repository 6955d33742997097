/*
 * Animates its text from 0 to a given integer over one second, showing each whole number along the
 * way.
 */
package com.torberen.volt.volt.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a number counting up to its value.
 */
public class CountingTextView extends AppCompatTextView {

    private ValueAnimator animator;

    public CountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateFromZero(int target) {
        if (animator != null) {
            // Cancelling the previous run keeps two animators from writing the text at once when a
            // new count starts.
            animator.cancel();
        }
        // A negative target counts down instead, and a target of 0 shows just "0".
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
