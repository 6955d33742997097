/*
 * Lists SearchListData texts in a RecyclerView and reports row taps, by position, to an
 * AdapterView.OnItemClickListener. filterList swaps in a new list and redraws every row, so
 * positions reported afterwards index the filtered list, which is also the list getSelectedData
 * reads. The position is kept in each row's tag and read back by the shared click handler.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.SearchListData;

import java.util.ArrayList;

public class SearchListAdapter  extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> implements View.OnClickListener {

    private ArrayList<SearchListData> names;
    private final boolean isMultiSelect;
    private final Context context;
    private AdapterView.OnItemClickListener onItemClickListener;

    public SearchListAdapter( Context mContext,ArrayList<SearchListData> names,boolean isMultiSelect) {
        this.names = names;
        this.isMultiSelect = isMultiSelect;
        this.context=mContext;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflating the layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_with_search_row_item, parent, false);
        //Returning the ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //binding the data with the ViewHolder views
        holder.textViewName.setText( names.get(position).getText());
        // The tag is rewritten on every bind so a recycled row reports its current position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

    }

    /**
     * The position indexes the list currently shown, which after filterList is the filtered list.
     */
    public SearchListData  getSelectedData(int position){
        return   names.get(position);

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return names.size();
    }


    @Override
    public void onClick(View v) {
        // The parent is passed as null and the id as -1, so only the view and position carry
        // meaning.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(null,v,(Integer)v.getTag(),-1);

    }
    public  void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder  {

        TextView textViewName;

        ViewHolder(View itemView) {
            super(itemView);
            textViewName = (TextView) itemView.findViewById(R.id.text);
        }




    }
    /**
     * Keeps the given list by reference rather than copying it, and redraws every row because the
     * old and new lists can differ in any way.
     */
    public void filterList(ArrayList<SearchListData> filterdNames) {
        this.names = filterdNames;
        notifyDataSetChanged();
    }

}
