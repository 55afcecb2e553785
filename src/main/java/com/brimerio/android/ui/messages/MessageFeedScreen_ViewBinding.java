/*
 * Connects MessageFeedScreen's annotated fields to the views in its layout and clears them again.
 * The one-argument constructor looks the views up in the activity's decor view, and unbind sets
 * every field back to null and may run only once.
 */
package com.brimerio.android.ui.messages;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;

public class MessageFeedScreen_ViewBinding implements Unbinder {
  private MessageFeedScreen target;

  public MessageFeedScreen_ViewBinding(MessageFeedScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageFeedScreen_ViewBinding(MessageFeedScreen target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the view tree.
    // The typed lookups also throw if the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.content, "field 'content'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, com.brimerio.android.R.id.progress, "field 'progress'");
    target.empty = Utils.findRequiredView(source, com.brimerio.android.R.id.empty, "field 'empty'");
    target.emptyText = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.empty_text, "field 'emptyText'", TextView.class);
    target.appbar = Utils.findRequiredView(source, com.brimerio.android.R.id.appbar, "field 'appbar'");
  }

  @Override
  public void unbind() {
    MessageFeedScreen target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.content = null;
    target.progress = null;
    target.empty = null;
    target.emptyText = null;
    target.appbar = null;
  }
}
