/*
 * Binds the join layout, a RelativeLayout root with a description text, join and skip buttons, a
 * login text and a login_group LinearLayout. inflate builds the tree and passes its root to bind,
 * which resolves each of the five views by id and throws a NullPointerException naming the first
 * one it cannot find. All fields are final and filled in one pass.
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
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;

public final class JoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView description;

  /**
   * Button is the app's own widget class from ui.widget, not android.widget.Button, and the typed
   * lookup in bind returns that class.
   */
  @NonNull
  public final Button join;

  @NonNull
  public final FontTextView login;

  @NonNull
  public final LinearLayout loginGroup;

  @NonNull
  public final Button skip;

  private JoinBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView description,
      @NonNull Button join, @NonNull FontTextView login, @NonNull LinearLayout loginGroup,
      @NonNull Button skip) {
    this.rootView = rootView;
    this.description = description;
    this.join = join;
    this.login = login;
    this.loginGroup = loginGroup;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run description, join, login, login_group, skip, so the error names whichever of
    // these is missing first in that order.
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.login;
      FontTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_group;
      LinearLayout loginGroup = rootView.findViewById(id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new JoinBinding((RelativeLayout) rootView, description, join, login, loginGroup, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
