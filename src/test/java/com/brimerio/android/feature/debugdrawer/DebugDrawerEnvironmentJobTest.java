/*
 * Opens HomeScreen against a StubServer and works the debug drawer's environment list. The list is
 * measured and laid out by hand, so that its rows exist as children the test can read and click.
 * The first of five rows must be the checked production entry. Clicking the second raises a
 * confirmation AlertDialog, and its negative button must leave both the selected environment type
 * and the endpoint that AppHost.start pointed at the server unchanged.
 */
package com.brimerio.android.feature.debugdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.util.BrimerioEnvironment;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the debug drawer lists the environments with the current one checked; choosing another asks
 * for confirmation, and cancelling keeps the environment. (Confirming restarts the process.)
 */
@RunWith(RobolectricTestRunner.class)
public class DebugDrawerEnvironmentJobTest {

    @Test
    public void choosingStageAsksAndCancelKeepsTheEnvironment() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            AppHost.settle();
            RecyclerView environments = home.findViewById(R.id.environmentRecyclerView);
            // measure(0, 0) passes UNSPECIFIED specs, because those mode bits are zero, so the
            // list sizes itself freely. The fixed 400 by 1000 layout then binds rows as children,
            // which getChildAt below relies on.
            environments.measure(0, 0);
            environments.layout(0, 0, 400, 1000);
            assertEquals(5, environments.getAdapter().getItemCount());
            CheckedTextView production = (CheckedTextView) environments.getChildAt(0);
            assertEquals(app.getString(R.string.production), production.getText().toString());
            assertTrue(production.isChecked());

            // Row 1 is the entry after production. Clicking it only asks for confirmation; the
            // checks below show that nothing switches until the dialog is answered.
            environments.getChildAt(1).performClick();
            AppHost.settle();
            // getLatestDialog returns the dialog most recently shown in the sandbox. The cast
            // holds only if the confirmation is an androidx AlertDialog.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppHost.settle();
            // Live is expected because cancelling leaves the production selection in place. The
            // endpoint must still be the server's URL set by AppHost.start, not an address
            // belonging to the chosen environment.
            BrimerioEnvironment environment = app.getComponent().brimerioEnvironment();
            assertEquals(BrimerioEnvironment.Type.Live,
                    BrimerioEnvironment.Type.Companion.toType(environment.getSelectedEnvironment()));
            assertEquals(server.url(), environment.getEndpoint());
        } finally {
            server.stop();
        }
    }
}
