// Stand-in for Google's App Indexing API (play-services-appindexing, not served here), used by
// service/AppIndex. API is a real GoogleApiClient Api whose client never connects; start/end only
// record the action in memory.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API",
            new Api.AbstractClientBuilder<OfflineClient, Api.ApiOptions.NoOptions>() {
                @Override
                public OfflineClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener listener) {
                    // The context, settings and callbacks are ignored, so no connection callback
                    // ever fires.
                    return new OfflineClient();
                }
            }, new Api.ClientKey<OfflineClient>());

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    public static final class AppIndexApi {
        /** Views started and not yet ended; kept in memory only. */
        public final List<Action> started = new ArrayList<>();

        /**
         * Only records the action and returns nothing, whereas the real start reports the view
         * through the client and returns a PendingResult.
         */
        public void start(GoogleApiClient client, Action action) {
            started.add(action);
        }

        public void end(GoogleApiClient client, Action action) {
            // Ignores both arguments and drops the most recently started action, if there is one.
            if (!started.isEmpty()) started.remove(started.size() - 1);
        }
    }

    /** A client that reaches no service: it never connects. */
    static final class OfflineClient implements Api.Client {
        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {}
        @Override public void disconnect() {}
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {}
        @Override public boolean requiresSignIn() { return false; }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {}
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
    }
}
