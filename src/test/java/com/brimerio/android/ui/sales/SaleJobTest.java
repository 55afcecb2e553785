package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: the seller opens one sale and confirms it; the stored sale is then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobTest {

    @Test
    public void sellerConfirmsSale() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");
            String saleId = server.store().purchases.keySet().iterator().next();

            SaleScreen sale = Robolectric.buildActivity(SaleScreen.class,
                    SaleScreen.createTransition(app, saleId).intent).setup().get();
            AppHost.settle();
            assertTrue("sold item shown", SeedUserLogin.shows(sale.content, "Bottega Veneta Intrecciato Tote"));
            sale.primaryAction.performClick();
            AppHost.settle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.confirm).performClick();
            AppHost.settle();
            assertEquals("COMPLETED", server.store().purchases.get(saleId).get("status").getAsString());
        } finally {
            server.stop();
        }
    }
}
