package com.torberen.volt.volt.swipe;

/**
 * Interface definition for a callback to be invoked to create a {@link SwipeMenu}.
 */
public interface SwipeMenuCreator {

    /**
     * Called to create a {@link SwipeMenu}.
     *
     * @param menu the menu need to be create.
     */
    void create(SwipeMenu menu);
}
