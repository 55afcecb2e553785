/*
 * Binds the R.layout.force_update_xml layout, a LinearLayout holding a single button, so callers
 * get the button as a typed field. Instances come only through inflate or bind, and bind requires
 * R.id.update_app to exist under the root, throwing NullPointerException with the resource name
 * otherwise.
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
import com.brimerio.android.ui.widget.Button;

/**
 * Typed handle to R.layout.force_update_xml. updateApp is the app's own
 * com.brimerio.android.ui.widget.Button, not android.widget.Button.
 */
public final class ForceUpdateXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateApp;

  private ForceUpdateXmlBinding(@NonNull LinearLayout rootView, @NonNull Button updateApp) {
    this.rootView = rootView;
    this.updateApp = updateApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and with a null parent addView then throws NullPointerException.
    View root = inflater.inflate(R.layout.force_update_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateXmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_app;
      // The generic result of findViewById is assigned to the app's Button type, so a view with
      // this ID but of another class throws ClassCastException here.
      Button updateApp = rootView.findViewById(id);
      if (updateApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ForceUpdateXmlBinding((LinearLayout) rootView, updateApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
