/*
 * Binds a card whose only tracked child is a LinearLayout with the content ID and exposes it next
 * to the card root. inflate builds the view tree, and bind checks for that single child and throws
 * if it is absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class DepartmentsItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout content;

  private DepartmentsItemsBinding(@NonNull CardView rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the card itself; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.departments_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentsItemsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the check and the error message are
    // inline.
    LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or the cast throws ClassCastException.
    return new DepartmentsItemsBinding((CardView) rootView, content);
  }
}
