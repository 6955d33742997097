/*
 * Callbacks for a record-update flag and for running out of credits.
 */
package com.torberen.volt.volt.callbacks;

public interface NewsCreditsListener {
    void onUpdateRecords(boolean updateRecords);
    void onNoCredits();
}
