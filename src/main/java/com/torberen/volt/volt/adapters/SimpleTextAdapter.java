/*
 * Lists searched words by their text. Tapping a row passes that row's WordModel to the
 * SearchListener. getView inflates a new row on every call, and update swaps in a new result list
 * and redraws.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.SearchListener;
import com.torberen.volt.volt.model.WordModel;

import java.util.ArrayList;

public class SimpleTextAdapter extends BaseAdapter {

    Context mContext;
    private ArrayList<WordModel> mSearchedWords;
    private SearchListener searchListener;

    public SimpleTextAdapter(Context context, ArrayList<WordModel> searchedWords, SearchListener searchListener){
        this.mContext = context;
        this.mSearchedWords = searchedWords;
        this.searchListener = searchListener;
    }

    @Override
    public int getCount() {
        return mSearchedWords.size();
    }

    @Override
    public Object getItem(int position) {
        return mSearchedWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The incoming convertView is replaced, so each row is built from scratch and the holder
        // stored as its tag is never read back.
        ViewHolder viewHolder = new ViewHolder();
        convertView = LayoutInflater.from(mContext).inflate(R.layout.text_view, parent, false);
        viewHolder.mWordText = convertView.findViewById(R.id.mWordText);
        convertView.setTag(viewHolder);

        viewHolder.mWordText.setText(mSearchedWords.get(position).getWord());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured when the row is built. The click reports the
                // model at that index in whatever list the adapter holds at tap time.
                searchListener.onSearch(mSearchedWords.get(position));
            }
        });
        return convertView;
    }

    /**
     * Replaces the list reference rather than its contents. notifyDataSetChanged then makes the
     * list view ask again for the count and the rows.
     */
    public void update(ArrayList<WordModel> mSearchedWords){
        this.mSearchedWords = mSearchedWords;
        notifyDataSetChanged();
    }


    private class ViewHolder{
        TextView mWordText;

    }
}
