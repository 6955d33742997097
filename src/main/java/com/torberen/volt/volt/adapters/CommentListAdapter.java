/*
 * Renders comments as rows with user name, date, text and an optional profile picture loaded from
 * the comment's URL. Row views are recycled through a holder kept in the view tag. The adapter
 * reads the caller's list directly, so after changing that list the caller calls update to redraw.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.CommentData;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

public class CommentListAdapter extends BaseAdapter {

    private ArrayList<CommentData> commentList;
    private LayoutInflater inflater;
    private Context cx;

    public CommentListAdapter(Context cx, ArrayList<CommentData> commentList) {
        this.commentList = commentList;
        this.inflater = LayoutInflater.from(cx);
        this.cx = cx;

    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    // Defined abstract method, must be override inside subclass.
    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the CommentData.
        return i;
    }

    // Defined abstract method, must be override inside subclass.
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle; its child views are looked
        // up once and cached in the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.comment_list_item, null, false);
            holder.comment_date = (TextView) convertView.findViewById(R.id.comment_date);
            holder.comment_text = (TextView) convertView.findViewById(R.id.comment_text);
            holder.username = (TextView) convertView.findViewById(R.id.user_name);
            holder.draweeView = (SimpleDraweeView) convertView.findViewById(R.id.imageL);
            convertView.setTag(holder);
        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();
        }

        // All three text fields are set on every bind, so a recycled row never keeps the previous
        // comment's text.
        holder.username.setText(commentList.get(position).getUsername());
        holder.comment_date.setText(commentList.get(position).getComment_date());
        holder.comment_text.setText(commentList.get(position).getComment_text());

        // A picture loads only for a non-empty URL with network available; otherwise the row shows
        // no picture.
        holder.draweeView.setImageURI((Uri) null);
        // The picture is cleared just above, so a recycled row that skips both branches shows no
        // leftover picture from its previous comment.
        if (commentList.get(position).getUser_image_pic() != null && commentList.get(position).getUser_image_pic().length() > 0) {
            // Checked on every bind, so a row bound while offline stays blank until it is rebound
            // with a network.
            boolean isInternet = Utils.isNetworkAvailable(cx);
            if (isInternet) {
                Uri uri = Uri.parse(commentList.get(position).getUser_image_pic());
                holder.draweeView.setImageURI(uri);
            }
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView comment_date, comment_text;
        private TextView username;
        SimpleDraweeView draweeView;
    }

    public void update() {
        // Only signals the change; the data is still the list passed to the constructor.
        notifyDataSetChanged();
    }
}
