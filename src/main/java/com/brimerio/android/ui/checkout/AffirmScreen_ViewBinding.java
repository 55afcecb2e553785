/*
 * Looks up the WebView and progress view by id, searching from the window's decor view when no
 * root is given. It throws if either view is missing or the WebView id holds another type. unbind
 * nulls both fields and throws if called a second time.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class AffirmScreen_ViewBinding implements Unbinder {
    private AffirmScreen target;

    public AffirmScreen_ViewBinding(AffirmScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    public AffirmScreen_ViewBinding(AffirmScreen target, View source) {
        this.target = target;

        target.view = Utils.findRequiredViewAsType(source, R.id.content, "field 'view'", WebView.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    }

    @Override
    public void unbind() {
        AffirmScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.progress = null;
    }
}
