/*
 * Holds typed references to the idp_affirm layout: an ImageView affirm, FontTextViews
 * affirm_description and affirm_learn_more, a plain View affirm_divider, and the LinearLayout
 * root, which is also exposed as itemContainer. inflate builds the tree and calls bind. bind finds
 * the four children by id and throws, naming the first one absent, before any holder is made.
 * itemContainer needs no lookup, so it can never be the missing view.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class IdpAffirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView affirm;

  @NonNull
  public final FontTextView affirmDescription;

  @NonNull
  public final View affirmDivider;

  @NonNull
  public final FontTextView affirmLearnMore;

  /**
   * Points to the same LinearLayout object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout itemContainer;

  private IdpAffirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView affirm,
      @NonNull FontTextView affirmDescription, @NonNull View affirmDivider,
      @NonNull FontTextView affirmLearnMore, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.affirmDescription = affirmDescription;
    this.affirmDivider = affirmDivider;
    this.affirmLearnMore = affirmLearnMore;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.idp_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpAffirmBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run affirm, affirm_description, affirm_divider, affirm_learn_more, and the first
    // null exits the block with id naming that view.
    missingId: {
      id = R.id.affirm;
      ImageView affirm = rootView.findViewById(R.id.affirm);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.affirm_description;
      FontTextView affirmDescription = rootView.findViewById(R.id.affirm_description);
      if (affirmDescription == null) {
        break missingId;
      }

      // affirm_divider is bound as a plain View, so any view type with this id passes.
      id = R.id.affirm_divider;
      View affirmDivider = rootView.findViewById(R.id.affirm_divider);
      if (affirmDivider == null) {
        break missingId;
      }

      id = R.id.affirm_learn_more;
      FontTextView affirmLearnMore = rootView.findViewById(R.id.affirm_learn_more);
      if (affirmLearnMore == null) {
        break missingId;
      }

      // itemContainer is the root itself cast to LinearLayout, so it and getRoot return the same
      // object; a root of another type throws ClassCastException.
      LinearLayout itemContainer = (LinearLayout) rootView;

      return new IdpAffirmBinding((LinearLayout) rootView, affirm, affirmDescription, affirmDivider,
          affirmLearnMore, itemContainer);
    }
    // getResourceName maps the saved id to a full name such as package:id/affirm_divider for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
