/*
 * Holds typed references to the sixteen id-bearing views of the listing layout, from the toolbar
 * and scrolling list to the publish buttons, earnings breakdown and return policy texts. Callers
 * get an instance through inflate or bind. Both inflate overloads create the view tree and hand
 * its root to bind, which finds each view by id, stops at the first absent one with an exception
 * naming it, and otherwise passes all of them to the private constructor. After construction every
 * field is final and non-null, so the views can be read directly for the life of the binding.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class ListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView draftIcon;

  @NonNull
  public final LinearLayout draftPrompt;

  @NonNull
  public final CardView earningsBreakdown;

  @NonNull
  public final FrameLayout earningsBreakdownContainer;

  @NonNull
  public final LinearLayout earningsBreakdownSection;

  @NonNull
  public final FontTextView earningsBreakdownTitle;

  /**
   * A ScrollView here, so the list id must be on a ScrollView or a subclass; the generic
   * findViewById in bind casts to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final ScrollView list;

  @NonNull
  public final ProgressBarCompat loading;

  /**
   * Button is the app's own widget class from the ui.widget package, not android.widget.Button;
   * publishPersistentButton uses the same class.
   */
  @NonNull
  public final Button publish;

  @NonNull
  public final RelativeLayout publishPersistent;

  @NonNull
  public final Button publishPersistentButton;

  @NonNull
  public final FontTextView returnPolicyDescription;

  @NonNull
  public final FontTextView returnPolicyTitle;

  @NonNull
  public final FontTextView terms;

  /**
   * The androidx appcompat Toolbar; a platform android.widget.Toolbar under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes.
   */
  private ListingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView draftIcon, @NonNull LinearLayout draftPrompt,
      @NonNull CardView earningsBreakdown, @NonNull FrameLayout earningsBreakdownContainer,
      @NonNull LinearLayout earningsBreakdownSection, @NonNull FontTextView earningsBreakdownTitle,
      @NonNull ScrollView list, @NonNull ProgressBarCompat loading, @NonNull Button publish,
      @NonNull RelativeLayout publishPersistent, @NonNull Button publishPersistentButton,
      @NonNull FontTextView returnPolicyDescription, @NonNull FontTextView returnPolicyTitle,
      @NonNull FontTextView terms, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.draftIcon = draftIcon;
    this.draftPrompt = draftPrompt;
    this.earningsBreakdown = earningsBreakdown;
    this.earningsBreakdownContainer = earningsBreakdownContainer;
    this.earningsBreakdownSection = earningsBreakdownSection;
    this.earningsBreakdownTitle = earningsBreakdownTitle;
    this.list = list;
    this.loading = loading;
    this.publish = publish;
    this.publishPersistent = publishPersistent;
    this.publishPersistentButton = publishPersistentButton;
    this.returnPolicyDescription = returnPolicyDescription;
    this.returnPolicyTitle = returnPolicyTitle;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes from the XML are not applied, and the false flag keeps addView from being
    // called on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent but never attaches, so parent only provides layout params; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup records its id and breaks out of this labeled block to the throw below;
    // only a complete set of views reaches the return inside it, so the code after the block runs
    // just for a missing view.
    missingId: {
      // findViewById checks rootView and then its descendants depth-first, returning the first
      // match, so with a duplicated container id the first view found in that walk is the one
      // bound.
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      ImageView draftIcon = rootView.findViewById(R.id.draft_icon);
      if (draftIcon == null) {
        id = R.id.draft_icon;
        break missingId;
      }
      LinearLayout draftPrompt = rootView.findViewById(R.id.draft_prompt);
      if (draftPrompt == null) {
        id = R.id.draft_prompt;
        break missingId;
      }
      CardView earningsBreakdown = rootView.findViewById(R.id.earnings_breakdown);
      if (earningsBreakdown == null) {
        id = R.id.earnings_breakdown;
        break missingId;
      }
      FrameLayout earningsBreakdownContainer = rootView.findViewById(R.id.earnings_breakdown_container);
      if (earningsBreakdownContainer == null) {
        id = R.id.earnings_breakdown_container;
        break missingId;
      }
      LinearLayout earningsBreakdownSection = rootView.findViewById(R.id.earnings_breakdown_section);
      if (earningsBreakdownSection == null) {
        id = R.id.earnings_breakdown_section;
        break missingId;
      }
      FontTextView earningsBreakdownTitle = rootView.findViewById(R.id.earnings_breakdown_title);
      if (earningsBreakdownTitle == null) {
        id = R.id.earnings_breakdown_title;
        break missingId;
      }
      ScrollView list = rootView.findViewById(R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }
      Button publish = rootView.findViewById(R.id.publish);
      if (publish == null) {
        id = R.id.publish;
        break missingId;
      }
      RelativeLayout publishPersistent = rootView.findViewById(R.id.publish_persistent);
      if (publishPersistent == null) {
        id = R.id.publish_persistent;
        break missingId;
      }
      Button publishPersistentButton = rootView.findViewById(R.id.publish_persistent_button);
      if (publishPersistentButton == null) {
        id = R.id.publish_persistent_button;
        break missingId;
      }
      FontTextView returnPolicyDescription = rootView.findViewById(R.id.return_policy_description);
      if (returnPolicyDescription == null) {
        id = R.id.return_policy_description;
        break missingId;
      }
      FontTextView returnPolicyTitle = rootView.findViewById(R.id.return_policy_title);
      if (returnPolicyTitle == null) {
        id = R.id.return_policy_title;
        break missingId;
      }
      FontTextView terms = rootView.findViewById(R.id.terms);
      if (terms == null) {
        id = R.id.terms;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The cast needs the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException even when all sixteen views were found.
      return new ListingBinding((LinearLayout) rootView, container, draftIcon, draftPrompt,
          earningsBreakdown, earningsBreakdownContainer, earningsBreakdownSection,
          earningsBreakdownTitle, list, loading, publish, publishPersistent, publishPersistentButton,
          returnPolicyDescription, returnPolicyTitle, terms, toolbar);
    }
    // Turns the numeric id into its full resource name; for example, a layout missing the toolbar
    // id produces a message ending in the package name followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
