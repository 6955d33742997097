/*
 * Turns a sideways drag on a ListView row into a dismissal, tracking one gesture at a time in
 * shared fields. ACTION_DOWN picks the row and starts a VelocityTracker, ACTION_MOVE drags and
 * fades it once past the slop, and ACTION_UP snaps it back or hands it to slideOut, which chains
 * into collapse. New gestures are ignored while paused, set by the scroll listener, or while
 * dismissing, set from slideOut until collapse ends.
 */
package com.torberen.volt.volt.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Lets the user swipe a ListView row sideways to remove it: the row slides out, its height
 * collapses, then DismissCallbacks.onDismiss gets its position. Set it as the list's touch listener
 * and makeScrollListener() as its scroll listener, so that no row is swiped while the list scrolls.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    /**
     * canDismiss is asked on each touch-down over a row; onDismiss gets an array holding the
     * single dismissed position once its collapse has finished.
     */
    public interface DismissCallbacks {
        boolean canDismiss(int position);

        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView listView;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;
    private final long animationTime;

    /**
     * These fields describe the current gesture; a non-null velocityTracker marks a touch on a
     * dismissable row, and MOVE, UP and CANCEL ignore the touch while it is null.
     */
    private boolean paused;
    private boolean dismissing;
    private boolean swiping;
    private float downX;
    private View downView;
    private int downPosition;
    private VelocityTracker velocityTracker;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        this.listView = listView;
        this.callbacks = callbacks;
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        slop = vc.getScaledTouchSlop();
        // A flick must reach 16 times the system's minimum fling velocity to dismiss a row that
        // has not yet travelled half the list's width.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        animationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger-driven scroll pauses swiping; a fling or the idle state clears
                // paused again.
                paused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (paused || dismissing) {
                    return false;
                }
                downView = findRow(event);
                if (downView != null) {
                    downPosition = listView.getPositionForView(downView);
                    // A row with an invalid position, or one that canDismiss refuses, is dropped
                    // and no tracker is started, so the rest of the gesture is ignored.
                    if (downPosition != ListView.INVALID_POSITION && callbacks.canDismiss(downPosition)) {
                        downX = event.getRawX();
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(event);
                    } else {
                        downView = null;
                    }
                }
                // DOWN is never consumed, so the ListView still gets the touch for taps and
                // scrolling; the gesture is only taken over in MOVE.
                return false;

            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null || paused) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                if (!swiping && Math.abs(deltaX) > slop) {
                    swiping = true;
                    listView.requestDisallowInterceptTouchEvent(true);
                    // The list stops treating this touch as a tap or a scroll.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    downView.setTranslationX(deltaX);
                    // Alpha falls twice as fast as the drag: on a 1080 px wide list, 270 px gives
                    // 0.5 and 540 px or more gives 0; Math.max(1, ...) keeps a zero width from
                    // dividing by zero.
                    downView.setAlpha(Math.max(0f, 1f - 2f * Math.abs(deltaX) / Math.max(1, listView.getWidth())));
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (velocityTracker == null) {
                    break;
                }
                float delta = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                // width / 2 is integer division (1080 gives 540), and the distance test does not
                // need swiping. A fling counts only when it goes the same way as the drag: with
                // minFlingVelocity 2000, a -100 px drag at -3000 px/s is dismissed, but at +3000
                // px/s it is not.
                boolean dismiss = Math.abs(delta) > listView.getWidth() / 2
                        || (swiping && Math.abs(velocityX) >= minFlingVelocity && (velocityX < 0) == (delta < 0));
                // Read before reset clears swiping, so the return value reflects this gesture.
                boolean consumed = swiping;
                if (dismiss) {
                    slideOut(downView, downPosition, delta < 0);
                } else if (swiping) {
                    downView.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                // reset runs at once while the slide animation goes on; dismissing, set by
                // slideOut, is what holds off the next gesture.
                reset();
                return consumed;

            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) {
                    break;
                }
                if (swiping) {
                    downView.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                reset();
                break;
        }
        return false;
    }

    /**
     * Checks only the visible children, in the list's own coordinates, and returns the first whose
     * hit rect holds the touch; a touch outside every child gives null.
     */
    private View findRow(MotionEvent event) {
        Rect rect = new Rect();
        int x = (int) event.getX();
        int y = (int) event.getY();
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    private void reset() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        downView = null;
        swiping = false;
    }

    private void slideOut(final View row, final int position, boolean toLeft) {
        dismissing = true;
        row.animate().translationX(toLeft ? -listView.getWidth() : listView.getWidth()).alpha(0)
                .setDuration(animationTime).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ViewPropertyAnimator keeps its listener for later animations, so it is cleared
                // here before the row is animated again.
                row.animate().setListener(null);
                collapse(row, position);
            }
        });
    }

    private void collapse(final View row, final int position) {
        final ViewGroup.LayoutParams lp = row.getLayoutParams();
        final int originalHeight = row.getHeight();
        final int originalLayoutHeight = lp.height;
        // Height runs down to 1, and each frame reassigns the layout params so the list lays out
        // again and the rows below move up.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                row.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callbacks.onDismiss(listView, new int[]{position});
                // The row view may be reused for another word, so it is put back as it was.
                row.setAlpha(1f);
                row.setTranslationX(0);
                // originalLayoutHeight is the params value, which may be a constant such as
                // WRAP_CONTENT, not the measured pixel height the animation started from.
                lp.height = originalLayoutHeight;
                row.setLayoutParams(lp);
                dismissing = false;
            }
        });
        animator.start();
    }
}
