/*
 * Shows a cancelable full-screen panel with two buttons that open BookmarkExpandableActivity, one
 * for bookmarked words and one for wrongly answered words. Each click first counts the matching
 * rows through WordDao, synchronously on the UI thread, which VoltDatabase permits. The activity
 * is launched only when the count is above zero. Both outcomes, launch or empty, log an analytics
 * event through AppController, and the empty case shows a toast instead. Neither handler dismisses
 * the dialog, so it is still showing when the user comes back.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.BookmarkExpandableActivity;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.views.AppController;

public class BookmarkDialog extends Dialog {
    /**
     * Used for the database lookup, the toasts and starting the list activity.
     */
    private Context cx;
    private ImageView launchWrongWordsButton;

    public BookmarkDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cx = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_bookmark);
        setCancelable(true);
        ImageView bookmarkButton = (ImageView) findViewById(R.id.bookmark_button);
        launchWrongWordsButton = (ImageView) findViewById(R.id.wrongly_words_button);
        bookmarkButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // Counts rows whose bookmark flag is true; a count of zero means there is nothing
                // to list, so no activity is started.
                if (VoltDatabase.getInstance(cx).getWordDao().getBookmarksCount(true) > 0) {
                    AppController.getInstance().trackEvent(Constants.LAUNCH_BOOKMARKED_LIST,
                            "Launching bookmarked list", "User is launched the bookmarked list");
                    Intent intent = new Intent(cx, BookmarkExpandableActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP brings an already running
                    // BookmarkExpandableActivity in the task to the front, clearing the activities
                    // above it, and passes it this intent instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The TYPE extra picks which list the activity shows: B here for bookmarks, W
                    // in the other handler for wrongly answered words.
                    intent.putExtra("TYPE", "B");
                    cx.startActivity(intent);
                } else {
                    AppController.getInstance().trackEvent(Constants.LAUNCH_BOOKMARKED_EMPTY_LIST,
                            "Launching bookmarked list (Empty)", "User is launched the empty bookmarked list");
                    Toast.makeText(cx, "No word has been bookmarked. " +
                            "Please bookmark to revise!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        launchWrongWordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoltDatabase.getInstance(cx).getWordDao().getWronglyWordsCount(true) > 0) {
                    AppController.getInstance().trackEvent("Launch Wrongly words",
                            "Launching wrong words list", "User is launched the wronged list");
                    // No task flags are set on this intent, unlike the bookmark launch.
                    Intent intent = new Intent(cx, BookmarkExpandableActivity.class);
                    intent.putExtra("TYPE", "W");
                    cx.startActivity(intent);
                } else {
                    AppController.getInstance().trackEvent("Launch Wrong words empty",
                            "Launching wronged list (Empty)", "User is launched the empty wronged list");
                    Toast.makeText(cx, "You have not taken any test.Please take a test", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
