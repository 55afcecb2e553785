package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * A view binding for {@link com.brimerio.android.R.layout#action_counter}.
 */
public final class ActionCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView counter;

  @NonNull
  public final ImageView image;

  private ActionCounterBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView counter,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.counter = counter;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This View is root of the loaded
   * hierarchy.
   *
   * @param inflater The layout inflater used to parse the XML resource.
   */
  @NonNull
  public static ActionCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The layout inflater used to parse the XML resource
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   *
   * @param attachToParent Whether the new hierarchy should be attached to the parent. This method will cause new views to be attached to the specified
   *     {@code parent}, if attachToParent is true. If it is false, {@code parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   *
   */
  @NonNull
  public static ActionCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand, so bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.action_counter, parent, false);
    // Calling this with attachToParent true and a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@link androidx.viewbinding.ViewBinding} to a pre-inflated view hierarchy.
   *
   * <p class="note">The given root {@code view} is used as the View in the resulting
   * {@link androidx.viewbinding.ViewBinding}, and no further inflation is necessary.
   *
   * @param rootView The root {@link View} of the pre-inflated view
   *     hierarchy.
   */
  @NonNull
  public static ActionCounterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing view is reported by the name of the first one not
    // found: counter, then image.
    missingId: {
      id = R.id.counter;
      FontTextView counter = rootView.findViewById(R.id.counter);
      if (counter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActionCounterBinding((RelativeLayout) rootView, counter, image);
    }
    // Reports the resource name for the missing id; the NullPointerException reads better in a
    // crash log than a bare number.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
