/*
 * Holds typed references to the close image, table and title of the listing_table layout, whose
 * root is a RelativeLayout. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and returns a binding only when all three are found, so the public
 * fields are never null.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final FontTextView title;

  private ListingTableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TableLayout table, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.table = table;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only provides layout params, and the view is
    // added below when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingTableBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the constructor, leaving id at the ID that
    // failed. If close and table are found but title is not, id is R.id.title and the message
    // names that resource.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ListingTableBinding((RelativeLayout) rootView, close, table, title);
    }
    // getResourceName turns the int ID back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
