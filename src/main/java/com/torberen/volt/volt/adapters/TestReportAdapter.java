/*
 * Renders a review of answered multiple-choice questions, one row per QuestionModel, showing the
 * question, its four options, the option the user picked and the correct option. getView inflates
 * a new row, initViews binds every TextView into a ViewHolder, and setData colours the row.
 * Options are matched by the letters "A" to "D"; a missing answer marks the row as skipped with an
 * overlay. The correct option is coloured last, so it always wins over the user's pick.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.QuestionModel;

import java.util.ArrayList;

public class TestReportAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The caller's list itself, not a copy; getCount, getItem and every row read it directly by
     * position.
     */
    ArrayList<QuestionModel> myRepotList;

    public TestReportAdapter(Context context, ArrayList<QuestionModel> data) {
        mContext = context;
        myRepotList = data;
    }

    @Override
    public int getCount() {
        return myRepotList.size();
    }

    @Override
    public Object getItem(int i) {
        return myRepotList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the stable id, so ids shift if the list is reordered.
        return i;
    }

    /**
     * Each option has three views: its letter, its text and a response label that is revealed only
     * for the picked or the correct option.
     */
    private class ViewHolder {
        TextView questionText, skipText;
        TextView optionA, optionB, optionC, optionD;
        TextView optionAtext, optionBtext, optionCtext, optionDtext;
        TextView optionAresponse, optionBresponse, optionCresponse, optionDresponse;
        RelativeLayout overLayout;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        /**
         * This line uses my view holder!!!
         */
        ViewHolder holder = new ViewHolder();
        // A fresh row is inflated on every call rather than reusing view, so colours and
        // visibility set for one question never carry over to another; setData relies on this
        // because it only ever sets colours and never resets them.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.adapter_test_report, viewGroup, false);
        initViews(holder, rowView);
        rowView.setTag(holder);

        // initViews must have filled the holder first, or every setText below hits a null view.
        setData(holder,i);


        return rowView;
    }

    private void setData(ViewHolder holder, int i) {
        // For i = 0 this shows "Q1: " followed by the question text.
        holder.questionText.setText("Q"+(i+1)+": "+myRepotList.get(i).getQuestion());

        holder.optionAtext.setText(myRepotList.get(i).getOptionA());
        holder.optionBtext.setText(myRepotList.get(i).getOptionB());
        holder.optionCtext.setText(myRepotList.get(i).getOptionC());
        holder.optionDtext.setText(myRepotList.get(i).getOptionD());


       // Both a Java null and the literal string "null" count as skipped.
       if(myRepotList.get(i).getMyAnswer()!=null&&!myRepotList.get(i).getMyAnswer().equals("null")){

           // An answered question hides the skipped label and the overlay that would otherwise
           // cover the options.
           holder.skipText.setVisibility(View.GONE);
           holder.overLayout.setVisibility(View.GONE);


           // The match is case-sensitive and only "A" to "D" are recognised; any other answer
           // hides the skip marks but colours no option.
           if(myRepotList.get(i).getMyAnswer().equals("A")){

               holder.optionA.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionAtext.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionAresponse.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionAresponse.setVisibility(View.VISIBLE);

           }else   if(myRepotList.get(i).getMyAnswer().equals("B")){

               holder.optionB.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionBtext.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionBresponse.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionBresponse.setVisibility(View.VISIBLE);

           }else   if(myRepotList.get(i).getMyAnswer().equals("C")){

               holder.optionC.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionCtext.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionCresponse.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionCresponse.setVisibility(View.VISIBLE);

           }else   if(myRepotList.get(i).getMyAnswer().equals("D")){

               holder.optionD.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionDtext.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionDresponse.setTextColor(mContext.getResources().getColor(R.color.color_wrong));
               holder.optionDresponse.setVisibility(View.VISIBLE);

           }




       }else {
           // A skipped question shows the label and the overlay, and no option is marked as the
           // user's pick.
           holder.skipText.setVisibility(View.VISIBLE);
           holder.overLayout.setVisibility(View.VISIBLE);
       }



        // This runs after the user's pick, so the right colour overwrites the wrong one when both
        // are the same option. With answer "B" and correct "B", B ends right-coloured with
        // "Correct Answer"; with answer "A" and correct "C", A stays wrong-coloured and C shows as
        // correct. getCorrectOption must not be null.
        if(myRepotList.get(i).getCorrectOption().equals("A")){

            holder.optionA.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionAtext.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionAresponse.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionAresponse.setVisibility(View.VISIBLE);
            holder.optionAresponse.setText("Correct Answer");

        }else   if(myRepotList.get(i).getCorrectOption().equals("B")){
            holder.optionB.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionBtext.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionBresponse.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionBresponse.setVisibility(View.VISIBLE);
            holder.optionBresponse.setText("Correct Answer");

        }else   if(myRepotList.get(i).getCorrectOption().equals("C")){

            holder.optionC.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionCtext.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionCresponse.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionCresponse.setVisibility(View.VISIBLE);
            holder.optionCresponse.setText("Correct Answer");

        }else   if(myRepotList.get(i).getCorrectOption().equals("D")){

            holder.optionD.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionDtext.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionDresponse.setTextColor(mContext.getResources().getColor(R.color.color_right));
            holder.optionDresponse.setVisibility(View.VISIBLE);
            holder.optionDresponse.setText("Correct Answer");

        }


    }

    /**
     * Looks up every view in the inflated row by id; it must run on the row before setData.
     */
    private void initViews(ViewHolder holder, View view) {
        holder.questionText = (TextView) view.findViewById(R.id.questionText);
        holder.optionA = (TextView) view.findViewById(R.id.optionA);
        holder.optionB = (TextView) view.findViewById(R.id.optionB);
        holder.optionC = (TextView) view.findViewById(R.id.optionC);
        holder.optionD = (TextView) view.findViewById(R.id.optionD);

        holder.optionAtext = (TextView) view.findViewById(R.id.optionAtext);
        holder.optionBtext = (TextView) view.findViewById(R.id.optionBtext);
        holder.optionCtext = (TextView) view.findViewById(R.id.optionCtext);
        holder.optionDtext = (TextView) view.findViewById(R.id.optionDtext);

        holder.optionAresponse = (TextView) view.findViewById(R.id.optionAresponse);
        holder.optionBresponse = (TextView) view.findViewById(R.id.optionBresponse);
        holder.optionCresponse = (TextView) view.findViewById(R.id.optionCresponse);
        holder.optionDresponse = (TextView) view.findViewById(R.id.optionDresponse);
        holder.skipText = (TextView) view.findViewById(R.id.skippedText);
        holder.overLayout = (RelativeLayout) view.findViewById(R.id.overLay);
    }
}
