/*
 * Lists tests, each with its name, a question count and one of three states: an arrow to start, a
 * retake label, or a lock. The row at position 0 and the row at index pos are never locked. Any
 * other row is open only when getIsLocked returns true. An open row shows the arrow when its
 * attempt id is "0" and the retake label otherwise. Tapping an open row passes its position, and
 * whether it is a retake, to the CustomItemClickListener. Tapping a locked row shows a toast
 * instead. update replaces both the list and pos, then redraws.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.CustomItemClickListener;
import com.torberen.volt.volt.model.TestModel;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

public class TestBaseAdapter extends BaseAdapter {
    /**
     * The list is static, so every instance of this adapter shares it. The latest constructor or
     * update call decides what all instances show.
     */
    private static ArrayList<TestModel> testModelArrayList;
    /**
     * Index of the one row, besides row 0, that is treated as always unlocked. It is set by the
     * caller through the constructor or update.
     */
    private int pos = 0;
    private Context cx;
    private LayoutInflater inflater;
    private CustomItemClickListener itemClickListener;

    public TestBaseAdapter(Context cx, ArrayList<TestModel> testModelArrayList, CustomItemClickListener itemClickListener, ArrayList<Integer> attemptedTestList, int pos) {

        this.testModelArrayList = testModelArrayList;
        this.cx = cx;
        inflater = LayoutInflater.from(cx);
        this.itemClickListener = itemClickListener;
        this.pos = pos;
        Log.v("Pos","**"+pos);

    }

    @Override
    public int getCount() {
        return testModelArrayList.size();
    }

    @Override
    public TestModel getItem(int position) {
        return testModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyViewHolder holder;
        View vi = convertView;
        if (convertView == null) {

            holder = new MyViewHolder();
            vi = inflater.inflate(R.layout.adapter_test_base, null);
            holder.title = (TextView) vi.findViewById(R.id.testTitle);
            holder.questonCount = (TextView) vi.findViewById(R.id.questionsCount);
            holder.tv_retake_test = (TextView) vi.findViewById(R.id.tv_retake_test);
            holder.takeTest = (RelativeLayout) vi.findViewById(R.id.takeTest);
            holder.rl_lock = (RelativeLayout) vi.findViewById(R.id.rl_lock);
            holder.arrow = (ImageView) vi.findViewById(R.id.arrow);
            holder.progressBar
                    = (ProgressBar) vi.findViewById(R.id.progress);

            vi.setTag(holder);

        } else {
            holder = (MyViewHolder) vi.getTag();
        }

        holder.title.setText(testModelArrayList.get(position).getTestName());
        // The label shows the model's question count followed by "X2 questions". For example, 10
        // questions gives "10X2 questions".
        holder.questonCount.setText(testModelArrayList.get(position).getQuestionModelArrayList().size() + "X2 questions");

        // A new listener is set on every bind and replaces the one left from the row's previous
        // position. A recycled row therefore reports its current position.
        holder.takeTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {

                    // The click decision reads the visibility that the code below sets, so the
                    // click rules always match what is shown. A visible lock gives the toast.
                    // Otherwise a visible retake label gives onItemClick(position, true), and
                    // anything else gives onItemClick(position, false).
                    if (holder.rl_lock.getVisibility() != View.VISIBLE) {

                        if (holder.tv_retake_test.getVisibility() == View.VISIBLE) {

                            itemClickListener.onItemClick(position, true);
                        }
                        else {
                            itemClickListener.onItemClick(position, false);
                        }
                    }
                    else{
                        Utils.showCustomToast(cx,"You have to score at least 6 on your previous to attempt this test");
                    }
                }
            }
        });

        // All three indicators are hidden first so a recycled row keeps none of its previous
        // state. Each branch below then shows exactly one of them.
        holder.rl_lock.setVisibility(View.GONE);
        holder.arrow.setVisibility(View.GONE);
        holder.tv_retake_test.setVisibility(View.GONE);

        // Position 0 and position pos follow the same rule: attempt id "0" shows the arrow, and
        // any other id shows the retake label. With pos 3, rows 0 and 3 are never locked.
        if(position == 0){

            // equals is called on the attempt id itself, so a null id would throw here.
            if(testModelArrayList.get(position).getAttemptId().equals("0")){
                    holder.arrow.setVisibility(View.VISIBLE);
                    holder.tv_retake_test.setVisibility(View.GONE);
                    holder.rl_lock.setVisibility(View.GONE);
            }else{
                    holder.arrow.setVisibility(View.GONE);
                    holder.tv_retake_test.setVisibility(View.VISIBLE);
                    holder.rl_lock.setVisibility(View.GONE);
                }

        }else if(position == pos){
            if(testModelArrayList.get(position).getAttemptId().equals("0")){
                    holder.arrow.setVisibility(View.VISIBLE);
                    holder.tv_retake_test.setVisibility(View.GONE);
                    holder.rl_lock.setVisibility(View.GONE);
            }else{
                    holder.arrow.setVisibility(View.GONE);
                    holder.tv_retake_test.setVisibility(View.VISIBLE);
                    holder.rl_lock.setVisibility(View.GONE);
                }

        }else{

            // Example with pos 3, for row 2: when getIsLocked is true and the attempt id is "0",
            // the row shows the arrow. When getIsLocked is false, the row shows the lock whatever
            // its attempt id.
            if(testModelArrayList.get(position).getIsLocked()){
                if(testModelArrayList.get(position).getAttemptId().equals("0")){
                    holder.arrow.setVisibility(View.VISIBLE);
                    holder.tv_retake_test.setVisibility(View.GONE);
                    holder.rl_lock.setVisibility(View.GONE);
                }else{
                    holder.arrow.setVisibility(View.GONE);
                    holder.tv_retake_test.setVisibility(View.VISIBLE);
                    holder.rl_lock.setVisibility(View.GONE);
                }

            }else{

                holder.arrow.setVisibility(View.GONE);
                holder.tv_retake_test.setVisibility(View.GONE);
                holder.rl_lock.setVisibility(View.VISIBLE);

            }


        }

        return vi;
    }

    /**
     * Replaces the shared static list and the unlocked index together, then rebinds all rows so
     * the lock states are worked out again.
     */
    public void update(ArrayList<TestModel> list, int pos){
        this.testModelArrayList = list;
        this.pos = pos;
        notifyDataSetChanged();
    }

    /**
     * Keeps a row's views so they are looked up once per inflated row. The progress bar is looked
     * up but never changed in getView.
     */
    public class MyViewHolder {
        public TextView title;
        public TextView questonCount;
        public TextView tv_retake_test;
        public RelativeLayout takeTest, rl_lock;
        public ImageView arrow;

        private ProgressBar progressBar;

    }
}
