/*
 * Item click callback with its position and a flag for images.
 */
package com.torberen.volt.volt.callbacks;

public interface CustomItemClickListener {
    void onItemClick(int position, boolean isImage);
}
