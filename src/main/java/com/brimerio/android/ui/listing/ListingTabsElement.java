/*
 * Form element for one property, with three views built on demand: inactive, normal and active.
 * The view model, made in the constructor, supplies the title, text, hint and description streams.
 * create and destroy bracket both the model's life and a validation binding that feeds isValid.
 * Each created view subscribes into the shared CompositeSubscription, which createView and destroy
 * clear, so only the newest view stays bound. create must come before destroy, since destroy
 * unsubscribes what create made.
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

/**
 * Form element for a two-level "tabs" property, shown with the list element's layouts. Tapping the
 * value opens ListingTabsScreen.
 */
public class ListingTabsElement extends ListingPropertiesElement {
  ItemProperties itemProperties;
  Property property;

  ListingTabsViewModel model;
  Subscription validationSubscription;
  /**
   * Holds the bindings of the most recently built view only.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();

  public ListingTabsElement(ScreenComponent component, String draftId, ItemProperties itemProperties, Property property, boolean hideOptional) {
    this.itemProperties = itemProperties;
    this.property = property;
    this.model = component.inject(new ListingTabsViewModel(itemProperties, draftId, property, hideOptional));
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup parent, int state) {
    // Drops the previous view's bindings before building a new one; any state other than 0 or 2
    // gives the inactive layout.
    subscriptions.clear();
    // 2 is the active state, 0 the normal one
    return state == 2 ? createActiveView(inflater, parent) :
        state == 0 ? createNormalView(inflater, parent) :
            createInactiveView(inflater, parent);
  }

  @Override
  public void create() {
    model.create();
    // Reports each validation result to the inherited isValid action.
    validationSubscription = ListingUtils.bindValidation(itemProperties, property).subscribe(isValid::call);
  }

  @Override
  public void destroy() {
    validationSubscription.unsubscribe();
    model.destroy();
    subscriptions.clear();
  }

  /**
   * The inactive view has no bindings.
   */
  View createInactiveView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.listing_list_inactive, parent, false);
  }

  View createNormalView(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.listing_list_normal, parent, false);

    // Shown only while the element is visible and the description is non-empty, so a visible
    // element with an empty description is hidden. If the visibility binding completes without a
    // value, it counts as visible.
    subscriptions.add(Observable.combineLatest(
        ListingUtils.bind(itemProperties, property.element.visible)
            .map("visible"::equals)
            .defaultIfEmpty(true),
        model.description
            .map(string -> !TextUtils.isEmpty(string)),
        (visible, valid) -> visible && valid)
        .subscribe(RxView.visibility(root), ex -> Timber.e(ex, "Failed to bind"))
    );

    // With an overviewFormat, the description is formatted through it; otherwise it is shown as
    // is.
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

    subscriptions.add(model.text
        .subscribe(RxTextView.text(value))
    );

    subscriptions.add(model.hint
        .subscribe(RxTextView.hint(value))
    );

    // Tapping the value asks the model to open the tabs picker.
    subscriptions.add(RxView.clicks(value)
        .subscribe(__ -> model.tabs())
    );

    subscriptions.add(ListingUtils.bind(itemProperties, property.element.visible)
        .map("visible"::equals)
        .defaultIfEmpty(true)
        .subscribe(RxView.visibility(root), ex -> Timber.e(ex, "Failed to bind"))
    );

    // The row is enabled only while the bound value equals "Yes"; a binding that emits nothing
    // leaves it enabled.
    subscriptions.add(ListingUtils.bind(itemProperties, property.element.enabled)
        .map("Yes"::equals)
        .defaultIfEmpty(true)
        .subscribe(RxView.enabled(root), ex -> Timber.e(ex, "Failed to bind"))
    );

    return root;
  }
}
