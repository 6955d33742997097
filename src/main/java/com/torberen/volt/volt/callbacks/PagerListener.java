/*
 * Click callback that passes a single int position.
 */
package com.torberen.volt.volt.callbacks;

public interface PagerListener {
    void onClick(int pos);
}
