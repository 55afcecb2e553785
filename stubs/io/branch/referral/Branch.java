// Stand-in for the Branch deep-linking SDK's Branch class (io.branch.sdk.android, not served here),
// used by ui/home/HomeScreen (initSession) and tracking/Branch (userCompletedAction). Marketing
// links are not rebuilt: no session is opened (the listener is never called) and completed
// actions are only kept in memory.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Branch {
    private static final Branch INSTANCE = new Branch();

    /** Actions reported by the app, in order; kept in memory only. */
    public final List<String> completedActions = new ArrayList<>();

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    public static Branch getInstance(Context context) {
        return INSTANCE;
    }

    public static Branch getAutoInstance(Context context) {
        return INSTANCE;
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        return false;
    }

    public void userCompletedAction(String action) {
        completedActions.add(action);
    }
}
