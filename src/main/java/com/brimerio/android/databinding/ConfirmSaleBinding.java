/*
 * Binds the confirm sale layout, rooted at a RelativeLayout, to fourteen typed views. These
 * include a confirm button, an editable message field, a loading indicator and the header and item
 * containers. inflate creates the tree and hands its root to bind. bind resolves the fourteen ids
 * in alphabetical order and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. Once built, the binding only exposes these references and holds no other state.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class ConfirmSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirm;

  /**
   * A plain View with no cast in bind, so any view type under this id passes.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView earnings;

  @NonNull
  public final ImageView exit;

  /**
   * Typed as RelativeLayout, so the view under this id must be one or the cast in bind throws; the
   * same holds for item.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ProgressBarCompat loading;

  /**
   * The only FontEditText in this binding; the other text fields are FontTextView, and the cast in
   * bind requires the layout to declare the editable type here.
   */
  @NonNull
  public final FontEditText message;

  @NonNull
  public final FontTextView messageBuyer;

  @NonNull
  public final FontTextView optional;

  @NonNull
  public final FontTextView save;

  @NonNull
  public final FontTextView size;

  @NonNull
  public final FontTextView title;

  /**
   * Parameters follow the field order, which is also the order bind checks the ids. Adding a view
   * means updating the field, this constructor and bind together.
   */
  private ConfirmSaleBinding(@NonNull RelativeLayout rootView, @NonNull Button confirm,
      @NonNull View divider, @NonNull FontTextView earnings, @NonNull ImageView exit,
      @NonNull RelativeLayout header, @NonNull ImageView image, @NonNull RelativeLayout item,
      @NonNull ProgressBarCompat loading, @NonNull FontEditText message,
      @NonNull FontTextView messageBuyer, @NonNull FontTextView optional,
      @NonNull FontTextView save, @NonNull FontTextView size, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.divider = divider;
    this.earnings = earnings;
    this.exit = exit;
    this.header = header;
    this.image = image;
    this.item = item;
    this.loading = loading;
    this.message = message;
    this.messageBuyer = messageBuyer;
    this.optional = optional;
    this.save = save;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, not the header or item containers, which are separate
    // lookups.
    return rootView;
  }

  @NonNull
  public static ConfirmSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the confirm sale root comes back rather than parent; attaching is
    // done by addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first gap is reported. For example, if save and title were both missing, the break
    // fires at save because it is checked first, and title is never looked up.
    missingId: {
      id = R.id.confirm;
      Button confirm = (Button) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.earnings;
      FontTextView earnings = (FontTextView) rootView.findViewById(id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = (ImageView) rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = (RelativeLayout) rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = (ProgressBarCompat) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // message and message_buyer are separate ids; message is checked first, so a layout missing
      // both reports message.
      id = R.id.message;
      FontEditText message = (FontEditText) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_buyer;
      FontTextView messageBuyer = (FontTextView) rootView.findViewById(id);
      if (messageBuyer == null) {
        break missingId;
      }

      id = R.id.optional;
      FontTextView optional = (FontTextView) rootView.findViewById(id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.save;
      FontTextView save = (FontTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.size;
      FontTextView size = (FontTextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ConfirmSaleBinding((RelativeLayout) rootView, confirm, divider, earnings, exit,
          header, image, item, loading, message, messageBuyer, optional, save, size, title);
    }
    // getResourceName turns the int id into a readable name, such as
    // "com.brimerio.android:id/confirm", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view an error at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
