/*
 * Shows a user's past attempts of one named test as a paged list fetched from the ALLTESTDATA
 * endpoint. Each onStart clears the list and requests the first page behind a progress popup.
 * Scrolling near the end requests the next page while the listing footer is shown. Responses with
 * REQUEST1 are parsed into TestStatModel rows with their QuestionModel lists, appended to
 * testStatList and shown through GridStatsAdapter. isLoadingMore links onScroll, parseStatData and
 * onError so that one page request runs at a time.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.GridStatsAdapter;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.QuestionModel;
import com.torberen.volt.volt.model.TestStatModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllTestStatisticsActivity extends TestBaseActivity implements
		ServerResponseListener, OnScrollListener {

	private ListView statsListView;
	/**
	 * Although it is inflated from the footer layout, this image view is added as a list header,
	 * once, in setGridAdapter.
	 */
	private View footerView;
	/**
	 * Stays true across onStart, so reloading the list does not add the header a second time.
	 */
	private boolean isHeaderAdded = false;
	private GridStatsAdapter gridStatsAdapter;
	private LinearLayout listing_footer;
	/**
	 * All rows loaded so far; its size is the start offset of the next page request.
	 */
	private ArrayList<TestStatModel> testStatList;
	private boolean isLoadingMore;
	/**
	 * Test name from the launching extras, sent trimmed to the server.
	 */
	private String testName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAddlayout(R.layout.activity_test_statistics);
		// Without extras the views are not set up, but onStart still sends a request with the
		// empty default test name.
		if (getIntent().getExtras() != null) {
			testName = getIntent().getExtras().getString("testName");
			initViews();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Every start, including a return from another screen, drops the adapter and rows and
		// reloads from the first page, so a fresh adapter is attached on the first response.
		gridStatsAdapter = null;
		testStatList = new ArrayList<TestStatModel>();
		hitServer(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * isListingShown is true for paging requests, which rely on the footer instead of the blocking
	 * progress popup.
	 */
	private void hitServer(boolean isListingShown) {
		if (Utils.isNetworkAvailable(AllTestStatisticsActivity.this)) {
			if (!isListingShown)
				ShowPopup.getInstance().showProgressBar(
						AllTestStatisticsActivity.this);
			try {
				// The page window starts at the number of rows held: with 20 rows loaded, it sends
				// startlimit 20 and endlimit 29.
				int startlimit = testStatList.size();
				int endlimit = (startlimit + 9);// here only decide how many
												// page size data from the
												// backend
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("username", UserPreferences.getInstance()
						.getuserName());
				jsonObject.put("testName", testName.trim());
				jsonObject.put("startlimit", startlimit);
				jsonObject.put("endlimit", endlimit);
				VolleyRequest volleyRequest = new VolleyRequest(
						AllTestStatisticsActivity.this, Constants.ALLTESTDATA,
						jsonObject.toString(), Constants.REQUEST1, this);
				volleyRequest.executeToServer();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Without a network the screen closes, both on the first load and when paging.
			Toast.makeText(
					AllTestStatisticsActivity.this,
					"Please connect to internet to get your current score",
					Toast.LENGTH_LONG).show();
			finish();
		}
	}

	private void initViews() {
		if (title_top != null)
			title_top.setText("Test Statistics");
		LayoutInflater mInflater = LayoutInflater.from(this);
		footerView = mInflater.inflate(R.layout.image_footer, null);
		ImageView mImageView = (ImageView) footerView
				.findViewById(R.id.base_imag);
		mImageView.setImageResource(R.drawable.report);
		statsListView = (ListView) findViewById(R.id.grid_test_stat);
		listing_footer = (LinearLayout) findViewById(R.id.listing_footer);
		statsListView.setOnScrollListener(this);
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		// The single-argument callback only dismisses the popup and prints the response; rows are
		// handled only in the request-code variant below.
		ShowPopup.getInstance().dismissProgressDialog();
		System.out.print("Hey string " + jsonObject.toString());
	}

	private void setGridAdapter() {
		// The first response after a start creates and attaches the adapter; later pages only pass
		// the grown list to update.
		if (gridStatsAdapter == null) {
			gridStatsAdapter = new GridStatsAdapter(this,
					R.layout.test_report_grid_item, testStatList);
			if (!isHeaderAdded) {
				isHeaderAdded = true;
				statsListView.addHeaderView(footerView);
			}
			statsListView.setAdapter(gridStatsAdapter);
		} else
			gridStatsAdapter.update(testStatList);
	}

	@Override
	public void onSuccess(JSONObject jsonObject, int requestCode) {
		ShowPopup.getInstance().dismissProgressDialog();
		// The paging footer is hidden on any response, before checking that it is REQUEST1 and
		// non-empty.
		if (listing_footer != null && listing_footer.getVisibility() == View.VISIBLE)
			listing_footer.setVisibility(View.GONE);
		if (jsonObject != null && jsonObject.length() > 0
				&& requestCode == Constants.REQUEST1)
			parseStatData(jsonObject);
	}

	@Override
	public void onError(String errorMessage) {
		Utils.showCustomToast(AllTestStatisticsActivity.this,
				"Please check your network connectivity...");
		ShowPopup.getInstance().dismissProgressDialog();
		if (listing_footer != null)
			listing_footer.setVisibility(View.GONE);
		// Clearing the flag lets the next scroll near the end retry the failed page.
		isLoadingMore = false;
	}

	/**
	 * A "yes" response with an empty data array leaves isLoadingMore true, so no more pages are
	 * requested. Any other response closes the screen.
	 */
	private void parseStatData(JSONObject jsonObject) {
		try {
			String ifData = jsonObject.optString("server_response");
			if (ifData != null && ifData.equalsIgnoreCase("yes")) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				if (jsonArray != null && jsonArray.length() > 0) {
					// Clearing isLoadingMore before the rows are added lets the next scroll near the
					// end request another page.
					isLoadingMore = false;
					for (int i = 0; i < jsonArray.length(); i++) {
						TestStatModel testStatModel = new TestStatModel();
						JSONObject mJsonObject = jsonArray.getJSONObject(i);
						testStatModel.setTestScore(mJsonObject
								.getString("score"));
						testStatModel
								.setTestId(mJsonObject.getString("testid"));
						testStatModel.setTestName(mJsonObject
								.getString("testName"));
						testStatModel.setAttemptId(mJsonObject.getString("attemptId"));
						testStatModel.setTestType(mJsonObject
								.getString("type"));
						testStatModel.setDate(mJsonObject
								.getString("date"));
						testStatModel.setTestTime(mJsonObject
								.getString("totalTimeTaken"));
						ArrayList<QuestionModel> questionModelArrayList = new ArrayList<QuestionModel>();
						// Questions are optional: without them the row gets no question list, and
						// a question object is added only when it has fields.
						JSONArray ques = mJsonObject.optJSONArray("questions");
						if (ques != null && ques.length() > 0) {
							for (int k = 0; k < ques.length(); k++) {
								JSONObject quesObj = ques.optJSONObject(k);

								QuestionModel questionModel = new QuestionModel();
								questionModel.setCorrectOption(quesObj
										.getString("correctOption"));
								questionModel.setWord(quesObj
										.getString("word"));
								questionModel.setMyAnswer(quesObj
										.getString("myOption"));
								if (quesObj != null && quesObj.length() > 0) {
									// Each of question and optionA to optionD must hold text,
									// image and isImage. A missing key throws JSONException, which
									// stops parsing, keeps the rows already appended and skips
									// setGridAdapter for this response.
									JSONObject jQuesImage = quesObj
											.getJSONObject("question");
									JSONObject jAImag = quesObj
											.getJSONObject("optionA");
									JSONObject jBImag = quesObj
											.getJSONObject("optionB");
									JSONObject jCImag = quesObj
											.getJSONObject("optionC");
									JSONObject jDImag = quesObj
											.getJSONObject("optionD");

									questionModel.setQuestion(jQuesImage
											.getString("text"));
									questionModel.setQuestionImage(jQuesImage
											.getString("image"));
									questionModel.setisQuestionImage(jQuesImage
											.getBoolean("isImage"));

									questionModel.setOptionA(jAImag
											.getString("text"));
									questionModel.setOptionAimage(jAImag
											.getString("image"));
									questionModel.setisOptionAImage(jAImag
											.getBoolean("isImage"));

									questionModel.setOptionB(jBImag
											.getString("text"));
									questionModel.setOptionBimage(jBImag
											.getString("image"));
									questionModel.setisOptionBimage(jBImag
											.getBoolean("isImage"));

									questionModel.setOptionC(jCImag
											.getString("text"));
									questionModel.setOptionCimage(jCImag
											.getString("image"));
									questionModel.setisOptionCimage(jCImag
											.getBoolean("isImage"));

									questionModel.setOptionD(jDImag
											.getString("text"));
									questionModel.setOptionDimage(jDImag
											.getString("image"));
									questionModel.setisOptionDimage(jDImag
											.getBoolean("isImage"));
									questionModelArrayList.add(questionModel);
								}
							}
							testStatModel
							.setQuestionModelArrayList(questionModelArrayList);
						}
						testStatList.add(testStatModel);
					}
					setGridAdapter();
				}
			} else {
				Utils.showCustomToast(this, "No Test Report Available");
				finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// totalItemCount includes the header view. With the header and 10 rows it is 11, and
		// showing items 3 to 9 gives 3 + 7 >= 10, so a page is requested. Lists of 9 items or
		// fewer never request another page.
		boolean loadMore = totalItemCount > 9
				&& firstVisibleItem + visibleItemCount >= totalItemCount - 1;
		// isLoadingMore blocks repeated requests from the many scroll callbacks while one page is still
		// loading.
		if (loadMore && !isLoadingMore) {
			isLoadingMore = true;
			listing_footer.setVisibility(View.VISIBLE);
			hitServer(true);
		}
	}
}
