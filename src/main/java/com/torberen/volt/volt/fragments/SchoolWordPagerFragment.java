/*
 * Shows one school word as a pager page. onCreateView inflates the card and fills it from a
 * SchoolWordModel: meaning, memory key, synonyms, antonyms, usage and title. It also adds an
 * optional ad from the database, a poster ad and an animated image loaded by Fresco. The same
 * shareView is handed to a ScreenCaptureListener and to GenerateShareImage, so the filled card can
 * be captured and shared. Pronunciation audio is cached as an mp3 on external storage:
 * downloadAudio fetches it when it is absent, and playAudio plays it or retries the download. The
 * host must be a ChapterDetailActivity, and wordModel must be set through newInstance before the
 * view is built.
 */
package com.torberen.volt.volt.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.ChapterDetailActivity;
import com.torberen.volt.volt.asyncTask.DownloadFile;
import com.torberen.volt.volt.asyncTask.GenerateShareImage;
import com.torberen.volt.volt.asyncTask.PlayAudioAsynctask;
import com.torberen.volt.volt.callbacks.CreditsListener;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.callbacks.PagerInformer;
import com.torberen.volt.volt.callbacks.ScreenCaptureListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.AdModel;
import com.torberen.volt.volt.model.SchoolWordModel;
import com.torberen.volt.volt.model.SearchListData;
import com.torberen.volt.volt.rateDialog.AppRate;
import com.torberen.volt.volt.rateDialog.OnClickButtonListener;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Each page is built by newInstance. Through PagerInformer, its owner can call inform() to play
 * this page's pronunciation.
 */
public class SchoolWordPagerFragment extends Fragment implements PagerInformer {

	public View layoutView;
	private SchoolWordModel wordModel;

	private TextView tv_meaning, tv_memory_key, tv_synonyms, tv_antonyms, tv_usage;
	private SimpleDraweeView draweeView;
	private TextView mTitleView;
	private String wordName;
	private String word;
	private CardView mAdCardView;

	private ImageView audio;
	private String audio_url;
	/**
	 * Holds whether no playback is pending. A tap on the audio icon sets it to false, and the
	 * MediaPlayerListener callbacks or the failure paths in playAudio set it again.
	 */
	private boolean isCompleted = true;
	private ScreenCaptureListener screenShotListener;
	private int wordId;
	/**
	 * These are static, so each view inflated by any instance replaces them. They end up pointing
	 * at the most recently created page's buttons.
	 */
	public static TextView cancel_credit_dialog, earn_credits_button;
	private AppRate appRate;
	private TextView hindi_meaning_btn;
	private TextView meaning_hindi_text;
	private CardView meaning_hindi_ll;
	private TextView creditText;
	private View shareView;
	private int dpWidth;
	private SearchListData selectedBoard;
	private SearchListData selectedClass;

	public SchoolWordPagerFragment() {}

	/**
	 * Fields are assigned directly rather than through an arguments Bundle. A fragment recreated
	 * by the system without this method therefore has a null wordModel, and onCreateView handles
	 * that by returning the bare layout.
	 */
	public static  SchoolWordPagerFragment newInstance(SchoolWordModel wordModel,
													   ScreenCaptureListener screenShotListener,
													   CreditsListener mCreditListener, SearchListData selectedBoard, SearchListData selectedClass) {
		SchoolWordPagerFragment schoolWordFragment = new SchoolWordPagerFragment();
		schoolWordFragment.wordModel = wordModel;
		schoolWordFragment.screenShotListener = screenShotListener;
		schoolWordFragment.selectedBoard = selectedBoard;
		schoolWordFragment.selectedClass = selectedClass;
		return  schoolWordFragment;
	}


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		dpWidth = Utils.getScreenSize(getActivity(), 40);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Keeps chars 0..127 as they are and turns every other UTF-16 code unit into a decimal HTML
	 * entity. For example "café" becomes "caf&#233;". A surrogate pair gives two entities, one per
	 * unit. A null text throws.
	 */
	private String utfEightToWeb(String text) {
		String output;
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			Character character = text.charAt(i);
			// we'll stick with ASCII chars, no special letters
			if(character<=127)
				stringBuilder.append(text.charAt(i));
			else
				stringBuilder.append(String.format("&#%d;",Integer.valueOf(character)));
		}

		output = stringBuilder.toString();

		return output;
	}

	@Override
	public void setRetainInstance(boolean retain) {
		super.setRetainInstance(retain);
	}

	@Override
	public View onCreateView(LayoutInflater lfInflater, ViewGroup vgContainer, Bundle bundle) {
		// initViews runs before the null check, so the header and ad card are set up even when
		// there is no word to show.
		layoutView = lfInflater.inflate(R.layout.normal_playstore, vgContainer, false);
		initViews(layoutView);

		if (wordModel == null) {
			return layoutView;
		}

		// The button is shown only for a non-blank Hindi meaning; a meaning made only of
		// whitespace counts as empty.
		if (wordModel.getHindi_meaning() != null && wordModel.getHindi_meaning().trim().length() > 0 ) {
			hindi_meaning_btn.setVisibility(View.VISIBLE);
		} else {
			hindi_meaning_btn.setVisibility(View.GONE);
		}
		// Retaining the instance keeps the fields set by newInstance across configuration changes.
		setRetainInstance(true);

		setPagerData(wordModel);
		// shareView holds the filled-in word card, so the capture covers it and not the ad card.
		if (screenShotListener != null) {
			screenShotListener.onScreenCapture(shareView,wordModel.getId());
		}

		hindi_meaning_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is copied on every tap and the card's visibility is then flipped, so
				// successive taps alternate between showing and hiding it.
				if (wordModel.getHindi_meaning() != null && wordModel.getHindi_meaning().trim().length() > 0 ) {
					meaning_hindi_text.setText(wordModel.getHindi_meaning().trim());
				}
				if (meaning_hindi_ll.getVisibility() == View.VISIBLE) {
					meaning_hindi_ll.setVisibility(View.GONE);
				} else {
					meaning_hindi_ll.setVisibility(View.VISIBLE);
				}
			}
		});

		// Fetches the pronunciation as soon as the page is built, so a later tap can play from the
		// cached file. Nothing is downloaded if the file is already there.
		downloadAudio();

		audio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null or empty audio name means the word has no pronunciation, so the tap skips
				// playAudio.
				if (audio_url!= null && audio_url.length() > 0) {
					playAudio();
				}
				isCompleted = false;
			}
		});

		// For an image name "cat" the request is FIREBASE_HOST + "cat.gif?alt=media". Without a
		// network no request is made at all.
		String name = wordModel.getImage()+ ".gif";
		String imageUrl = Constants.FIREBASE_HOST + name + "?alt=media";
		if (Utils.isNetworkAvailable(getActivity())) {
			Uri uri = Uri.parse(imageUrl);
			AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
					.setImageRequest(ImageRequest.fromUri(uri))
					.setControllerListener(controllerListener)
					.setAutoPlayAnimations(true)
					.build();
			draweeView.setController(controller);
		}

		// Utils.isDialogCall is set to true before the rated check. Only the first view created
		// while it is false tries the dialog, even when the user has already rated.
		if (!Utils.isDialogCall) {
			Utils.isDialogCall = true;
			if (!UserPreferences.getInstance().isAlreadyRated()) {
				showShareDialog();
			}

		}

		return layoutView;
	}

	/**
	 * This listener is created with the fragment, before onCreateView attaches it to the image
	 * controller. Only intermediate images resize the view. The final image hides the loadingImage
	 * view inside shareView and starts the animation if there is one.
	 */
	ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
		@Override
		public void onSubmit(String id, Object callerContext) {
			super.onSubmit(id, callerContext);
		}

		@Override
		public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
			updateViewSize(imageInfo);
		}

		@Override
		public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
			shareView.findViewById(R.id.loadingImage).setVisibility(View.GONE);
			if (animatable != null) {
				animatable.start();
			}
		}
	};

	/**
	 * The width fills the parent and the height follows the image's ratio. A 400x200 image gives a
	 * ratio of 2.0, so the view is half as tall as it is wide.
	 */
	void updateViewSize(ImageInfo imageInfo) {
		if (imageInfo != null) {
			draweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			draweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			draweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
		}
	}

	private void downloadAudio() {
		// fileExists only builds the path, so the check here decides whether a DownloadFile task
		// is started.
		if (!fileExists().exists()) {
			DownloadFile downloadFile = new DownloadFile(Constants.FIREBASE_HOST + wordModel.getAudio()+".mp3?alt=media", wordModel.getAudio());
			downloadFile.execute();
		}
	}

	private void playAudio() {
		try {
			// The file is played only if it is already cached. Otherwise the method starts a
			// download when online or shows a toast when offline, and either way no sound plays on
			// this call. Any exception is printed and leaves isCompleted true.
			File pathAudio = fileExists();
			if (pathAudio.exists()) {
				new PlayAudioAsynctask(getActivity() , pathAudio.getAbsolutePath(), new MediaPlayerListener() {

					@Override
					public void onComplete(boolean isPlayed) {
						// Playback runs in PlayAudioAsynctask, and isCompleted is updated only
						// when it reports back.
						isCompleted = isPlayed;
					}

					@Override
					public void onError(boolean isPlayed) {
						isCompleted = isPlayed;
					}

				}).execute();
			} else {
				if(Utils.isNetworkAvailable(getActivity())){
					downloadAudio();
				}
				else{
					Utils.showCustomToast(getActivity(), "Please check your connection...");
				}
				isCompleted = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			isCompleted = true;
		}
	}

	/**
	 * Despite the name, this method does not check anything; callers call exists() themselves. The
	 * file sits in Volt/pronunciation under the external storage root, named by
	 * Utils.getSdCardImageName from the audio name plus ".mp3".
	 */
	public File fileExists() {
		String sdCardStoragePath = Environment.getExternalStorageDirectory().getPath();
		File dir = new File(sdCardStoragePath + "/Volt/pronunciation/");
		return new File(dir, Utils.getSdCardImageName(wordModel.getAudio()+".mp3"));
	}

	private void initViews(View layoutView) {
		meaning_hindi_text = (TextView) layoutView.findViewById(R.id.meaning_hindi_text);
		hindi_meaning_btn = (TextView) layoutView.findViewById(R.id.hindi_meaning_btn);
		meaning_hindi_ll = (CardView) layoutView.findViewById(R.id.meaning_hindi_ll);
		creditText = (TextView) layoutView.findViewById(R.id.creditText);
		mTitleView = (TextView) layoutView.findViewById(R.id.title);
		tv_meaning = (TextView) layoutView.findViewById(R.id.meaning_text);
		tv_memory_key = (TextView) layoutView.findViewById(R.id.memory_key_text);
		tv_synonyms = (TextView) layoutView.findViewById(R.id.synonyms_text);
		tv_antonyms = (TextView) layoutView.findViewById(R.id.antonyms_text);
		tv_usage = (TextView) layoutView.findViewById(R.id.usage_text);
		draweeView = (SimpleDraweeView) layoutView.findViewById(R.id.imageL);
		audio = (ImageView) layoutView.findViewById(R.id.audio);
		mAdCardView = (CardView) layoutView.findViewById(R.id.adCardView);
		shareView = layoutView.findViewById(R.id.shareView);
		// The header is parsed with Html.fromHtml so the mark after "Memory Key" shows as
		// superscript.
		final TextView mObjTextview = (TextView) layoutView.findViewById(R.id.lato_Regular);
		final String htmlAsString = "Memory Key" + "<sup>" + "&#169" + "</font></sup>";
		final Spanned htmlAsSpan = Html.fromHtml(htmlAsString);
		mObjTextview.setText(htmlAsSpan);
		earn_credits_button = (TextView) layoutView.findViewById(R.id.earn_credits_button);
		cancel_credit_dialog = (TextView) layoutView.findViewById(R.id.cancel_credit_dialog);
		// The cast requires the host activity to be a ChapterDetailActivity. The URL it returns
		// decides which of the two ad branches below is used.
		String posterUrl = ((ChapterDetailActivity) getActivity()).getNextPosterAds();
		final SimpleDraweeView imageView2 = (SimpleDraweeView) layoutView.findViewById(R.id.imageView2);
		GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getActivity().getResources())
				.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
				.build();
		imageView2.setHierarchy(hierarchy);
		if (!TextUtils.isEmpty(posterUrl)) {
			Uri path = Uri.parse(posterUrl);
			imageView2.setImageURI(path);
			mAdCardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The enquiry text includes the board and class names, so selectedBoard
						// and selectedClass must be non-null when the card is tapped. The text is
						// URL-encoded as UTF-8 before it is handed to Utils.openWA.
						String encodedUrl = URLEncoder.encode("Dear VoLT team, I want to know more about "
								+ selectedBoard.getText() + " " + selectedClass.getText() + " course and will be happy to attend free demo.", "UTF-8");
						Utils.openWA(getActivity(), encodedUrl);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			});
		} else {
			int height = 76;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			mAdCardView.setLayoutParams(layoutParams);
			imageView2.setImageResource(R.drawable.ad_photo);
			mAdCardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id="+ "co.nick.lxdmb"));
					startActivity(intent);
				}
			});
		}
	}

	private void setPagerData(SchoolWordModel wordModel) {
		// Every text field goes through removeSinglequotes. Usage text also gets bullets from
		// Utils.addBullets after that.
		tv_synonyms.setText(removeSinglequotes(wordModel.getSynonyms()));
		tv_antonyms.setText(removeSinglequotes(wordModel.getAntonyms()));
		// audio_url holds the audio name, not a full URL. It only gates the audio icon's tap.
		audio_url = wordModel.getAudio();
		tv_meaning.setText(removeSinglequotes(wordModel.getMeaning()));
		tv_memory_key.setText(removeSinglequotes(wordModel.getMemoryKey()));
		tv_usage.setText(Utils.addBullets(removeSinglequotes(wordModel.getUsages())));

		wordName = wordModel.getWord();
		// The title is read as HTML, so the entities produced by utfEightToWeb show as the letters
		// they stand for.
		word = utfEightToWeb(wordModel.getWord())+ "("+ wordModel.getPronunciation()+")";
		wordId = wordModel.getId();
		mTitleView.setText(Html.fromHtml(word));
		// addAdditionAd relies on layoutView, which onCreateView assigns before setPagerData runs.
		addAdditionAd();
	}

	private void addAdditionAd() {
		// The method returns without adding anything if the view is missing, the fragment is
		// detached, or the activity is finishing.
		if (layoutView != null ) {
			if (getActivity() != null) {
				if (getActivity().isFinishing()) {
					return;
				}
			} else {
				return;
			}
			int id = wordModel.getId();
			// The ad is looked up by the word's id, and a null result means this word has no extra
			// ad.
			AdModel adModel = VoltDatabase.getInstance(getActivity().getApplicationContext()).getAdDao().getAdImage(id);
			if (adModel != null) {
				LinearLayout container = (LinearLayout) layoutView.findViewById(R.id.normal_playstore_layout);
				LinearLayout shareLayout = (LinearLayout) layoutView.findViewById(R.id.shareView);
				View view = getActivity().getLayoutInflater().inflate(R.layout.ad_layout, null);
				SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.ad_image);
				if (adModel.getAdImage() != null && adModel.getAdImage().length() > 0) {
					Uri uri = Uri.parse(Constants.host("https://api.wordcards.example") + adModel.getAdImage());
					PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
							.setUri(uri)
							.setAutoPlayAnimations(true)
							.build();
					draweeView.setController(controller);
				}
				// Positions 1 and 2 insert into shareView at index 2 and 4, so the ad appears in
				// the shared capture. Any other position goes into the outer layout at position -
				// 1: 3 lands at index 2, and 0 gives index -1, which addView treats as the end.
				if (adModel.getPosition() == 1) {
					shareLayout.addView(view, adModel.getPosition() + 1);
				} else if (adModel.getPosition() == 2) {
					shareLayout.addView(view, adModel.getPosition() + 2);
				} else {
					container.addView(view, adModel.getPosition() - 1);
				}

			}
		}
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
	}

	private void showShareDialog() {
		// AppRate is set up with this custom layout, "Share Now" as the later button and "Skip" as
		// the never button, and the instance is kept in appRate so the click handler can change
		// its remind interval.
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.customratedialog, null);
		(appRate = AppRate.with(getActivity()).setInstallDays(2).setLaunchTimes(5).setRemindInterval(2)
				.setDebug(false).setView(layout).setOnClickButtonListener(new OnClickButtonListener() {
			@Override
			public void onClickButton(int which) {
				System.out.print("which...." + which);

				// Only the positive button records the app as rated. The neutral button is labelled
				// "Share Now" and shares this page's card.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					appRate.setXtraRemindInterval(7);
					AppController.getInstance().trackEvent("Open appStore", "Rate us", "This is where user rate us");
					UserPreferences.getInstance().setBooleanIsAlreadyRated(true);
				} else if (which == DialogInterface.BUTTON_NEUTRAL) {

					if (shareView != null) {
						AppController.getInstance().trackEvent("Open sharing Intent", "Share word", "This is where user share us");
						appRate.setXtraRemindInterval(7);
						GenerateShareImage generateShareImage = new GenerateShareImage(getActivity(), shareView, wordId);
						generateShareImage.execute();
					}
				}
			}
		}).setTitle(R.string.apprater_title).setShowTitle(false).setTextLater("Share Now").setTextNever("Skip")).monitor();
		// monitor() has already run at the end of the builder chain. This call then lets AppRate
		// decide from its own conditions whether to show the dialog now.
		AppRate.showRateDialogIfMeetsConditions(getActivity());
	}

	/**
	 * Doubled single quotes collapse to one, so "don''t" becomes "don't". A null or empty string
	 * is returned unchanged.
	 */
	public String removeSinglequotes(String string) {
		String str = string;
		if (!TextUtils.isEmpty(string)) {
			str  = string.replace("''", "'");
		}
		return str;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// no controller is set when the image was never loaded (e.g. offline)
		if (draweeView.getController() != null) {
			Animatable animatable = draweeView.getController().getAnimatable();
			if (animatable != null && animatable.isRunning()) {
				animatable.stop();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}


	@Override
	public void inform() {
		playAudio();
	}

}
