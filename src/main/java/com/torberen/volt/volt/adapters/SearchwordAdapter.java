/*
 * Shows a list of plain strings in a list view, one row per string, using the bookmark row layout.
 * Rows are recycled through a holder kept in the view tag, and each bind sets only the word text.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;

import java.util.ArrayList;

public class SearchwordAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so changes the caller makes to it are seen the next
     * time the list asks for rows.
     */
    ArrayList<String> wordList;
    Context cx;

    public SearchwordAdapter(ArrayList<String> wordList, Context cx){
        this.wordList = wordList;
        this.cx = cx;
    }

    @Override
    public int getCount() {
        return wordList.size();
    }

    @Override
    public String getItem(int position) {
        return wordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // A row is inflated and its child views looked up only when no recycled view is offered.
        // Otherwise the holder saved in the tag gives the same views without another lookup.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) cx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_bookmark, parent, false);
            mViewHolder.wordText =  convertView.findViewById(R.id.view_word);
            mViewHolder.view_word =  convertView.findViewById(R.id.view_bookMark);
            mViewHolder.base_ll =  convertView.findViewById(R.id.base_ll);

            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Only the text is rebound. The image and layout kept in the holder stay as they were
        // inflated.
        mViewHolder.wordText.setText(wordList.get(position));

        return convertView;
    }

    private class ViewHolder {
        TextView wordText;
        ImageView view_word;
        LinearLayout base_ll;
    }
}
