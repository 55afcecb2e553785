/*
 * Converts ItemProperties to and from a flat JSON object whose keys are property names. On
 * reading, arrays of primitives become ValueSets, objects of primitives become ValueMaps of
 * strings, and single primitives become StringValues. Nested non-primitives and top-level JSON
 * nulls are logged and dropped. serialize reverses the mapping through getProperty, getValue,
 * getArray and getTuples, which accept only StringValue keys and members and otherwise throw
 * IllegalStateException, aborting the whole write. Numbers and booleans are read with getAsString,
 * so 3 and true come back out as the strings "3" and "true".
 */
package com.brimerio.android.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple2;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueMap;
import com.brimerio.android.taxonomy.ValueSet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class PropertiesTypeAdapter implements JsonSerializer<ItemProperties>, JsonDeserializer<ItemProperties> {
  @Override
  public ItemProperties deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    // Input that is not a JSON object, such as an array or a primitive, yields an empty
    // ItemProperties instead of an error.
    ItemProperties targetProperties = new ItemProperties();
    if (json instanceof JsonObject) {
      JsonObject jsonObject = (JsonObject) json;
      for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
        StringValue targetProperty = new StringValue(entry.getKey());
        JsonElement jsonValue = entry.getValue();
        if (jsonValue instanceof JsonArray) {
          JsonArray jsonArray = (JsonArray) jsonValue;
          List<Value> values = new ArrayList<>(jsonArray.size());
          for (int index = 0, n = jsonArray.size(); index < n; index++) {
            JsonElement element = jsonArray.get(index);
            if (element instanceof JsonPrimitive) {
              values.add(new StringValue(element.getAsString()));
            } else {
              // Only the bad item is skipped, so the rest of the array is still stored, in array
              // order; the log prints the whole array.
              Timber.wtf("Unsupported value format " + jsonValue + ". Update PropertiesTypeAdapter!");
            }
          }
          targetProperties.set(targetProperty, new ValueSet(values.toArray(new Value[values.size()])));
        } else if (jsonValue instanceof JsonObject) {
          HashMap<String, String> hashMap = new HashMap<>();
          for (Map.Entry<String, JsonElement> mapEntry : ((JsonObject) jsonValue).entrySet()) {
            // Non-primitive nested values are logged and skipped. The remaining values are still
            // stored.
            if (mapEntry.getValue() instanceof JsonPrimitive) {
              hashMap.put(mapEntry.getKey(), mapEntry.getValue().getAsString());
            } else {
              Timber.wtf("Unsupported value format " + jsonValue + ". Update PropertiesTypeAdapter!");
            }
          }
          targetProperties.set(targetProperty, new ValueMap(hashMap));
        } else if (jsonValue instanceof JsonPrimitive) {
          targetProperties.set(targetProperty, new StringValue(jsonValue.getAsString()));
        } else {
          // This branch catches JSON null, which is neither an array, an object nor a primitive,
          // so such keys are left out of the result.
          Timber.wtf("Unsupported value format " + jsonValue + ". Update PropertiesTypeAdapter!");
        }
      }
    }
    return targetProperties;
  }

  @Override
  public JsonElement serialize(ItemProperties src, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonObject = new JsonObject();
    // Walks the entries by index, pairing getProperty(index) with getValue(index) for the same
    // position.
    int propertiesCount = src.getCount();
    for (int index = 0; index < propertiesCount; index++) {
      Value key = src.getProperty(index);
      String keyString = getProperty(key);
      Value value = src.getValue(index);
      if (value instanceof ValueSet) {
        JsonArray jsonArray = new JsonArray();
        for (String arrayElement : getArray((ValueSet) value)) {
          jsonArray.add(arrayElement);
        }
        jsonObject.add(keyString, jsonArray);
      } else if (value instanceof ValueMap) {
        JsonObject mapValue = new JsonObject();
        for (Tuple2<String, String> tuple : getTuples((ValueMap) value)) {
          mapValue.add(tuple.val0, new JsonPrimitive(tuple.val1));
        }
        jsonObject.add(keyString, mapValue);
      } else {
        // Anything that is neither a set nor a map must be a non-null StringValue, or getValue
        // throws and serialisation stops.
        jsonObject.addProperty(keyString, getValue(value));
      }
    }
    return jsonObject;
  }

  /**
   * Keys must be non-null StringValues, since JSON object keys can only be strings.
   */
  static String getProperty(Value value) {
    if (value == null) {
      throw new IllegalStateException("Null property encountered");
    } else if (value instanceof StringValue) {
      return ((StringValue) value).value;
    } else {
      throw new IllegalStateException("Unsupported property type " + value.getClass() + ". Update PropertiesTypeAdapter!");
    }
  }

  static String getValue(Value value) {
    if (value == null) {
      throw new IllegalStateException("Null property encountered");
    } else if (value instanceof StringValue) {
      return ((StringValue) value).value;
    } else {
      throw new IllegalStateException("Unsupported value type " + value.getClass() + ". Update PropertiesTypeAdapter!");
    }
  }

  /**
   * An empty set gives a zero-length array; otherwise every member goes through getValue, so one
   * non-string member throws for the whole set.
   */
  static String[] getArray(ValueSet value) {
    if (value.isEmpty()) {
      return new String[0];
    } else {
      String[] array = new String[value.values.length];
      for (int index = 0, n = value.values.length; index < n; index++) {
        array[index] = getValue(value.values[index]);
      }
      return array;
    }
  }

  /**
   * Copies the map's entries into (key, value) tuples in the iteration order of value.values.
   */
  static List<Tuple2<String, String>> getTuples(ValueMap value) {
    List<Tuple2<String, String>> tuples = new ArrayList<>();
    for (Map.Entry<String, String> entry : value.values.entrySet()) {
      tuples.add(Tuple.create(entry.getKey(), entry.getValue()));
    }
    return tuples;
  }
}
