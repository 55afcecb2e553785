/*
 * Keeps the shipping settings of a listing in sync between an ItemProperties store and a set of
 * BehaviorRelays that a view can observe. create subscribes to property changes (status, shipping
 * price, custom price, shipping method, tags and selling price) and pushes the mapped values into
 * the relays. It also fetches a label price from the network whenever the selling price changes,
 * and writes that price back as the shipping price while method 2 is selected. The setter methods
 * write to the same properties, so their effects come back through those subscriptions, and
 * destroy drops what create started.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.text.TextUtils;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple3;
import com.brimerio.android.domain.model.PackagingOptionsRequest;
import com.brimerio.android.domain.model.PackagingOptionsResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.ShippingPriceRequest;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueSet;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingShippingViewModel implements ListingViewModel {

  @Inject Context context;
  @Inject Listing listing;
  @Inject Scheduler scheduler;
  @Inject Brimerio brimerio;
  @Inject UserSession userSession;

  CompositeSubscription subscriptions = new CompositeSubscription();

  Subscription packagingSubscription;

  ValueMapper valueMapper = new ValueMapper();

  public final BehaviorRelay<Boolean> isUpdatingShipping = BehaviorRelay.create();

  public final BehaviorRelay<Double> shippingPrice = BehaviorRelay.create();
  public final BehaviorRelay<Double> customShippingPrice = BehaviorRelay.create();

  public final BehaviorRelay<Integer> shippingMethod = BehaviorRelay.create();

  public final BehaviorRelay<Boolean> canUseKitOrLabel = BehaviorRelay.create();

  /**
   * Starts as false, so observers see selection disabled until a selling price has been parsed.
   */
  public final BehaviorRelay<Boolean> allowSelection = BehaviorRelay.create(false);

  public final BehaviorRelay<PackagingOptionsResponse.Packaging[]> packaging = BehaviorRelay.create();
  public final BehaviorRelay<Integer> selectedPackaging = BehaviorRelay.create();
  
  public final BehaviorRelay<Double> labelPrice = BehaviorRelay.create();

  ItemProperties itemProperties;
  Property property;

  public ListingShippingViewModel(final ItemProperties itemProperties, final Property property) {
    this.itemProperties = itemProperties;
    this.property = property;
  }

  @Override public void create() {
    subscriptions.add(
        itemProperties.changes(StringValue.of("status"))
            .map(ValueMapper::mapString)
            .map(status -> status == null ? false : status.equals("Sale"))
            .subscribe(isUpdatingShipping::call));

    subscriptions.add(
        itemProperties.changes(StringValue.of("shipping-price-custom"))
            .map(valueMapper::mapDouble)
            .subscribe(customShippingPrice::call));

    subscriptions.add(
        itemProperties.changes(new StringValue("shipping-price"))
            .map(valueMapper::mapDouble)
            .subscribe(shippingPrice::call));

    subscriptions.add(
        itemProperties.changes(StringValue.of("shipping-method"))
            .map(valueMapper::mapInt)
            .subscribe(shippingMethod::call));

    subscriptions.add(
        itemProperties.changes(StringValue.of("tags"))
            .doOnNext(value -> Timber.d(String.valueOf(value.newValue)))
            .map(value -> {
              if (value.newValue instanceof StringValue) {
                return !"product-type:wedding".equals(((StringValue) value.newValue).value);
              }

              if (value.newValue instanceof ValueSet) {
                for (Value tag : ((ValueSet) value.newValue).values) {
                  if (tag instanceof StringValue && "product-type:wedding".equals(((StringValue) tag).value)) {
                    return false;
                  }
                }

                return true;
              }

              return false;
            })
            .subscribe(canUseKitOrLabel::call));

    // While method 1 is selected and no custom price exists, copies the current shipping price
    // into customShippingPrice. Only the relay is updated, not the stored property. For example,
    // method 1 with price 5.0 and custom null emits 5.0.
    subscriptions.add(
        Observable.combineLatest(
            itemProperties.changes(StringValue.of("shipping-method"))
                .filter(change -> change.newValue != null)
                .map(valueMapper::mapInt),
            itemProperties.changes(StringValue.of("shipping-price"))
                .map(valueMapper::mapDouble),
            itemProperties.changes(StringValue.of("shipping-price-custom"))
                .map(valueMapper::mapDouble),
            Tuple::create)
            .subscribe(shipping -> {
              if (1 != shipping.val0) {
                return;
              }

              if (shipping.val2 != null) {
                return;
              }

              customShippingPrice.call(shipping.val1);
            }));

    // allowSelection is true exactly when the selling price parses to a number.
    subscriptions.add(itemProperties.changes(StringValue.of("selling-price"))
        .map(valueMapper::mapDouble)
        .map(price -> price != null)
        .subscribe(allowSelection::call));
    
    // For each non-empty selling price, requests the shipping price for method 2 on the network
    // scheduler; switchMap drops an earlier request's result once a newer price arrives.
    subscriptions.add(itemProperties.changes(StringValue.of("selling-price"))
        .map(ValueMapper::mapString)
        .filter(price -> !TextUtils.isEmpty(price))
        .map(valueMapper::mapDouble)
        .switchMap(sellingPrice -> brimerio.shippingPrice((ShippingPriceRequest) new ShippingPriceRequest(sellingPrice, 2).session(userSession))
            .compose(Response.success())
            .subscribeOn(scheduler.network())
            .map(response -> response.shippingPrice))
        .subscribe(labelPrice::call));
    
    // apply the label price as shipping price while shipping method 2 is selected
    subscriptions.add(Observable.combineLatest(
        labelPrice,
        itemProperties.changes(StringValue.of("shipping-method"))
            .filter(value -> value.newValue != null)
            .map(valueMapper::mapInt), Tuple::create)
        
        .filter(tuple -> 2 == tuple.val1)
        .observeOn(scheduler.ui())
        .subscribe(tuple -> itemProperties.set("shipping-price", valueMapper.mapPrice(tuple.val0))));
  }

  /**
   * Clears rather than unsubscribes, so the composite stays usable if create is called again on
   * the same instance.
   */
  @Override public void destroy() {
    subscriptions.clear();

    if (packagingSubscription != null) {
      packagingSubscription.unsubscribe();
    }
  }

  /**
   * Emits true for methods 0, 1 and 2 and false for any other number; changes that carry no value
   * are skipped rather than reported as invalid.
   */
  public static Observable<Boolean> validation(ItemProperties itemProperties) {
    ValueMapper mapper = new ValueMapper();
    return itemProperties.changes(new StringValue("shipping-method"))
            .filter(change -> change.newValue != null)
            .map(mapper::mapInt)
            .map(v -> 2 == v || 1 == v || v == 0);
  }

  /**
   * Emits (selected kit index, packaging options, shipping method) each time the selling price or
   * the method changes. A non-numeric selling price yields a single null instead of a request, and
   * switchMap discards the result of any superseded request.
   */
  public Observable<Tuple3<Integer, PackagingOptionsResponse.Packaging[], Integer>> packaging() {
    return Observable.combineLatest(
        itemProperties.changes(StringValue.of("selling-price"))
            .map(ValueMapper::mapString)
            .filter(sellingPrice -> !TextUtils.isEmpty(sellingPrice)),
        itemProperties.changes(StringValue.of("shipping-method")),
        (sellingPrice, shippingMethod) -> Tuple.create(valueMapper.mapDouble(sellingPrice), valueMapper.mapInt(shippingMethod)))
        .switchMap(options -> {
          return options.val0 == null
              ? Observable.just(null)
              : brimerio.packagingOptions((PackagingOptionsRequest) PackagingOptionsRequest.create()
                  .typeId(itemProperties.getAsString("type-id"))
                  .price(options.val0)
                  .session(userSession))
              .compose(Response.success())
              .subscribeOn(scheduler.network())
              .map(packaging -> {
                // The selected kit is the index of the option whose value equals the stored
                // kit-type, falling back to 0. For example, options [a, b, c] with kit-type b give
                // 1, and an unknown kit-type gives 0.
                final int defaultKitType = 0;

                String kitType = itemProperties.getAsString("kit-type");

                int selectedKit = defaultKitType;

                for (int i = 0; i < packaging.packaging.length; i++) {
                  if (packaging.packaging[i].value.equals(kitType)) {
                    selectedKit = i;
                    break;
                  }
                }

                return Tuple.create(selectedKit, packaging.packaging, options.val1);
              });
        })
        .observeOn(scheduler.network());
  }
  
  public void setLabelSelected() {
    // If no label price has arrived yet, the relay holds no value and the shipping-price property
    // is removed.
    setShippingPrice(labelPrice.getValue(), false);
  }

  /**
   * A null price removes the property instead of storing it. With custom true, the same value is
   * also written to or removed from shipping-price-custom; with custom false, that property is
   * left untouched.
   */
  public void setShippingPrice(Double price, boolean custom) {
    if (price == null) {
      itemProperties.remove("shipping-price");
    } else {
      itemProperties.set("shipping-price", valueMapper.mapPrice(price));
    }

    if (custom) {
      if (price == null) {
        itemProperties.remove("shipping-price-custom");
      } else {
        itemProperties.set("shipping-price-custom", valueMapper.mapPrice(price));
      }
    }
  }

  public void setShippingMethod(int method) {
    // The old price is removed first so it cannot stay paired with the new method; for method 2,
    // the label-price subscription in create then supplies a new one.
    itemProperties.remove("shipping-price");
    itemProperties.set("shipping-method", Integer.toString(method));
  }

  public void setKitType(PackagingOptionsResponse.Packaging kit) {
    // Stores the kit and uses its price as a non-custom shipping price.
    itemProperties.set("kit-type", kit.value);
    setShippingPrice(kit.price, false);
  }
}
