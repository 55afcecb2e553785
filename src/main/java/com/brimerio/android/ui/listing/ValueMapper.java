/*
 * Converts property-change values into numbers, price text, yes/true flags and nested value maps.
 * Numeric parsing and price formatting use the shared ItemProperties number format, and a failed
 * parse returns a fixed sentinel value instead of throwing.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueMap;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Objects;

public class ValueMapper {
  NumberFormat numberFormat = ItemProperties.numberFormat();

  public Double mapDouble(ItemProperties.PropertyChange event) {
    if (event.newValue instanceof StringValue) {
      return mapDouble(((StringValue) event.newValue).value);
    }
    // Any non-string value maps to Double.MIN_NORMAL, the same sentinel returned for unparseable
    // text.
    return Double.MIN_NORMAL;
  }

  public Double mapDouble(String s) {
    // Null text gives null, unlike unparseable text, which gives the sentinel.
    if (s == null) return null;
    try {
      // NumberFormat.parse reads a leading number and ignores any trailing text, so with a '.'
      // decimal separator "12.5kg" yields 12.5. Text with no leading number throws ParseException.
      return Objects.requireNonNull(numberFormat.parse(s)).doubleValue();
    } catch (ParseException|NullPointerException ex) {
      return Double.MIN_NORMAL;
    }
  }

  public Integer mapInt(ItemProperties.PropertyChange event) {
    if (event.newValue instanceof StringValue) {
      return mapInt(((StringValue) event.newValue).value);
    }
    return Integer.MIN_VALUE;
  }

  public Integer mapInt(String s) {
    if (s == null) return null;
    try {
      // intValue drops any fraction, so a parsed 3.9 becomes 3, and failures return
      // Integer.MIN_VALUE.
      return Objects.requireNonNull(numberFormat.parse(s)).intValue();
    } catch (ParseException|NullPointerException ex) {
      return Integer.MIN_VALUE;
    }
  }

  public String mapPrice(double value) {
    return numberFormat.format(value);
  }

  public static String mapString(ItemProperties.PropertyChange event) {
    if (event.newValue instanceof StringValue) {
      return ((StringValue) event.newValue).value;
    }
    return null;
  }

  public static Boolean mapYes(ItemProperties.PropertyChange event) {
    if (event.newValue instanceof StringValue) {
      return mapYes(((StringValue) event.newValue).value);
    }
    return false;
  }

  public static Boolean mapYes(String s) {
    // The comparison ignores case, so "YES" and "yes" are true, while null or any other text is
    // false.
    return "Yes".equalsIgnoreCase(s);
  }

  public static boolean mapTrue(ItemProperties.PropertyChange event) {
    if (event.newValue instanceof StringValue) {
      return mapTrue(((StringValue) event.newValue).value);
    }
    return false;
  }
  public static boolean mapTrue(String s) {
    return "true".equalsIgnoreCase(s);
  }

  /**
   * Returns the change's new value only when it is itself a ValueMap, otherwise null.
   */
  public static ValueMap mapValueMap(ItemProperties.PropertyChange event) {
    return mapValueMap(event.newValue);
  }

  public static ValueMap mapValueMap(Value value) {
    if (value instanceof ValueMap) {
      return (ValueMap) value;
    }
    return null;
  }
}
