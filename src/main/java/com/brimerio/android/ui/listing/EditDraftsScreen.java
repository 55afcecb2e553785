/*
 * Lists the member's drafts in a RecyclerView and turns user actions into presenter calls: back,
 * manageDrafts, drafts() for the next page, and edit for a tapped draft. The presenter pushes data
 * back through the view methods: set and clear for the rows, setCount for the total, and
 * setLoading for the spinner. onCreate builds the toolbar and list, and onStart subscribes to
 * scroll events for paging and the toolbar shadow. onStop drops those subscriptions, so each start
 * subscribes afresh.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.EditDraftsItemBinding;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Collection;

import rx.subscriptions.CompositeSubscription;

/**
 * The member's drafts, a page at a time as the list scrolls. Tapping one resumes it in the listing
 * screen; the toolbar action opens the whole drafts rack.
 */
public class EditDraftsScreen extends Screen<EditDraftsView, EditDraftsPresenter> implements EditDraftsView {

  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.content) RecyclerView content;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.toolbar_shadow) View toolbarShadow;
  @BindView(R.id.progress) View progress;

  ArrayItemBinderAdapter adapter;
  LinearLayoutManager layoutManager;
  CompositeSubscription subscriptions = new CompositeSubscription();
  MenuItem manage;
  /**
   * The total number of drafts reported by setCount. Paging stops once the adapter holds this many
   * rows.
   */
  int count;

  public static Transition createTransition(Context context) {
    // Opens with the slide-left animations. finish plays the slide-right pair on leaving.
    return new Transition(new Intent(context, EditDraftsScreen.class), context,
        R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.edit_drafts);
    ButterKnife.bind(this);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(v -> getPresenter().back());
    // The manage action is created in code and stays hidden until setCount reports at least one
    // draft.
    manage = toolbar.getMenu().add(R.string.edit_drafts_manage_title);
    manage.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    manage.setVisible(false);
    // The handler does not check which menu item was tapped, so any toolbar menu click opens draft
    // management.
    toolbar.setOnMenuItemClickListener(item -> {
      getPresenter().manageDrafts();
      return true;
    });

    adapter = new ArrayItemBinderAdapter();
    adapter.register(new DraftBinder());
    layoutManager = new LinearLayoutManager(this);
    content.setLayoutManager(layoutManager);
    content.setAdapter(adapter);
  }

  @Override protected void onStart() {
    super.onStart();
    // The next page is asked for near the end of the list, while drafts remain on the server.
    subscriptions.add(Events.scroll(content)
        .compose(Events.untilLastItem(layoutManager, Events.SCROLL_THRESHOLD_LIST))
        .filter(point -> adapter.getItemCount() < count)
        .subscribe(point -> getPresenter().drafts()));
    // Each at-top value from the scroll stream is passed to Views.hideToolbarShadow along with the
    // app bar and the shadow view.
    subscriptions.add(Events.scroll(content).compose(Events.atTop(layoutManager))
        .subscribe(atTop -> Views.hideToolbarShadow(atTop, appBarLayout, toolbarShadow, true)));
  }

  @Override protected void onStop() {
    // clear unsubscribes but leaves the composite usable, which onStart relies on when it adds new
    // subscriptions after a restart.
    subscriptions.clear();
    super.onStop();
  }

  @Override public void finish() {
    super.finish();
    // Called after super.finish so this exit animation replaces the default one.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override public void clear() {
    adapter.clear();
  }

  @Override public void set(Collection<Item> items) {
    // Replaces the whole row list with the given drafts.
    adapter.set(items);
  }

  @Override public void setCount(int count) {
    this.count = count;
    // For example, a count of 0 hides the manage action and 3 shows it.
    manage.setVisible(count > 0);
  }

  @Override public void setLoading(boolean loading) {
    progress.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override protected EditDraftsPresenter createPresenter() {
    return getComponent().inject(new EditDraftsPresenter());
  }

  class DraftBinder extends ItemBinder<DraftVH> {
    /**
     * Registered for the Item class, so the adapter uses it for each draft row. As an inner class
     * it can reach getPresenter.
     */
    DraftBinder() {
      super(Item.class);
    }

    @Override public DraftVH onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DraftVH(EditDraftsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(DraftVH holder, int position) {
      Item draft = (Item) getItem(position);
      holder.binding.title.setText(draft.title);
      // Loads the first image path's url. A draft with no image paths loads null and shows the
      // placeholder.
      Picasso.with(holder.itemView.getContext())
          .load(Utils.isEmpty(draft.imagePaths) ? null : draft.imagePaths[0].url)
          .placeholder(R.drawable.image_placeholder)
          .into(holder.binding.image);
      // The click handler captures this row's draft object at bind time.
      holder.itemView.setOnClickListener(v -> getPresenter().edit(draft));
    }
  }

  static class DraftVH extends RecyclerView.ViewHolder {
    final EditDraftsItemBinding binding;

    DraftVH(EditDraftsItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
