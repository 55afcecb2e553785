/*
 * Binds the payment methods screen: a LinearLayout root with a RecyclerView, a ProgressBarCompat
 * loading indicator, a title and a Toolbar. The two inflate overloads inflate
 * R.layout.payment_methods and hand the root to bind. bind resolves the four children and builds
 * the binding through the private constructor. Code that holds the binding reaches these views
 * through its final fields.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private PaymentMethodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView content,
      @NonNull ProgressBarCompat loading, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.loading = loading;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. With attachToParent true, the view is added by
   * addView, which needs a non-null parent, and is then bound.
   */
  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so when a search returns null, the break carries that ID to
   * the error below. The order is content, loading, title, toolbar. For example, a layout lacking
   * loading reports R.id.loading, and title and toolbar are never searched.
   */
  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(id);
      if (loading == null) {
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

      // The LinearLayout cast happens only after all four children are found. A different root
      // class throws ClassCastException at this point.
      return new PaymentMethodsBinding((LinearLayout) rootView, content, loading, title, toolbar);
    }
    // getResourceName converts the integer ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
