/*
 * Grid adapter that owns its own list of items and grows it one word at a time through add, which
 * wraps each word in a grid model with a view type. Only TYPE_ITEM gets a holder from
 * GridImageViewHolder, and binding hands that holder the word, the grid listener and the position.
 * When the fourth item from the end is bound, the pager informer is notified, so it is told each
 * time the user scrolls near the end of the current list.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.callbacks.GridModelListener;
import com.torberen.volt.volt.callbacks.PagerInformer;
import com.torberen.volt.volt.model.GridModel;
import com.torberen.volt.volt.model.WordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are typed generically so the view type decides which holder class is created and cast.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SEPARATOR = 1;

    private List<GridModel> gridItems;
    private Context context;
    private GridModelListener gridModelListener;
    private PagerInformer pagerInformer;

    public RecyclerViewAdapter(Context context, GridModelListener gridModelListener, PagerInformer pagerInformer) {
        this.context = context;
        gridItems = new ArrayList<>();
        this.gridModelListener = gridModelListener;
        this.pagerInformer = pagerInformer;
    }

    public void add(WordModel s, int type) {
        GridModel gridModel = new GridModel();
        gridModel.setWordModel(s);
        gridModel.setType(type);
        gridItems.add(gridModel);
        // The new item always goes at the end, so only that index is announced: the third add
        // inserts index 2.
        notifyItemInserted(gridItems.size() - 1);
    }

    public void refreshAdapter() {
        // Redraws every row, for use when the items or their data change in ways add does not
        // report.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return GridImageViewHolder.create(context, parent);
            default:
                return null;
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                GridImageViewHolder gridImageDataObjectHolder = (GridImageViewHolder) holder;
                if (gridImageDataObjectHolder != null) {
                    gridImageDataObjectHolder.bind(gridItems.get(position).getWordModel(), gridModelListener, position);
                    // With 20 items, binding position 16 calls inform; with fewer than four items
                    // the target is negative and inform is never called. Each rebind of that
                    // position calls it again.
                    if (position == gridItems.size() - 4) {
                        pagerInformer.inform();
                    }
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        return gridItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored by add is used by both onCreateViewHolder and onBindViewHolder.
        return gridItems.get(position).getType();
    }


}
