/*
 * Holds typed references to the views of the home_editors_picks layout: a RecyclerView called
 * content and two FontTextViews, see_all and title, under a RelativeLayout root. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by id and builds the
 * holder only when all three are found. The constructor is private, so bind is the only way to get
 * an instance.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class HomeEditorsPicksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FontTextView seeAll;

  @NonNull
  public final FontTextView title;

  private HomeEditorsPicksBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView content, @NonNull FontTextView seeAll, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEditorsPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEditorsPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added below instead; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.home_editors_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEditorsPicksBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup leaves this block at the first null, so only the first missing id is reported,
    // in the order content, see_all, title.
    missingId: {
      id = R.id.content;
      RecyclerView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.see_all;
      FontTextView seeAll = rootView.findViewById(R.id.see_all);
      if (seeAll == null) {
        break missingId;
      }

      // The title id comes from a library's R class, not the app's own R, so the layout's title
      // view must carry that id.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(com.appboy.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new HomeEditorsPicksBinding((RelativeLayout) rootView, content, seeAll, title);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/see_all, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
