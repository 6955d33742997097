package com.torberen.volt.volt.callbacks;

import org.json.JSONObject;

/**
 * Success with a JSON body, optionally with a view id; errors arrive as a String.
 */
public interface ServerResponseListener {
    void onSuccess(JSONObject jsonObject);
    void onSuccess(JSONObject jsonObject, int viewId);
    void onError(String jsonObject);
}
