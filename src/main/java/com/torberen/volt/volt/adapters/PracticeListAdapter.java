/*
 * Lists practice categories in a RecyclerView, reusing the lessons_list_row_item layout and its
 * title_text view to show each Practice's category. Rows are tagged with their position and share
 * this adapter as their click listener. onClick passes the position on to the listener set with
 * setOnItemClickListener, and getPractice turns that position back into the Practice.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Practice;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class PracticeListAdapter extends RecyclerView.Adapter<PracticeListAdapter.ViewHolder> implements View.OnClickListener {



    private Context context;
    private ArrayList<Practice> practices;
    private CustomAdapterView.OnItemClickListener onItemClickListener;



    public PracticeListAdapter(ArrayList<Practice> practices, Context context) {
        this.context = context;
        this.practices = practices;

    }

    @Override
    public PracticeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as LessonListAdapter, so a change to that layout affects both
        // lists.
        View itemView = LayoutInflater.from(context).inflate(R.layout.lessons_list_row_item, null);
        return new PracticeListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PracticeListAdapter.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // The category, not a title, fills the row's title view.
        holder.title.setText(practices.get(position).getCategory());


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return practices != null ? practices.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Without a registered listener the tap is dropped; otherwise the parent is passed as
            // null and the id as -1.
            onItemClickListener.onItemClick(null, v, (int) v.getTag(), -1);
        }
    }

    public Practice getPractice(int p) {
        return practices.get(p);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_text);

        }

    }
}
