/*
 * Wraps the cancel_sale_message_buyer layout, whose root is a LinearLayoutCompat holding one
 * FontEditText with the id message. inflate builds the tree and hands the root to bind. bind finds
 * that single field and throws NullPointerException naming the id if it is absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;

/**
 * Generated binding for the layout R.layout#cancel_sale_message_buyer.
 */
@SuppressWarnings("all")
public final class CancelSaleMessageBuyerBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, the type getRoot returns; a root of any other class fails the
   * cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FontEditText message;

  private CancelSaleMessageBuyerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontEditText message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSaleMessageBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSaleMessageBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching, if requested, happens in the
    // next step so bind gets the layout root.
    View root = inflater.inflate(R.layout.cancel_sale_message_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSaleMessageBuyerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.message;
      // R.id.message is used by other layouts in this package with text views, but here the
      // assignment requires a FontEditText, and any other type throws ClassCastException.
      FontEditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new CancelSaleMessageBuyerBinding((LinearLayoutCompat) rootView, message);
    }
    // Reached only when message was not found; the exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
