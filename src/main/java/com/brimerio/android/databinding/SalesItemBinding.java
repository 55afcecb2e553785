/*
 * Binds the sales_item layout to sixteen typed fields. Its CardView root holds collapsed and
 * expanded sections, an image, an indicator, action views and several text views. The inflate
 * overloads build the tree and call bind. bind resolves each id under the root in a fixed order
 * and passes all sixteen views to the private constructor, or throws for the first id it cannot
 * find. The binding keeps references only; filling text and showing or hiding sections is left to
 * callers.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * Each field is final and set once in the constructor, which only bind calls, so a returned
 * binding never has a null field.
 */
public final class SalesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final RelativeLayout collapsed;

  @NonNull
  public final FontTextView collpasedPrice;

  @NonNull
  public final FontTextView collpasedTitle;

  @NonNull
  public final LinearLayout expanded;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View indicator;

  @NonNull
  public final FontTextView instructionDate;

  @NonNull
  public final FontTextView instructions;

  @NonNull
  public final FontTextView note;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView primaryAction;

  @NonNull
  public final FontTextView secondaryAction;

  @NonNull
  public final FontTextView size;

  @NonNull
  public final FontTextView status;

  @NonNull
  public final FontTextView title;

  private SalesItemBinding(@NonNull CardView rootView, @NonNull LinearLayout actions,
      @NonNull RelativeLayout collapsed, @NonNull FontTextView collpasedPrice,
      @NonNull FontTextView collpasedTitle, @NonNull LinearLayout expanded,
      @NonNull ImageView image, @NonNull View indicator, @NonNull FontTextView instructionDate,
      @NonNull FontTextView instructions, @NonNull FontTextView note, @NonNull FontTextView price,
      @NonNull FontTextView primaryAction, @NonNull FontTextView secondaryAction,
      @NonNull FontTextView size, @NonNull FontTextView status, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.collapsed = collapsed;
    this.collpasedPrice = collpasedPrice;
    this.collpasedTitle = collpasedTitle;
    this.expanded = expanded;
    this.image = image;
    this.indicator = indicator;
    this.instructionDate = instructionDate;
    this.instructions = instructions;
    this.note = note;
    this.price = price;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.size = size;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-derived layout params; the
    // caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params for the root. Attaching is
    // done by addView below, which requires a non-null parent when attachToParent is true. addView
    // runs before bind, so a failed bind leaves the root attached.
    View root = inflater.inflate(R.layout.sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for, so a break carries the failing
    // id to the throw. Example: if actions, collapsed and collpased_price are found but
    // collpased_title is absent, the message ends with a name of the form
    // package:id/collpased_title, and expanded and the later ids are never checked.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = rootView.findViewById(R.id.actions);
      if (actions == null) {
        break missingId;
      }

      id = R.id.collapsed;
      RelativeLayout collapsed = rootView.findViewById(R.id.collapsed);
      if (collapsed == null) {
        break missingId;
      }

      id = R.id.collpased_price;
      FontTextView collpasedPrice = rootView.findViewById(R.id.collpased_price);
      if (collpasedPrice == null) {
        break missingId;
      }

      id = R.id.collpased_title;
      FontTextView collpasedTitle = rootView.findViewById(R.id.collpased_title);
      if (collpasedTitle == null) {
        break missingId;
      }

      id = R.id.expanded;
      LinearLayout expanded = rootView.findViewById(R.id.expanded);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      // indicator is typed as a plain View, so any view class under this id is accepted; only its
      // absence fails.
      View indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.instruction_date;
      FontTextView instructionDate = rootView.findViewById(R.id.instruction_date);
      if (instructionDate == null) {
        break missingId;
      }

      id = R.id.instructions;
      FontTextView instructions = rootView.findViewById(R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.note;
      FontTextView note = rootView.findViewById(R.id.note);
      if (note == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.primary_action;
      FontTextView primaryAction = rootView.findViewById(R.id.primary_action);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondary_action;
      FontTextView secondaryAction = rootView.findViewById(R.id.secondary_action);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.size;
      FontTextView size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a CardView; otherwise this cast throws ClassCastException after
      // every lookup has succeeded.
      return new SalesItemBinding((CardView) rootView, actions, collapsed, collpasedPrice,
          collpasedTitle, expanded, image, indicator, instructionDate, instructions, note, price,
          primaryAction, secondaryAction, size, status, title);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the exception is
    // readable. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
