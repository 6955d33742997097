/*
 * Success callback that receives the response as a String array.
 */
package com.torberen.volt.volt.callbacks;

public interface PasswordCallback {
    void onSuccess(String response[]);
}
