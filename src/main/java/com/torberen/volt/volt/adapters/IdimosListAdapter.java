/*
 * Binds a list of Idimos entries into RecyclerView rows that show the title, "Meaning:" and
 * "Example:" text, an audio icon and a read-more link. The adapter is the click listener for both
 * controls. Each control carries its row position as its tag, and onClick passes the tapped view
 * and that position to the listener registered by setOnItemClickListener. The receiver can tell
 * audio from read-more by the view it gets, and it fetches the entry through getIdimos.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Idimos;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class IdimosListAdapter extends RecyclerView.Adapter<IdimosListAdapter.ViewHolder> implements View.OnClickListener {



    private Context context;
    private ArrayList<Idimos> idimos;
    private CustomAdapterView.OnItemClickListener onItemClickListener;



    public IdimosListAdapter(ArrayList<Idimos> idimos, Context context) {
        this.context = context;
        this.idimos = idimos;

    }

    @Override
    public IdimosListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the XML layout params of the row's root are not
        // resolved against the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.idioms_list_row_item, null);
        return new IdimosListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(IdimosListAdapter.ViewHolder holder, int position) {

        // Tags and listeners go on the audio and read-more views only, so a tap elsewhere on the
        // row reaches no listener of this adapter.
        holder.audio.setTag(position);
        holder.audio.setOnClickListener(this);

        holder.readMore.setTag(position);
        holder.readMore.setOnClickListener(this);
        holder.title.setText(idimos.get(position).getTitle());
        holder.meaning.setText("Meaning: "+idimos.get(position).getMeaning());
        holder.example.setText("Example: "+idimos.get(position).getExample());



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return idimos != null ? idimos.size() : 0;
    }

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tapped view is passed through unchanged, so the listener can tell from it which
            // control was pressed; the parent is null and the id is -1.
            onItemClickListener.onItemClick(null, v, (int) v.getTag(), -1);
        }
    }

    public Idimos getIdimos(int p) {
        return idimos.get(p);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView title,meaning,example;
        TextView readMore;
        ImageView audio;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            meaning = (TextView) itemView.findViewById(R.id.meaning);
            example = (TextView) itemView.findViewById(R.id.example);
            readMore = (TextView) itemView.findViewById(R.id.more);
            audio = (ImageView) itemView.findViewById(R.id.audio);

        }

    }

}
