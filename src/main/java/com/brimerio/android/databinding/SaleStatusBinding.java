/*
 * Holds typed references to the eight required views of the sale_status layout, among them two
 * image views, a progress view and several text views, under a LinearLayout root. inflate creates
 * the tree and delegates to bind. bind looks the ids up one by one and builds the binding only
 * when all eight are present; otherwise it throws for the first absent one.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressView;

public final class SaleStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final FontTextView cta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final FontTextView size;

  @NonNull
  public final FontTextView title;

  private SaleStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull FontTextView cta, @NonNull ImageView image, @NonNull RelativeLayout item,
      @NonNull FontTextView price, @NonNull ProgressView progress, @NonNull FontTextView size,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.cta = cta;
    this.image = image;
    this.item = item;
    this.price = price;
    this.progress = progress;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches nothing and gives the root no parent layout params; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. The view is
    // attached before bind, so a failing bind throws after the tree has already been added.
    View root = inflater.inflate(R.layout.sale_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleStatusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the exception can name it. Lookup stops at the first
    // null, so when both chevron and title are absent only chevron is reported.
    missingId: {
      id = R.id.chevron;
      // The result of findViewById is cast to the declared type on assignment. A view with this id
      // but another class therefore throws ClassCastException rather than reaching the null check.
      ImageView chevron = rootView.findViewById(R.id.chevron);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.cta;
      FontTextView cta = rootView.findViewById(R.id.cta);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.size;
      FontTextView size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new SaleStatusBinding((LinearLayout) rootView, chevron, cta, image, item, price,
          progress, size, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
