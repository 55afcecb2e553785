/*
 * Click listener that keeps a SaleScreen, an EditText and three other views, and on each click
 * passes them, together with the clicked view, to _lambda$confirmSale$5$SaleScreen.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.EditText;

public final class _$$Lambda$SaleScreen$TMiW6dm2jHGtArFgODmzXzA8XQc implements View.OnClickListener {
    public final SaleScreen f$0;
    public final EditText f$1;
    public final View f$2;
    public final View f$3;
    public final View f$4;

    /**
     * Values are captured once here and reused on every click.
     */
    public _$$Lambda$SaleScreen$TMiW6dm2jHGtArFgODmzXzA8XQc(SaleScreen saleScreen, EditText editText, View view, View view2, View view3) {
        this.f$0 = saleScreen;
        this.f$1 = editText;
        this.f$2 = view;
        this.f$3 = view2;
        this.f$4 = view3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Argument order matters: the EditText, then the three views in constructor order, then
        // the clicked view.
        this.f$0._lambda$confirmSale$5$SaleScreen(this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
