/*
 * Holds direct references to the fifteen color option text views and the title of the filter_color
 * card, so callers can use them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every required child by ID in a fixed order and throws
 * NullPointerException naming the first one that is absent. The private constructor is called only
 * from bind after every lookup succeeds, so all fields are non-null once an instance exists.
 * getRoot returns the CardView that bind received.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView colorBeige;

  @NonNull
  public final FontTextView colorBlack;

  @NonNull
  public final FontTextView colorBlue;

  @NonNull
  public final FontTextView colorBrown;

  @NonNull
  public final FontTextView colorGold;

  @NonNull
  public final FontTextView colorGreen;

  @NonNull
  public final FontTextView colorGrey;

  @NonNull
  public final FontTextView colorMulti;

  @NonNull
  public final FontTextView colorOrange;

  @NonNull
  public final FontTextView colorPink;

  @NonNull
  public final FontTextView colorPurple;

  @NonNull
  public final FontTextView colorRed;

  @NonNull
  public final FontTextView colorSilver;

  @NonNull
  public final FontTextView colorWhite;

  @NonNull
  public final FontTextView colorYellow;

  /**
   * Unlike the color views, this one is found through an ID from another package's R class.
   */
  @NonNull
  public final FontTextView title;

  /**
   * Called only by bind, after every lookup has returned non-null; it stores the views as given
   * without checking them again.
   */
  private FilterColorBinding(@NonNull CardView rootView, @NonNull FontTextView colorBeige,
      @NonNull FontTextView colorBlack, @NonNull FontTextView colorBlue,
      @NonNull FontTextView colorBrown, @NonNull FontTextView colorGold,
      @NonNull FontTextView colorGreen, @NonNull FontTextView colorGrey,
      @NonNull FontTextView colorMulti, @NonNull FontTextView colorOrange,
      @NonNull FontTextView colorPink, @NonNull FontTextView colorPurple,
      @NonNull FontTextView colorRed, @NonNull FontTextView colorSilver,
      @NonNull FontTextView colorWhite, @NonNull FontTextView colorYellow,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.colorBeige = colorBeige;
    this.colorBlack = colorBlack;
    this.colorBlue = colorBlue;
    this.colorBrown = colorBrown;
    this.colorGold = colorGold;
    this.colorGreen = colorGreen;
    this.colorGrey = colorGrey;
    this.colorMulti = colorMulti;
    this.colorOrange = colorOrange;
    this.colorPink = colorPink;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorSilver = colorSilver;
    this.colorWhite = colorWhite;
    this.colorYellow = colorYellow;
    this.title = title;
  }

  /**
   * Returns the same CardView instance on every call, and that is the view inflate adds to a
   * parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
   * caller must attach the view itself.
   */
  @NonNull
  public static FilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches, and bind needs the inflated root. Passing parent still
    // gives root LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.filter_color, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is a CardView and that contains all sixteen
   * IDs; findViewById matches the root itself and descendants at any depth.
   */
  @NonNull
  public static FilterColorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // A break leaves this labeled block with id still set to the lookup that failed, and only a
    // full run reaches the return inside it. For example, if color_gold is absent, the four
    // earlier lookups pass, id holds R.id.color_gold, and the message ends with that resource's
    // name, of the form package:id/color_gold.
    missingId: {
      id = R.id.color_beige;
      FontTextView colorBeige = rootView.findViewById(id);
      if (colorBeige == null) {
        break missingId;
      }

      id = R.id.color_black;
      FontTextView colorBlack = rootView.findViewById(id);
      if (colorBlack == null) {
        break missingId;
      }

      id = R.id.color_blue;
      FontTextView colorBlue = rootView.findViewById(id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.color_brown;
      FontTextView colorBrown = rootView.findViewById(id);
      if (colorBrown == null) {
        break missingId;
      }

      id = R.id.color_gold;
      FontTextView colorGold = rootView.findViewById(id);
      if (colorGold == null) {
        break missingId;
      }

      id = R.id.color_green;
      FontTextView colorGreen = rootView.findViewById(id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.color_grey;
      FontTextView colorGrey = rootView.findViewById(id);
      if (colorGrey == null) {
        break missingId;
      }

      id = R.id.color_multi;
      FontTextView colorMulti = rootView.findViewById(id);
      if (colorMulti == null) {
        break missingId;
      }

      id = R.id.color_orange;
      FontTextView colorOrange = rootView.findViewById(id);
      if (colorOrange == null) {
        break missingId;
      }

      id = R.id.color_pink;
      FontTextView colorPink = rootView.findViewById(id);
      if (colorPink == null) {
        break missingId;
      }

      id = R.id.color_purple;
      FontTextView colorPurple = rootView.findViewById(id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.color_red;
      FontTextView colorRed = rootView.findViewById(id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.color_silver;
      FontTextView colorSilver = rootView.findViewById(id);
      if (colorSilver == null) {
        break missingId;
      }

      id = R.id.color_white;
      FontTextView colorWhite = rootView.findViewById(id);
      if (colorWhite == null) {
        break missingId;
      }

      id = R.id.color_yellow;
      FontTextView colorYellow = rootView.findViewById(id);
      if (colorYellow == null) {
        break missingId;
      }

      // This ID comes from com.appboy.R, not the app's R. findViewById compares only the integer,
      // so it matches whichever view in this layout carries that value.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup, so a root that is not a CardView fails
      // with ClassCastException instead of the missing-view message.
      return new FilterColorBinding((CardView) rootView, colorBeige, colorBlack, colorBlue,
          colorBrown, colorGold, colorGreen, colorGrey, colorMulti, colorOrange, colorPink,
          colorPurple, colorRed, colorSilver, colorWhite, colorYellow, title);
    }
    // getResourceName turns the integer left by the failed lookup into a package:type/entry name.
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
