/*
 * Declares what a listing category screen must offer: clearing, a loading state, subject text, the
 * item list, a draft count and option toggles. It also declares Item, a tree node that wraps a
 * product-type node with its icon, its parent link and its children.
 */
package com.brimerio.android.ui.listing;

import android.net.Uri;
import android.text.TextUtils;

import com.brimerio.android.domain.model.ProductTypesResponse;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;
import java.util.List;

public interface ListingCategoryView extends ScreenView {
  void clear();

  void startPresentation();

  void setLoading(boolean show);

  void setSubject(CharSequence value);

  void set(Collection<? extends Item> items);

  void setDrafts(int count);

  void showMoreOptionsIfNeed();

  void showEditDrafts(boolean show);

  class Item {
    public ProductTypesResponse.Node node;
    public int iconId;
    public Uri iconUri;
    public Item parent;
    public List<Item> items;

    public Item(ProductTypesResponse.Node node, Item parent) {
      this.node = node;
      this.parent = parent;
    }

    /**
     * Returns the meta's singular text when meta exists and that text is non-empty. A null meta or
     * an empty singular both fall back to the node label.
     */
    public String getSingular() {
      if (node.meta != null && !TextUtils.isEmpty(node.meta.singular))
        return node.meta.singular;

      return node.label;
    }

    /**
     * Null when the node has no meta; otherwise the meta's legacy category id, which may itself be
     * null.
     */
    public String getType() {
      return node.meta != null ? node.meta.legacyCategoryId : null;
    }

    /**
     * Prints node.id under the "type" key, not the value that getType returns.
     */
    @Override
    public String toString() {
      return "Item{" +
          "iconId=" + iconId +
          ", iconUri=" + iconUri +
          ", name='" + node.name + '\'' +
          ", type='" + node.id + '\'' +
          '}';
    }
  }
}
