/*
 * Single callback without arguments, fired on a dialog click.
 */
package com.torberen.volt.volt.callbacks;

public interface DialogListener {
    void dialogClick();
}
