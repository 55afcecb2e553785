/*
 * Builds the rows of the search suggestion list from three item kinds: section headers, plain text
 * suggestions and closets. Each item supplies its own layout id and a view-holder factory through
 * getLayoutId and getViewHolder, and each holder binds the fields of its item kind into its
 * layout's binding. Only the suggestion and closet holders install a click handler, which passes
 * the item bound at tap time to the adapter's Listener. Header rows never reach it.
 */
package com.brimerio.android.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.SearchItemBinding;
import com.brimerio.android.databinding.SearchItemClosetBinding;
import com.brimerio.android.databinding.SearchItemHeaderBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * Suggestion rows of a search tab: section headers, plain suggestions (recent or suggested
 * queries) and closets. A tap on a suggestion or closet reaches the listener with its row.
 */
public class SearchAdapter extends BindableAdapter<SearchAdapter.Item, SearchAdapter.Listener> {

  /**
   * Receives taps on suggestion and closet rows only, because HeaderVH installs no click handler.
   */
  public interface Listener {
    void onItemClick(Item item);
  }

  public static abstract class Item extends BindableAdapter.BindableItem {
  }

  public static class HeaderItem extends Item {
    final String text;

    public HeaderItem(String text) {
      this.text = text;
    }

    @Override protected int getLayoutId() {
      return R.layout.search_item_header;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return HeaderVH::new;
    }
  }

  public static class GeneralItem extends Item {
    final String text;

    public GeneralItem(String text) {
      this.text = text;
    }

    @Override protected int getLayoutId() {
      return R.layout.search_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return GeneralVH::new;
    }
  }

  /**
   * Any of the three strings may be null; only username is checked before it is shown.
   */
  public static class ClosetItem extends Item {
    final String imageUrl;
    final String displayName;
    final String username;

    public ClosetItem(String imageUrl, String displayName, String username) {
      this.imageUrl = imageUrl;
      this.displayName = displayName;
      this.username = username;
    }

    @Override protected int getLayoutId() {
      return R.layout.search_item_closet;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return ClosetVH::new;
    }
  }

  static class HeaderVH extends BindableViewHolder<HeaderItem, Listener> {
    final SearchItemHeaderBinding binding;

    HeaderVH(View itemView) {
      super(itemView);
      binding = SearchItemHeaderBinding.bind(itemView);
    }

    @Override protected void onBind(HeaderItem item) {
      binding.text.setText(item.text);
    }
  }

  static class GeneralVH extends BindableViewHolder<GeneralItem, Listener> {
    final SearchItemBinding binding;

    GeneralVH(View itemView) {
      super(itemView);
      binding = SearchItemBinding.bind(itemView);
      // The handler is installed once per holder, not on each bind, and calls getItem() when the
      // tap happens, so it reports whatever item the holder shows at that moment.
      itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
    }

    @Override protected void onBind(GeneralItem item) {
      binding.text.setText(item.text);
    }
  }

  static class ClosetVH extends BindableViewHolder<ClosetItem, Listener> {
    final SearchItemClosetBinding binding;

    ClosetVH(View itemView) {
      super(itemView);
      binding = SearchItemClosetBinding.bind(itemView);
      itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
    }

    @Override protected void onBind(ClosetItem item) {
      // The image view gets the display name as well as the URL.
      binding.image.setName(item.displayName, item.imageUrl);
      binding.title.setText(item.displayName);
      // A null or empty username clears the description. Any other username is formatted through
      // the profile_username string.
      binding.description.setText(TextUtils.isEmpty(item.username) ? null
          : itemView.getContext().getString(R.string.profile_username, item.username));
    }
  }
}
