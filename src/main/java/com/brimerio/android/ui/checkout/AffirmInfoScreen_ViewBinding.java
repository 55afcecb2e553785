/*
 * Binds AffirmInfoScreen's toolbar and two text views by id and wires the read-more click; unbind
 * reverses this. The one-argument constructor searches from the window's decor view. Each lookup
 * throws if the id is missing or the view has the wrong type. The read-more view is kept so unbind
 * can remove its listener.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class AffirmInfoScreen_ViewBinding implements Unbinder {
    private AffirmInfoScreen target;

    private View readMoreView;

    public AffirmInfoScreen_ViewBinding(AffirmInfoScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    public AffirmInfoScreen_ViewBinding(final AffirmInfoScreen target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.monthEstimate = Utils.findRequiredViewAsType(source, R.id.month_estimate, "field 'monthEstimate'", TextView.class);
        target.monthEstimateDescription = Utils.findRequiredViewAsType(source, R.id.month_estimate_description, "field 'monthEstimateDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.read_more, "method 'readMore'");
        readMoreView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap opens the page only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.readMore();
            }
        });
    }

    @Override
    public void unbind() {
        AffirmInfoScreen target = this.target;
        // A second unbind throws instead of clearing twice. Nulling target first is what marks the
        // binding as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.monthEstimate = null;
        target.monthEstimateDescription = null;

        readMoreView.setOnClickListener(null);
        readMoreView = null;
    }
}
