/*
 * Hosts the search field and result list for one draft property. The presenter is built from the
 * intent's draft id, property and create flag, and drives the screen through the view methods.
 * From onStart to onStop, every edit of the query updates the clear controls and sends the trimmed
 * text to the presenter's search, which answers through set, clear and setHint. Rows are
 * Suggestion or Create items drawn by two binders registered on one adapter, and a tap on either
 * hands the item to the presenter's select. confirm wraps a dialog in an Observable so the
 * presenter can wait for the user's answer.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.brimerio.android.R;
import com.brimerio.android.databinding.ListingAutocompleteBinding;
import com.brimerio.android.databinding.ListingAutocompleteCreateItemBinding;
import com.brimerio.android.databinding.ListingAutocompleteSuggestionItemBinding;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Collection;

import rx.Observable;
import rx.Subscription;

/**
 * Search-as-you-type for one property of a draft (for example the designer). Picking a suggestion,
 * or the typed text itself when the property allows new values, stores it and returns.
 */
public class ListingAutocompleteScreen extends Screen<ListingAutocompleteView, ListingAutocompletePresenter>
    implements ListingAutocompleteView {

  /**
   * Intent extra keys shared by createTransition and createPresenter; a key changed in one place
   * must change in the other.
   */
  static final String KEY_DRAFT_ID = "draftId";
  static final String KEY_PROPERTY = "property";
  static final String KEY_CREATE = "create";

  ListingAutocompleteBinding binding;
  ArrayItemBinderAdapter adapter;
  /**
   * Live only between onStart and onStop; a new subscription is made on each start.
   */
  Subscription querySubscription;

  /**
   * Opens the screen with a left slide; finish plays the matching right slide on the way back.
   */
  public static Transition createTransition(Context context, String draftId, Property property, boolean create) {
    return new Transition(new Intent(context, ListingAutocompleteScreen.class)
        .putExtra(KEY_DRAFT_ID, draftId)
        .putExtra(KEY_PROPERTY, property)
        .putExtra(KEY_CREATE, create),
        context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ListingAutocompleteBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.back.setOnClickListener(v -> back());
    // Setting null text fires a text change, so clearing also hides the clear controls and runs a
    // search for the empty string.
    binding.clear.setOnClickListener(v -> binding.query.setText(null));

    // One adapter holds both row kinds, and each registered binder draws the items of its own
    // class.
    adapter = new ArrayItemBinderAdapter();
    adapter.register(new SuggestionBinder());
    adapter.register(new CreateBinder());
    binding.list.setLayoutManager(new LinearLayoutManager(this));
    binding.list.setAdapter(adapter);
  }

  @Override protected void onStart() {
    super.onStart();
    // The first emission is the current text, which repeats the presenter's last search.
    querySubscription = RxTextView.textChanges(binding.query)
        .skip(1)
        .subscribe(text -> {
          // The clear control and its label show only while the query is non-empty, and the label
          // always copies the control's visibility.
          binding.clear.setVisibility(text.length() > 0 ? View.VISIBLE : View.INVISIBLE);
          findViewById(R.id.clear_label).setVisibility(binding.clear.getVisibility());
          // Trimming makes "  ab " and "ab" the same search.
          getPresenter().search(text.toString().trim());
        });
  }

  @Override protected void onStop() {
    super.onStop();
    // Stops searching while the screen is not visible; onStart subscribes again and again skips
    // the current text.
    if (querySubscription != null) querySubscription.unsubscribe();
  }

  @Override public void finish() {
    super.finish();
    // Called after super.finish so the closing slide replaces the default exit animation.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override public void set(Collection<?> suggestions) {
    adapter.set(suggestions);
  }

  @Override public void clear() {
    adapter.clear();
  }

  @Override public void setHint(String hint) {
    binding.query.setHint(hint);
  }

  /**
   * Asks to confirm the typed text; emits it once if confirmed, and completes either way.
   */
  @Override public Observable<String> confirm(String query) {
    // The dialog is built and shown on each subscription, so subscribing twice shows two dialogs.
    // OK emits the query and then completes, while Cancel or dismissing completes with nothing, so
    // a subscriber sees either one value or none.
    return Observable.create(subscriber -> new AlertDialog.Builder(this)
        .setMessage(query)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          subscriber.onNext(query);
          subscriber.onCompleted();
        })
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> subscriber.onCompleted())
        .setOnCancelListener(dialog -> subscriber.onCompleted())
        .show());
  }

  @Override protected ListingAutocompletePresenter createPresenter() {
    // create defaults to false when the extra is absent.
    return getComponent().inject(new ListingAutocompletePresenter(
        getIntent().getStringExtra(KEY_DRAFT_ID),
        getIntent().getParcelableExtra(KEY_PROPERTY),
        getIntent().getBooleanExtra(KEY_CREATE, false)));
  }

  class SuggestionBinder extends ItemBinder<SuggestionVH> {
    SuggestionBinder() {
      super(Suggestion.class);
    }

    @Override public SuggestionVH onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SuggestionVH(ListingAutocompleteSuggestionItemBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(SuggestionVH holder, int position) {
      // The cast holds because this binder is registered for Suggestion items only.
      Suggestion suggestion = (Suggestion) getItem(position);
      holder.binding.text.setText(suggestion.displayName);
      // The last suggestion has no divider under it.
      holder.binding.bottom.setVisibility(suggestion.isLast ? View.INVISIBLE : View.VISIBLE);
      // The whole row takes the tap and passes the suggestion object to the presenter.
      holder.itemView.setOnClickListener(v -> getPresenter().select(suggestion));
    }
  }

  class CreateBinder extends ItemBinder<CreateVH> {
    CreateBinder() {
      super(Create.class);
    }

    @Override public CreateVH onCreateViewHolder(ViewGroup parent, int viewType) {
      return new CreateVH(ListingAutocompleteCreateItemBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override public void onBindViewHolder(CreateVH holder, int position) {
      Create create = (Create) getItem(position);
      holder.binding.text.setText(create.text);
      // A Create row shows its text, and a tap passes the Create item itself, not the string, to
      // select.
      holder.itemView.setOnClickListener(v -> getPresenter().select(create));
    }
  }

  /**
   * Keeps the inflated row binding so the binder reaches the row's views without lookups.
   */
  static class SuggestionVH extends RecyclerView.ViewHolder {
    final ListingAutocompleteSuggestionItemBinding binding;

    SuggestionVH(ListingAutocompleteSuggestionItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  static class CreateVH extends RecyclerView.ViewHolder {
    final ListingAutocompleteCreateItemBinding binding;

    CreateVH(ListingAutocompleteCreateItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
