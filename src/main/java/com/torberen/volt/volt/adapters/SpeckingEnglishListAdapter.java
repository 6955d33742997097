/*
 * Shows a two-person conversation as a list of speaker names and lines. setSelectedPersonIndex
 * picks which speaker the user plays. With index 1, odd rows show "ME:" in black and even rows
 * turn grey. With any other nonzero index, even rows show "ME:" in black and odd rows turn grey.
 * With index 0, rows keep their stored names and no colour is set. Changing the index rebinds
 * every row.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Statement;

import java.util.ArrayList;

public class SpeckingEnglishListAdapter extends RecyclerView.Adapter<SpeckingEnglishListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Statement> conversations;
    /**
     * Which speaker the user plays: 0 sets no colours, 1 marks the odd rows as the user's, and any
     * other value marks the even rows.
     */
    private int selectedPersonIndex = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, statement;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            statement = view.findViewById(R.id.statement);

        }
    }


    public SpeckingEnglishListAdapter(ArrayList<Statement> conversations, Context context) {
        this.context = context;
        this.conversations = conversations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.specking_english_row_item, null);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.statement.setText(conversations.get(position).getStatement());
        // The stored name is shown with a trailing colon, so a name "A" appears as "A:". The
        // branches below may then replace it with "ME:".
        holder.name.setText(conversations.get(position).getName() + ":");

        if (selectedPersonIndex == 0) {

        } else if (selectedPersonIndex == 1) {
            // Example with index 1: position 0 stays grey with its own name, position 1 shows
            // "ME:" in black, and position 2 is grey again.
            if (position % 2 == 0) {
                holder.statement.setTextColor(ContextCompat.getColor(context, R.color.specking_english_gray));
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.specking_english_gray));
            } else {
                holder.statement.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                holder.name.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                holder.name.setText("ME:");
            }
        } else {
            // The mirror of the branch above: position 0 shows "ME:" in black and position 1 is
            // grey with its own name.
            if (position % 2 == 0) {
                holder.statement.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                holder.name.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                holder.name.setText("ME:");
            } else {
                holder.statement.setTextColor(ContextCompat.getColor(context, R.color.specking_english_gray));
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.specking_english_gray));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null conversation list counts as zero rows.
        return conversations != null ? conversations.size() : 0;
    }

    public void setSelectedPersonIndex(int index) {
        this.selectedPersonIndex = index;
        // The chosen speaker changes the look of every row, not just one item, so the whole data
        // set is marked changed.
        notifyDataSetChanged();
    }

}
