/*
 * A listing element for one list-type property of a draft, drawn in one of three layouts chosen by
 * state. Its view model, injected in the constructor, supplies title, value, hint and description
 * streams. The views bind to those streams together with the property's visibility and enabled
 * rules, read from the item properties. create starts the model and a validation stream that feeds
 * the inherited isValid relay, and destroy undoes both and drops the view bindings. Each layout
 * rebuild first clears the previous bindings, so only the latest view stays live.
 */
package com.brimerio.android.ui.listing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.util.ListingUtils;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingListElement extends ListingPropertiesElement {
  ItemProperties itemProperties;
  Property property;

  ListingListViewModel model;
  /**
   * Set only in create, so destroy must not run before create.
   */
  Subscription validationSubscription;
  CompositeSubscription subscriptions = new CompositeSubscription();

  @Override
  public View createView(LayoutInflater inflater, ViewGroup parent, int state) {
    // Clearing first stops the bindings of the view being replaced before new ones are added.
    subscriptions.clear();
    // 2 is the active state, 0 the normal one
    return state == 2 ? createActiveView(inflater, parent) :
        state == 0 ? createNormalView(inflater, parent) :
            createInactiveView(inflater, parent);
  }

  @Override
  public void create() {
    model.create();
    // isValid is inherited, and each validation result is passed straight to it.
    validationSubscription = ListingUtils.bindValidation(itemProperties, property).subscribe(isValid::call);
  }

  @Override
  public void destroy() {
    validationSubscription.unsubscribe();
    model.destroy();
    subscriptions.clear();
  }

  public ListingListElement(ScreenComponent component, String draftId, ItemProperties itemProperties, Property property, boolean hideOptional) {
    this.itemProperties = itemProperties;
    this.property = property;
    this.model = component.inject(new ListingListViewModel(draftId, itemProperties, property, hideOptional));
  }

  /**
   * The inactive layout gets no bindings.
   */
  View createInactiveView(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.listing_list_inactive, parent, false);

    return root;
  }

  View createNormalView(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.listing_list_normal, parent, false);

    // The normal view shows only when the visible rule reads "visible" and the description is
    // non-empty. A rule stream that completes with no value counts as visible. combineLatest emits
    // nothing until both sources have emitted.
    subscriptions.add(Observable.combineLatest(
        ListingUtils.bind(itemProperties, property.element.visible)
            .map("visible"::equals)
            .defaultIfEmpty(true),
        model.description
            .map(string -> !TextUtils.isEmpty(string)),
        (visible, valid) -> visible && valid)
        .subscribe(RxView.visibility(root), ex -> Timber.e(ex, "Failed to bind"))
    );

    // When an overview format exists the description is run through formatOverview; otherwise it
    // is shown as is.
    subscriptions.add(model.description
        .map(string -> property.element.overviewFormat != null ?
            ListingUtils.formatOverview(property.element.overviewFormat, string) : string)
        .subscribe(RxTextView.text((TextView) root.findViewById(R.id.text)))
    );

    return root;
  }

  View createActiveView(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.listing_list_active, parent, false);
    TextView value = (TextView) root.findViewById(R.id.value);

    subscriptions.add(model.title
        .subscribe(RxTextView.text((TextView) root.findViewById(R.id.text)))
    );

    subscriptions.add(model.value
        .subscribe(RxTextView.text(value))
    );

    subscriptions.add(model.hint
        .subscribe(RxTextView.hint(value))
    );

    // Tapping the value field calls the model's list action.
    subscriptions.add(RxView.clicks(value)
        .subscribe(__ -> model.list())
    );

    subscriptions.add(ListingUtils.bind(itemProperties, property.element.visible)
        .map("visible"::equals)
        .defaultIfEmpty(true)
        .subscribe(RxView.visibility(root), ex -> Timber.e(ex, "Failed to bind"))
    );

    // The row is enabled only when the rule reads exactly "Yes" or completes with no value; any
    // other text disables the whole row.
    subscriptions.add(ListingUtils.bind(itemProperties, property.element.enabled)
        .map("Yes"::equals)
        .defaultIfEmpty(true)
        .subscribe(RxView.enabled(root), ex -> Timber.e(ex, "Failed to bind"))
    );

    return root;
  }
}
