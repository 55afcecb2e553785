/*
 * Binds the similar-items RecyclerView into an IDPSimilarItemsBinder.IDPSimilarItemsVH by id,
 * throwing if the layout lacks it or it is not a RecyclerView. unbind clears that field and drops
 * the target, so a second call throws.
 */
package com.brimerio.android.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class IDPSimilarItemsBinder$IDPSimilarItemsVH_ViewBinding implements Unbinder {
  private IDPSimilarItemsBinder.IDPSimilarItemsVH target;

  public IDPSimilarItemsBinder$IDPSimilarItemsVH_ViewBinding(
      IDPSimilarItemsBinder.IDPSimilarItemsVH target, View source) {
    this.target = target;

    target.similarItems = Utils.findRequiredViewAsType(source, R.id.similar_items, "field 'similarItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IDPSimilarItemsBinder.IDPSimilarItemsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.similarItems = null;
  }
}
