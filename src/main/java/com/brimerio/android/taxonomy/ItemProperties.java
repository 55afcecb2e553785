/*
 * Stores an item's properties in a key-value map guarded by its own lock and notifies listeners
 * whenever a value is set, removed or cleared. Listeners register either for every key or for
 * particular keys, and changes() wraps that registration in an Observable that first emits current
 * values and unregisters on unsubscription. Static helpers turn photo lists from a result map into
 * arrays for download and listing save, build the price number format, and convert EU shoe sizes
 * to approximate US ones.
 */
package com.brimerio.android.taxonomy;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.util.Utils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.subscriptions.BooleanSubscription;

import timber.log.Timber;

public class ItemProperties
{
    /**
     * Immutable record of one change as emitted by changes(); oldValue is null for the initial
     * emissions, and newValue is null for removals and clears.
     */
    public static class PropertyChange
    {
        public final Value property;
        public final Value oldValue;
        public final Value newValue;

        public PropertyChange(Value property, Value oldValue, Value newValue)
        {
            this.property = property;
            this.oldValue = oldValue;
            this.newValue = newValue;
        }
    }

    public interface OnPropertyChanged
    {
        void onPropertyChanged(Value property, Value from, Value to);
    }

    /**
     * get, set, remove, clear and formatted lock on this map; listener callbacks run only after
     * that lock is released.
     */
    final SimpleArrayMap<Value, Value> properties = new SimpleArrayMap<>();
    /**
     * Per-key listener lists, read and changed only while locked on this map.
     */
    final SimpleArrayMap<Value, LinkedList<OnPropertyChanged>> propertyChanges = new SimpleArrayMap<>();
    /**
     * Listeners registered with an empty key array; they hear every change.
     */
    final LinkedList<OnPropertyChanged> allPropertyChanges = new LinkedList<>();

    /**
     * The positional accessors let callers walk entries from 0 to getCount() - 1, but they take no
     * lock, so the count can change between calls.
     */
    public int getCount()
    {
        return properties.size();
    }

    public Value getProperty(int i)
    {
        return properties.keyAt(i);
    }

    public Value getValue(int i)
    {
        return properties.valueAt(i);
    }


    public void clear()
    {
        SimpleArrayMap<Value, Value> props;
        synchronized (properties)
        {
            // Copies and clears under the lock, then notifies each old entry with a null new
            // value, so listeners run without the map lock held.
            props = new SimpleArrayMap<>(properties);
            properties.clear();
        }
        for (int i = 0; i < props.size(); i++)
        {
            notifyPropertyChanged(props.keyAt(i), props.valueAt(i), null);
        }
    }

    public Value get(Value key)
    {
        synchronized (properties)
        {
            return properties.get(key);
        }
    }

    public boolean hasProperty(String key)
    {
        // A key stored with a null value reads as absent here, just like a missing key.
        return get(key) != null;
    }

    public Value get(String key)
    {
        return get(new StringValue(key));
    }

    /**
     * Get the property value as a String if possible
     * @param key Property key
     * @return String value or null
     */
    public String getAsString(String key)
    {
        return getAsString(new StringValue(key));
    }

    /**
     * Get the property value as a String if possible
     * @param key Property key
     * @return String value or null
     */
    public String getAsString(Value key)
    {
        Value value = get(key);
        if (value instanceof StringValue)
        {
            // Any non-string value, such as a set, gives null, as does a missing key.
            return ((StringValue) value).value;
        }
        return null;
    }

    public Map<String, Object> formatted()
    {
        Map<String, Object> results = new HashMap<>();
        synchronized (properties)
        {
            for (int i = 0; i < properties.size(); i++)
            {
                // Keys become text via toString; the image URL and thumbnail entries are left out.
                String key = properties.keyAt(i).toString();
                if (ItemPropertyKeys.IMAGE_URLS.equals(key) ||
                        ItemPropertyKeys.IMAGE_THUMBNAILS.equals(key))
                {
                    continue;
                }

                // Strings become plain text and are dropped when empty, sets become string arrays
                // and are dropped when they have no members, and any other value, null included,
                // is put as is.
                Object value = properties.get(properties.keyAt(i));

                if (value instanceof StringValue)
                {
                    value = value.toString();
                    if (TextUtils.isEmpty((String) value)) continue;
                }
                else if (value instanceof ValueSet)
                {
                    Value[] v = ((ValueSet) value).values;
                    if (v.length == 0)
                    {
                        continue;
                    }

                    String[] values = new String[v.length];
                    for (int j = 0; j < v.length; j++)
                    {
                        values[j] = v[j].toString();
                    }
                    value = values;
                }
                results.put(key, value);
            }
        }
        return results;
    }

    public void remove(String key)
    {
        remove(new StringValue(key));
    }

    public void remove(Value key)
    {
        Value oldValue;
        synchronized (properties)
        {
            oldValue = properties.remove(key);
        }

        // Listeners hear a removal only when the entry held a non-null value.
        if (oldValue != null)
        {
            notifyPropertyChanged(key, oldValue, null);
        }
    }

    public void set(String key, String value)
    {
        set(new StringValue(key), value == null ? null : new StringValue(value));
    }

    public void set(Value key, Value value)
    {
        Value oldValue;
        synchronized (properties)
        {
            // Storing null keeps the key with a null value instead of removing it.
            oldValue = properties.put(key, value);
        }

        // Listeners fire only when the new value differs from the old by Utils.equals, so setting
        // the same value twice notifies once.
        if (!Utils.equals(oldValue, value))
        {
            notifyPropertyChanged(key, oldValue, value);
        }
    }

    public void set(String key, Value value)
    {
        set(new StringValue(key), value);
    }

    /**
     * Global listeners run before per-key ones. Each list stays locked while its callbacks run,
     * and callbacks are called from a copy of the list, so a callback may add or remove listeners.
     */
    void notifyPropertyChanged(Value key, Value from, Value to)
    {
        Timber.v("Property change " + key + ": " + from + " -> " + to);
        synchronized (allPropertyChanges)
        {
            for (OnPropertyChanged c : new LinkedList<>(allPropertyChanges))
            {
                c.onPropertyChanged(key, from, to);
            }
        }
        synchronized (propertyChanges)
        {
            LinkedList<OnPropertyChanged> changes = propertyChanges.get(key);
            if (changes != null)
            {
                for (OnPropertyChanged c : new LinkedList<>(changes))
                {
                    c.onPropertyChanged(key, from, to);
                }
            }
        }
    }

    public void addOnPropertyChange(Value[] keys, OnPropertyChanged cb)
    {
        // An empty array registers cb for every key; otherwise it is added once per listed key, so
        // a repeated key adds it twice to that key's list.
        if (keys.length == 0)
        {
            synchronized (allPropertyChanges)
            {
                allPropertyChanges.add(cb);
            }
        }
        else
        {
            for (Value key : keys)
            {
                addOnPropertyChange(key, cb);
            }
        }
    }

    public void addOnPropertyChange(Value key, OnPropertyChanged cb)
    {
        synchronized (propertyChanges)
        {
            LinkedList<OnPropertyChanged> changes = propertyChanges.get(key);
            if (changes == null)
            {
                propertyChanges.put(key, changes = new LinkedList<>());
            }
            changes.add(cb);
        }
    }

    public void removeOnPropertyChange(Value[] keys, OnPropertyChanged cb)
    {
        // Must mirror the matching add call: an empty array removes only a global listener, and
        // each key removes one occurrence of cb from that key's list.
        if (keys.length == 0)
        {
            synchronized (allPropertyChanges)
            {
                allPropertyChanges.remove(cb);
            }
        }
        else
        {
            for (Value key : keys)
            {
                removeOnPropertyChange(key, cb);
            }
        }
    }

    public void removeOnPropertyChange(Value key, OnPropertyChanged cb)
    {
        synchronized (propertyChanges)
        {
            LinkedList<OnPropertyChanged> changes = propertyChanges.get(key);
            if (changes != null)
            {
                changes.remove(cb);
            }
        }
    }


    public static String[] processImageKeys(List<?> keys)
    {
        // The result always has the input's length; an entry that is neither a string nor a list
        // starting with a string leaves null at its index.
        String[] values = new String[keys.size()];
        for (int i = 0; i < values.length; i++)
        {
            Object key = keys.get(i);
            if (key instanceof List)
            {
                List list = (List) key;
                if (list.size() != 0 && list.get(0) instanceof String)
                {
                    values[i] = (String) list.get(0);
                }
            }
            else if (key instanceof String)
            {
                values[i] = (String) key;
            }
            else
            {
                Timber.e("Encountered illegal image key type");
            }
        }

        for (String k : values)
            Timber.d(k);

        return values;
    }

    public static String[] processImageArray(List<String> url_list)
    {
        // Copies the list into an array of the same length and order.
        String[] list = new String[url_list.size()];
        for (int i = 0; i < list.length; i++)
        {
            list[i] = url_list.get(i);
        }
        return list;
    }

    public static void processPhotos(Map<String, Object> result, Listing listing, Listing.Draft draft,
                                     Media media, Scheduler scheduler)
    {
        // The URL and thumbnail lists are taken out of result even when the method returns early
        // below, while the key list stays in it.
        List<String> url_list = (List<String>) result.remove(ItemPropertyKeys.IMAGE_URLS);
        List<String> thumbnail_list = (List<String>) result.remove(ItemPropertyKeys.IMAGE_THUMBNAILS);
        List<?> keys_list =  (List<?>) result.get(ItemPropertyKeys.IMAGE_KEYS);

        if (!draft.isEditingListing()) return;

        if (url_list == null || keys_list == null || thumbnail_list == null)
        {
            Timber.e("Missing image properties while processing");
            return;
        }

        String[] urls = processImageArray(url_list);
        String[] keys = processImageKeys(keys_list);
        String[] thumbs = processImageArray(thumbnail_list);

        if (urls.length == 0)
        {
            Timber.e("No image URLs supplied in properties");
            return;
        }

        // The three arrays are passed as parallel arrays, so their lengths must match; three URLs
        // with two keys stop here.
        if (urls.length != keys.length || urls.length != thumbs.length)
        {
            Timber.e("Encountered image count mismatch");
            return;
        }

        // Downloads, then saves the draft after each download emission, working on the network
        // scheduler and observing on the UI one; success is ignored and failures are only logged.
        media.downloadImages(draft, keys, urls, thumbs)
                .switchMap(draft1 -> listing.save(draft))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(draft1 -> { },
                        throwable -> Timber.e("Failed to download photo"));
    }

    public static NumberFormat numberFormat()
    {
        return numberFormat(false);
    }

    /**
     * Always two decimals with half-up rounding in the currency locale, and grouping only when
     * showCommas is true; 1234.5 formats as 1234.50, or as 1,234.50 where the locale groups with
     * commas.
     */
    public static NumberFormat numberFormat(boolean showCommas)
    {
        NumberFormat nf = NumberFormat.getInstance(Utils.getCurrencyLocale());
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.HALF_UP);

        if (showCommas)
        {
            nf.setGroupingUsed(true);
        }

        return nf;
    }

    @Override public String toString()
    {
        return "ItemProperties " + properties;
    }

    /**
     * Each subscriber first receives one change per key with a null old value and the current
     * value, then live changes. With no keys the listener is global and hears every key, but
     * nothing is emitted up front.
     */
    public Observable<PropertyChange> changes(Value... keys)
    {
        Observable<PropertyChange> observable = Observable.create(subscriber -> {
            OnPropertyChanged cb = (k, f, t) -> {
                // Drops changes that arrive after the subscriber has unsubscribed but before the
                // listener is removed.
                if (!subscriber.isUnsubscribed())
                {
                    subscriber.onNext(new PropertyChange(k, f, t));
                }
            };

            // Emit the current values first
            for (Value key : keys)
            {
                subscriber.onNext(new PropertyChange(key, null, get(key)));
            }

            addOnPropertyChange(keys, cb);
            // Removal reuses the same keys array and listener, so it undoes exactly what was
            // registered.
            subscriber.add(BooleanSubscription.create(() -> removeOnPropertyChange(keys, cb)));
        });
        observable = observable.doOnError(throwable -> Timber.wtf(throwable, "Miscellaneous Error Occurred for this value behavior relay."));

        return observable;
    }

    /**
     * Subtracts 30: 40 gives 40 (Approx. US 10) and 38.5 gives 38.5 (Approx. US 8.5); whole
     * numbers are tried first so they print without a decimal, and text that is neither number
     * returns null.
     */
    public static String EUShoeSizeToUSShoeSize(String size)
    {
        try {
            return String.format(Locale.US,"%s (Approx. US %d)", size, Integer.parseInt(size) - 30);
        } catch (NumberFormatException ne) {
            try
            {
                return String.format(Locale.US,"%s (Approx. US %.1f)", size, Double.parseDouble(size) - 30.0);

            } catch (NumberFormatException e) {
                Timber.e(e, "Failed to map EU Shoe Size to US Shoe Size");
                return null;
            }
        }
    }

}
