/*
 * Keeps an ordered list of property elements, draws them into a container inside one of three card
 * layouts, and folds their validity into the card's own. create() creates the elements and starts
 * the validity chain, createView() builds the views and wires the button, and destroy() undoes
 * both. add() and remove() touch views only while container is set, which is between createView()
 * and destroy().
 */
package com.brimerio.android.ui.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.brimerio.android.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class ListingPropertiesCard extends ListingCard {
  /**
   * Kept in the same order as the container's children, because add() inserts at the same index in
   * both.
   */
  ArrayList<ListingPropertiesElement> elements = new ArrayList<>();

  ViewGroup container;
  LayoutInflater inflater;
  Subscription validationSubscription;
  /**
   * Fires on every add and remove so that the validity chain in create() rebuilds over the new
   * set.
   */
  PublishSubject<Void> elementsChanged = PublishSubject.create();
  CompositeSubscription subscriptions = new CompositeSubscription();
  Action0 continueAction;
  Action0 saveAction;
  /**
   * State from the latest createView(), reused so that an element added afterwards renders like
   * its siblings.
   */
  int lastState;

  public ListingPropertiesCard(Action0 continueAction, Action0 saveAction) {
    this.continueAction = continueAction;
    this.saveAction = saveAction;
  }

  public void add(ListingPropertiesElement element) {
    add(element, elements.size());
  }

  public void add(ListingPropertiesElement element, int index) {
    // ArrayList throws for an index below 0 or above size before any view is touched. Example:
    // elements [a, b] with add(e, 1) gives [a, e, b], and e's view becomes child 1.
    elements.add(index, element);
    if (container != null) {
      element.create();
      View view = element.createView(inflater, container, lastState);
      view.setTag(element);
      container.addView(view, index);
    }
    elementsChanged.onNext(null);
  }

  public void remove(ListingPropertiesElement element) {
    elements.remove(element);
    if (container != null) {
      element.destroy();
      int count = container.getChildCount();
      for (int i = 0; i < count; i++) {
        // Matched by tag identity, and only the first matching child is removed. An element that
        // is not present removes nothing but still signals a change.
        if (container.getChildAt(i).getTag() == element) {
          container.removeViewAt(i);
          break;
        }
      }
    }
    elementsChanged.onNext(null);
  }

  public List<ListingPropertiesElement> getElements() {
    return elements;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup parent, int state) {
    this.inflater = inflater;
    this.lastState = state;

    // Drops the button subscriptions from any earlier createView() before new ones are added.
    subscriptions.clear();
    View primary = inflater.inflate(
        state == 2
            ? R.layout.listing_properties_active
            : state == 0
              ? R.layout.listing_properties_normal
              : R.layout.listing_properties_inactive,
        parent, false
    );

    container = primary.findViewById(R.id.container);
    if (container != null) {
      for (ListingPropertiesElement element : elements) {
        View child = element.createView(inflater, container, state);
        child.setTag(element);
        container.addView(child);
      }
    }

    TextView next = primary.findViewById(R.id.next);
    if (next != null) {
      // unopened is read here for the label and read again at click time to pick the action.
      next.setText(unopened ? R.string.listing_photos_continue : R.string.listing_save);

      subscriptions.add(isValid.subscribe(RxView.enabled(next)));

      subscriptions.add(RxView.clicks(next).subscribe(ignored -> {
        if (unopened) {
          continueAction.call();
        }
        else {
          saveAction.call();
        }
      }));
    }

    return primary;
  }

  @Override
  public void create() {
    for (ListingPropertiesElement element : elements) {
      element.create();
    }

    // The card is valid only while every element reports itself valid. An element added or removed
    // later changes the set that is combined.
    validationSubscription = elementsChanged.startWith((Void) null)
        .switchMap(changed -> Observable.from(new ArrayList<>(elements))
            .map(element -> element.isValid)
            .toList())
        .switchMap(list -> Observable.combineLatest(list, values -> {
          // Each element relay starts at false and replays its latest value, so the combination
          // emits at once. Values arrive in list order and are ANDed, so [true, false, true] gives
          // false.
          boolean valid = true;
          for (Object value : values) {
            valid = valid && (Boolean) value;
          }
          return valid;
        }))
        .subscribe(isValid::call);
  }

  @Override
  public void close() {
    for (ListingPropertiesElement element : elements) {
      element.close();
    }
  }

  @Override
  public void destroy() {
    container = null;

    if (validationSubscription != null) {
      validationSubscription.unsubscribe();
    }

    for (ListingPropertiesElement element : elements) {
      element.destroy();
    }

    subscriptions.clear();
  }
}
