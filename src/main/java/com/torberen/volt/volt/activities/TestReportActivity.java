/*
 * Shows the per-question results of a submitted test. onCreate reads a SubmitModel from the bundle
 * stored in the intent under Utils.Bundle, using the key Utils.Bundle_Data. Only when the model is
 * present does it set the title and fill the list with a TestReportAdapter over the submitted
 * questions, followed by an ad footer view.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.TestReportAdapter;
import com.torberen.volt.volt.model.QuestionModel;
import com.torberen.volt.volt.model.SubmitModel;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

public class TestReportActivity extends TestBaseActivity{
    private SubmitModel submitModel;
    private ListView myListView;
    private View footerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_test_report);
        if(getIntent().getExtras() != null) {
            submitModel = (SubmitModel) getIntent().getBundleExtra(Utils.Bundle).getSerializable(Utils.Bundle_Data);
            if (submitModel != null) {
            initViews();
            }
        }
    }

    private void initViews() {
        if(title_top!=null)
            title_top.setText("Test Result");
        myListView=(ListView)findViewById(R.id.testListView);
        footerView= LayoutInflater.from(this).inflate(R.layout.ad_footer_view,null);
        setAdapter(submitModel.getMy_questionModelArrayList());
    }

    private void setAdapter(ArrayList<QuestionModel> my_questionModelArrayList) {
        // A null or empty question list sets no adapter and adds no footer, so the list stays
        // empty.
        if(my_questionModelArrayList!=null&&my_questionModelArrayList.size()>0){
            TestReportAdapter adapter=new TestReportAdapter(this,my_questionModelArrayList);
            myListView.setAdapter(adapter);
            myListView.addFooterView(footerView);
        }
    }
}
