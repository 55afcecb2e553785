/*
 * Binds the purchase_details layout, a LinearLayout root holding a RecyclerView list, a
 * ProgressBarCompat, a title FontTextView and an androidx Toolbar. The inflate overloads feed
 * bind, which looks up all four children in a fixed order. It either builds the binding or throws,
 * naming the first absent ID.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class PurchaseDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView list;

  public final ProgressBarCompat progress;

  public final FontTextView title;

  public final Toolbar toolbar;

  private PurchaseDetailsBinding(LinearLayout rootView, RecyclerView list,
      ProgressBarCompat progress, FontTextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PurchaseDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the addView below does so only when requested,
   * and it needs a non-null parent.
   */
  public static PurchaseDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurchaseDetailsBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Order is list, progress, title, toolbar. If toolbar is the only missing view, three lookups
    // succeed and id is left at R.id.toolbar for the message.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result of findViewById is cast to the androidx Toolbar on assignment, so a view of
      // another class under this ID throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new PurchaseDetailsBinding((LinearLayout) rootView, list, progress, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
