/*
 * Connects a condition filter row to its ConditionViewHolder. The title and three CompoundButtons
 * are stored as fields. Three separate item views, one per condition, get debounced listeners that
 * call the holder's click with the tapped item view. unbind nulls the fields, removes those
 * listeners and throws if it is called again.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public class FilterAdapter$ConditionViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ConditionViewHolder target;

  private View viewNewTagsItem;

  private View viewLikeNewItem;

  private View viewGentlyUsedItem;

  public FilterAdapter$ConditionViewHolder_ViewBinding(final FilterAdapter.ConditionViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", FontTextView.class);
    // These buttons are looked up by their own ids and get no listener here; taps are caught by
    // the separate item views bound below.
    target.newTags = Utils.findRequiredViewAsType(source, R.id.new_tags, "field 'newTags'", CompoundButton.class);
    target.likeNew = Utils.findRequiredViewAsType(source, R.id.like_new, "field 'likeNew'", CompoundButton.class);
    target.gentlyUsed = Utils.findRequiredViewAsType(source, R.id.gently_used, "field 'gentlyUsed'", CompoundButton.class);
    // This view is kept only in viewNewTagsItem, not in the holder, so click receives the item
    // view and not the CompoundButton.
    view = Utils.findRequiredView(source, R.id.new_tags_item, "method 'click'");
    viewNewTagsItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_new_item, "method 'click'");
    viewLikeNewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gently_used_item, "method 'click'");
    viewGentlyUsedItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterAdapter.ConditionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.newTags = null;
    target.likeNew = null;
    target.gentlyUsed = null;

    // Only the item views carry listeners, so only they are cleared here.
    viewNewTagsItem.setOnClickListener(null);
    viewNewTagsItem = null;
    viewLikeNewItem.setOnClickListener(null);
    viewLikeNewItem = null;
    viewGentlyUsedItem.setOnClickListener(null);
    viewGentlyUsedItem = null;
  }
}
