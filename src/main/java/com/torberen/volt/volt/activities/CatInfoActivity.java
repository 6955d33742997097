/*
 * Shows a CAT information page. Its buy button opens PayUMoneyActivity with activity_name
 * "CatInfoActivity" and no credit_point_model extra, and unlike the credit purchase screen it
 * stays on the back stack.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torberen.volt.volt.R;

public class CatInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_cat_info);
        if(title_top!=null)
            title_top.setText("CAT Information");
        findViewById(R.id.buy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent payIntent = new Intent(CatInfoActivity.this, PayUMoneyActivity.class);
                payIntent.putExtra("activity_name","CatInfoActivity");
                startActivity(payIntent);

            }
        });
    }
}
