/*
 * Builds sequential animations. Each AnimationBuilder collects animators for its views, and the
 * shared ViewAnimator keeps the builders in the order they were added. start, reachable from
 * either class, turns each builder into an AnimatorSet that plays its animators together with one
 * duration, then plays those sets one after another. cancel stops only the set made by the latest
 * start, and does nothing before any start.
 */
package com.torberen.volt.volt.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Chained view animations: animate(view) builds a step, thenAnimate(view) adds the next step, and
 * start() plays the steps one after another.
 */
public class ViewAnimator {

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private AnimatorSet animatorSet;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    private AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    public ViewAnimator start() {
        List<Animator> steps = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            // Each call builds a new AnimatorSet and overwrites animatorSet, so cancel reaches
            // only the set from the latest call.
            steps.add(builder.createAnimatorSet());
        }
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(steps);
        animatorSet.start();
        return this;
    }

    public void cancel() {
        if (animatorSet != null)
            animatorSet.cancel();
    }

    public static class AnimationBuilder {

        private final ViewAnimator viewAnimator;
        private final View[] views;
        private final List<Animator> animators = new ArrayList<>();
        private long duration = 300;

        private AnimationBuilder(ViewAnimator viewAnimator, View... views) {
            this.viewAnimator = viewAnimator;
            this.views = views;
        }

        public <V extends View> AnimationBuilder custom(final AnimationListener.Update<V> update, float... values) {
            for (final View view : views) {
                // Makes one ValueAnimator per view, each calling update with that view cast to V;
                // the cast is unchecked and happens in every update call.
                ValueAnimator animator = ValueAnimator.ofFloat(values);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onAnimationUpdate(ValueAnimator animation) {
                        update.update((V) view, (Float) animation.getAnimatedValue());
                    }
                });
                animators.add(animator);
            }
            return this;
        }

        public AnimationBuilder translationX(float... x) {
            for (View view : views) {
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, x));
            }
            return this;
        }

        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder thenAnimate(View... views) {
            return viewAnimator.addAnimationBuilder(views);
        }

        public ViewAnimator start() {
            return viewAnimator.start();
        }

        private AnimatorSet createAnimatorSet() {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            // The builder's duration, 300 ms unless duration() was called, overrides the duration
            // of every animator in this step.
            set.setDuration(duration);
            return set;
        }
    }
}
