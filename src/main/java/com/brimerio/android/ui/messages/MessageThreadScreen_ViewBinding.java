/*
 * Binds the screen's layout: the constructor finds each required view under a root view, checks
 * its type, stores it in the matching screen field, and attaches click listeners that call the
 * screen's send and item methods. unbind reverses this by nulling the fields and detaching the two
 * listeners, and it works only once.
 */
package com.brimerio.android.ui.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class MessageThreadScreen_ViewBinding implements Unbinder {
  private MessageThreadScreen target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the screen's
   * fields are nulled.
   */
  private View sendView;

  private View productGroupView;

  public MessageThreadScreen_ViewBinding(MessageThreadScreen target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageThreadScreen_ViewBinding(final MessageThreadScreen target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // One lookup serves both the field and the click handler; its description names both in any
    // error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'send'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    // The debouncing listener guards the action against rapid repeated taps before calling the
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.coordinator = Utils.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // The product header is stored as a plain View because the screen only needs it for clicks,
    // visibility, size and alpha.
    view = Utils.findRequiredView(source, R.id.product_group, "field 'productGroup' and method 'item'");
    target.productGroup = view;
    productGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item();
      }
    });
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'productDescription'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    MessageThreadScreen target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing the screen twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.list = null;
    target.send = null;
    target.coordinator = null;
    target.message = null;
    target.productGroup = null;
    target.productTitle = null;
    target.productDescription = null;
    target.productImage = null;
    target.toolbarShadow = null;

    sendView.setOnClickListener(null);
    sendView = null;
    productGroupView.setOnClickListener(null);
    productGroupView = null;
  }
}
