/*
 * Lists recordings by name with a play and a delete button on each row. Both buttons carry the row
 * position as their tag and share the adapter's click handler, which hands the tapped view and its
 * position to the listener, so the listener tells play from delete by the view it receives.
 * Callers look up an entry with geRecording and remove one with delete, which keeps the list and
 * the shown rows in step.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Recording;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class RecordingAdapter extends RecyclerView.Adapter<RecordingAdapter.ViewHolder> implements View.OnClickListener {

    private ArrayList<Recording> recordings;
    private Context context;
    private CustomAdapterView.OnItemClickListener onItemClickListener;

    public RecordingAdapter(ArrayList<Recording> recordings, Context context) {
        this.context = context;
        this.recordings = recordings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.recording_list_item, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tags are written on every bind; after a delete, the rebind of later rows keeps these
        // tags equal to the rows' new positions.
        holder.play.setTag(position);
        holder.play.setOnClickListener(this);
        holder.delete.setTag(position);
        holder.delete.setOnClickListener(this);
        holder.name.setText(recordings.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows.
        return recordings != null ? recordings.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the position of the button's row; the parent is passed as null and the id
        // as -1.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(null, view, (Integer) view.getTag(), -1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView play, delete;
        TextView name;
        private CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            play = itemView.findViewById(R.id.play);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Reads from the same list the rows are bound from, so a position reported by a click maps to
     * the matching recording.
     */
    public Recording geRecording(int position) {
        return recordings.get(position);

    }

    /**
     * Removes the entry from the caller's own list, because the list is held by reference. It then
     * animates that row's removal and rebinds the rows after it, whose positions have moved up.
     */
    public void delete(int position) {
        recordings.remove(position);
        notifyItemRemoved(position);
        // With five recordings, deleting position 1 leaves four, and the range (1, 3) rebinds
        // positions 1 to 3.
        notifyItemRangeChanged(position, recordings.size() - position);

    }
}
