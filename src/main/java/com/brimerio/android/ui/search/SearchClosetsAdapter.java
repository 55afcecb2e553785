/*
 * Shows closet search results, each with the member's picture, name and username, up to two
 * pictures of their items and their item count. A ClosetItem is filled in through its Builder.
 * ClosetVH then binds it, loading item pictures with Picasso and hiding the picture strip when
 * there are none.
 */
package com.brimerio.android.ui.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.SearchClosetsItemBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * Closets found by a search: the member, their first item pictures and how many items they list.
 */
public class SearchClosetsAdapter extends BindableAdapter<SearchClosetsAdapter.Item, SearchClosetsAdapter.Listener> {

  public interface Listener {
    void onItemClick(Item item);
  }

  public static abstract class Item extends BindableAdapter.BindableItem {
  }

  public static class ClosetItem extends Item {
    String username;
    String displayName;
    String profileImageUrl;
    /**
     * Defaults to an empty array, so a Builder that never sets pictures gives a hidden strip. A
     * null set through the Builder is handled in onBind.
     */
    String[] itemImageUrls = new String[0];
    int totalItems;

    @Override protected int getLayoutId() {
      return R.layout.search_closets_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return ClosetVH::new;
    }

    /**
     * Every setter writes into the one ClosetItem created with the Builder, and build returns that
     * same instance. Setters called after build therefore change the built item, and repeated
     * builds return the same object.
     */
    public static class Builder {
      final ClosetItem item = new ClosetItem();

      public Builder username(String username) {
        item.username = username;
        return this;
      }

      public Builder displayName(String displayName) {
        item.displayName = displayName;
        return this;
      }

      public Builder profileImageUrl(String profileImageUrl) {
        item.profileImageUrl = profileImageUrl;
        return this;
      }

      public Builder itemImageUrls(String[] itemImageUrls) {
        item.itemImageUrls = itemImageUrls;
        return this;
      }

      public Builder totalItems(int totalItems) {
        item.totalItems = totalItems;
        return this;
      }

      /**
       * Sets the tag field inherited from BindableItem.
       */
      public Builder tag(Object tag) {
        item.tag = tag;
        return this;
      }

      public ClosetItem build() {
        return item;
      }
    }
  }

  static class ClosetVH extends BindableViewHolder<ClosetItem, Listener> {
    final SearchClosetsItemBinding binding;

    ClosetVH(View itemView) {
      super(itemView);
      binding = SearchClosetsItemBinding.bind(itemView);
      itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
    }

    @Override protected void onBind(ClosetItem item) {
      binding.image.setName(item.displayName, item.profileImageUrl);
      binding.name.setText(item.displayName);
      binding.username.setText(TextUtils.isEmpty(item.username) ? null
          : itemView.getContext().getString(R.string.profile_username, item.username));
      // Null is treated like an empty list.
      String[] urls = item.itemImageUrls == null ? new String[0] : item.itemImageUrls;
      // With no URLs the whole strip is hidden. With one URL, for example, the strip shows, item1
      // loads and item2 goes INVISIBLE.
      binding.items.setVisibility(urls.length == 0 ? View.GONE : View.VISIBLE);
      bindImage(binding.item1, urls, 0);
      bindImage(binding.item2, urls, 1);
      // The count is written whatever the number of URLs, though it is not visible while the strip
      // is GONE.
      binding.item3.total.setText(String.valueOf(item.totalItems));
    }

    /**
     * A slot with no URL, or an empty one, becomes INVISIBLE rather than GONE, so it keeps its
     * space and the other slots do not shift. For example, ["a", ""] loads item1 and hides item2.
     */
    static void bindImage(ImageView view, String[] urls, int index) {
      if (index < urls.length && !TextUtils.isEmpty(urls[index])) {
        view.setVisibility(View.VISIBLE);
        // Picasso shows the placeholder until the picture arrives.
        Picasso.with(view.getContext()).load(urls[index]).placeholder(R.drawable.image_placeholder).into(view);
      } else {
        view.setVisibility(View.INVISIBLE);
      }
    }
  }
}
