/*
 * Lists test attempts, each row showing the test name with its type, a formatted date and the
 * attempt number. The count and every row come from testStatList rather than from the
 * ArrayAdapter's own item storage; update replaces that list and calls notifyDataSetChanged.
 * Tapping a row starts TestDetailActivity with the row's TestStatModel passed as a Serializable
 * extra under "TESTSTATMODEL".
 */
package com.torberen.volt.volt.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.TestDetailActivity;
import com.torberen.volt.volt.model.TestStatModel;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class GridStatsAdapter extends ArrayAdapter<WordModel> {

    private Context mContext;
    private int layoutResourceId;
    private ArrayList<TestStatModel> testStatList;



    /**
     * The context must be an Activity, since getView casts it to Activity to get its inflater.
     */
    public GridStatsAdapter(Context mActivity, int layoutResourceId, ArrayList<TestStatModel> testStatList) {
        super(mActivity, layoutResourceId);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mActivity;
        this.testStatList = testStatList;
    }

    @Override
    public int getCount() {
        return this.testStatList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        final ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and attachToRoot false lets the row take its layout params
            // from the list without being added to it.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.mTestname = (TextView) convertView.findViewById(R.id.test_name);
            holder.mTestdate = (TextView) convertView.findViewById(R.id.test_date);
            holder.test_attempt = (TextView) convertView.findViewById(R.id.test_attempt);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A name "Quiz 1" with type "Weekly" shows as "Quiz 1 ( Weekly ) ".
        holder.mTestname.setText(testStatList.get(position).getTestName()+ " ( "+testStatList.get(position).getTestType()+" ) ");
        holder.mTestdate.setText(getDateFormat(testStatList.get(position).getDate()));
        holder.test_attempt.setText("Attempt - "+testStatList.get(position).getAttemptId());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestDetailActivity.class);
                // The cast needs TestStatModel to implement Serializable; otherwise it throws
                // ClassCastException when the row is tapped.
                intent.putExtra("TESTSTATMODEL", (Serializable) testStatList.get(position));
                mContext.startActivity(intent);


            }
        });


        return convertView;
    }


    /**
     * Expects the date as a decimal long, which Utils.getFormattedDate turns into display text. A
     * null or non-numeric string makes Long.parseLong throw, so the whole getView call fails.
     */
    private String getDateFormat(String date){
        return Utils.getFormattedDate(Long.parseLong(date));
    }

    public void update(ArrayList<TestStatModel> testStatList) {
        this.testStatList = testStatList;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private TextView mTestname;
        private TextView mTestdate;
        private TextView test_attempt;
    }


}
