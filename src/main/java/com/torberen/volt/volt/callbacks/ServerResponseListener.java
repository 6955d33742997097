package com.torberen.volt.volt.callbacks;

import org.json.JSONObject;

/**
 * Success with a JSON body, optionally with the request code; errors arrive as a String.
 */
public interface ServerResponseListener {
    void onSuccess(JSONObject jsonObject);
    void onSuccess(JSONObject jsonObject, int requestCode);
    void onError(String message);
}
