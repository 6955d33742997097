/*
 * Shows SchoolChapter names as colored cards in a RecyclerView and forwards taps, by adapter
 * position, to a registered item-click listener. Card colors come from a counter that advances on
 * every bind and wraps around the six-color palette. Color therefore follows bind order rather
 * than chapter position.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.SchoolChapter;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<SchoolChapter> chapters;
    private CustomAdapterView.OnItemClickListener onItemClickListener;

    String colors[] = {
            "#3ab5fa",
            "#f45a3a",
            "#ffc03b",
            "#c589b5",
            "#4bb81c",
            "#a06de0"
    };
    /**
     * Index of the next palette entry; shared across all binds and reset only when it wraps.
     */
    int colorPosition = 0;

    public ChapterAdapter(ArrayList<SchoolChapter> data, Context context) {
        this.context = context;
        chapters = data;
    }

    @Override
    public ChapterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ChapterAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // onClick reads this position tag back when the card is tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.bookName.setText(chapters.get(position).getName());
        holder.cardView.setBackgroundColor(Color.parseColor(getColor()));
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(null, v, (int) v.getTag(), -1);
    }

    @Override
    public int getItemCount() {
        // A null chapter list shows no rows.
        return chapters != null ? chapters.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView bookName;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            bookName = (TextView) itemView.findViewById(R.id.bookName);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
        }
    }

    public SchoolChapter getChapter(int position) {
        return chapters.get(position);
    }

    private String getColor() {
        // Wrap example: after six binds colorPosition is 6, so it resets to 0, the seventh card
        // gets "#3ab5fa" again, and the counter is left at 1.
        if (colorPosition >= colors.length) {
            colorPosition = 0;
        }
        String color = colors[colorPosition];
        colorPosition++;
        return color;
    }
}
