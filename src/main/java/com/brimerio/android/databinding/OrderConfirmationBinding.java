/*
 * Binds the order confirmation layout: a LinearLayout root holding a ScrollView, a title, a
 * Toolbar and a viewOrder text view. Both inflate overloads inflate R.layout.order_confirmation
 * and delegate to bind. bind resolves the four children by ID and builds an immutable holder
 * through the private constructor. A binding is only ever returned with all four fields non-null.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class OrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView viewOrder;

  private OrderConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ScrollView content,
      @NonNull FontTextView title, @NonNull Toolbar toolbar, @NonNull FontTextView viewOrder) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.toolbar = toolbar;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, with parent used only for layout parameters. If
   * attachToParent is true it is then added with addView, and the same view is bound.
   */
  @NonNull
  public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id first, so a break out of the labelled block reports exactly
   * the first missing child. For example, with content and title present but no toolbar, id is
   * R.id.toolbar and view_order is never searched.
   */
  @NonNull
  public static OrderConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      // findViewById's generic result is cast on assignment, so a view with this ID but of another
      // class throws ClassCastException rather than breaking out.
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.view_order;
      FontTextView viewOrder = rootView.findViewById(id);
      if (viewOrder == null) {
        break missingId;
      }

      return new OrderConfirmationBinding((LinearLayout) rootView, content, title, toolbar,
          viewOrder);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
