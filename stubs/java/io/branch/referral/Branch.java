// Stand-in for the Branch SDK (io.branch.sdk.android:library): deep-link and referral sessions.
// No Branch service is reached here; a session start reports an error to its listener.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public class Branch {

    private static final Branch instance = new Branch();

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject universalObject, LinkProperties linkProperties, BranchError error);
    }

    public static Branch getInstance() {
        return instance;
    }

    public boolean initSession(BranchUniversalReferralInitListener listener, Uri data, Activity activity) {
        listener.onInitFinished(null, null, new BranchError("No Branch service in this build"));
        return false;
    }
}
