/*
 * Shows the detailed report for one finished test, passed in the intent as a serialized
 * TestStatModel under "TESTSTATMODEL". onCreate loads the model and, only when it is present,
 * builds a score card from the footer layout, fills its ring chart with the share of correct
 * answers, and then places that card above the list of questions and answers. Every card view is
 * looked up inside the inflated footer rather than the activity layout, so initFooterView must run
 * before setDecoData and setAdapter.
 */
package com.torberen.volt.volt.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.SimpleQuesAnsAdapter;
import com.torberen.volt.volt.model.QuestionModel;
import com.torberen.volt.volt.model.TestStatModel;
import com.torberen.volt.volt.utility.Utils;

import java.util.Date;

public class TestDetailActivity extends TestBaseActivity{
    private TestStatModel testStatModel;
    private ListView quesList;
    private View footerView;
    /**
     * Keeps the score card from being added as a list header more than once if setAdapter runs
     * again.
     */
    private boolean isHeaderAdded=false;
    private DecoView arcview;
    private TextView deco_score,test_name,deco_text,testType,testDate,testTime;
    private ImageView base_imag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      initAddlayout(R.layout.activity_test_detail);
        // Without this extra, none of the views below are filled and the title is never set.
        testStatModel=(TestStatModel) getIntent().getSerializableExtra("TESTSTATMODEL");
        if(testStatModel!=null){
        initializViews();
        }
    }

    private void initializViews() {
        if(title_top!=null)
        title_top.setText("Detailed Report");
        quesList= (ListView) findViewById(R.id.questionList);
        initFooterView();
        setDecoData();
        setAdapter();
    }

    private void initFooterView() {
        // Inflated with no parent; it only appears on screen once setAdapter adds it to the list
        // as a header.
        footerView= LayoutInflater.from(this).inflate(R.layout.test_detailed_footer_layout,null);
        testTime=(TextView)footerView.findViewById(R.id.test_time);
        testDate=(TextView)footerView.findViewById(R.id.test_date);
        deco_score=(TextView)footerView.findViewById(R.id.deco_score);
        testType=(TextView)footerView.findViewById(R.id.test_type);
        arcview=(DecoView)footerView.findViewById(R.id.decoView);
        deco_text=(TextView)footerView.findViewById(R.id.deco_text);
        base_imag=(ImageView)footerView.findViewById(R.id.base_imag);
        test_name=(TextView)footerView.findViewById(R.id.test_name);
        test_name.setText(testStatModel.getTestName()+" ");
        testType.setText("( "+testStatModel.getTestType()+" )");
        // The model's date is epoch milliseconds held as text; see getDateFormat.
        testDate.setText(getDateFormat(testStatModel.getDate()));
        testTime.setText(testStatModel.getTestTime()+ " sec");
        base_imag.setImageResource(R.drawable.report);

    }

    /**
     * Counts answers that match the correct option, ignoring case. An answer stored as the text
     * "null" counts as unanswered, and null entries are skipped. For 7 correct out of 10, the card
     * shows "7/10" and "70%", the orange series animates to 70, and the grey series fills to 100
     * as a full backdrop ring.
     */
    private void setDecoData() {
        int size=testStatModel.getQuestionModelArrayList().size();
        int count=0;
        int wrong;
        for(int i=0;i<size;i++){
            QuestionModel questionModel=testStatModel.getQuestionModelArrayList().get(i);
            if(questionModel!=null){
                if(!questionModel.getMyAnswer().equalsIgnoreCase("null")) {
                    if (questionModel.getMyAnswer().equalsIgnoreCase(questionModel.getCorrectOption())) {
                        count++;
                    }
                }
            }
        }

        // Integer division rounds down, so 2 of 3 shows 66%. An empty question list shows 0%.
        int corrrect=size==0?0:count*100/size;
        // wrong ends as the percentage of questions not answered correctly, unanswered ones
        // included; for 7 of 10 it is 30.
        wrong=count;
        wrong=size-wrong;
        wrong=size==0?0:wrong*100/size;
        deco_score.setText(count+"/"+size);
        int actualDegree=corrrect;
        int i0;
        int i1;
        deco_text.setText(actualDegree + "%");

            if(corrrect< wrong) {

                SeriesItem seriesItem = new SeriesItem.Builder(Color.parseColor("#E4E6E5"))
                        .setRange(0, 100, 0)
                        .setLineWidth(20f)
                        .build();

                  // i0 and i1 are the series indexes DecoView returns, and the events below use
                  // them to pick which ring each one animates.
                  i0 = arcview.addSeries(seriesItem);

                SeriesItem newOrangesubItem = new SeriesItem.Builder(Color.parseColor("#eca43d"))
                        .setRange(0, 100, 0)
                        .setLineWidth(20f)
                        .build();

                  i1 = arcview.addSeries(newOrangesubItem);

            }
            else{

                SeriesItem seriesItem = new SeriesItem.Builder(Color.parseColor("#E4E6E5"))
                        .setRange(0, 100, 0)
                        .setLineWidth(20f)
                        .build();

                  i0 = arcview.addSeries(seriesItem);

                SeriesItem newOrangesubItem = new SeriesItem.Builder(Color.parseColor("#eca43d"))
                        .setRange(0, 100, 0)
                        .setLineWidth(20f)
                        .build();

                  i1 = arcview.addSeries(newOrangesubItem);

            }
        // Both events have no delay, so the score arc and the backdrop ring animate at the same
        // time.
        arcview.addEvent(new DecoEvent.Builder(actualDegree)
                .setIndex(i1)
                .setDelay(0)
                .build());


            arcview.addEvent(new DecoEvent.Builder (100).setIndex(i0).setDelay(0).build());

    }

    private void setAdapter() {
        SimpleQuesAnsAdapter simpleQuesAnsAdapter;
        // With an empty question list, no adapter is set and the score card is never attached, so
        // the list stays empty.
        if(testStatModel.getQuestionModelArrayList().size()>0){
            simpleQuesAnsAdapter=new SimpleQuesAnsAdapter(this,testStatModel.getQuestionModelArrayList());
            if(!isHeaderAdded){
                isHeaderAdded=true;
                quesList.addHeaderView(footerView);
            }
            quesList.setAdapter(simpleQuesAnsAdapter);
        }
    }
    private String getDateFormat(String date){
         // Long.parseLong needs the epoch-millisecond string. Non-numeric text throws
         // NumberFormatException, which is not caught here and propagates out of onCreate.
         date = Utils.getFormattedDate( new Date(Long.parseLong(date)));
       return date;
    }
}
