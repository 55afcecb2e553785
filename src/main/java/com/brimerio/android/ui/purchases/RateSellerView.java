/*
 * Single call the rate-seller presenter makes to show the item and seller names.
 */
package com.brimerio.android.ui.purchases;

public interface RateSellerView {
    void setMessage(String item, String seller);
}
