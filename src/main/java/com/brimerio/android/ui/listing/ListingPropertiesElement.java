/*
 * Defines the base for a listing property element, which supplies its own view and publishes
 * whether its input is valid, plus a Builder that picks the concrete element for a property. The
 * lifecycle hooks do nothing by default, so subclasses override only the ones they need. build()
 * first checks its required inputs, then decides by property name and then by the element's
 * characteristic set, and returns null when no kind matches.
 */
package com.brimerio.android.ui.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.util.Utils;

import java.util.Set;

import timber.log.Timber;

public abstract class ListingPropertiesElement {
  /**
   * Starts false and replays its latest value to each new subscriber, so a fresh element counts as
   * invalid until it reports otherwise.
   */
  public final BehaviorRelay<Boolean> isValid = BehaviorRelay.create(false);

  public void create() {
  }

  public abstract View createView(final LayoutInflater inflater, final ViewGroup parent, final int cardState);

  protected void close() {
  }

  public void destroy() {
  }

  public static class Builder {
    ScreenComponent component;
    ItemProperties itemProperties;
    Property property;
    /**
     * False unless withNoOptional() sets it.
     */
    boolean hideOptional;
    String draftId;

    public Builder(final Property property, final String draftId) {
      this.property = property;
      this.draftId = draftId;
    }

    public Builder withComponent(final ScreenComponent component) {
      this.component = component;
      return this;
    }

    public Builder withProperties(final ItemProperties properties) {
      this.itemProperties = properties;
      return this;
    }

    public Builder withNoOptional(final boolean hideOptional) {
      this.hideOptional = hideOptional;
      return this;
    }

    public ListingPropertiesElement build() {
      // Property, properties and component must be set first; each missing one throws
      // IllegalStateException before any choice is made.
      if (property == null) {
        throw new IllegalStateException("Property is null or not set");
      }

      if (itemProperties == null) {
        throw new IllegalStateException("ItemProperties are null or not set");
      }

      if (component == null) {
        throw new IllegalStateException("Component is null or not set");
      }

      // These two are chosen by name before the element is inspected, so they need no element or
      // characteristics. The shipping element gets neither draftId nor hideOptional.
      if ("selling-price".equals(property.name)) {
        return new ListingPriceElement(component, itemProperties, property, draftId, hideOptional);
      }
      else if ("shipping-method".equals(property.name)) {
        return new ListingShippingElement(component, itemProperties, property);
      }

      if (property.element == null) {
        throw new NullPointerException("No property element is available");
      }

      if (property.element.characteristics == null) {
        throw new NullPointerException("No property element characteristics are available");
      }

      Set<String> characteristics = property.element.characteristics;

      // A set that is present but reported empty is logged and yields null rather than an
      // exception.
      if (Utils.isEmpty(characteristics)) {
        Timber.wtf("Element " + property.name + " does not contain any characteristics");
        return null;
      }
      else {
        // The order of checks sets precedence: tabs, then autocomplete, text, option and list.
        // Example: {"text", "multi", "image"} reaches the text branch and then multi, giving a
        // multi-text element.
        if (characteristics.contains("tabs")) {
          return new ListingTabsElement(component, draftId, itemProperties, property, hideOptional);
        }
        else if (characteristics.contains("autocomplete")) {
          boolean create = characteristics.contains("create");
          return new ListingAutocompleteElement(component, draftId, itemProperties, property, hideOptional, create);
        }
        else if (characteristics.contains("text")) {
          if (characteristics.contains("multi")) {
            return new ListingMultiTextElement(draftId, component, itemProperties, property, hideOptional);
          }
          else if (characteristics.contains("image")) {
            return new ListingSingleTextImageElement(component, itemProperties, property, hideOptional);
          }
          else {
            return new ListingSingleTextElement(component, itemProperties, property, hideOptional);
          }
        }
        else if (characteristics.contains("option")) {
          if (characteristics.contains("multi")) {
            return new ListingMultiOptionElement(component, itemProperties, property, hideOptional);
          }
          else {
            return new ListingSingleOptionElement(component, itemProperties, property, hideOptional);
          }
        }
        else if (characteristics.contains("list")) {
          return new ListingListElement(component, draftId, itemProperties, property, hideOptional);
        }
        // No branch matched, so this falls through to return null; callers get null in both this
        // case and the empty case.
        Timber.wtf("Unrecognized element with characteristics %s", property.element.characteristics);
      }

      return null;
    }
  }
}
