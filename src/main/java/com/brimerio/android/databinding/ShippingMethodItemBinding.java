/*
 * Binds one shipping_method_item row: a RelativeLayout root with a LinearLayout header, a title, a
 * note and a radio button. inflate creates the row and hands it to bind, which resolves the four
 * children in the order header, note, radio, title and throws naming the first absent one, so an
 * instance never holds a null view.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class ShippingMethodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FontTextView note;

  @NonNull
  public final FontRadioButton radio;

  @NonNull
  public final FontTextView title;

  private ShippingMethodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull FontTextView note, @NonNull FontRadioButton radio,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.header = header;
    this.note = note;
    this.radio = radio;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToRoot false keeps the row root as the
    // result, and a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.shipping_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress; for example, with header and note present but radio
    // absent, the block is left with id equal to R.id.radio and that ID is reported.
    missingId: {
      id = R.id.header;
      LinearLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.note;
      FontTextView note = rootView.findViewById(R.id.note);
      if (note == null) {
        break missingId;
      }

      id = R.id.radio;
      FontRadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Requires the row root to be a RelativeLayout.
      return new ShippingMethodItemBinding((RelativeLayout) rootView, header, note, radio, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
