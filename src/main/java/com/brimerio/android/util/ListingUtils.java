/*
 * Static helpers for taxonomy-driven listing forms: they fill text templates, pick Android
 * keyboard types, coerce and edit the values held in an ItemProperties, and tie rule expressions
 * to property changes as RxJava observables. sureStringValue and sureValueSet normalise one
 * property to a single shape. addValueToSet and removeValueFromSet rewrite a property as a fresh
 * ValueSet. bind turns a Rule into a stream of its then/else strings, re-evaluated on changes to
 * the expression's dependencies. bindValidation combines that visibility stream with the target
 * property's own changes to emit a validity flag, clearing the value while it is hidden.
 */
package com.brimerio.android.util;

import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.domain.model.taxonomy.Rule;
import com.brimerio.android.taxonomy.Expression;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.TaxonomyException;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueMap;
import com.brimerio.android.taxonomy.ValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

import timber.log.Timber;

public class ListingUtils {
  /**
   * Replaces every "{value}" in text with value.toString(); because the edits happen in a
   * SpannableStringBuilder, spans on the surrounding text are kept. A null value throws a
   * NullPointerException.
   */
  public static CharSequence formatOverview(CharSequence text, Object value) {
    String stringValue = value.toString();
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    final String target = "{value}";
    for (int startIndex = -1;;) {
      // Starting from -1 makes the first search begin at 0, and each later search starts one past
      // the last replacement; for example "{value} of {value}" with 3 becomes "3 of 3".
      startIndex = TextUtils.indexOf(builder, target, startIndex + 1);
      if (startIndex == -1)
        break;
      builder.replace(startIndex, startIndex + target.length(), stringValue);
    }
    return builder;
  }

  /**
   * Only sets containing "text" get an editable type, and every other set gets TYPE_NULL. The
   * checks run in order, so numeric keywords win over "price", which wins over "multi":
   * {"text","integer"} gives a signed decimal keypad, while {"text","price"} gives an unsigned
   * one.
   */
  public static int getInputType(Set<String> characteristics) {
    if (characteristics.contains("text")) {
      if (characteristics.contains("decimal") || characteristics.contains("integer") || characteristics.contains("number")) {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
      } else if (characteristics.contains("price")) {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
      } else if (characteristics.contains("multi")) {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
      } else {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
      }
    }
    return InputType.TYPE_NULL;
  }

  /**
   * Coerces the property to a StringValue in place. A ValueSet collapses to its first member when
   * that member is a StringValue, and an empty or non-string set is removed. Any other non-string
   * type is removed, while a missing or already-string value is left alone.
   */
  public static void sureStringValue(ItemProperties properties, Value element) {
    Value value = properties.get(element);
    if (value instanceof ValueSet) {
      Timber.w("Value set found instead of string value, converting to string value");
      ValueSet valueSet = (ValueSet)value;
      if (valueSet.isEmpty()) {
        properties.remove(element);
      } else {
        // Only index 0 is kept, so the set [a, b] becomes the string a and b is dropped.
        Value firstValue = valueSet.values[0];
        if (firstValue instanceof StringValue) {
          properties.set(element, firstValue);
        } else {
          Timber.w("Unable to convert " + value + " to string, removing the value");
          properties.remove(element);
        }
      }
    } else if (value != null && !(value instanceof StringValue)) {
      Timber.w("Unable to convert " + value + " to string, removing the value");
      properties.remove(element);
    }
  }

  /**
   * A StringValue is wrapped into a one-element ValueSet, and any other non-set type (such as a
   * ValueMap) is removed; a missing value or an existing set is untouched.
   */
  public static void sureValueSet(ItemProperties properties, Value element) {
    Value value = properties.get(element);
    if (value instanceof StringValue) {
      Timber.w("String value found instead of value set, converting to value set");
      properties.set(element, new ValueSet(new Value[]{value}));
    } else if (value != null && !(value instanceof ValueSet)) {
      Timber.w("Unable to convert " + value + " to value set, removing the value");
      properties.remove(element);
    }
  }

  /**
   * Returns false only when a ValueSet is present and lacks the value, and true in every other
   * case, including when the property is absent and nothing changes. The copy through a HashSet
   * merges duplicates and does not keep the original order.
   */
  public static boolean removeValueFromSet(ItemProperties properties, Value element, Value value) {
    Value valueSet = properties.get(element);
    if (valueSet instanceof ValueSet) {
      HashSet<Value> values = new HashSet<>(Arrays.asList(((ValueSet) valueSet).values));
      if (!values.remove(value)) {
        return false;
      }
      properties.set(element, new ValueSet(values.toArray(new Value[values.size()])));
    } else if (valueSet instanceof StringValue) {
      Timber.w("String value found instead of value set, converting to value set");
      HashSet<Value> valuesSet = new HashSet<>();
      valuesSet.add(valueSet);
      valuesSet.remove(value);
      properties.set(element, new ValueSet(valuesSet.toArray(new Value[valuesSet.size()])));
    }
    return true;
  }

  /**
   * Returns false only when an existing ValueSet already contains value under equals/hashCode. A
   * string "a" plus "b" becomes a set of both, in no guaranteed order, and "a" plus "a" becomes
   * {a} while still returning true.
   */
  public static boolean addValueToSet(ItemProperties properties, Value element, Value value) {
    Value valueSet = properties.get(element);
    if (valueSet instanceof ValueSet) {
      HashSet<Value> values = new HashSet<>(Arrays.asList(((ValueSet)valueSet).values));
      if (!values.add(value)) {
        return false;
      }
      properties.set(element, new ValueSet(values.toArray(new Value[values.size()])));
    } else if (valueSet instanceof StringValue) {
      Timber.w("String value found instead of value set, converting to value set");
      HashSet<Value> valuesSet = new HashSet<>();
      valuesSet.add(valueSet);
      valuesSet.add(value);
      properties.set(element, new ValueSet(valuesSet.toArray(new Value[valuesSet.size()])));
    } else {
      if (valueSet != null) {
        Timber.w("Unable to convert " + valueSet + ", resetting to value set");
      }
      properties.set(element, new ValueSet(new Value[]{value}));
    }
    return true;
  }

  /**
   * When neither the property nor the caller demands it, the title is passed as the format
   * argument of the listing_optional string resource and the result is parsed as HTML. Otherwise
   * the plain title is returned.
   */
  public static CharSequence getTitle(Context context, Property property, boolean alwaysRequired) {
    if (!property.required && !alwaysRequired) {
      return Html.fromHtml(context.getString(R.string.listing_optional, property.element.title));
    }
    return property.element.title;
  }

  /**
   * Returns a new array ordered by Utils.compare on order, leaving the input untouched;
   * Collections.sort is stable, so elements with equal order keep their input sequence.
   */
  public static Element[] sortElements(Element[] elements) {
    List<Element> visibleElements = new ArrayList<>(Arrays.asList(elements));
    Collections.sort(visibleElements, (e1, e2) -> Utils.compare(e1.order, e2.order));
    return visibleElements.toArray(new Element[visibleElements.size()]);
  }

  /**
   * Depth-first pre-order search, where each element is tested before its children, so earlier
   * siblings' subtrees are searched before later siblings. A null array returns null, which also
   * ends recursion at childless elements. TextUtils.equals treats two nulls as equal, so a null
   * elementValue matches the first element whose value is null.
   */
  public static Element findElementByValue(Element[] elements, String elementValue) {
    if (elements != null) {
      for (Element element : elements) {
        if (TextUtils.equals(element.value, elementValue)) {
          return element;
        }
        Element found = findElementByValue(element.elements, elementValue);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static Observable<Boolean> bindValidation(ItemProperties properties, Property target) {
    Observable<String> visibilityRule = bind(properties, target.element.visible);
    // A null visibility rule gives an empty stream, which switchIfEmpty turns into "visible", so
    // elements without a rule count as shown; any other rule result hides the property.
    Observable<Boolean> visibilityRuleSwitched = visibilityRule.switchIfEmpty(Observable.just("visible")).map(s -> "visible".equals(s));
    // combineLatest emits only after both the property's changes and the visibility stream have
    // produced a value, then again on each later emission from either.
    return Observable.combineLatest(properties.changes(StringValue.of(target.name)), visibilityRuleSwitched, (change, visible) -> {
      // Strings are valid only when non-empty, and any other type is valid when non-null; "" is
      // invalid, but an empty ValueSet is valid.
      boolean isValid = !(change.newValue instanceof StringValue) ? change.newValue != null : !TextUtils.isEmpty(((StringValue)change.newValue).value);
      if (!visible) {
        invalidateProperty(properties, change);
      }
      // Only required, visible properties can report invalid, and hidden or optional ones always
      // report true.
      if (target.required && visible) {
          return isValid;
      } else {
          return true;
      }
    });
  }

  /**
   * Resets the changed property to an empty value of the same kind; a null new value or any other
   * type leaves the property as it is.
   */
  public static void invalidateProperty(ItemProperties properties, ItemProperties.PropertyChange change) {
    Value value = null;
    if (change.newValue instanceof StringValue) {
      value = StringValue.empty();
    } else if (change.newValue instanceof ValueMap) {
      value = ValueMap.empty();
    } else if (change.newValue instanceof ValueSet) {
      value = ValueSet.empty();
    }
    if (value != null) {
      properties.set(change.property, value);
    }
  }

  public static Observable<String> bind(ItemProperties properties, Rule rule) {
    // Deferring means the expression is parsed for each subscriber at subscribe time, and a parse
    // failure arrives as onError instead of being thrown by bind. A null rule gives a stream that
    // completes without emitting.
    return Observable.defer(() -> {
      if (rule == null) {
        return Observable.<String>empty();
      }
      try {
        Expression expression = new Expression(rule.ifStatement);
        Timber.v("binding expression: " + rule.ifStatement + " " + rule.thenResult + " " + rule.elseResult);
        // Every change among the expression's dependencies re-evaluates the whole expression
        // against the current properties and emits thenResult or elseResult.
        return properties.changes(expression.dependencies()).map(change -> expression.evaluate(properties) ? rule.thenResult : rule.elseResult);
      } catch (TaxonomyException e) {
        return Observable.error(e);
      }
    });
  }

  public static boolean hasValue(ItemProperties properties, String property) {
    // True only when getAsString yields a non-null, non-empty string.
    return !TextUtils.isEmpty(properties.getAsString(property));
  }

}
