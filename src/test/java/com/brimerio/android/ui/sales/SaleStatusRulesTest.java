/*
 * Checks, without a server, how a sale's status and tracking fields drive the sale screen's cards,
 * its progress track and the sales list row. Sales are parsed from lenient JSON by one helper.
 * SalePresenter's buildItems and buildTrack are called on them directly. The row test binds four
 * sales through an ArrayItemBinderAdapter with one SaleBinder registered, then reads the bound
 * views.
 */
package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sale's status decides its detail cards and progress; the list row shows priority and collapses when done. */
@RunWith(RobolectricTestRunner.class)
public class SaleStatusRulesTest {

    /**
     * Parses a minimal sale. Status goes into listMeta.status; more is pasted after it inside
     * listMeta, so it must start with a comma; tracking is pasted inside the tracking braces. For
     * example, sale("Completed", ", areEarningsAvailable:true", "itemDeliveredAt:5") gives
     * listMeta {status:'Completed', areEarningsAvailable:true} and tracking {itemDeliveredAt:5}.
     */
    static Sale sale(String status, String more, String tracking) {
        return new Gson().fromJson("{id:'s1', item:{display:{title:'Tote', price:'$10'}}, purchase:{buyer:{}}, shipping:{},"
                + " detailMeta:{}, tracking:{" + tracking + "}, listMeta:{status:'" + status + "'" + more + "}}", Sale.class);
    }

    /**
     * Names each built item by the simple name of the class it is nested in, minus Binder, so an
     * item nested in SaleStatusBinder reads SaleStatus. Items must be nested classes, or
     * getEnclosingClass returns null and the call fails. A null item list is passed back as null.
     */
    static List<String> cards(String status, String tracking) {
        List<Object> items = new SalePresenter("s1").buildItems(sale(status, "", tracking));
        if (items == null) return null;
        List<String> names = new ArrayList<>();
        for (Object item : items) names.add(item.getClass().getEnclosingClass().getSimpleName().replace("Binder", ""));
        return names;
    }

    @Test
    public void statusAndShippingMethodDecideDetailCards() {
        assertEquals(Arrays.asList("SaleStatus", "SaleCard", "SaleEarnings", "SaleBuyer", "SaleItemDetail", "SaleOrder"),
                cards("Unconfirmed", ""));
        // The third card depends on shipping. Method 0 with no tracking number gives the address
        // card, while a number, or method 1, gives the tracking card.
        assertEquals("kit without a number: where to send from", "SaleAddress", cards("Pending Shipment", "method:0").get(2));
        assertEquals("SaleTracking", cards("Pending Shipment", "method:0, trackingIdBuyer:'1Z'").get(2));
        assertEquals("SaleTracking", cards("Pending Shipment", "method:1").get(2));
        assertEquals(Arrays.asList("SaleStatus", "SaleCard", "SaleTracking", "SaleBuyer", "SaleItemDetail", "SaleOrder"),
                cards("Completed", ""));
        assertEquals(Arrays.asList("SaleStatus", "SaleEarnings", "SaleBuyer", "SaleItemDetail", "SaleOrder"), cards("Canceled", ""));
        // Sold is a status for which buildItems returns no list at all.
        assertNull(cards("Sold", ""));
    }

    @Test
    public void statusDecidesProgress() {
        SalePresenter presenter = new SalePresenter("s1");
        // The progress steps seen here are: 0 unconfirmed; 1 pending with no number or with method
        // 2; 1.5 pending with a number, where method 1 counts even an empty one; 2.5 completed
        // whatever itemDeliveredAt is; 3 once earnings are available; no track for canceled. Float
        // comparisons use a delta of 0, so values must match exactly.
        assertEquals(0f, presenter.buildTrack(sale("Unconfirmed", "", "")).progress, 0);
        assertEquals(1f, presenter.buildTrack(sale("Pending Shipment", "", "method:0")).progress, 0);
        assertEquals(1.5f, presenter.buildTrack(sale("Pending Shipment", "", "method:0, trackingIdBuyer:'1Z'")).progress, 0);
        assertEquals("own shipping: an empty number counts", 1.5f,
                presenter.buildTrack(sale("Pending Shipment", "", "method:1, trackingIdBuyer:''")).progress, 0);
        assertEquals(1f, presenter.buildTrack(sale("Pending Shipment", "", "method:2")).progress, 0);
        assertEquals(2.5f, presenter.buildTrack(sale("Completed", "", "itemDeliveredAt:0")).progress, 0);
        assertEquals(2.5f, presenter.buildTrack(sale("Completed", "", "itemDeliveredAt:5")).progress, 0);
        assertEquals(3f, presenter.buildTrack(sale("Completed", ", areEarningsAvailable:true", "itemDeliveredAt:5")).progress, 0);
        assertNull(presenter.buildTrack(sale("Canceled", "", "")));
    }

    @Test
    public void listRowShowsPriorityAndCollapsesFinishedSales() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayItemBinderAdapter adapter = new ArrayItemBinderAdapter();
        adapter.register(new SaleBinder(Sale.class, null, null));
        // The four rows cover priority with actions, pending, canceled, and completed with
        // earnings. All are created with view type 0 and cast to SaleVH.
        adapter.set(Arrays.asList(
                sale("Unconfirmed", ", priority:true, actions:[{id:'cancel-sale', title:'Cancel'}, {id:'confirm-sale', title:'Confirm'}]", ""),
                sale("Pending Shipment", "", "method:0"),
                sale("Canceled", "", ""),
                sale("Completed", ", areEarningsAvailable:true", "")));
        SaleBinder.SaleVH[] rows = new SaleBinder.SaleVH[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = (SaleBinder.SaleVH) adapter.createViewHolder(new FrameLayout(context), 0);
            adapter.bindViewHolder(rows[i], i);
        }
        assertEquals(ContextCompat.getColor(context, R.color.sale_priority), rows[0].instruction.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context, R.color.primary_text), rows[1].instruction.getCurrentTextColor());
        // Actions are listed cancel then confirm; the last becomes the primary button and the
        // other the secondary, both shown in upper case.
        assertEquals("the last action is the primary one", "CONFIRM", rows[0].primaryAction.getText().toString());
        assertEquals("CANCEL", rows[0].secondaryAction.getText().toString());
        assertEquals(View.GONE, rows[1].actions.getVisibility());
        // Canceled and completed sales both show the collapsed view. Only the canceled one strikes
        // its price through, checked by masking the paint flags.
        assertEquals(View.VISIBLE, rows[2].collapased.getVisibility());
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, rows[2].collapsedPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.VISIBLE, rows[3].collapased.getVisibility());
        assertEquals(0, rows[3].collapsedPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.GONE, rows[3].expanded.getVisibility());
    }
}
