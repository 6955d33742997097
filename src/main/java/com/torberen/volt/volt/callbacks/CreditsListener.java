/*
 * Two argument-free callbacks: one for earning credit, one for cancelling.
 */
package com.torberen.volt.volt.callbacks;

public interface CreditsListener {
    void onEarnCredit();
    void onCancel();
}
