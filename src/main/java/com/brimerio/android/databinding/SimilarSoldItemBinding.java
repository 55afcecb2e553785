/*
 * Holds typed references to the three required views of the similar_sold_item layout under a
 * LinearLayout root. Either inflate overload ends in bind, which finds the views by id in a fixed
 * order and passes them to the private constructor. A missing view stops binding with a
 * NullPointerException naming its resource, so a returned binding always has every field set.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class SimilarSoldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView askingPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView title;

  private SimilarSoldItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView askingPrice, @NonNull ImageView image, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.askingPrice = askingPrice;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarSoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off, so the returned root is the item itself; attaching, when
   * requested, is a separate addView that needs a non-null parent.
   */
  @NonNull
  public static SimilarSoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.similar_sold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarSoldItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Example: if asking_price and image exist but title does not, the third lookup breaks with id
    // equal to R.id.title, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.asking_price;
      FontTextView askingPrice = rootView.findViewById(R.id.asking_price);
      if (askingPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new SimilarSoldItemBinding((LinearLayout) rootView, askingPrice, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
