/*
 * Shows a read-only review of answered questions. Each row has a one-based question number, the
 * question text, the text of the chosen option and the text of the correct option.
 * getActualOptionData turns the option letters stored on each model into option text. The question
 * image is loaded from its URI only when a network is available. Every item reports as disabled,
 * so no row can be selected.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.QuestionModel;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

public class SimpleQuesAnsAdapter extends BaseAdapter {

    private Context cx;
    private ArrayList<QuestionModel> questionModelArrayList;

    public SimpleQuesAnsAdapter(Context cx, ArrayList<QuestionModel> questionModelArrayList) {

        this.cx = cx;
        this.questionModelArrayList = questionModelArrayList;
    }
    @Override
    public int getCount() {
        return questionModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return questionModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }
    /**
     * Returning false here and from areAllItemsEnabled makes the list treat every row as disabled,
     * so no row fires item clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // Inflation and view lookup happen once per new row. A recycled row reuses the holder from
        // its tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) cx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.simple_question_layout, parent, false);
            mViewHolder.quesText = convertView.findViewById(R.id.ques_text);
            mViewHolder.ques_no = convertView.findViewById(R.id.ques_no);
            mViewHolder.myAns = convertView.findViewById(R.id.myAnswer);
            mViewHolder.correctAns = convertView.findViewById(R.id.right_answer);
            mViewHolder.quesImage = convertView.findViewById(R.id.ques_image);
            mViewHolder.myAnswerImage = convertView.findViewById(R.id.myAns_image);
            mViewHolder.correctImage = (ImageView) convertView.findViewById(R.id.corr_ans_image);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Both answer lines go through getActualOptionData. A stored letter such as "b" shows
        // option B's text, and any value other than A to D shows "Not selected".
        mViewHolder.myAns.setText(getActualOptionData(questionModelArrayList.get(position).getMyAnswer(), position));
        mViewHolder.correctAns.setText(getActualOptionData(questionModelArrayList.get(position).getCorrectOption(), position));
        mViewHolder.quesText.setText(questionModelArrayList.get(position).getQuestion() + "");
        // Numbering is one-based: position 0 shows "Q1 ".
        mViewHolder.ques_no.setText("Q" + (position + 1) + " ");

        // A question without an image hides the view with GONE, so it takes no space in the row.
        if (questionModelArrayList.get(position).isQuestionImage()) {

            mViewHolder.quesImage.setVisibility(View.VISIBLE);

            // With no network the image view stays visible but empty, so a recycled row does not
            // show another question's image.
            mViewHolder.quesImage.setImageURI(null);
            if (Utils.isNetworkAvailable(cx)) {
                // The stored image string is parsed as it is into a URI, and the view loads from
                // that URI.
                Uri uri = Uri.parse(questionModelArrayList.get(position).getQuestionImage());

                mViewHolder.quesImage.setImageURI(uri);
            }

        } else {
            mViewHolder.quesImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    private void loadImageUrl(ImageView img, String url){

    }
    /**
     * Maps an option letter, compared without regard to case, to that option's text on the model
     * at the same position. For example, "c" returns getOptionC(), while "" or "E" returns "Not
     * selected". A null option_val would throw, since equalsIgnoreCase is called on it.
     */
    private String getActualOptionData(String option_val, int position) {
        return option_val.equalsIgnoreCase("A") ? questionModelArrayList.get(position).getOptionA() :
                option_val.equalsIgnoreCase("B") ? questionModelArrayList.get(position).getOptionB() :
                        option_val.equalsIgnoreCase("C") ? questionModelArrayList.get(position).getOptionC() :
                                option_val.equalsIgnoreCase("D") ? questionModelArrayList.get(position).getOptionD() :
                                        "Not selected";
    }

    /**
     * Holds a row's views so they are looked up once per inflated row. The two answer image views
     * are looked up but not set in getView.
     */
    public class ViewHolder {
        TextView quesText,ques_no,myAns,correctAns;
        ImageView quesImage,myAnswerImage,correctImage;
    }
}
