/*
 * Last page of a chapter pager. Its buttons either load the next chapter's words in the host
 * ChapterDetailActivity or start a "Meanings" test. It also opens a full-poster ad for the next
 * chapter, triggered from onActivityCreated and from setUserVisibleHint.
 */
package com.torberen.volt.volt.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.AdsActivity;
import com.torberen.volt.volt.activities.ChapterDetailActivity;
import com.torberen.volt.volt.activities.TestActivity;
import com.torberen.volt.volt.model.SearchListData;

public class LastChapterViewPagerFragment extends Fragment {

  private View rootView;
  /**
   * Board and class are kept in fields rather than the bundle, and are passed on to AdsActivity as
   * extras.
   */
  private SearchListData selectedBoard;
  private SearchListData selectedClass;

  public static LastChapterViewPagerFragment newInstance(String feed, SearchListData selectedBoard, SearchListData selectedClass) {
    Bundle args = new Bundle();
    LastChapterViewPagerFragment fragment = new LastChapterViewPagerFragment();
    fragment.selectedBoard = selectedBoard;
    fragment.selectedClass = selectedClass;
    args.putString("msg", feed);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.last_fragment_chapter_viewpager, container, false);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The pager builds this page beside the shown one in advance, so the ad opens here only when
    // the page is shown from the start, and otherwise when it becomes the page shown.
    if (getUserVisibleHint())
      openAd();
    rootView.findViewById(R.id.nextchapter).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getActivity() != null) {
          ((ChapterDetailActivity) getActivity()).loadNextChapterWords();
        }
      }
    });

    rootView.findViewById(R.id.take_test_text).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), TestActivity.class);
        intent.putExtra("testType", "Meanings");
        startActivity(intent);
        // The chapter screen is finished once the test starts, so it is not left underneath the
        // test.
        getActivity().finish();
      }
    });
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // isResumed() stops a visibility hint that arrives before the view exists from opening the ad;
    // that case is left to onActivityCreated.
    if (isVisibleToUser && isResumed())
      openAd();
  }

  private void openAd() {
    // The URL is fetched from the host each time, so a value the activity sets later is picked up
    // on the next visit to this page.
    String nextChapterUrl = ((ChapterDetailActivity)getActivity()).getNextFullPosterAds();

    // The ad opens each time this page is shown, as soon as a non-empty URL is available.
    if (!TextUtils.isEmpty(nextChapterUrl)) {
      Intent intent = new Intent(getActivity(), AdsActivity.class);
      intent.putExtra("selectedBoard", selectedBoard);
      intent.putExtra("selectedClass", selectedClass);
      intent.putExtra("url", nextChapterUrl);
      startActivity(intent);
    }
  }
}
