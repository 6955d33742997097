/*
 * Names the two app stores, Google Play and Amazon, as constants.
 */
package com.torberen.volt.volt.rateDialog;

public enum StoreType {
    GOOGLEPLAY, AMAZON
}
