/*
 * Holds typed references to the home_recommended layout: a RecyclerView content plus FontTextViews
 * see_all and title inside a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the three children by id and creates the holder only if all exist, otherwise it
 * throws with the name of the first missing one. The private constructor makes bind the only route
 * to an instance.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class HomeRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FontTextView seeAll;

  @NonNull
  public final FontTextView title;

  private HomeRecommendedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView content,
      @NonNull FontTextView seeAll, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params without attaching; attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The order content, see_all, title decides which id is reported when several are absent: only
    // the first null breaks out.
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

      // This id belongs to a library's R class, not the app's R, so the layout's title must use
      // it.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(com.appboy.R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new HomeRecommendedBinding((LinearLayout) rootView, content, seeAll, title);
    }
    // Reached only via a break; getResourceName gives id's full name, such as package:id/see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
