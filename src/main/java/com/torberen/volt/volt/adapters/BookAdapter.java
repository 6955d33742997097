/*
 * Supplies RecyclerView rows for a list of Book objects, each a card from the chapter row layout
 * painted one of six fixed colors. Binding stores the row's adapter position in the row's tag and
 * routes clicks through this adapter to the registered item-click listener. Callers then map that
 * position back to a Book with getBook.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Book;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;
import java.util.Random;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private ArrayList<Book> books;
    private CustomAdapterView.OnItemClickListener onItemClickListener;

    /**
     * Hex strings read by Color.parseColor; the random pick ranges over colors.length, so adding
     * an entry widens it.
     */
    String colors[] = {
            "#f47153",
            "#3cb999",
            "#38419E",
            "#31AD4B",
            "#1e4c59",
            "#eeff41"
    };

    public BookAdapter(ArrayList<Book> data, Context context) {
        this.context = context;
        books = data;
    }

    @Override
    public BookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new BookAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter_row, null));
    }

    @Override
    public void onBindViewHolder(BookAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // A new Random draws on every bind, so a card can change color when it scrolls back into
        // view and is rebound.
        holder.cardView.setBackgroundColor(Color.parseColor(colors[(new Random()).nextInt(colors.length)]));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return books != null ? books.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(null, v, (int) v.getTag(), -1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView bookImage;
        TextView bookName;
        private CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
        }
    }

    public Book getBook(int position) {
        return books.get(position);
    }
}
