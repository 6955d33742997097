/*
 * Runs a credit-package purchase through a hosted payment gateway page shown in a WebView.
 * onCreate reads the chosen CreditPointsModel from the intent, picks the price and calls
 * hitServer, which posts the order to the app's server. onSuccess passes the reply to
 * getFormForPayment, which fills the string fields with the gateway form values and calls
 * redirectToPayU to POST them. Script in the loaded pages can call the injected
 * PayUJavaScriptInterface, whose handlers switch to the main thread, update UserPreferences and
 * the local credits table, and show a TransactionStatusDialog. That dialog receives this activity
 * as its PagerInformer.
 */
package com.torberen.volt.volt.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerInformer;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.dialogs.TransactionStatusDialog;
import com.torberen.volt.volt.model.CreditPointsModel;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUMoneyActivity extends BaseActivity implements ServerResponseListener,PagerInformer{

    WebView webviewPayment;
    Context context;
    ProgressDialog dialog;
    /**
     * Gateway form values copied from the server reply in getFormForPayment and read back by
     * getPostString, so they stay null until that reply arrives.
     */
    String key,txnid,amount,productInfo,firstname,email,phone,surl,furl,hash,service_provider,user,message;
    TextView order_status,order_id;
    Button status_btn;
    RelativeLayout pay_rel;
    private CreditPointsModel creditPointsModel;
    /**
     * Created together with the activity on the main thread, so runnables posted here from the
     * JavaScript bridge run on the UI thread where views may be touched.
     */
    final Handler myHandler = new Handler();
    /**
     * Amount charged: the package's final price, or its initial price when the final price is 0.
     */
    private double price;

    /**
     * True when the given URL has the same scheme and authority as surl or furl. This gates the
     * success callback so it acts only while the WebView is on a return page.
     */
    private boolean isReturnPage(String pageUrl) {
        if (pageUrl == null)
            return false;
        Uri page = Uri.parse(pageUrl);
        return sameOrigin(page, surl) || sameOrigin(page, furl);
    }

    /**
     * Scheme and authority are compared ignoring case, and the authority includes any port. A page
     * with scheme HTTPS and authority Host:8080 matches a target with https and host:8080, but not
     * host:8081. An empty or null target never matches.
     */
    private static boolean sameOrigin(Uri page, String target) {
        if (target == null || target.isEmpty())
            return false;
        Uri other = Uri.parse(target);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(other.getScheme())
                && page.getAuthority() != null && page.getAuthority().equalsIgnoreCase(other.getAuthority());
    }

    /**
     * Masking with 0xFF turns a negative byte into 0 to 255 before conversion. For example, byte
     * -1 becomes 255 and gives "ff", and byte 10 gives "a", which is padded to "0a".
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                // pad single-digit values to two hex characters
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.payu_activity);
        context =this;
        initViews();
        // Only a launch tagged "BuyNow" sets creditPointsModel. Without it, hitServer sends
        // nothing and the page stays empty.
        if((getIntent().getExtras() != null) && getIntent().getExtras().getString("activity_name").equalsIgnoreCase("BuyNow")){
            creditPointsModel = (CreditPointsModel)getIntent().getExtras().get("credit_point_model");
            // Example: final price 0 and initial price 499 gives price 499.0, sent later as the
            // string "499.0".
            if(creditPointsModel.getFinal_price()!=0){
                price = creditPointsModel.getFinal_price();
            }
            else
                price = creditPointsModel.getInitial_price();
        }
        hitServer();

        if(title_top!=null)
            title_top.setText("Buy Credits");

    }

    /**
     * Sends the order to the server only when the network is up, the user is logged in and a
     * package was chosen. The reply comes back through onSuccess or onError.
     */
    private void hitServer() {
        if(Utils.isNetworkAvailable(this)) {
           if(UserPreferences.getInstance().getLoginStatus() && creditPointsModel != null){
                JSONObject object = new JSONObject();
                try {
                    object.put("username", UserPreferences.getInstance().getuserName());
                    object.put("amount", "" + price);
                    object.put("applied_coupans",creditPointsModel.getCoupon_code());
                    object.put("mobile",UserPreferences.getInstance().getUserMobileNo());
                    object.put("package_id",creditPointsModel.getPackage_id());
                    object.put("email",UserPreferences.getInstance().getuserName());
                    // A positive discount is sent as a number, otherwise as the string "0". When
                    // no positive total is known, the total falls back to the chosen price.
                    if(creditPointsModel.getDiscount() > 0)
                        object.put("discount_amount",creditPointsModel.getDiscount());
                    else
                        object.put("discount_amount","0");

                    if(creditPointsModel.getTotal_amount() > 0)
                       object.put("total_amount",""+creditPointsModel.getTotal_amount());
                    else
                        object.put("total_amount",""+price);
                    // The progress bar shown here is dismissed in both onSuccess overloads and in
                    // onError.
                    ShowPopup.getInstance().showProgressBar(this);
                    new VolleyRequest(this, Constants.GET_PAYU_CREDENTIALS_PAYU, object.toString(), this).executeToServer();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        else {
            Utils.showCustomToast(this, "No connection availabele");
        }
    }

    private void initViews() {
        webviewPayment = (WebView) findViewById(R.id.payuWebView);
        dialog = new ProgressDialog(context);
    }

    /**
     * Exposes the bridge to page script as the global object PayUMoney, enables JavaScript and DOM
     * storage, and POSTs the form built by getPostString to the gateway's payment path.
     */
    private void redirectToPayU(){

        PayUJavaScriptInterface jsInterface = new PayUJavaScriptInterface(PayUMoneyActivity.this);
        webviewPayment.getSettings().setLightTouchEnabled(true);
        webviewPayment.getSettings().setJavaScriptEnabled(true);
        webviewPayment.getSettings().setDomStorageEnabled(true);
        webviewPayment.addJavascriptInterface(jsInterface, "PayUMoney");
        webviewPayment.postUrl(Constants.host("https://secure.payu.in") + "/_payment", getPostString().getBytes());
        webviewPayment.setWebViewClient(new WebViewClient() {

            // Exceptions from showing the loading dialog are caught and printed, so a page start
            // never ends the activity.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                System.out.println("url...." + url);

                try {
                    if (dialog != null) {
                        dialog.setMessage("Loading...");
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (dialog != null)
                    dialog.dismiss();
            }

            public void onReceivedSslError(WebView view) {
                Log.e("Error", "Exception caught!");
                if (dialog != null)
                    dialog.dismiss();
            }

            // Returning true after loading the URL into the same view keeps every navigation
            // inside this WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                System.out.println("url" + url);
                return true;
            }
        });
    }

    /**
     * Joins the form fields as key=value pairs separated by '&', in the order the gateway form is
     * posted. service_provider is always the fixed value payu_paisa.
     */
    private String getPostString() {

        StringBuilder builder = new StringBuilder();
        builder.append("key=" + key + "&");
        builder.append("txnid=" + txnid + "&");
        builder.append("amount=" + amount + "&");
        builder.append("productinfo=" + productInfo + "&");
        builder.append("firstname=" + firstname + "&");
        builder.append("email=" + email + "&");
        builder.append("phone=" + phone + "&");
        builder.append("surl=" + surl + "&");
        builder.append("furl=" + furl + "&");
        builder.append("hash=" + hash + "&");
        builder.append("service_provider=payu_paisa" + "&");
        builder.append("user="+user);
        System.out.println("post_data..."+builder.toString());
        return builder.toString();
    }

    /**
     * Reads the gateway fields from the reply's "data" object; any field that is absent becomes an
     * empty string. If "data" is missing, the resulting NullPointerException is caught and
     * printed, and no payment page is loaded.
     */
    public void getFormForPayment(String res){
        try {
            System.out.println("response..."+res);
            JSONObject jsonObject = new JSONObject(res);
            JSONObject json_data = jsonObject.optJSONObject("data");
            hash =json_data.optString("hash");
            key =json_data.optString("key");
            amount = json_data.optString("amount");
            email = json_data.optString("email");
            furl =  json_data.optString("furl");
            firstname =  json_data.optString("firstname");
            productInfo =json_data.optString("productinfo");
            phone = json_data.optString("phone");
            txnid = json_data.optString("txnid");
            surl = json_data.optString("surl");
            user = json_data.optString("user");
            message = json_data.optString("msg");

            redirectToPayU();

        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public class PayUJavaScriptInterface {
        Context mContext;

        PayUJavaScriptInterface(Context c) {
            mContext = c;
        }
        @JavascriptInterface
        public void success( final String webMessage) {
            System.out.println( webMessage );
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The current URL is checked on the UI thread. A call made while any page
                    // other than the surl or furl origin is shown is ignored.
                    if (!isReturnPage(webviewPayment.getUrl()))
                        return;
                    // The WebView is hidden before parsing, so a message that is not valid JSON,
                    // or an unexpected response or status pair, leaves it hidden with no dialog.
                    webviewPayment.setVisibility(View.GONE);


                    if (webMessage != null) {
                        try {
                            JSONObject response = new JSONObject(webMessage);
                            if(response.optString("response").equals("yes")){
                                if(response.optString("status").equalsIgnoreCase("success")){
                                    AppController.getInstance().trackEvent("Package buy","Subscription","payment success");
                                    // On success, subscription flags and the credit count come
                                    // from the message itself. If "add_user_credit" is absent,
                                    // optInt gives 0, which still records a zero-credit row.
                                    UserPreferences.getInstance().setSubscribedUser(response.optBoolean("is_subscribed"));
                                    UserPreferences.getInstance().setSubscriptionenDate(response.optString("subscription_till"));
                                    insertCredits(response.optInt("add_user_credit"));
                                    new TransactionStatusDialog(PayUMoneyActivity.this,response.optString("msg"),PayUMoneyActivity.this).show();

                                }
                            }else if(response.optString("response").equals("no")){
                                if(response.optString("status").equalsIgnoreCase("failed")){
                                    AppController.getInstance().trackEvent("Package buy","Subscription","payment failed");
                                    new TransactionStatusDialog(PayUMoneyActivity.this,"Payment has been failed",PayUMoneyActivity.this).show();
                                }
                                else if(response.optString("status").equalsIgnoreCase("cancelled")){
                                    AppController.getInstance().trackEvent("Package buy","Subscription","payment cancelled");
                                    new TransactionStatusDialog(PayUMoneyActivity.this,"Payment has been cancelled",PayUMoneyActivity.this).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void failure( final String webMessage ) {
            System.out.println("webMessgae:"+webMessage);
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    webviewPayment.setVisibility(View.GONE);

                    if (webMessage != null){
                        new TransactionStatusDialog(PayUMoneyActivity.this,"Payment Failed",PayUMoneyActivity.this).show();
                    }
                }
            });

        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        ShowPopup.getInstance().dismissProgressDialog();
        if(jsonObject != null){
            getFormForPayment(jsonObject.toString());
        }

    }

    /**
     * The tagged variant is not used for this screen's request and only clears the progress bar.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, int tag) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onError(String message) {
        Utils.showCustomToast(this,"Something went wrong. Please try again...");
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void inform() {
        startActivity(new Intent(this, CreditSummaryActivity.class));
        finish();
    }

    /**
     * Records one "Buy Now" credit row and raises the stored purchased balance. Example: earned 20
     * and purchased 30 give initialBal 50; buying 100 stores final credits 150 and sets purchased
     * credits to 130.
     */
    private void insertCredits(double purchasedcredits){
        int initialBal = (UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits());
        CreditsModel creditsModel = new CreditsModel();
        creditsModel.setId_list("");
        creditsModel.setInitial_credits(initialBal);
        creditsModel.setEarned(false);
        creditsModel.setFinal_credits((long) (initialBal + purchasedcredits));
        creditsModel.setCredit_points((long) purchasedcredits);
        creditsModel.setCredit_source("Buy Now");
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setStatus("Credited");
        // The row is inserted before the preference is updated, so its initial and final credits
        // reflect the balance before this purchase was added.
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
        UserPreferences.getInstance().setPurchasedCredits((int) (UserPreferences.getInstance().getPurchasedCredits() + purchasedcredits));
    }

}
