/*
 * Filters touch events before the ViewPager sees them, so paging can be blocked in one or both
 * directions. setAllowedSwipeDirection sets the mode, and onTouchEvent and onInterceptTouchEvent
 * both ask isSwipeAllowed. That method records the x of each ACTION_DOWN in initialX and compares
 * every later ACTION_MOVE against it.
 */
package com.torberen.volt.volt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.utility.Utils;

/**
 * A ViewPager that can refuse swipes one way: left stops moving on to the next page (finger right
 * to left), right stops moving back (finger left to right), none stops both.
 */
public class CustomViewPager extends ViewPager {

    private Utils.SwipeDirection direction = Utils.SwipeDirection.all;
    private float initialX;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(Utils.SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits: when the swipe is refused, super never sees the event and false
        // is returned, so the pager does not scroll.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == Utils.SwipeDirection.all) {
            return true;
        }
        if (direction == Utils.SwipeDirection.none) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Measured from the down point, not from the previous move: a finger that goes right
            // 40 px and then back 10 px still has diffX 30.
            float diffX = event.getX() - initialX;
            if (diffX < 0 && direction == Utils.SwipeDirection.left) {
                return false;
            }
            if (diffX > 0 && direction == Utils.SwipeDirection.right) {
                return false;
            }
        }
        return true;
    }
}
