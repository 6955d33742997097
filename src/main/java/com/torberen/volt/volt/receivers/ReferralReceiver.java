/*
 * Handles an install-referrer broadcast. It reads the "referrer" extra and URL-decodes it to pull
 * out a username. When the device is online and both the username and a device id are available,
 * it posts them to the link-share URL and records an analytics event. All server response
 * callbacks are empty, so the outcome of the request is never acted on.
 */
package com.torberen.volt.volt.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferralReceiver extends BroadcastReceiver implements ServerResponseListener {
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context=context;
        Log.d("mee", "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        // May be null when the extra is missing; getUserName then returns "" instead of failing.
        String referrer = intent.getStringExtra("referrer");
        System.out.print("referrer: "+referrer);

        sendReffererData(referrer);
    }

    private void sendReffererData(String referrer) {
        if(Utils.isNetworkAvailable(context)){
            String referredUser = getUserName(referrer);
            JSONObject jsonObject = new JSONObject();
            try {
                // getDeviceID is called twice, once for the check and once for the value.
                if(Utils.getDeviceID(context)!=null && referredUser!=null){
                    jsonObject.put("username", referredUser);
                    jsonObject.put("device_id", Utils.getDeviceID(context));
                    VolleyRequest volleyRequest = new VolleyRequest(context,Constants.LINK_SHARE_URL,jsonObject.toString(),this);
                    volleyRequest.executeToServer();
                    // Tracked as soon as the request is queued, whether or not the server later
                    // accepts it.
                    AppController.getInstance().trackEvent("App referral", "app referral", "This is where the user app referral");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            Utils.showCustomToast(context, "Please check your network connectivity...");
        }
    }

    private String getUserName(String referrer) {
        try {
            if(referrer!=null && referrer.length() >0){
                // Takes the text between the first '=' and "&utm_medium"; for
                // "utm_source=user1&utm_medium=link", '=' is at 10 and "&utm_medium" at 16, so
                // substring(11, 16) gives "user1".
                String decoded = URLDecoder.decode(referrer, "UTF-8");
                String userName = decoded.substring(decoded.indexOf("=") + 1,decoded.indexOf("&utm_medium"));
                return userName;
            }

        } catch (Exception e) {
            // A decoded string without "&utm_medium" makes indexOf return -1, substring throws,
            // and the method falls back to "".
            e.printStackTrace();
            return "";
        }
        return "";
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestType) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(JSONObject jobj) {

    }
}
