/*
 * Wraps one Volley JsonObjectRequest: a constructor fixes the URL, optional body, optional request
 * code and listener, then executeToServer parses the body, queues the request on AppController's
 * shared queue and routes the reply to the listener. All fields are final, so one object always
 * describes the same request.
 */
package com.torberen.volt.volt.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.views.AppController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON request to the server: a body makes it a POST, no body a GET. A request made with a
 * request code answers onSuccess(JSONObject, code); one made without answers onSuccess(JSONObject).
 */
public class VolleyRequest {

    /**
     * Marks the absence of a request code; a caller that passes -1 as its own code is also
     * answered through the one-argument onSuccess.
     */
    private static final int NO_CODE = -1;
    private final String url;
    private final String body;
    private final int requestCode;
    private final ServerResponseListener listener;

    public VolleyRequest(Context context, String url, String body, ServerResponseListener listener) {
        this(context, url, body, NO_CODE, listener);
    }

    /**
     * Passes no body, so this form always sends a GET.
     */
    public VolleyRequest(Context context, String url, int requestCode, ServerResponseListener listener) {
        this(context, url, null, requestCode, listener);
    }

    public VolleyRequest(Context context, String url, String body, int requestCode, ServerResponseListener listener) {
        this.url = url;
        this.body = body;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    /**
     * A body that is not valid JSON sends nothing and reaches onError before this method returns,
     * not on a later callback.
     */
    public void executeToServer() {
        JSONObject jsonBody;
        try {
            jsonBody = body == null ? null : new JSONObject(body);
        } catch (JSONException e) {
            listener.onError(e.getMessage());
            return;
        }
        // The method follows the parsed body alone: a body of "{}" still makes a POST, and only a
        // null body makes a GET.
        JsonObjectRequest request = new JsonObjectRequest(jsonBody == null ? Request.Method.GET : Request.Method.POST,
                url, jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (requestCode == NO_CODE) {
                    listener.onSuccess(response);
                } else {
                    listener.onSuccess(response, requestCode);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A VolleyError may carry no message, so its toString is passed instead and
                // onError never gets null from here.
                listener.onError(error.getMessage() != null ? error.getMessage() : error.toString());
            }
        });
        // a credit-changing POST must not reach the server twice
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS * 4, 0, 1f));
        // The no-retry policy set just above covers GETs as well, with four times Volley's default
        // timeout, and a request that times out reaches onError once.
        AppController.getInstance().addToRequestQueue(request);
    }
}
