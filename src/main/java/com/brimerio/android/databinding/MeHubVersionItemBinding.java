/*
 * Wraps the me_hub_version_item layout, exposing its LinearLayout root and the FontTextView
 * children version and debugInformation. inflate builds the layout and defers to bind, which finds
 * each child by ID and throws if one is absent. A returned binding therefore has every field set.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class MeHubVersionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView debugInformation;

  @NonNull
  public final FontTextView version;

  private MeHubVersionItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView debugInformation, @NonNull FontTextView version) {
    this.rootView = rootView;
    this.debugInformation = debugInformation;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHubVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHubVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_hub_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHubVersionItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id recording
    // which view was missing. For example, if debug_information is found but version is not, id
    // holds R.id.version when the block exits.
    missingId: {
      id = R.id.debug_information;
      FontTextView debugInformation = rootView.findViewById(R.id.debug_information);
      if (debugInformation == null) {
        break missingId;
      }

      id = R.id.version;
      FontTextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      return new MeHubVersionItemBinding((LinearLayout) rootView, debugInformation, version);
    }
    // getResourceName yields the full name in package:type/entry form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
