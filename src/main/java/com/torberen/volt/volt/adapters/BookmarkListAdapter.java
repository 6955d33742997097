/*
 * Lists saved words (bookmarked or wrongly answered, chosen by the type string) as rows with the
 * word, an audio button and a toggleable hint picture. The hint picture is read from a file in
 * external storage when one exists. Otherwise it is fetched from the network and handed to
 * SaveImageTask, so later taps can use the file. Tapping the picture opens PagerActivity at that
 * row's position. The audio button plays the word's clip through PlayAudioAsynctask, and one flag
 * shared by all rows limits playback to one clip at a time.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.PagerActivity;
import com.torberen.volt.volt.asyncTask.PlayAudioAsynctask;
import com.torberen.volt.volt.asyncTask.SaveImageTask;
import com.torberen.volt.volt.callbacks.HintImageListener;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.io.File;
import java.util.List;

public class BookmarkListAdapter extends ArrayAdapter<WordModel> {

    private List<WordModel> wordModelList;
    private Context context;
    private LayoutInflater layoutInflater;
    private String type;
    /**
     * Shared by every row: true means no clip is playing, so a tap may start one; playAudio's
     * callbacks set it again.
     */
    private boolean isCompleted = true;
    private HintImageListener hintImageListener;

    public BookmarkListAdapter(Context context, List<WordModel> wordModelList, String type, HintImageListener hintImageListener) {
        super(context, 0, wordModelList);
        this.context = context;
        this.wordModelList = wordModelList;
        this.type = type;
        this.hintImageListener = hintImageListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return wordModelList.size();
    }

    @Override
    public View getView(final int position, View convertView, android.view.ViewGroup parent) {
        // Each call inflates a new row and builds a fresh holder, so the listeners below capture
        // this position and this holder's views.
        ViewHolder holder = new ViewHolder();
        final View rowView = layoutInflater.inflate(R.layout.list_group, parent, false);
        holder.textWord = (TextView) rowView.findViewById(R.id.textWord);
        holder.wordText = (TextView) rowView.findViewById(R.id.wordText);
        holder.audio = (ImageView) rowView.findViewById(R.id.audio);
        holder.hintImage = (SimpleDraweeView) rowView.findViewById(R.id.lblListItem);
        holder.hintButton = (LinearLayout) rowView.findViewById(R.id.imageHint);
        holder.image_lay = (RelativeLayout) rowView.findViewById(R.id.image_lay);
        rowView.setTag(holder);
        // Rows start with the hint panel hidden; the hint button toggles it.
        holder.image_lay.setVisibility(View.GONE);
        holder.hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.image_lay.getVisibility() == View.GONE) {
                    String url = Utils.imageBaseUrl() + wordModelList.get(position).getImage();
                    // Local copies live in a Volt folder at the root of external storage. The file
                    // name comes from Utils.getSdCardImageName applied to the word plus ".jpg",
                    // the same name given to SaveImageTask below.
                    File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                            .getPath() + "/Volt/");
                    File mypath = new File(mediaStorageDir, Utils.getSdCardImageName(wordModelList.get(position).getWord() + ".jpg"));
                    if (mypath.exists()) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(mypath.getAbsolutePath());
                        holder.hintImage.setImageBitmap(myBitmap);
                    } else {
                        // With neither a file nor a network, nothing is loaded, yet the panel
                        // below is still shown and the listener still told.
                        if (Utils.isNetworkAvailable(context)) {
                            Uri uri = Uri.parse(url);
                            holder.hintImage.setImageURI(uri);
                            new SaveImageTask(wordModelList.get(position).getWord() + ".jpg", context, uri).execute();
                        }
                    }
                    holder.image_lay.setVisibility(View.VISIBLE);
                    // Reports which row's hint was opened; the listener is called without a null
                    // check, so one must be supplied.
                    hintImageListener.imageSelection(position);
                } else
                    holder.image_lay.setVisibility(View.GONE);
            }
        });

        holder.textWord.setText(wordModelList.get(position).getWord());
        holder.hintImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBookMarkDetail(position);
            }
        });

        holder.audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While a clip is playing, taps are ignored rather than queued.
                if (isCompleted) {
                    if (Utils.isNetworkAvailable(context)) {
                        // An empty or blank audio path skips playback and leaves the flag
                        // unchanged.
                        if (wordModelList.get(position).getAudio().trim().length() > 0) {
                            String audioUrl = Constants.host("https://api.wordapp.example") + wordModelList.get(position).getAudio();
                            playAudio(audioUrl);
                            // Cleared only once the task is started, so the completion or error
                            // callback is what restores it.
                            isCompleted = false;
                        }
                    } else {
                        Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        holder.wordText.setText(wordModelList.get(position).getWord());
        return rowView;
    }

    private void playAudio(String audioUrl) {
        new PlayAudioAsynctask(context, audioUrl, new MediaPlayerListener() {
            @Override
            public void onComplete(boolean isComplete) {
                // Whatever value the player reports is stored; a false value keeps every audio
                // button blocked.
                isCompleted = isComplete;
            }

            @Override
            public void onError(boolean isComplete) {
                isCompleted = isComplete;
            }
        }).execute();
    }

    public void openBookMarkDetail(int position) {
        Intent intent;
        // "B" opens the pager on bookmarked words, and any other type opens it on wrongly answered
        // words. Both pass the row position, not an id read from the model, as the word-id extra.
        if (type.equals("B")) {
            intent = new Intent(context, PagerActivity.class);
            intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, position);
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_BOOKMARKED);
            context.startActivity(intent);
        } else {
            intent = new Intent(context, PagerActivity.class);
            intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, position);
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_WRONGLY_WORDS);
            context.startActivity(intent);
        }
    }

    public void update(List<WordModel> wordModelList) {
        // getCount and getView read this field, so the new list sets the rows drawn after
        // notifyDataSetChanged.
        this.wordModelList = wordModelList;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView textWord, wordText;
        SimpleDraweeView hintImage;
        RelativeLayout image_lay;
        ImageView audio;
        LinearLayout hintButton;
    }
}
