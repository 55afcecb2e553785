/*
 * Shows one level of the product-type tree as a list and passes taps, back and the drafts button
 * to the presenter. The presenter fills the screen through set, setSubject, setLoading, setDrafts
 * and showEditDrafts. createTransition packs the tree, start node, back-arrow flag and previous
 * transition into the intent, and createPresenter reads the same extras back. For a signed-out
 * member, the returned transition is a signup screen carrying this one. The list fades in on
 * startPresentation, a top shadow appears once it is scrolled, and a "more" button shows while
 * rows remain below.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.ListingCategoryBinding;
import com.brimerio.android.databinding.ListingCategoryItemBinding;
import com.brimerio.android.domain.model.ProductTypesResponse;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.login.SignupScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * First step of a new listing: one level of the product-type tree. A category with children opens
 * another of these screens at that node; a leaf creates the draft and goes on to the camera.
 */
public class ListingCategoryScreen extends Screen<ListingCategoryView, ListingCategoryPresenter>
    implements ListingCategoryView {

  /**
   * Intent keys read back in onCreate and createPresenter; the tree and start node travel as
   * Serializable extras.
   */
  static final String KEY_PRODUCT_TYPES = "productTypes";
  static final String KEY_START = "start";
  static final String KEY_CAN_GO_BACK = "canGoBack";

  ListingCategoryBinding binding;
  Adapter adapter;
  /**
   * editDraftsAllowed and drafts are kept together because the edit-drafts button needs both, and
   * either setter may be called first.
   */
  boolean editDraftsAllowed;
  int drafts;

  /**
   * The top level of the tree. A signed-out member signs up first and then goes on to it.
   */
  public static Transition createTransition(Context context, Transition previous, boolean canGoBack,
      boolean isLoggedIn) {
    // Delegates with no tree and no start node, passing previous through unchanged.
    return createTransition(context, null, null, canGoBack, isLoggedIn, previous);
  }

  /**
   * productTypes is the whole tree already loaded (null loads it) and start the node to show.
   */
  public static Transition createTransition(Context context, ProductTypesResponse.Node productTypes,
      ProductTypesResponse.Node start, boolean canGoBack, boolean isLoggedIn, Transition previous) {
    Transition transition = new Transition(new Intent(context, ListingCategoryScreen.class)
        .putExtra(KEY_PRODUCT_TYPES, productTypes)
        .putExtra(KEY_START, start)
        .putExtra(KEY_CAN_GO_BACK, canGoBack)
        .putExtra(Transition.KEY_PREVIOUS, previous),
        context, R.anim.slide_left_in, R.anim.slide_left_out);
    // When signed out, the caller gets the signup transition, and this category transition is
    // passed to it as an argument.
    if (!isLoggedIn) {
      return SignupScreen.createTransition(context, true, "list item", previous, transition);
    }
    return transition;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ListingCategoryBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // A screen opened over another category goes back to it; the first one closes the flow.
    binding.close.setImageResource(getIntent().getBooleanExtra(KEY_CAN_GO_BACK, false)
        ? R.drawable.ic_arrow_back_24dp : R.drawable.ic_close_24dp);
    // The close icon and the system back both go through presenter.back, never straight to finish.
    binding.close.setOnClickListener(v -> getPresenter().back());
    binding.editDrafts.setOnClickListener(v -> getPresenter().editDrafts());
    // Hidden until the presenter reports permission and a draft count; "more" stays hidden until
    // showMoreOptionsIfNeed runs.
    binding.editDrafts.setVisibility(View.GONE);
    binding.more.setVisibility(View.GONE);
    // Scrolls to the last row; with 12 rows it goes to position 11.
    binding.more.setOnClickListener(v -> binding.list.smoothScrollToPosition(adapter.getItemCount() - 1));

    adapter = new Adapter();
    binding.list.setLayoutManager(new LinearLayoutManager(this));
    binding.list.setAdapter(adapter);
    binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(-1) is true once the list has moved off its top, so the shadow marks
        // rows hidden above.
        binding.shadow.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        showMoreOptionsIfNeed();
      }
    });
    // Starts hidden because the list begins at its top.
    binding.shadow.setVisibility(View.INVISIBLE);
  }

  @Override public void onBackPressed() {
    getPresenter().back();
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override public void clear() {
    // A null set empties the adapter, since Adapter.set skips the copy when given null.
    adapter.set(null);
  }

  /**
   * Fades the list in once its items are set.
   */
  @Override public void startPresentation() {
    binding.list.setAlpha(0f);
    // Starts fully transparent and animates to opaque over the platform's short animation time.
    binding.list.animate().alpha(1f).setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
  }

  @Override public void setLoading(boolean show) {
    binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override public void setSubject(CharSequence value) {
    binding.subject.setText(value);
  }

  @Override public void set(Collection<? extends Item> items) {
    adapter.set(items);
  }

  @Override public void setDrafts(int count) {
    drafts = count;
    updateEditDrafts();
  }

  /**
   * "More" shows while the list has rows below the visible ones.
   */
  @Override public void showMoreOptionsIfNeed() {
    // Posted so the check runs after the list has laid out its new rows.
    binding.list.post(() -> binding.more.setVisibility(
        binding.list.canScrollVertically(1) ? View.VISIBLE : View.GONE));
  }

  @Override public void showEditDrafts(boolean show) {
    editDraftsAllowed = show;
    updateEditDrafts();
  }

  void updateEditDrafts() {
    // Shown only when both hold: allowed with 0 drafts stays hidden, and 3 drafts without
    // permission stays hidden too.
    binding.editDrafts.setVisibility(editDraftsAllowed && drafts > 0 ? View.VISIBLE : View.GONE);
  }

  @Override protected ListingCategoryPresenter createPresenter() {
    return getComponent().inject(new ListingCategoryPresenter(
        (ProductTypesResponse.Node) getIntent().getSerializableExtra(KEY_PRODUCT_TYPES),
        (ProductTypesResponse.Node) getIntent().getSerializableExtra(KEY_START),
        getIntent().getParcelableExtra(Transition.KEY_PREVIOUS)));
  }

  class Adapter extends RecyclerView.Adapter<ItemVH> {
    final List<Item> items = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's collection
     * reach the rows only through another set.
     */
    void set(Collection<? extends Item> items) {
      this.items.clear();
      if (items != null) this.items.addAll(items);
      notifyDataSetChanged();
    }

    @NonNull @Override public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ItemVH(ListingCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(@NonNull ItemVH holder, int position) {
      Item item = items.get(position);
      holder.binding.text.setText(item.node.label);
      // A remote icon wins over a resource icon. An iconId of 0 means no resource, and with
      // neither icon the image is removed from the layout.
      if (item.iconUri != null) {
        holder.binding.image.setVisibility(View.VISIBLE);
        Picasso.with(holder.itemView.getContext()).load(item.iconUri).into(holder.binding.image);
      } else if (item.iconId != 0) {
        holder.binding.image.setVisibility(View.VISIBLE);
        holder.binding.image.setImageResource(item.iconId);
      } else {
        holder.binding.image.setVisibility(View.GONE);
      }
      // The listener captures the item bound at this position; rebinding the holder replaces it.
      holder.itemView.setOnClickListener(v -> getPresenter().itemSelected(item));
    }

    @Override public int getItemCount() {
      return items.size();
    }
  }

  static class ItemVH extends RecyclerView.ViewHolder {
    final ListingCategoryItemBinding binding;

    ItemVH(ListingCategoryItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
