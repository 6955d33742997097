package com.torberen.volt.volt.swipe;

import android.widget.BaseAdapter;

/**
 * a list adapter support SwipeMenu.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    /**
     * Every row can be swiped unless a subclass overrides this for a position.
     */
    public boolean getSwipEnableByPosition(int position){
        return true;
    }

}
