/*
 * Binds one order card: a CardView root whose children include order number, date, seller, status,
 * price, title and details text views, an image, a LinearLayout group and two plain separator
 * views. inflate builds R.layout.order_item and calls bind, which resolves all thirteen children
 * by ID. The private constructor then stores them in final fields, so each binding always refers
 * to the same view instances. Because bind works on any view, a list adapter can call bind on a
 * recycled card as well as on a freshly inflated one.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView dateTitle;

  /**
   * Declared as plain View, so the layout may use any view class for this separator without
   * breaking the lookup.
   */
  @NonNull
  public final View dateTitleSeparator;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final FontTextView orderNumber;

  @NonNull
  public final FontTextView orderNumberTitle;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView seller;

  @NonNull
  public final FontTextView status;

  /**
   * Also typed as View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View statusSeparator;

  @NonNull
  public final FontTextView title;

  private OrderItemBinding(@NonNull CardView rootView, @NonNull FontTextView date,
      @NonNull FontTextView dateTitle, @NonNull View dateTitleSeparator,
      @NonNull FontTextView details, @NonNull ImageView image, @NonNull LinearLayout itemGroup,
      @NonNull FontTextView orderNumber, @NonNull FontTextView orderNumberTitle,
      @NonNull FontTextView price, @NonNull FontTextView seller, @NonNull FontTextView status,
      @NonNull View statusSeparator, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.dateTitle = dateTitle;
    this.dateTitleSeparator = dateTitleSeparator;
    this.details = details;
    this.image = image;
    this.itemGroup = itemGroup;
    this.orderNumber = orderNumber;
    this.orderNumberTitle = orderNumberTitle;
    this.price = price;
    this.seller = seller;
    this.status = status;
    this.statusSeparator = statusSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the card itself. When attachToParent is true, parent must be
   * non-null because addView is then called on it before binding.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The thirteen lookups run in alphabetical order of ID name, and id is updated before each one.
   * A null result breaks out of the labelled block with id holding the first missing view, and
   * later views are not searched. For example, if every view up to price is present but seller is
   * absent, id is R.id.seller and the exception names seller. A view found under the right ID but
   * of another class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date;
      FontTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      FontTextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_title_separator;
      // Typed lookup to View cannot fail on class, only on absence.
      View dateTitleSeparator = rootView.findViewById(id);
      if (dateTitleSeparator == null) {
        break missingId;
      }

      id = R.id.details;
      FontTextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_group;
      LinearLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.order_number;
      FontTextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_title;
      FontTextView orderNumberTitle = rootView.findViewById(id);
      if (orderNumberTitle == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seller;
      FontTextView seller = rootView.findViewById(id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_separator;
      View statusSeparator = rootView.findViewById(id);
      if (statusSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child exists, so a wrong root type
      // surfaces as ClassCastException from this line.
      return new OrderItemBinding((CardView) rootView, date, dateTitle, dateTitleSeparator, details,
          image, itemGroup, orderNumber, orderNumberTitle, price, seller, status, statusSeparator,
          title);
    }
    // getResourceName yields the readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
