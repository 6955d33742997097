/*
 * Fills the fragment_pager layout from one WordModel and wires the overlay's earn and cancel
 * buttons to a CreditsListener. A static currentPage, updated whenever a page becomes
 * menu-visible, lets the static showCreditLayout reach the page on screen without the host holding
 * a reference. After filling the card, the share view is handed to the ScreenCaptureListener.
 */
package com.torberen.volt.volt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.CreditsListener;
import com.torberen.volt.volt.callbacks.ScreenCaptureListener;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Utils;

/**
 * One word card of a word pager, with the "not enough credits" overlay that the host shows on the
 * current page through showCreditLayout().
 */
public class PagerFragment extends Fragment {

    /**
     * The pager's current page: its adapter makes the shown page menu-visible.
     */
    private static PagerFragment currentPage;
    /**
     * newInstance assigns these fields directly rather than through arguments, so an instance
     * created any other way has all three null. onCreateView checks each one before use.
     */
    private WordModel wordModel;
    private ScreenCaptureListener screenShotListener;
    private CreditsListener creditsListener;
    /**
     * Stays null until onCreateView runs, which is why showCreditLayout checks it.
     */
    private View creditLayout;

    public static PagerFragment newInstance(WordModel wordModel, ScreenCaptureListener screenShotListener,
                                            CreditsListener creditsListener) {
        PagerFragment pagerFragment = new PagerFragment();
        pagerFragment.wordModel = wordModel;
        pagerFragment.screenShotListener = screenShotListener;
        pagerFragment.creditsListener = creditsListener;
        return pagerFragment;
    }

    public static void showCreditLayout() {
        // Does nothing if no page has become visible yet or the visible page has no view.
        if (currentPage != null && currentPage.creditLayout != null)
            currentPage.creditLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Only a true call updates currentPage. A false call leaves it pointing at the last page
        // made visible.
        if (menuVisible)
            currentPage = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_pager, container, false);
        creditLayout = layoutView.findViewById(R.id.credit_layout);
        // The earn button leaves the overlay showing; only cancel hides it.
        layoutView.findViewById(R.id.earn_credits_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (creditsListener != null)
                    creditsListener.onEarnCredit();
            }
        });
        layoutView.findViewById(R.id.cancel_credit_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creditLayout.setVisibility(View.GONE);
                if (creditsListener != null)
                    creditsListener.onCancel();
            }
        });
        // With no word, the buttons stay wired but the texts keep the layout's defaults and no
        // share view is reported. Otherwise the title joins word and pronunciation with no space:
        // "abate" and "uh-bayt" become "abate(uh-bayt)".
        if (wordModel == null)
            return layoutView;

        ((TextView) layoutView.findViewById(R.id.title)).setText(wordModel.getWord() + "(" + wordModel.getPronunciation() + ")");
        ((TextView) layoutView.findViewById(R.id.meaning_text)).setText(wordModel.getMeaning());
        ((TextView) layoutView.findViewById(R.id.meaning_hindi_text)).setText(wordModel.getHindi_meaning());
        ((TextView) layoutView.findViewById(R.id.memory_key_text)).setText(wordModel.getMemoryKey());
        ((TextView) layoutView.findViewById(R.id.synonyms_text)).setText(wordModel.getSynonyms());
        ((TextView) layoutView.findViewById(R.id.antonyms_text)).setText(wordModel.getAntonyms());
        ((TextView) layoutView.findViewById(R.id.usage_text)).setText(Utils.addBullets(wordModel.getUsages()));
        // Hosts look the shared card up by the word's serial number.
        if (screenShotListener != null)
            screenShotListener.onScreenCapture(layoutView.findViewById(R.id.shareView), wordModel.getSerial_num());
        return layoutView;
    }
}
