/*
 * Lists the details of the ProductPosterModel passed by AdsActivity in a vertical RecyclerView,
 * and opens PaymentActivity with the model's payment URL when enroll is tapped.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.ProductListAdapter;
import com.torberen.volt.volt.model.ProductPosterModel;

public class AdsMoreActivity extends BaseActivity {
    private ProductPosterModel sectionAdModel;
    private ProductListAdapter productListAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_ads_more);
        if (title_top != null)
            title_top.setText(getString(R.string.app_name));

        // The "data" extra and its details are used without checks; AdsActivity only starts this
        // screen when the details are non-null and non-empty.
        sectionAdModel = (ProductPosterModel) getIntent().getSerializableExtra("data");
        productListAdapter = new ProductListAdapter(sectionAdModel.getDetails(), this);
        recyclerView = findViewById(R.id.itemRecyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(productListAdapter);
        // Unlike AdsActivity, this screen stays open under PaymentActivity, so going back returns
        // to the list.
        findViewById(R.id.enroll).setOnClickListener(v -> {
            Intent intent = new Intent(AdsMoreActivity.this, PaymentActivity.class);
            intent.putExtra("data", sectionAdModel.getPaymentUrl());
            startActivity(intent);
        });
    }
}
