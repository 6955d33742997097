package com.torberen.volt.volt.views;

import android.view.View;
import android.widget.Adapter;

/**
 * Names the item-click callback that the RecyclerView adapters hand their taps to.
 */
public abstract class CustomAdapterView<T extends Adapter> {

    /**
     * Receives the tapped view, its position in the list and its row id.
     */
    public interface OnItemClickListener {
        void onItemClick(CustomAdapterView<?> parent, View view, int position, long id);
    }
}
