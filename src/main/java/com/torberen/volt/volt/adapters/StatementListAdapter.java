/*
 * Lists sentences in three forms with an audio button and a bookmark button on each row. The forms
 * are Hindi, the Hindi-in-English text in brackets, and English. The English texts of bookmarked
 * sentences are read once from the database when the adapter is built and kept as a list in
 * memory. A row's bookmark icon is tinted one colour when its English text is in that list and the
 * divider grey otherwise. Taps on either button go to one OnItemClickListener with the row
 * position. The caller keeps the in-memory list in step through addSentence and deleteSentence.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.Sentence;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class StatementListAdapter extends RecyclerView.Adapter<StatementListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * English texts of bookmarked sentences. contains compares them with each row's English text
     * using equals.
     */
    private ArrayList<String> bookmarkSentences;
    private ArrayList<Sentence> sentences;
    private Context context;
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView hindi, hindiEnglish, english;
        ImageView audio,bookmark;
        public ViewHolder(View view) {
            super(view);
            hindi = (TextView) view.findViewById(R.id.hindi);
            hindiEnglish = (TextView) view.findViewById(R.id.hindiEnglish);
            english = (TextView) view.findViewById(R.id.english);
            audio = (ImageView) view.findViewById(R.id.audio);
            bookmark = (ImageView) view.findViewById(R.id.bookmarkButton);

        }
    }


    public StatementListAdapter(ArrayList<Sentence> sentences, Context context, boolean isFromBookmark) {
        this.context = context;
        this.sentences = sentences;
        // The bookmark list is read on the calling thread while the adapter is built. The cast
        // needs the DAO to hand back an ArrayList, or it throws ClassCastException.
        VoltDatabase db = VoltDatabase.getInstance(context);
        bookmarkSentences = (ArrayList<String>) db.getSentenceDao().getEnglishSentences();
        this.isFromBookmark = isFromBookmark;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.statement_list_row_item, null);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each button's tag holds the row position, so the one shared click handler can tell which
        // row was tapped. The tag is set again on every bind because holders are recycled.
        holder.audio.setTag(position);
        holder.audio.setOnClickListener(this);
        holder.bookmark.setTag(position);
        holder.bookmark.setOnClickListener(this);
        // On bookmark screens the button is INVISIBLE rather than GONE, so the row keeps the
        // button's space.
        if(isFromBookmark){
            holder.bookmark.setVisibility(View.INVISIBLE);
        }else{
            holder.bookmark.setVisibility(View.VISIBLE);
        }
        holder.hindi.setText(sentences.get(position).getHindi());
        holder.hindiEnglish.setText("(" + sentences.get(position).getHindiInEnglish() + ")");
        holder.english.setText(sentences.get(position).getEnglish());
        // When the database gave back a null list, every bookmark icon is tinted grey.
        if (bookmarkSentences != null) {
            if (bookmarkSentences.contains(sentences.get(position).getEnglish())) {
                holder.bookmark.setColorFilter(ContextCompat.getColor(context,R.color.otp_btn_bg), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                holder.bookmark.setColorFilter(ContextCompat.getColor(context,R.color.grey_divider), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        } else {
            holder.bookmark.setColorFilter(ContextCompat.getColor(context,R.color.grey_divider), android.graphics.PorterDuff.Mode.SRC_IN);
        }

    }

    @Override
    public int getItemCount() {
        return sentences != null ? sentences.size() : 0;
    }

    /**
     * One listener serves both buttons of every row. It receives a null parent and id -1. The view
     * passed in tells audio apart from bookmark, and the position passed in identifies the row.
     */
    private CustomAdapterView.OnItemClickListener onItemClickListener;
    private Boolean isFromBookmark;

    public void setOnItemClickListener(CustomAdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag cast relies on this handler being registered only on views whose tag was set
            // to a position in onBindViewHolder.
            onItemClickListener.onItemClick(null, v, (Integer) v.getTag(), -1);
        }
    }

    public Sentence getSentence(int pos) {
        return sentences.get(pos);
    }

    public boolean isBookmark(String sentence) {

        return bookmarkSentences != null && bookmarkSentences.contains(sentence);
    }

    /**
     * This and addSentence change only the in-memory list, not the database, and do not redraw. An
     * icon's colour changes on the row's next bind.
     */
    public void deleteSentence(String sentence) {
        if(bookmarkSentences == null){
            bookmarkSentences = new ArrayList<>();
        }
        // remove drops only the first equal entry, so a text added twice stays in the list once.
        bookmarkSentences.remove(sentence);
    }

    public void addSentence(String sentence) {
        if(bookmarkSentences == null){
            bookmarkSentences = new ArrayList<>();
        }
        // No duplicate check is made before adding.
        bookmarkSentences.add(sentence);
    }
}
