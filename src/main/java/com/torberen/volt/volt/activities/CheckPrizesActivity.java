/*
 * Lists prizes fetched from the server and lets the user redeem one against the earned-credit
 * balance kept in UserPreferences. Creation builds a colour palette and, when online, sends the
 * product-list request tagged REQUEST1. Both requests report back to this activity, and the
 * two-argument onSuccess routes replies by request code. A REQUEST1 reply is parsed into
 * prizeModels and bound with a banner header. A REQUEST2 reply shows the redemption dialog and,
 * when accepted, debits the balance and stores a CreditsModel row. position_selected carries the
 * tapped row from onClick to the later REQUEST2 handling, so it must still point at the same prize
 * when the reply arrives.
 */
package com.torberen.volt.volt.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.PrizesAdapter;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.model.PrizeModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckPrizesActivity extends BaseActivity implements PagerListener, ServerResponseListener {

    private ListView item_list;
    private View footerView;
    private ImageView base_img;
    /**
     * Seven colour strings handed to PrizesAdapter in the order they are added below.
     */
    private ArrayList<String> colorsArray;
    /**
     * Stays null until a REQUEST1 reply is parsed; rows, and therefore onClick, exist only after
     * that.
     */
    private ArrayList<PrizeModel> prizeModels;
    /**
     * Index into prizeModels of the last tapped prize, read by the REQUEST2 branch, the dialog and
     * the debit.
     */
    private int position_selected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPagerAddLayout(R.layout.activity_check_prizes, false);
        if (title_top != null)
            title_top.setText("Check Prizes");
        colorsArray = new ArrayList<>();
        colorsArray.add("#6600CB");
        colorsArray.add("#5A00B0");
        colorsArray.add("#4E0098");
        colorsArray.add("#40007D");
        colorsArray.add("#39006A");
        colorsArray.add("#1f2050");
        colorsArray.add("#161739");
        initializeViews();
    }

    private void initializeViews() {
        item_list = findViewById(R.id.item_list);
        // Inflated without a parent and attached as the list's header in setAdapter.
        footerView = LayoutInflater.from(this).inflate(R.layout.image_footer, null);
        base_img = footerView.findViewById(R.id.base_imag);
        base_img.setImageResource(R.drawable.prizes_banner);
        if (Utils.isNetworkAvailable(this)) {
            // The progress bar stays up until onSuccess or onError dismisses it.
            hitServerForPrizesData();
            ShowPopup.getInstance().showProgressBar(this);
        } else
            Utils.showCustomToast(this, "No internet Connection");
    }

    private void setAdapter() {
        // The activity is passed both as context and as the PagerListener, so row taps come back
        // to onClick here.
        PrizesAdapter prizesAdapter = new PrizesAdapter(this, prizeModels, this, colorsArray);
        item_list.setAdapter(prizesAdapter);
        item_list.addHeaderView(footerView);
    }

    @Override
    public void onClick(int position) {
        position_selected = position;
        // Only earned credits are compared with the prize cost: with 120 earned, a 100-point prize
        // is requested and an 80-point balance gets the toast instead. The server reply still
        // decides whether the redemption happens.
        if (UserPreferences.getInstance().getEarnedCredits() >= prizeModels.get(position).getPoints()) {
            if (Utils.isNetworkAvailable(this)) {
                hitServerForPrize(position);
                ShowPopup.getInstance().showProgressBar(this);
            } else
                Utils.showCustomToast(this, "No internet Connection");
        } else
            Utils.showCustomToast(this, "You don't have enough credits to redeem");
    }

    /**
     * Sends the username and product id tagged REQUEST2, so the reply reaches the redemption
     * branch of onSuccess.
     */
    private void hitServerForPrize(int position) {
        if (Utils.isNetworkAvailable(this)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", UserPreferences.getInstance().getuserName());
                jsonObject.put("product_id", prizeModels.get(position).getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            VolleyRequest volleyRequest = new VolleyRequest(this,
                    Constants.host("https://api.wordquiz.example") + "/api/v1/cult_products_redeem/",
                    jsonObject.toString(),
                    Constants.REQUEST2,
                    this);
            volleyRequest.executeToServer();
        } else {
            Utils.showCustomToast(this,
                    "Please check your network connectivity...");
        }
    }

    /**
     * Unlike the redeem call, no request body is passed; the reply is tagged REQUEST1.
     */
    private void hitServerForPrizesData() {
        if (Utils.isNetworkAvailable(this)) {
            VolleyRequest volleyRequest = new VolleyRequest(this,
                    Constants.host("https://api.wordquiz.example") + "/api/v1/cult_products/",
                    Constants.REQUEST1,
                    this);
            volleyRequest.executeToServer();
        } else {
            Utils.showCustomToast(this,
                    "Please check your network connectivity...");
        }
    }

    /**
     * Empty; the replies to this screen's requests are handled by request code in the overload
     * below.
     */
    @Override
    public void onSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
        // Dismissed before branching, whichever request is answering.
        ShowPopup.getInstance().dismissProgressDialog();
        if (requestCode == Constants.REQUEST1) {
            System.out.print(jsonObject.toString());
            parsePrizesData(jsonObject);
        }
        if (requestCode == Constants.REQUEST2) {
            System.out.print(jsonObject);
            // The dialog is shown for every redeem reply, accepted or not, with the server's msg
            // text.
            showAlertDialog(jsonObject.optString("msg"));
            // The local balance is lowered only when the server accepted the redemption.
            if (jsonObject.optString("response").equals("yes"))
                updateEarnCreditModel(UserPreferences.getInstance().getEarnedCredits(), prizeModels.get(position_selected).getPoints(), true);
        }
    }

    /**
     * Any failure of either request only ends the progress bar and shows a toast; nothing is
     * retried.
     */
    @Override
    public void onError(String error) {
        Utils.showCustomToast(this, "Please check your network connection...");
        ShowPopup.getInstance().dismissProgressDialog();
    }

    private void parsePrizesData(JSONObject jsonObject) {
        // A fresh list on each parse; if response is not "yes", it stays empty and no adapter is
        // bound.
        prizeModels = new ArrayList<>();
        if (jsonObject.optString("response").equals("yes")) {
            try {
                JSONObject productJson;
                // A missing products array throws here and is caught below, leaving the list
                // without entries.
                JSONArray jsonArray = jsonObject.getJSONArray("products");
                for (int i = 0; i < jsonArray.length(); i++) {
                    productJson = jsonArray.optJSONObject(i);
                    PrizeModel item = new PrizeModel();
                    // The opt getters fill in defaults for missing keys: a product without
                    // credit_points gets 0 points, which passes the balance check in onClick for
                    // any non-negative balance.
                    item.setId(productJson.optInt("product_id"));
                    item.setImagePath(productJson.optString("image"));
                    item.setPrice(productJson.optInt("mrp"));
                    item.setPoints(productJson.optInt("credit_points"));
                    item.setDescription(productJson.optString("name"));
                    prizeModels.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The list and its banner header are bound only when at least one product was parsed.
            if (prizeModels.size() > 0) setAdapter();
        }
    }

    private void showAlertDialog(String message) {
        AlertDialog.Builder popupDialog = new AlertDialog.Builder(this);
        View parentView = getLayoutInflater().inflate(R.layout.dialog_prize_redeem, null);
        popupDialog.setView(parentView);
        TextView submit_text = parentView.findViewById(R.id.submit_text);
        // The username is presented to the user as the registered email address.
        submit_text.setText(message + "\n Rest of the details will be sent to the registered email id : " + UserPreferences.getInstance().getuserName());
        // The image path from the product JSON is appended to the same host used for the API
        // calls.
        Uri uri = Uri.parse(Constants.host("https://api.wordquiz.example") + prizeModels.get(position_selected).getImagePath());
        SimpleDraweeView prize_image = parentView.findViewById(R.id.prize_image);
        prize_image.setImageURI(uri);
        AlertDialog alertDialog = popupDialog.create();
        alertDialog.setCancelable(true);
        // Back dismisses the dialog; a touch outside it does not.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Subtracts the selected prize's points from the current balance and logs the debit. With 500
     * earned and a 300-point prize, 200 is stored, and the row records initial 500, final 200,
     * points 300 and status "Debited".
     */
    private void updateEarnCreditModel(int initialCredits, int points, boolean status) {
        int earnedPoints = UserPreferences.getInstance().getEarnedCredits() - prizeModels.get(position_selected).getPoints();
        UserPreferences.getInstance().setEarnedCredits(earnedPoints);
        CreditsModel creditsModel = new CreditsModel();
        creditsModel.setId_list("");
        creditsModel.setInitial_credits(initialCredits);
        creditsModel.setEarned(status);
        creditsModel.setFinal_credits(UserPreferences.getInstance().getEarnedCredits());
        creditsModel.setCredit_points(points);
        creditsModel.setCredit_source("for purchasing  " + prizeModels.get(position_selected).getDescription());
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        // Both a formatted date and epoch milliseconds are stored on the row.
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setStatus("Debited");
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
    }
}
