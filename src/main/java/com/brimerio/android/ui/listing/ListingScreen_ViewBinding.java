/*
 * Binds ListingScreen's view fields by id and clears them again. Each required lookup fails,
 * naming the quoted field in its message, if the id is absent; restViews is built from three
 * lookups through arrayFilteringNull. unbind nulls every field and may run once only, because
 * target is cleared on the first call.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;

public class ListingScreen_ViewBinding implements Unbinder {
  private ListingScreen target;

  public ListingScreen_ViewBinding(ListingScreen target) {
    // The window's decor view is the root of the hierarchy, so every id in the content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ListingScreen_ViewBinding(ListingScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ScrollView.class);
    target.draftPrompt = Utils.findRequiredView(source, R.id.draft_prompt, "field 'draftPrompt'");
    target.draftIcon = Utils.findRequiredViewAsType(source, R.id.draft_icon, "field 'draftIcon'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", Button.class);
    target.publishPersistent = Utils.findRequiredViewAsType(source, R.id.publish_persistent, "field 'publishPersistent'", RelativeLayout.class);
    target.publishButton = Utils.findRequiredViewAsType(source, R.id.publish_persistent_button, "field 'publishButton'", Button.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TextView.class);
    target.returnPolicy = Utils.findRequiredViewAsType(source, R.id.return_policy_description, "field 'returnPolicy'", TextView.class);
    target.earningsBreakdown = Utils.findRequiredView(source, R.id.earnings_breakdown_section, "field 'earningsBreakdown'");
    target.earningsBreakdownContainer = Utils.findRequiredViewAsType(source, R.id.earnings_breakdown_container, "field 'earningsBreakdownContainer'", ViewGroup.class);
    target.earningsBreakdownCard = Utils.findRequiredView(source, R.id.earnings_breakdown, "field 'earningsBreakdownCard'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // earnings_breakdown_container is looked up here too, so restViews and
    // earningsBreakdownContainer point at the same view.
    target.restViews = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.return_policy_title, "field 'restViews'"),
        Utils.findRequiredView(source, R.id.earnings_breakdown_container, "field 'restViews'"),
        Utils.findRequiredView(source, R.id.earnings_breakdown_title, "field 'restViews'"));
  }

  @Override
  public void unbind() {
    ListingScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.draftPrompt = null;
    target.draftIcon = null;
    target.container = null;
    target.publish = null;
    target.publishPersistent = null;
    target.publishButton = null;
    target.terms = null;
    target.returnPolicy = null;
    target.earningsBreakdown = null;
    target.earningsBreakdownContainer = null;
    target.earningsBreakdownCard = null;
    target.loading = null;
    target.restViews = null;
  }
}
