/*
 * Shows one news item whose title and description come as HTML, turning each anchor in them into a
 * tappable word and loading a header image from a fixed host. Anchors are pulled out of the raw
 * HTML with Jsoup, and the HTML is converted to plain text; the anchor words are then found in
 * that text and wrapped in clickable spans. A tap spends the user's credits, kept in
 * UserPreferences, to open a word stored in the local database, or runs a web search when the word
 * is not stored. The host activity is used as the NewsCreditsListener for credit updates and for
 * the no-credits case.
 */
package com.torberen.volt.volt.fragments;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.WordOfTheDayActivity;
import com.torberen.volt.volt.asyncTask.GenerateShareImage;
import com.torberen.volt.volt.callbacks.NewsCreditsListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.HrefWordModel;
import com.torberen.volt.volt.model.NewsModel;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsFragment extends Fragment {

    private ScrollView rootView;
    private TextView messageTv;
    private TextView titleTv;
    private SimpleDraweeView newsImage;
    /**
     * Set only by newInstance and not kept in the arguments bundle, so it is null after the system
     * recreates the fragment.
     */
    private NewsModel newsModel;
    private NewsCreditsListener creditsLIstener;
    private List<HrefWordModel> title_itmes;
    private List<HrefWordModel> des_item;
    private LinearLayout ll_share;

    public NewsFragment() {
        // Required empty public constructor
    }

    public static NewsFragment newInstance(NewsModel model) {
        NewsFragment fragment = new NewsFragment();
        fragment.newsModel = model;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // The host activity must implement NewsCreditsListener, or this cast throws a
        // ClassCastException when the view is built.
        creditsLIstener = (NewsCreditsListener) getActivity();

        initViews(view);

        if (Utils.isNetworkAvailable(getActivity())) {
            ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                    updateViewSize(imageInfo);
                }

                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable ImageInfo imageInfo,
                        @Nullable Animatable animatable) {
                    if (imageInfo != null) {
                        updateViewSize(imageInfo);
                    }
                }


            };
        }
        // With no model the views stay empty; setData needs the views that initViews has just
        // bound.
        if (newsModel != null) {
            setData();
        }
        return view;
    }

    private void setData() {

        try {

            // Anchors are read from the raw HTML before it is flattened, because the plain text no
            // longer holds the href values.
            title_itmes = getHrefData(newsModel.getTitle());
            des_item = getHrefData(newsModel.getDescription());

            // Html.fromHtml returns a Spanned, and concatenating it with an empty string turns it
            // into plain text, so the anchor words can be found by indexOf and the spans built on
            // a fresh string.
            makeTagLinks(Html.fromHtml(newsModel.getTitle()) + "", titleTv, title_itmes);
            makeTagLinks(Html.fromHtml(newsModel.getDescription()) + "", messageTv, des_item);
            if (Utils.isNetworkAvailable(getActivity())) {
                // The model holds only a path, which is appended directly to the fixed host
                // prefix; without a network the image is not requested at all.
                Uri uri = Uri.parse("https://api.newsfeed.example" + newsModel.getImageUrl());
                newsImage.setImageURI(uri);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns one entry per <a> element in document order, with the href as the tag and the
     * visible text as the value; HTML with no anchors gives an empty list.
     */
    private List<HrefWordModel> getHrefData(String message) {
        List<HrefWordModel> wordModels = new ArrayList<>();
        HrefWordModel hrefWordModel;
        Document doc = Jsoup.parse(message);
        Element body = doc.body();
        Elements as = body.select("a");

        for (Element element : as) {
            hrefWordModel = new HrefWordModel();
            hrefWordModel.setTag(element.attr("href"));

            hrefWordModel.setValue(element.text());
            wordModels.add(hrefWordModel);
        }
        return wordModels;
    }

    private void initViews(View view) {
        messageTv = (TextView) view.findViewById(R.id.messagetv);
        titleTv = (TextView) view.findViewById(R.id.news_title);
        newsImage = (SimpleDraweeView) view.findViewById(R.id.imageL);
        ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        rootView = (ScrollView) view.findViewById(R.id.rootView);
        ll_share.setOnClickListener(view1 -> {
            AppController.getInstance().trackEvent("News share","news share","");
            new GenerateShareImage(getActivity(),rootView,-1).execute();

        });
    }

    /**
     * Make tag links and get clicks on the text
     *
     * @param message
     * @param textView
     * @param tagitems
     */
    private void makeTagLinks(String message, TextView textView, List<HrefWordModel> tagitems) {
        if (message != null && textView != null) {
            try {
                SpannableString spanString = new SpannableString(message);
                for (HrefWordModel item : tagitems) {
                    // indexOf finds only the first occurrence, so a word linked twice gets both
                    // spans on its first place in the text. For example, with "Read the bold word"
                    // and the value "bold", i is 9 and the span covers 9 to 13.
                    int i = message.indexOf(item.getValue().trim());
                    spanString.setSpan(new MyClickableSpan(item.getTag().trim()), i, i + item.getValue().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Without LinkMovementMethod the TextView does not pass taps to the
                // ClickableSpans.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spanString);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Holds the anchor's trimmed href, not its visible text; this value is used as the word name,
     * the search query and the intent extra.
     */
    private class MyClickableSpan extends ClickableSpan {

        private final String mText;

        private MyClickableSpan(String text) {
            mText = text;
        }

        @Override
        public void onClick(View widget) {
            // Purchased and earned credits are added together for the check. For example, earned 4
            // plus purchased 1 gives 5, which is enough for a word cost of 3.
            int totalCredits = UserPreferences.getInstance().getEarnedCredits() +
                    UserPreferences.getInstance().getPurchasedCredits();
            WordModel wordModel = null;
            if (getActivity() != null && !getActivity().isFinishing()) {
                // The database is queried only while the activity is alive; otherwise wordModel
                // stays null and the tap falls through to the web search.
                wordModel = VoltDatabase.getInstance(getActivity().getApplicationContext()).getWordDao().getWordByWordname(mText);
            }
            if (wordModel != null) {
                // A word that is already credited opens without any charge.
                if (wordModel.getCredited()) {
                    launchIntent(mText);
                } else {
                    if (totalCredits >= UserPreferences.getInstance().getWORDCredits()) {
                        deductCredits(wordModel);
                        launchIntent(mText);
                    } else {
                        creditsLIstener.onNoCredits();
                    }
                }
            } else {
                launchBrowser(mText);
            }

        }

    }


    private void launchBrowser(String query) {
        // ACTION_WEB_SEARCH hands the query to whatever activity handles web searches on the
        // device.
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        startActivity(intent);
    }

    private void launchIntent(String text) {
        // WordOfTheDayActivity receives the word name in the "word" extra.
        Intent intent = new Intent(getActivity(), WordOfTheDayActivity.class);
        intent.putExtra("word", text);
        startActivity(intent);
    }

    /**
     * update the credit of the word
     *
     * @param wordModelToUpdate the word whose credited state is toggled
     */
    private void deductCredits(WordModel wordModelToUpdate) {
        // Re-reads the row by serial number and stores it with credited set to the opposite of the
        // passed-in state, which is false when called from onClick. Purchased credits are charged
        // first, and earned credits only if the purchased ones can't cover the cost. With
        // purchased 1, earned 4 and a cost of 3, earned drops to 1 and onUpdateRecords(false) is
        // called.
        try {
            if (wordModelToUpdate != null && getActivity() != null) {
                WordModel wordModel = VoltDatabase.getInstance(getActivity().getApplicationContext()).getWordDao()
                        .getWordBySequenceId(wordModelToUpdate.getSerial_num());
                wordModel.setCredited(!wordModelToUpdate.getCredited());
                VoltDatabase.getInstance(getActivity().getApplicationContext()).getWordDao().updateWord(wordModel);
                if (UserPreferences.getInstance().getPurchasedCredits() >= UserPreferences.getInstance().getWORDCredits()) {
                    // The listener is told which pool pays before the preference changes.
                    creditsLIstener.onUpdateRecords(true);
                    UserPreferences.getInstance().setPurchasedCredits(UserPreferences.getInstance().getPurchasedCredits() -
                            UserPreferences.getInstance().getWORDCredits());
                } else if (UserPreferences.getInstance().getEarnedCredits() >= UserPreferences.getInstance().getWORDCredits()) {
                    creditsLIstener.onUpdateRecords(false);
                    UserPreferences.getInstance().setEarnedCredits(UserPreferences.getInstance().getEarnedCredits() -
                            UserPreferences.getInstance().getWORDCredits());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The width fills the parent and the height wraps, so the drawee computes its height as width
     * divided by the ratio. A 1200×600 image gives a ratio of 2.0, so a 1080-pixel-wide view
     * becomes 540 pixels tall.
     */
    void updateViewSize(@Nullable ImageInfo imageInfo) {
        if (imageInfo != null) {
            newsImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            newsImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            float newWidth = imageInfo.getWidth();
            float newHeight = imageInfo.getHeight();
            float aspectRatio = (newWidth / newHeight);
            newsImage.setAspectRatio(aspectRatio);
        }
    }

}
