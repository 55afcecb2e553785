/*
 * Wraps the message_thread screen layout, exposing its RelativeLayout root and thirteen children.
 * They are the app bar, coordinator, toolbar and title; the message list; a product section with
 * group, image, title and description; a message entry group with its FontEditText and send
 * ImageView; and a nested ToolbarDropShadowBinding. inflate builds the layout and calls bind,
 * which resolves each child by ID in a fixed order, so the first missing one is the one reported.
 * The toolbar shadow is found as a plain View and then handed to ToolbarDropShadowBinding.bind, so
 * that call runs only after every other lookup has passed.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;

public final class MessageThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FontEditText message;

  @NonNull
  public final LinearLayout messageGroup;

  @NonNull
  public final FontTextView productDescription;

  @NonNull
  public final RelativeLayout productGroup;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FontTextView productTitle;

  @NonNull
  public final ImageView send;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields, this is a binding rather than a view, built from the view found under
   * toolbar_shadow.
   */
  @NonNull
  public final ToolbarDropShadowBinding toolbarShadow;

  private MessageThreadBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull RecyclerView list,
      @NonNull FontEditText message, @NonNull LinearLayout messageGroup,
      @NonNull FontTextView productDescription, @NonNull RelativeLayout productGroup,
      @NonNull ImageView productImage, @NonNull FontTextView productTitle, @NonNull ImageView send,
      @NonNull FontTextView title, @NonNull Toolbar toolbar,
      @NonNull ToolbarDropShadowBinding toolbarShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.list = list;
    this.message = message;
    this.messageGroup = messageGroup;
    this.productDescription = productDescription;
    this.productGroup = productGroup;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.send = send;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // the RelativeLayout cast in bind relies on. Attaching with true would hand back parent
    // instead.
    View root = inflater.inflate(R.layout.message_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThreadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Thirteen lookups run in field order, and id is reassigned before each one. When the block
    // breaks, id holds the ID of the first view not found, e.g. R.id.product_image if the product
    // image is absent while the earlier views exist.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      FontEditText message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_group;
      LinearLayout messageGroup = rootView.findViewById(R.id.message_group);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.product_description;
      FontTextView productDescription = rootView.findViewById(R.id.product_description);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_group;
      RelativeLayout productGroup = rootView.findViewById(R.id.product_group);
      if (productGroup == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(R.id.product_image);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      FontTextView productTitle = rootView.findViewById(R.id.product_title);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      // Typed as plain View because only its presence is checked here; the typed wrapper comes
      // from the next step.
      View toolbarShadow = rootView.findViewById(R.id.toolbar_shadow);
      if (toolbarShadow == null) {
        break missingId;
      }
      // Anything ToolbarDropShadowBinding.bind throws for this view propagates directly from here,
      // bypassing the missing-ID message below.
      ToolbarDropShadowBinding binding_toolbarShadow = ToolbarDropShadowBinding.bind(toolbarShadow);

      // Argument order must match the constructor's parameter list. Neighbouring parameters share
      // types, such as productDescription and productImage against productTitle and send, so a
      // swap would still compile.
      return new MessageThreadBinding((RelativeLayout) rootView, appbar, coordinator, list, message,
          messageGroup, productDescription, productGroup, productImage, productTitle, send, title,
          toolbar, binding_toolbarShadow);
    }
    // Reached only through a break; the message carries the full resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
