/*
 * Dialog click callback with a boolean telling whether to continue.
 */
package com.torberen.volt.volt.callbacks;

public interface CouponDialogListener {
    void dialogClick(boolean isContinue);
}
