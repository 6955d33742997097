/*
 * Callback passing the int position of a selected image.
 */
package com.torberen.volt.volt.callbacks;

public interface HintImageListener {
    void imageSelection(int pos);
}
