/*
 * Gives typed access to the views of the brimerio_environment_view layout. Both inflate overloads
 * build the hierarchy and pass its root to bind, which can also be called on a view inflated
 * elsewhere. bind finds each child by id and fails with a NullPointerException naming the first
 * missing id.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

/**
 * Binding for the brimerio_environment_view layout. The root must be a ConstraintLayout, and both
 * child views are required.
 */
public final class BrimerioEnvironmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView environmentRecyclerView;

  @NonNull
  public final TextView environmentTitle;

  /**
   * Refers to the root view itself rather than a child. bind fills it by casting the root, so it
   * is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout reset;

  private BrimerioEnvironmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView environmentRecyclerView, @NonNull TextView environmentTitle,
      @NonNull ConstraintLayout reset) {
    this.rootView = rootView;
    this.environmentRecyclerView = environmentRecyclerView;
    this.environmentTitle = environmentTitle;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrimerioEnvironmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrimerioEnvironmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and bind needs that root. Here parent only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.brimerio_environment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrimerioEnvironmentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id set to the view it was looking for and breaks out of this
    // labeled block to the error path below.
    missingId: {
      id = R.id.environmentRecyclerView;
      RecyclerView environmentRecyclerView = rootView.findViewById(R.id.environmentRecyclerView);
      if (environmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.environmentTitle;
      TextView environmentTitle = rootView.findViewById(R.id.environmentTitle);
      if (environmentTitle == null) {
        break missingId;
      }

      ConstraintLayout reset = (ConstraintLayout) rootView;

      return new BrimerioEnvironmentViewBinding((ConstraintLayout) rootView, environmentRecyclerView,
          environmentTitle, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
