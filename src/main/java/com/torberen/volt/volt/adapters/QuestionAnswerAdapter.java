/*
 * Shows multiple-choice questions, each with up to four radio buttons, and records the chosen
 * answer text per question position in the public answers map. Binding resets the row, fills the
 * buttons from the question's answer list and then restores any earlier choice from the map, so
 * choices survive row recycling and scrolling. Checking a button reads the row's position from the
 * radio group's tag at that moment and stores the matching answer text. Row taps go through the
 * adapter's click handler to the listener set with setOnItemClickListener.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.EnglishListenLessonQuestion;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder> implements View.OnClickListener {

    private ArrayList<EnglishListenLessonQuestion> questions;
    private Context context;
    private CustomAdapterView.OnItemClickListener onItemClickListener;
    /**
     * Maps a question's position to the text of its chosen answer; a question with no choice has
     * no entry, and callers read this map directly to collect results.
     */
    public HashMap<Integer, String> answers = new HashMap<>();


    public QuestionAnswerAdapter(ArrayList<EnglishListenLessonQuestion> questions, Context context) {
        this.context = context;
        this.questions = questions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.question_answer_layout, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.question.setText(questions.get(position).getQuestion());
        // All four buttons are hidden first so a recycled row shows only as many answers as the
        // current question has.
        holder.answer1.setVisibility(View.GONE);
        holder.answer2.setVisibility(View.GONE);
        holder.answer3.setVisibility(View.GONE);
        holder.answer4.setVisibility(View.GONE);
        // The old listener is removed before clearCheck; otherwise clearing a recycled row would
        // fire it with id -1, match no case and store "" for the row's previous position, wiping
        // that answer.
        holder.radioGroup.setOnCheckedChangeListener(null);
        holder.radioGroup.clearCheck();
        // The tag is updated before the new listener is attached, so every later callback reads
        // this row's current position.
        holder.radioGroup.setTag(position);
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {


                int p = (int) radioGroup.getTag();
                String ans = "";
                // An id that matches none of the four buttons leaves the empty string, which is
                // then stored as the answer.
                switch (checkedId) {
                    case R.id.answer1:
                        ans = questions.get(p).getAnswers().get(0);
                        break;
                    case R.id.answer2:
                        ans = questions.get(p).getAnswers().get(1);
                        break;
                    case R.id.answer3:
                        ans = questions.get(p).getAnswers().get(2);
                        break;
                    case R.id.answer4:
                        ans = questions.get(p).getAnswers().get(3);
                        break;
                }
                answers.put(p, ans);
            }
        });


        // Answers past the fourth match no case and are not shown, since the row has only four
        // buttons.
        for (int i = 0; i < questions.get(position).getAnswers().size(); i++) {
            switch (i) {
                case 0:
                    holder.answer1.setVisibility(View.VISIBLE);
                    holder.answer1.setText(questions.get(position).getAnswers().get(i));
                    break;
                case 1:
                    holder.answer2.setVisibility(View.VISIBLE);
                    holder.answer2.setText(questions.get(position).getAnswers().get(i));
                    break;
                case 2:
                    holder.answer3.setVisibility(View.VISIBLE);
                    holder.answer3.setText(questions.get(position).getAnswers().get(i));
                    break;
                case 3:
                    holder.answer4.setVisibility(View.VISIBLE);
                    holder.answer4.setText(questions.get(position).getAnswers().get(i));
                    break;
            }
        }
        // Restores a stored choice: if "cat" was saved and sits at index 2 of the answer list,
        // answer3 is checked. Checking it fires the listener, which stores the same text again.
        // indexOf returns the first match, so with duplicate answer texts the first copy is
        // checked, and a missing text gives -1 and leaves all buttons unchecked.
        String chosen = answers.get(position);
        int index = chosen == null ? -1 : questions.get(position).getAnswers().indexOf(chosen);
        if (index >= 0 && index < 4) {
            RadioButton[] buttons = {holder.answer1, holder.answer2, holder.answer3, holder.answer4};
            buttons[index].setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null question list is counted as zero rows.
        return questions != null ? questions.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Rows carry their position as tag; the listener gets a null parent and an id of -1.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(null, view, (Integer) view.getTag(), -1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioGroup radioGroup;
        TextView question;
        RadioButton answer1;
        RadioButton answer2;
        RadioButton answer3;
        RadioButton answer4;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            question = itemView.findViewById(R.id.question);
            answer1 = itemView.findViewById(R.id.answer1);
            answer2 = itemView.findViewById(R.id.answer2);
            answer3 = itemView.findViewById(R.id.answer3);
            answer4 = itemView.findViewById(R.id.answer4);
            radioGroup = itemView.findViewById(R.id.radioGroup);

        }
    }

    /**
     * Returns the question at the given adapter position from the list passed in.
     */
    public EnglishListenLessonQuestion getBook(int position) {
        return questions.get(position);
    }
}
