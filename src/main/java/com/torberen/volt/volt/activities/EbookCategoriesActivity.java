/*
 * Shows the bundled ebook catalogue as one titled, horizontally scrolling row per category, built
 * from the "ebook.json" asset parsed with Gson. Tapping a book works out its local file name from
 * the download URL. If that file is already in the "Volt" folder of external storage, it opens in
 * FolioReader. Otherwise a progress popup is shown, the file is downloaded into that folder, and
 * it opens once the download succeeds. The time the screen was open is recorded from onCreate to
 * onDestroy.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.util.AppUtil;
import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.EBookAdapter;
import com.torberen.volt.volt.asyncTask.DownloadSchoolDataFile;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.Ebook;
import com.torberen.volt.volt.model.EbookCategories;
import com.torberen.volt.volt.model.EbookCategoriesResponse;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class EbookCategoriesActivity extends BaseActivity implements FolioReader.OnClosedListener {

    private ArrayList<EbookCategories> ebookCategories;
    private LinearLayout container;
    /**
     * Set in onCreate and passed to Utils.saveSpokenEnglishData in onDestroy, so the time spent on
     * this screen can be measured.
     */
    private double starttime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_ebook_categories);
        starttime = System.currentTimeMillis();
        if (title_top != null)
            title_top.setText("Ebooks");
        container = findViewById(R.id.container);
        // Rows are added by loadEbookCategories, so the container is emptied first and each
        // category appears once.
        container.removeAllViews();
        loadEbookCategories();
    }

    private void loadEbookCategories() {
        EbookCategoriesResponse response = loadJSONFromAsset("ebook.json");
        ebookCategories = response.getCategories();
        for (EbookCategories cat : ebookCategories) {
            // A separate row view is inflated for each category, and each row gets its own
            // horizontal RecyclerView and adapter.
            View rowView = LayoutInflater.from(this).inflate(R.layout.ebook_list_row, null);
            TextView title = rowView.findViewById(R.id.categgories_title);
            title.setText(cat.getTitle());
            RecyclerView ebookRV = rowView.findViewById(R.id.ebooks_recyclerview);
            ebookRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            EBookAdapter eBookAdapter = new EBookAdapter(cat.getEbooks(), this);
            eBookAdapter.setOnItemClickListener(new CustomAdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(CustomAdapterView<?> adapterView, View view, int i, long l) {
                    Ebook ebook = eBookAdapter.getBook(i);
                    // Takes the text after the last '/', then removes the encoded folder prefix
                    // and the media query. For example, ".../o/ebook%2Fbook.epub?alt=media"
                    // becomes "book.epub". downloadEpubFile builds the same name, so the existence
                    // check and the download point at the same file.
                    final String finalFilename = ebook.getEbookUrl().substring(ebook.getEbookUrl().lastIndexOf("/")+1).replace("ebook%2F","").replace("?alt=media","");
                    final File file = new File(Environment.getExternalStorageDirectory().getPath()+"/Volt/",finalFilename);
                    if(file.exists()){
                        loadEbook(file);
                    }else {

                        // The popup is dismissed by downloadEpubFile's callbacks.
                        ShowPopup.getInstance().showProgressBar(EbookCategoriesActivity.this);
                        downloadEpubFile(ebook);
                    }

                }
            });

            ebookRV.setAdapter(eBookAdapter);
            container.addView(rowView);
        }

    }

    /**
     * Opens an already stored epub by its path. The user's saved reader config is reused when
     * there is one, and a default Config is used otherwise; either way both scroll directions are
     * allowed before the book opens.
     */
    private void loadEbook(File file){
        FolioReader folioReader = FolioReader.get().setOnClosedListener(this);
        Config config = AppUtil.getSavedConfig(getApplicationContext());
        if (config == null)
            config = new Config();
        config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL);
        folioReader.setConfig(config, true);
        folioReader.openBook(file.getPath());
    }

    private void downloadEpubFile(Ebook ebook) {
        final String finalFilename = ebook.getEbookUrl().substring(ebook.getEbookUrl().lastIndexOf("/")+1).replace("ebook%2F","").replace("?alt=media","");
        // Only the host part of the URL is swapped for the one Constants.host returns. The path
        // and query stay as they are, so the saved file name still matches what the click handler
        // looks for.
        new DownloadSchoolDataFile(ebook.getEbookUrl().replace("https://firebasestorage.googleapis.com", Constants.host("https://firebasestorage.googleapis.com")), finalFilename,new MediaPlayerListener() {
            @Override
            public void onComplete(boolean success) {
                // Rebuilds the same folder-and-name path the click handler checks, so the newly
                // downloaded file is opened from where the existence test will find it next time.
                if (success) {
                    final File file = new File(Environment.getExternalStorageDirectory().getPath()+"/Volt/",finalFilename);
                    ShowPopup.getInstance().dismissProgressDialog();
                    loadEbook(file);
                }
            }

            @Override
            public void onError(boolean success) {
                ShowPopup.getInstance().dismissProgressDialog();
            }
        }).execute();
    }

    /**
     * Required by the OnClosedListener registered in loadEbook. The body is empty, so closing the
     * reader changes nothing on this screen.
     */
    @Override
    public void onFolioReaderClosed() {

    }


    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and maps it
     * with Gson. On an IOException it prints the trace and returns null.
     */
    public EbookCategoriesResponse loadJSONFromAsset(String fileName) {
        String json = null;
        try {
            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return (new Gson()).fromJson(json, EbookCategoriesResponse.class);
    }

    @Override
    protected void onDestroy() {
        Utils.saveSpokenEnglishData(starttime,this, EnglishSpeckingModuleActivity.ENGLISH_EVENT);
        super.onDestroy();
    }
}
