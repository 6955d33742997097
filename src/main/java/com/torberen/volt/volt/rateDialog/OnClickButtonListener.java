/*
 * Single-method callback that hands its implementer an int naming the clicked button.
 */
package com.torberen.volt.volt.rateDialog;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
