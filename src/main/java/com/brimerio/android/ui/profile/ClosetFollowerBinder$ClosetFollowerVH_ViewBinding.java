/*
 * Finds the nine views of a follower row, from the two item thumbnails and the filler view to the
 * avatar, texts, follow button and thumbnail container, and assigns them to the holder. Each
 * lookup throws if the id is absent or, for typed lookups, the view has another type. Unbind nulls
 * every field and works only once.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.ProfileImageView;

public class ClosetFollowerBinder$ClosetFollowerVH_ViewBinding implements Unbinder {
  private ClosetFollowerBinder.ClosetFollowerVH target;

  public ClosetFollowerBinder$ClosetFollowerVH_ViewBinding(ClosetFollowerBinder.ClosetFollowerVH target,
      View source) {
    this.target = target;

    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", ImageView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", ImageView.class);
    // Looked up as a plain View, so item3 can be any widget, unlike the two ImageView thumbnails.
    target.item3 = Utils.findRequiredView(source, R.id.item3, "field 'item3'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ProfileImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", Button.class);
    // This container's children are removed and re-added by the binder to reorder the thumbnails.
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ClosetFollowerBinder.ClosetFollowerVH target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.image = null;
    target.name = null;
    target.username = null;
    target.total = null;
    target.follow = null;
    target.items = null;
  }
}
