/*
 * Shows each Lesson's title in a lessons_list_row_item row of a RecyclerView. Every row gets its
 * position as a tag and this adapter as its click listener. onClick forwards the tag as the
 * position to the registered CustomAdapterView listener, passing null for the parent and -1 for
 * the id, and getLesson maps that position back to a Lesson.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Lesson;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class LessonListAdapter extends RecyclerView.Adapter<LessonListAdapter.ViewHolder> implements View.OnClickListener {



    private Context context;
    private ArrayList<Lesson> lessons;
    private CustomAdapterView.OnItemClickListener onItemClickListener;



    public LessonListAdapter(ArrayList<Lesson> lessons, Context context) {
        this.context = context;
        this.lessons = lessons;

    }

    @Override
    public LessonListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.lessons_list_row_item, null);
        return new LessonListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LessonListAdapter.ViewHolder holder, final int position) {
        // Setting the tag on each bind keeps it in step when holders are recycled; the int cast in
        // onClick relies on it always being an Integer.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.title.setText(lessons.get(position).getTitle());


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lessons != null ? lessons.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is registered.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, v, (int) v.getTag(), -1);
        }
    }

    public Lesson getLesson(int p) {
        return lessons.get(p);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_text);

        }

    }
}
