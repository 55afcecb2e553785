/*
 * Listing element for an autocomplete property. It builds its view model through the screen
 * component and inflates one of three layouts by state: 0 for a summary, 2 for an editable row,
 * and anything else for an inactive placeholder. Each view is bound to view model observables with
 * RxBinding, and every binding goes into one CompositeSubscription that only destroy clears.
 * create must run before destroy, which unsubscribes the validation subscription it sets up.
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

public class ListingAutocompleteElement extends ListingPropertiesElement {
  ListingAutocompleteViewModel model;
  /**
   * Shared by every view this element creates, so bindings from earlier states stay live until
   * destroy.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();
  Subscription validationSubscription;
  ItemProperties properties;
  Property property;

  public ListingAutocompleteElement(ScreenComponent component, String draftId, ItemProperties properties,
      Property property, boolean hideOptional, boolean create) {
    this.properties = properties;
    this.property = property;

    model = component.inject(new ListingAutocompleteViewModel(draftId, properties,
        property, hideOptional, create));
  }

  @Override public View createView(LayoutInflater inflater, ViewGroup root, int state) {
    switch (state) {
      case 0:
        return createNormalView(inflater, root);

      case 2:
        return createActiveView(inflater, root);

      default:
        return createInactiveView(inflater, root);
    }
  }

  @Override public void create() {
    model.create();

    Observable<Boolean> isValid = ListingUtils.bindValidation(properties, property);
    // Feeds the property's validation state into the inherited isValid observer.
    validationSubscription = isValid.subscribe(this.isValid);
  }

  @Override public void destroy() {
    // Needs create to have run; otherwise validationSubscription is still null.
    validationSubscription.unsubscribe();
    model.destroy();
    subscriptions.clear();
  }

  View createInactiveView(LayoutInflater inflater, ViewGroup root) {
    return inflater.inflate(R.layout.listing_autocomplete_inactive, root, false);
  }

  View createNormalView(LayoutInflater inflater, ViewGroup root) {
    View view = inflater.inflate(R.layout.listing_autocomplete_normal, root, false);

    // Visible when the bound rule yields "visible"; with no value at all the default is visible.
    Observable<Boolean> visible = ListingUtils.bind(properties, property.element.visible).map("visible"::equals)
        .defaultIfEmpty(true);
    Observable<Boolean> valued = model.description.map(val -> !TextUtils.isEmpty(val));
    // The summary shows only when the property is visible and has a non-empty description.
    Observable<Boolean> resulting = Observable.combineLatest(visible, valued, (vis, vlu) -> vis && vlu);
    // Errors are logged instead of reaching the view.
    subscriptions.add(resulting.subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));

    // With an overview format, the description is passed through formatOverview; without one, it
    // is shown as is.
    subscriptions.add(model.description
        .map(val -> property.element.overviewFormat == null ? val :
            ListingUtils.formatOverview(property.element.overviewFormat, val))
        .subscribe(RxTextView.text((TextView) view.findViewById(R.id.text))));

    return view;
  }

  View createActiveView(LayoutInflater inflater, ViewGroup root) {
    View view = inflater.inflate(R.layout.listing_autocomplete_active, root, false);
    TextView value = (TextView) view.findViewById(R.id.value);

    subscriptions.add(model.title.subscribe(RxTextView.text((TextView) view.findViewById(R.id.text))));
    subscriptions.add(model.value.subscribe(RxTextView.text(value)));
    subscriptions.add(model.hint.subscribe(RxTextView.hint(value)));
    // Taps on the value field are handed to the view model.
    subscriptions.add(RxView.clicks(value).subscribe(aVoid -> { model.click(); }));
    subscriptions.add(ListingUtils.bind(properties, property.element.visible).map("visible"::equals)
        .defaultIfEmpty(true)
        .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));
    // Enabled only when the bound rule yields "Yes", or when it yields nothing.
    subscriptions.add(ListingUtils.bind(properties, property.element.enabled).map("Yes"::equals)
        .defaultIfEmpty(true)
        .subscribe(RxView.enabled(view), e -> Timber.e(e, "Failed to bind")));

    return view;
  }
}
