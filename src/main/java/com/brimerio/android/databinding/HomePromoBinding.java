/*
 * Holds typed references to the home_promo layout: a ViewPager content and a PageIndicatorView
 * indicator inside a LinearLayout root. inflate inflates the layout and calls bind. bind checks
 * that both children exist before building the holder, and throws naming the first one not found.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.PageIndicatorView;

public final class HomePromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final PageIndicatorView indicator;

  private HomePromoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager content,
      @NonNull PageIndicatorView indicator) {
    this.rootView = rootView;
    this.content = content;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // content is looked up before indicator, so when both are missing only content is reported.
    missingId: {
      id = R.id.content;
      ViewPager content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HomePromoBinding((LinearLayout) rootView, content, indicator);
    }
    // Runs only after a break, with id naming the absent view; getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
