package com.torberen.volt.volt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list with a header image on top.
 */
public class HeaderView extends ListView {

    /**
     * Only this constructor exists, so the view can be created only from a layout.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
