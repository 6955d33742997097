/*
 * Shows the out-of-credits dialog layout and forwards its earn and cancel taps to a
 * CreditsListener. The listener is supplied through newInstance, or is looked up in onAttach when
 * none was supplied.
 */
package com.torberen.volt.volt.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.CreditsListener;

public class NoCreditFragment extends Fragment {

    private CreditsListener creditsListener;
    private TextView earnButton;
    private TextView cancelButton;

    /**
     * The listener is held only in a field and is not restored when the system recreates the
     * fragment; it is then taken from the host if the host implements CreditsListener.
     */
    public static NoCreditFragment newInstance(CreditsListener creditsListener) {
        NoCreditFragment fragment = new NoCreditFragment();
        fragment.creditsListener = creditsListener;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener passed to newInstance wins. Otherwise the parent fragment is tried before the
        // host context, so a dialog nested in a fragment reports to that fragment.
        if (creditsListener == null) {
            if (getParentFragment() instanceof CreditsListener) {
                creditsListener = (CreditsListener) getParentFragment();
            } else if (context instanceof CreditsListener) {
                creditsListener = (CreditsListener) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_credits, container, false);
        cancelButton = (TextView) view.findViewById(R.id.cancel_credit_dialog);
        earnButton = (TextView) view.findViewById(R.id.earn_credits_button);
        earnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // If no listener could be found, both buttons do nothing instead of throwing.
                if (creditsListener != null) {
                    creditsListener.onEarnCredit();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (creditsListener != null) {
                    creditsListener.onCancel();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
