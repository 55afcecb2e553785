/*
 * Checks return rules without a server. Purchase states are parsed from small JSON strings and
 * their StatusHelper is compared. The purchase details adapter is bound with a hand-built return
 * policy item to see when the request button shows. A return request adapter row is clicked
 * through to see which reason code is submitted and which refund text each code maps to. The bind
 * helper turns any BindableAdapter item into its view.
 */
package com.brimerio.android.ui.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** When a purchase can be returned, and how a return's reason is picked and reported. */
@RunWith(RobolectricTestRunner.class)
public class ReturnRulesTest {

    /**
     * Builds the purchase from lenient JSON, which Gson's fromJson accepts with unquoted names and
     * single quotes. For example, state("COMPLETED", "BUYER_DELIVERED", null) parses
     * {status:'COMPLETED', tracking:{status:'BUYER_DELIVERED'}}, and a non-null return status
     * appends a return object with that status. Arguments are pasted in unescaped, so none may
     * contain a single quote.
     */
    static Purchase.StatusHelper state(String status, String tracking, String returnStatus) {
        return new Gson().fromJson("{status:'" + status + "', tracking:{status:'" + tracking + "'}"
                + (returnStatus == null ? "" : ", return:{status:'" + returnStatus + "'}") + "}", Purchase.class).getStatusHelper();
    }

    @Test
    public void onlyADeliveredPurchaseWithoutReturnIsInTheReturnState() {
        Purchase.StatusHelper delivered = state("COMPLETED", "BUYER_DELIVERED", null);
        assertEquals(Purchase.StatusHelper.DELIVERED, delivered.status);
        assertTrue(delivered.isDelivered);
        // Only the tracking status differs from the delivered case above: BUYER_DEPARTED gives
        // SHIPPED, not DELIVERED.
        assertEquals(Purchase.StatusHelper.SHIPPED, state("COMPLETED", "BUYER_DEPARTED", null).status);
        assertEquals(Purchase.StatusHelper.AWAITING, state("PENDING", "INITIALIZED", null).status);
        assertEquals(Purchase.StatusHelper.CANCELLED, state("SELLER CANCELED", "CANCELED", null).status);
        // With the same delivered purchase, a return status moves it off DELIVERED: INITIALIZED
        // reads as RETURN_REQUESTED and RETURN_CREDIT as RETURNED.
        assertEquals(Purchase.StatusHelper.RETURN_REQUESTED, state("COMPLETED", "BUYER_DELIVERED", "INITIALIZED").status);
        assertEquals(Purchase.StatusHelper.RETURNED, state("COMPLETED", "BUYER_DELIVERED", "RETURN_CREDIT").status);
    }

    @Test
    public void requestButtonShowsForReturnableOrMisrepresentedOnly() {
        // The three flags are tried one at a time. Either returnable flag shows the button. Final
        // sale alone hides it and swaps the title to the final-sale string.
        assertEquals(View.VISIBLE, policyRow(true, false, false).findViewById(R.id.request_return).getVisibility());
        assertEquals(View.VISIBLE, policyRow(false, true, false).findViewById(R.id.request_return).getVisibility());
        View finalSale = policyRow(false, false, true);
        assertEquals(View.GONE, finalSale.findViewById(R.id.request_return).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.return_policy_final_sale),
                ((TextView) finalSale.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void reasonMustBeSpecificAndDecidesTheRefund() {
        ReturnRequestAdapter adapter = new ReturnRequestAdapter();
        // A one-slot array holds the submitted reason, because the anonymous listener can only
        // capture an effectively final local.
        String[] sent = new String[1];
        adapter.setListener(new ReturnRequestAdapter.Listener() {
            @Override public void onSubmit(ReturnRequestAdapter.ReasonItem item, String text) {
                // The listener maps the chosen item's reason through the presenter, so the
                // assertion below checks the code a request would carry.
                sent[0] = ReturnRequestPresenter.getRequestReason(item.reason);
            }

            @Override public void onReturnPolicy(ReturnRequestAdapter.ReasonItem item) {
            }
        });
        View row = bind(adapter, new ReturnRequestAdapter.ReasonItem());
        row.findViewById(R.id.ordered).performClick();
        assertFalse("a group alone is no reason", row.findViewById(R.id.submit).isEnabled());
        ((ViewGroup) row.findViewById(R.id.group)).getChildAt(1).performClick();
        // Submit is clicked only after the group's second child, index 1, is picked, and that
        // choice must map to misrep-damage.
        row.findViewById(R.id.submit).performClick();
        assertEquals("misrep-damage", sent[0]);

        // The fit-small and style-general codes both map to the site-credit text, while
        // misrep-damage maps to the inspection text.
        assertEquals(R.string.purchase_details_return_status_refund_site_credit, PurchaseDetailsPresenter.getRefundText("fit-small"));
        assertEquals(R.string.purchase_details_return_status_refund_site_credit, PurchaseDetailsPresenter.getRefundText("style-general"));
        assertEquals(R.string.purchase_details_return_status_refund_inspection, PurchaseDetailsPresenter.getRefundText("misrep-damage"));
    }

    /**
     * Builds a return policy row with the given flags and binds it through bind; returnByDate is
     * set to an empty string so binding has a date value to show.
     */
    static View policyRow(boolean returnable, boolean misrepOnly, boolean finalSale) {
        PurchaseDetailsAdapter.ReturnPolicyItem item = new PurchaseDetailsAdapter.ReturnPolicyItem();
        item.isReturnable = returnable;
        item.isOnlyMisrepReturnable = misrepOnly;
        item.wasFinalSale = finalSale;
        item.returnByDate = "";
        return bind(new PurchaseDetailsAdapter(), item);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static View bind(BindableAdapter adapter, BindableAdapter.BindableItem item) {
        adapter.add(item);
        BindableAdapter.BindableViewHolder holder = (BindableAdapter.BindableViewHolder)
                adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }
}
