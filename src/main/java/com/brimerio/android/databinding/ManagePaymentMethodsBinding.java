/*
 * Binds the manage_payment_methods layout under a LinearLayout root. Its children are a Toolbar, a
 * title text, a RecyclerView, a LinearLayout with ID empty, a ProgressBarCompat, a
 * FloatingActionButton and a CoordinatorLayout with ID snackbar_position. inflate creates the tree
 * and calls bind. bind looks up the seven children by ID in the order add, empty, list, progress,
 * snackbar_position, title, toolbar. It returns a binding only when all are present, and otherwise
 * throws with the first missing name.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class ManagePaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton add;

  /**
   * A LinearLayout is required for this ID, and another class fails the typed assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final CoordinatorLayout snackbarPosition;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, because bind is the single path that constructs it, which keeps all seven child
   * fields non-null.
   */
  private ManagePaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton add, @NonNull LinearLayout empty, @NonNull RecyclerView list,
      @NonNull ProgressBarCompat progress, @NonNull CoordinatorLayout snackbarPosition,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.add = add;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
    this.snackbarPosition = snackbarPosition;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attaching is a separate step, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.manage_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the error path: each null breaks out with id left at that lookup's ID.
    // If list is missing, progress and the lookups after it never run, and the exception names
    // list.
    missingId: {
      id = R.id.add;
      FloatingActionButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      CoordinatorLayout snackbarPosition = rootView.findViewById(id);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root happens after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new ManagePaymentMethodsBinding((LinearLayout) rootView, add, empty, list, progress,
          snackbarPosition, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
