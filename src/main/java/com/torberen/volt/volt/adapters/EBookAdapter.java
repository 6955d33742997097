/*
 * Feeds a RecyclerView with e-book cover images, loading each book's image URL into a
 * SimpleDraweeView. The adapter is itself the click listener for every row: onBindViewHolder
 * stores the position as the row's tag, and onClick reads that tag back and forwards it to the
 * listener set through setOnItemClickListener. The caller then fetches the book with getBook.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Ebook;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class EBookAdapter extends RecyclerView.Adapter<EBookAdapter.ViewHolder> implements View.OnClickListener {



    private Context context;
    private ArrayList<Ebook> books;
    private CustomAdapterView.OnItemClickListener onItemClickListener;



    public EBookAdapter(ArrayList<Ebook> books, Context context) {
        this.context = context;
        this.books = books;

    }

    @Override
    public EBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.ebook_image_list_row, null);
        return new EBookAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EBookAdapter.ViewHolder holder, int position) {

        holder.bookImage.setImageURI(books.get(position).getImageUrl());
        // The tag is rewritten on every bind so a recycled row carries its current position;
        // onClick casts it back to int and relies on it being an Integer.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return books != null ? books.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The parent argument is passed as null and the id as -1, so only the view and the
            // position carry information.
            onItemClickListener.onItemClick(null, v, (int) v.getTag(), -1);
        }
    }

    public Ebook getBook(int p) {
        return books.get(p);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView bookName;
        SimpleDraweeView bookImage;

        public ViewHolder(View itemView) {
            super(itemView);
            bookImage = (SimpleDraweeView) itemView.findViewById(R.id.ebook_image);

        }

    }
}
