/*
 * Shows the begin-test screen and wires its two buttons, both looked up through the host activity
 * rather than the inflated view. Skip sets the shared Utils.isSkipButtonClicked flag, opens
 * PagerActivity at the word for the previous slide, and finishes the host. Test needs a network
 * connection: logged-out users get a LoginDialog for the test flow, and logged-in users go to
 * TestGridActivity.
 */
package com.torberen.volt.volt.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torberen.volt.volt.dialogs.LoginDialog;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.PagerActivity;
import com.torberen.volt.volt.activities.TestGridActivity;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.utility.Utils;

public class BeginTestFrag extends Fragment
{
    /**
     * Kept as a field so the dialog stays referenced after the click handler returns.
     */
    private LoginDialog loginDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.begin_test, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().findViewById(R.id.skip_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.isSkipButtonClicked = true;
                Intent intent= new Intent(getActivity(), PagerActivity.class);
                // Passes the stored slide number minus one, so if the current slide is 5, the word
                // id is looked up for 4.
                intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, Utils.gteWordIdFromCurrentSlide(UserPreferences.getInstance().getCurrentSlideNumber()- 1));
                intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_NORMAL);
                getActivity().startActivity(intent);
                // Finishing the host means Back from the pager does not return to this screen.
                getActivity().finish();
            }
        });

        getActivity().findViewById(R.id.test_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(getActivity())){
                    // Cleared here so an earlier skip does not carry into the test flow.
                    Utils.isSkipButtonClicked = false;
                      if (!UserPreferences.getInstance().getLoginStatus()) {
                          loginDialog = new LoginDialog(getActivity(),Constants.EXTRA_PAGER_TYPE_TEST);
                          loginDialog.show();
                      }
                    else{
                          Intent intent = new Intent(getActivity(), TestGridActivity.class);
                          // If TestGridActivity is already in the task, the activities above it
                          // are cleared and that instance is reused instead of stacking a new one.
                          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                  |Intent.FLAG_ACTIVITY_SINGLE_TOP);
                          getActivity().startActivity(intent);
                      }
                }else
                    Utils.showCustomToast(getActivity(), "Connect to internet");
            }
        });
    }
}
