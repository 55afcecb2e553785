/*
 * Holds typed references to the seven views of the cancel_sale layout, so callers can use them
 * without searching the view tree again. Instances come only from bind, either on an existing view
 * or through the inflate overloads, which build the layout and then pass its root to bind. bind
 * checks the views in a fixed order and stops at the first one that is absent, so a returned
 * binding has no null fields. The root must be a LinearLayout, or the cast at the end of bind
 * throws.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

/**
 * Generated binding for the layout R.layout#cancel_sale.
 */
@SuppressWarnings("all")
public final class CancelSaleBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ProgressBarCompat contentLoading;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final FontTextView next;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private CancelSaleBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView content, @NonNull ProgressBarCompat contentLoading,
      @NonNull ProgressBarCompat loading, @NonNull FontTextView next, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.contentLoading = contentLoading;
    this.loading = loading;
    this.next = next;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root stays detached and its XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the root's layout parameters are built for it. Attachment
    // is fixed to false here because attaching inside inflate would return the parent rather than
    // the layout root that bind needs. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.cancel_sale, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSaleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the first
      // one. For example, with both app_bar_layout and toolbar missing, it reports app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      // The assignment casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_loading;
      ProgressBarCompat contentLoading = rootView.findViewById(id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next;
      FontTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CancelSaleBinding((LinearLayout) rootView, appBarLayout, content,
          contentLoading, loading, next, title, toolbar);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
