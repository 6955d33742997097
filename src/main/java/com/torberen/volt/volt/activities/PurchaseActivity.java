/*
 * Shows subscription credit packages fetched from the server and opens BuyNowActivity for the one
 * tapped. onCreate inflates a header that holds an animated image, then calls getCreditList, which
 * posts a request through VolleyRequest with this activity as listener. onSuccess turns the
 * credit_purchase_list array into CreditPointsModel objects. When any exist, setAdapter attaches
 * the header, the list adapter and the header image from image_url. Taps arrive through
 * PagerListener.onClick as an index into that model list.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.CreditListAdapter;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.CreditPointsModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseActivity extends BaseActivity implements ServerResponseListener,PagerListener {
    private ListView pointListView;
    /**
     * Stays null when the response has no packages, and in that case no adapter is set and the
     * list stays empty.
     */
    private ArrayList<CreditPointsModel> creditPointsModels = null;
    private SimpleDraweeView gif_image;
    /**
     * Path from the response, appended to the host when the header image is loaded.
     */
    private String image_url;
    private View head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_buynow);
        if(title_top!=null){
            title_top.setText("Credit Instructions");
        }
        pointListView = findViewById(R.id.point_list);
        // Inflated without a parent; it is added to the list as a header only once data arrives.
        head = LayoutInflater.from(this).inflate(R.layout.purchase_head_view,null);
        gif_image = head.findViewById(R.id.gif_image);
        getCreditList();
    }

    private void getCreditList(){
        // When offline, only a toast is shown and no request is made.
        if(Utils.isNetworkAvailable(this)) {
            JSONObject customObject = new JSONObject();
            try {
                // The progress popup is dismissed by whichever callback ends the request.
                ShowPopup.getInstance().showProgressBar(this);
                // The request body is {"credit_type":"Subscription"}.
                customObject.put("credit_type", "Subscription");
                VolleyRequest request = new VolleyRequest(this, Constants.CREDIT_POINT_LIST_URL, customObject.toString(), this);
                request.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            Utils.showCustomToast(this,"Please check your network connectivity...");
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        ShowPopup.getInstance().dismissProgressDialog();
        if(response!=null){
            // The opt getters keep parsing when keys are missing: optInt gives 0 and optString
            // gives an empty string.
            JSONArray creditPckList = response.optJSONArray("credit_purchase_list");
            image_url = response.optString("image_url");
            if(creditPckList!=null&&creditPckList.length()>0){
                creditPointsModels = new ArrayList<>();
                for(int i=0;i<creditPckList.length();i++){
                    JSONObject jObj = creditPckList.optJSONObject(i);
                    CreditPointsModel pointsModel = new CreditPointsModel();
                    pointsModel.setName(jObj.optString("name"));
                    pointsModel.setCredit_points(jObj.optInt("credit_points"));
                    pointsModel.setDescription(jObj.optString("description"));
                    pointsModel.setInitial_price(jObj.optInt("price"));
                    pointsModel.setPackage_id(jObj.optInt("package_id"));
                    pointsModel.setDisplay_price(jObj.optInt("dispaly_price"));
                    // The discount is rounded up, so 12.3 becomes 13. A missing discount gives
                    // NaN, which casts to 0.
                    pointsModel.setDiscount((int)Math.ceil(jObj.optDouble("discount")));
                    pointsModel.setVaildity(jObj.optInt("validity"));
                    creditPointsModels.add(pointsModel);
                }
            }
            if(creditPointsModels!=null&&creditPointsModels.size()>0){
                setAdapter(creditPointsModels);
            }
        }
    }

    private void setAdapter(ArrayList<CreditPointsModel> creditPointsModels){
        CreditListAdapter adapter = new CreditListAdapter(this,creditPointsModels,this);
        // The header is added before setAdapter, which ListView requires on some Android versions.
        pointListView.addHeaderView(head);
        pointListView.setAdapter(adapter);
        Uri uri = Uri.parse(Constants.host("https://api.learning-app.example")+image_url);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        gif_image.setController(controller);
    }

    @Override
    public void onSuccess(JSONObject response, int statusCode) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onError(String errorMessage) {
        ShowPopup.getInstance().dismissProgressDialog();
        Utils.showCustomToast(this,"Some error occurred...");
    }

    @Override
    public void onClick(int position) {
        Intent intent = new Intent(this,BuyNowActivity.class);
        // position indexes creditPointsModels. Because the model goes in as an extra,
        // CreditPointsModel must be Serializable or Parcelable.
        intent.putExtra("credit_point_model",creditPointsModels.get(position));
        startActivity(intent);
    }
}
