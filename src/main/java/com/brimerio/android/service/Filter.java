/*
 * Holds a user's search filter choices as mutable state and turns them into a SearchRequest. Each
 * setter compares the new value with the current one and, only on a real difference, calls
 * notifyChanged, which raises the changed flag and passes the filter to every registered listener.
 * observe() wraps that listener list as an RxJava Observable that emits the current filter first.
 * apply() translates each choice into the request's string arrays and numeric codes. The nested
 * value types define the equality that the change checks and the set lookups depend on.
 */
package com.brimerio.android.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.collection.SimpleArrayMap;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.SearchRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Fields are package-private, so code in this package can read and write them directly, bypassing
 * notifyChanged.
 */
public class Filter implements SearchRequest.Filter {

    /**
     * Default-valued instance that clear() passes to set(), which copies its collections into the
     * target rather than sharing them.
     */
    static final Filter EMPTY = new Filter();

    /**
     * Local sort values; apply() maps them to the request's own numeric sort codes, which differ
     * from these numbers.
     */
    public static final int SORT_LOWEST_PRICE = 1;
    public static final int SORT_HIGHEST_PRICE = 2;
    public static final int SORT_RELEVANCE = 3;
    public static final int SORT_RECENTLY_LISTED = 4;
    public static final int SORT_MOST_FAVORITE = 5;

    /**
     * Bit flags, so several conditions fit in one int; 0 means no condition is selected.
     */
    public static final int CONDITION_NONE = 0;
    public static final int CONDITION_NEW_TAGS = 1;
    public static final int CONDITION_LIKE_NEW = 1 << 1;
    public static final int CONDITION_GENTLY_USED = 1 << 2;

    /**
     * Discount levels are exclusive; apply() turns each one into a lower and upper percent bound.
     */
    public static final int DISCOUNT_NONE = 0;
    public static final int DISCOUNT_30 = 1;
    public static final int DISCOUNT_50 = 2;
    public static final int DISCOUNT_75 = 3;
    public static final int DISCOUNT_90 = 4;

    public static final int SALE_NONE = 0;
    public static final int SALE_SALE = 1;

    /**
     * Color codes held in colors; COLOR_MAP holds each constant's name at the index equal to its
     * value, e.g. COLOR_RED (5) sits at index 5 as "red".
     */
    public static final int COLOR_NONE = 0;
    public static final int COLOR_BLACK = 1;
    public static final int COLOR_GREY = 2;
    public static final int COLOR_WHITE = 3;
    public static final int COLOR_BEIGE = 4;
    public static final int COLOR_RED = 5;
    public static final int COLOR_PINK = 6;
    public static final int COLOR_BLUE = 7;
    public static final int COLOR_GREEN = 8;
    public static final int COLOR_YELLOW = 9;
    public static final int COLOR_ORANGE = 10;
    public static final int COLOR_BROWN = 11;
    public static final int COLOR_GOLD = 12;
    public static final int COLOR_SILVER = 13;
    public static final int COLOR_PURPLE = 14;
    public static final int COLOR_MULTI = 15;

    public static final String[] COLOR_MAP = {
            "none",
            "black",
            "grey",
            "white",
            "beige",
            "red",
            "pink",
            "blue",
            "green",
            "yellow",
            "orange",
            "brown",
            "gold",
            "silver",
            "purple",
            "multi",
    };

    /**
     * Set by notifyChanged and cleared only by takeChange, so it records whether anything changed
     * since the last take.
     */
    boolean changed;

    /**
     * These defaults are the values isEmpty() compares against; colors starts as an empty array
     * rather than null.
     */
    int sort = SORT_RELEVANCE;
    int conditions = 0;
    int discount = 0;
    int sale = 0;
    int[] colors = new int[0];
    Price price = Price.NONE;
    Sizes sizes = Sizes.NONE;
    HashSet<Category> categories = new HashSet<>();
    HashSet<Type> types = new HashSet<>();
    HashSet<Style> styles = new HashSet<>();
    HashSet<Designer> designers = new HashSet<>();
    /**
     * A list rather than a set because order matters: apply() and getEditorsPick() both use the
     * first entry.
     */
    ArrayList<EditorsPick> editorsPicks = new ArrayList<>();
    HashSet<Integer> defaultFilters = new HashSet<>();
    /**
     * Every access synchronizes on the list itself, so adding or removing a listener waits for any
     * notification loop in progress.
     */
    final LinkedList<ChangeListener> changeListeners = new LinkedList<>();
    /**
     * A timestamp of ListedSince.NONE means no listed-since limit.
     */
    ListedSince listedSince = new ListedSince(ListedSince.NONE);
    boolean newArrivals;

    /**
     * Returns a detached filter with equal state: collections, colors, Price, Sizes and
     * ListedSince are duplicated, so later edits to either filter do not reach the other.
     * Listeners and the changed flag are not carried over.
     */
    public Filter copy() {
        Filter filter = new Filter();
        filter.sort = sort;
        filter.conditions = conditions;
        filter.discount = discount;
        filter.sale = sale;
        filter.colors = Arrays.copyOf(colors, colors.length);
        filter.price = new Price(price);
        filter.sizes = new Sizes(sizes);
        filter.categories = new HashSet<>(categories);
        filter.types = new HashSet<>(types);
        filter.styles = new HashSet<>(styles);
        filter.designers = new HashSet<>(designers);
        filter.editorsPicks = new ArrayList<>(editorsPicks);
        filter.defaultFilters = new HashSet<>(defaultFilters);
        filter.listedSince = new ListedSince(listedSince.timestamp);
        filter.newArrivals = newArrivals;
        return filter;
    }

    /**
     * The flag is raised before listeners run, so a listener calling isChanged sees true.
     * Listeners run synchronously on the caller's thread while the lock is held, so a listener
     * must not wait on another thread that also needs the lock.
     */
    void notifyChanged() {
        changed = true;
        synchronized (changeListeners) {
            for (ChangeListener changeListener : changeListeners) {
                changeListener.onChanged(this);
            }
        }
    }

    /**
     * Each subscriber registers its own listener, immediately gets the current filter, and then
     * gets the same Filter instance after every change until it unsubscribes. The emitted object
     * is this mutable filter, so a subscriber wanting a snapshot should call copy().
     */
    public Observable<Filter> observe() {
        return Observable.create(new Observable.OnSubscribe<Filter>() {
            @Override
            public void call(final Subscriber<? super Filter> subscriber) {
                final ChangeListener changeListener = new ChangeListener() {
                    @Override
                    public void onChanged(Filter set) {
                        subscriber.onNext(set);
                    }
                };
                synchronized (changeListeners) {
                    changeListeners.add(changeListener);
                }
                // MainThreadSubscription runs onUnsubscribe on the Android main thread; until then
                // the listener keeps receiving changes.
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        synchronized (changeListeners) {
                            changeListeners.remove(changeListener);
                        }
                    }
                });
                // Emitted after registration, so a change that races with subscribe is still
                // delivered, though the subscriber may see the same state twice.
                subscriber.onNext(Filter.this);
            }
        });
    }

    /**
     * True when sort is relevance and every other listed choice is at its default.
     */
    public boolean isEmpty() {
        return sort == SORT_RELEVANCE && conditions == 0
                && discount == 0 && colors.length == 0
                && price.equals(Price.NONE) && sizes.equals(Sizes.NONE)
                && categories.isEmpty() && types.isEmpty()
                && styles.isEmpty() && designers.isEmpty()
                && editorsPicks.isEmpty() && listedSince.timestamp == ListedSince.NONE
                && !newArrivals;
    }

    /**
     * The argument must not be null: equals returns false for null, and the field reads below
     * would then throw. Copies every choice and notifies once, but only when the two filters
     * differ; this instance keeps its own listeners and changed flag.
     */
    public void set(Filter set) {
        if (!equals(set)) {
            sort = set.sort;
            conditions = set.conditions;
            discount = set.discount;
            sale = set.sale;
            colors = set.colors;
            price = new Price(set.price);
            sizes = new Sizes(set.sizes);
            categories = new HashSet<>(set.categories);
            types = new HashSet<>(set.types);
            styles = new HashSet<>(set.styles);
            designers = new HashSet<>(set.designers);
            editorsPicks = new ArrayList<>(set.editorsPicks);
            listedSince = new ListedSince(set.listedSince.timestamp);
            newArrivals = set.newArrivals;
            notifyChanged();
        }
    }

    /**
     * Goes through set(EMPTY), so listeners are notified only if something was selected.
     */
    public void clear() {
        set(EMPTY);
    }

    /**
     * Compares every choice, including sale and newArrivals; listeners and the changed flag play
     * no part, so two filters with the same choices are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Filter filter = (Filter) o;
        return sort == filter.sort &&
                conditions == filter.conditions &&
                discount == filter.discount &&
                Arrays.equals(colors, filter.colors) &&
                sale == filter.sale &&
                price.equals(filter.price) &&
                sizes.equals(filter.sizes) &&
                categories.equals(filter.categories) &&
                types.equals(filter.types) &&
                styles.equals(filter.styles) &&
                designers.equals(filter.designers) &&
                editorsPicks.equals(filter.editorsPicks) &&
                listedSince.equals(filter.listedSince) &&
                filter.newArrivals == newArrivals;
    }

    /**
     * Folds the fields with the usual 31 multiplier over a subset of what equals compares, so
     * equal filters always get equal hashes.
     */
    @Override
    public int hashCode() {
        int _hashCode;
        _hashCode = (sort * 31 + conditions) * 31 + discount;
        _hashCode = (_hashCode * 31 + sale) * 31 + Arrays.hashCode(colors);
        _hashCode = _hashCode * 31 + price.hashCode();
        _hashCode = _hashCode * 31 + sizes.hashCode();
        _hashCode = _hashCode * 31 + listedSince.hashCode();
        _hashCode = _hashCode * 31 + categories.hashCode();
        _hashCode = _hashCode * 31 + types.hashCode();
        _hashCode = _hashCode * 31 + styles.hashCode();
        _hashCode = _hashCode * 31 + designers.hashCode();
        _hashCode = _hashCode * 31 + editorsPicks.hashCode();
        return _hashCode;
    }

    /**
     * Reads and resets the flag in one call, so a caller can consume the answer; a second call
     * returns false until the next change.
     */
    public boolean takeChange() {
        boolean c = changed;
        changed = false;
        return c;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Price.equals looks only at min and max, so a price with a different title but the same
     * bounds counts as no change. The instance is stored as given.
     */
    public void setPrice(Price price) {
        if (!this.price.equals(price)) {
            this.price = price;
            notifyChanged();
        }
    }

    public void setDesigners(Designer... designers) {
        setDesigners(Arrays.asList(designers));
    }

    /**
     * Compared as sets, so order and repeats in the argument make no difference: with {A}
     * selected, passing [A, A] does not notify.
     */
    public void setDesigners(Collection<Designer> designers) {
        if (!this.designers.equals(new HashSet<>(designers))) {
            this.designers = new HashSet<>(designers);
            notifyChanged();
        }
    }

    /**
     * HashSet.add returns false for a name already present, because Designer equality uses the
     * name, so duplicates do not notify.
     */
    public void addDesigner(Designer designer) {
        if (designers.add(designer)) {
            notifyChanged();
        }
    }

    /**
     * Arrays.equals compares element by element in order, so [1, 2] and [2, 1] count as a change.
     * The array is stored by reference.
     */
    public void setColors(int[] colors) {
        if (!Arrays.equals(this.colors, colors)) {
            this.colors = colors;
            notifyChanged();
        }
    }

    /**
     * Returns the live set; editing it directly skips notifyChanged, so changes should go through
     * the add, remove or set methods.
     */
    public Collection<Style> getStyles() {
        return styles;
    }

    public boolean hasStyles() {
        return !styles.isEmpty();
    }

    /**
     * Requires an exact id match, which is stricter than Style.equals, where an empty id on either
     * side matches any id.
     */
    public boolean hasStyle(String id, String name) {
        for (Style style : styles) {
            if (style.id.equals(id) && style.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses Style.equals through the set, so a style with an empty id matches a selected style with
     * the same name and type, whatever that style's id is.
     */
    public boolean hasStyle(Style style) {
        return styles.contains(style);
    }

    /**
     * Set comparison as in setDesigners: order and repeats in the argument are ignored.
     */
    public void setStyles(Collection<Style> styles) {
        if (!this.styles.equals(new HashSet<>(styles))) {
            this.styles = new HashSet<>(styles);
            notifyChanged();
        }
    }

    public void setStyles(Style... styles) {
        setStyles(Arrays.asList(styles));
    }

    public Collection<Type> getTypes() {
        return types;
    }

    public boolean hasTypes() {
        return !types.isEmpty();
    }

    /**
     * Requires an exact id and name, unlike Type.equals, which lets an empty id match.
     */
    public boolean hasType(String id, String name) {
        for (Type type : types) {
            if (type.id.equals(id) && type.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses Type.equals: category and name must match, and ids are compared only when both are
     * non-empty.
     */
    public boolean hasType(Type type) {
        return types.contains(type);
    }

    public void setTypes(Type... types) {
        setTypes(Arrays.asList(types));
    }

    public void setTypes(Collection<Type> types) {
        if (!this.types.equals(new HashSet<>(types))) {
            this.types = new HashSet<>(types);
            notifyChanged();
        }
    }

    /**
     * False for an empty set; otherwise every type's category must be the given constant. E.g.
     * types {TOPS Blouse, TOPS Tee} with TOPS gives true, and adding a SHOES type makes it false.
     */
    public boolean hasOneOrMoreTypesAndAllHaveCategory(Category category) {
        if (types.isEmpty()) {
            return false;
        }
        for (Type type : types) {
            if (type.category != category) {
                return false;
            }
        }
        return true;
    }

    /**
     * HashSet.remove returns false when the style is absent, so removing a missing style does not
     * notify.
     */
    public void removeStyle(Style style) {
        if (styles.remove(style)) {
            notifyChanged();
        }
    }

    public void addStyle(Style style) {
        if (styles.add(style)) {
            notifyChanged();
        }
    }

    public void removeType(Type type) {
        if (types.remove(type)) {
            notifyChanged();
        }
    }

    public void addType(Type type) {
        if (types.add(type)) {
            notifyChanged();
        }
    }

    /**
     * The IntDef annotation only lets lint check callers; any int is stored at run time.
     */
    public void setSort(@FilterSort int sort) {
        if (this.sort != sort) {
            this.sort = sort;
            notifyChanged();
        }
    }

    public void setCategories(Category... categories) {
        setCategories(Arrays.asList(categories));
    }

    public void setCategories(Collection<Category> categories) {
        if (!this.categories.equals(new HashSet<>(categories))) {
            this.categories = new HashSet<>(categories);
            notifyChanged();
        }
    }

    /**
     * Takes an OR of CONDITION_ flags, e.g. CONDITION_NEW_TAGS | CONDITION_GENTLY_USED is 5.
     */
    public void setConditions(@FilterConditions int conditions) {
        if (this.conditions != conditions) {
            this.conditions = conditions;
            notifyChanged();
        }
    }

    public void setDiscount(@FilterDiscount int discount) {
        if (this.discount != discount) {
            this.discount = discount;
            notifyChanged();
        }
    }

    /**
     * Only SALE_SALE makes apply() send onSale as true; any other non-zero value is stored but is
     * sent as false.
     */
    public void setSale(@FilterSale int sale) {
        if (this.sale != sale) {
            this.sale = sale;
            notifyChanged();
        }
    }

    /**
     * Sizes.equals compares all three groups; the instance is stored as given, so later edits to
     * it change this filter without notifying.
     */
    public void setSizes(Sizes sizes) {
        if (!this.sizes.equals(sizes)) {
            this.sizes = sizes;
            notifyChanged();
        }
    }

    public void setEditorsPicks(EditorsPick... editorsPicks) {
        setEditorsPicks(Arrays.asList(editorsPicks));
    }

    /**
     * List equality, so the same picks in another order count as a change. EditorsPick has no
     * equals of its own, so a new pick object always differs from an existing one.
     */
    public void setEditorsPicks(Collection<EditorsPick> editorsPicks) {
        if (!this.editorsPicks.equals(editorsPicks)) {
            this.editorsPicks = new ArrayList<>(editorsPicks);
            notifyChanged();
        }
    }

    public boolean hasEditorsPicks() {
        return !editorsPicks.isEmpty();
    }

    public EditorsPick getEditorsPick() {
        return editorsPicks != null && !editorsPicks.isEmpty() ? editorsPicks.get(0) : null;
    }

    /**
     * Source-only IntDef annotations: lint checks that annotated parameters get one of the listed
     * constants, with no run-time effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SORT_LOWEST_PRICE, SORT_HIGHEST_PRICE, SORT_RELEVANCE, SORT_RECENTLY_LISTED, SORT_MOST_FAVORITE})
    public @interface FilterSort {
    }

    public int getSort() {
        return sort;
    }

    public boolean hasCategories() {
        return !categories.isEmpty();
    }

    public boolean hasSingleCategory() {
        return categories.size() == 1;
    }

    /**
     * Call only after hasCategories: the iterator throws NoSuchElementException on an empty set.
     * With several categories the result depends on HashSet order, so pair it with
     * hasSingleCategory.
     */
    public Category getCategory() {
        return categories.iterator().next();
    }

    public Collection<Category> getCategories() {
        return categories;
    }

    /**
     * Compares against NONE's three empty groups, so any size in any group counts.
     */
    public boolean hasSizes() {
        return !Sizes.NONE.equals(this.sizes);
    }

    public Sizes getSizes() {
        return sizes;
    }

    /**
     * Price equality is by bounds, so a custom price with both bounds INVALID also counts as no
     * price.
     */
    public boolean hasPrice() {
        return !Price.NONE.equals(this.price);
    }

    public Price getPrice() {
        return price;
    }

    public boolean hasConditions() {
        return this.conditions != 0;
    }

    public int getConditions() {
        return conditions;
    }

    public boolean hasDiscount() {
        return this.discount != 0;
    }

    public int getDiscount() {
        return discount;
    }

    public boolean hasSale() {
        return this.sale != 0;
    }

    public int getSale() {
        return sale;
    }

    public Set<Designer> getDesigners() {
        return designers;
    }

    public boolean hasDesigners() {
        return !designers.isEmpty();
    }

    public boolean hasColors() {
        return colors != null && colors.length > 0;
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Masks out one bit, so other selected conditions do not affect the answer; e.g. conditions 3
     * gives true here and for like-new, but false for gently-used.
     */
    public boolean hasConditionNewWithTags() {
        return (conditions & CONDITION_NEW_TAGS) == CONDITION_NEW_TAGS;
    }

    public boolean hasConditionGentlyUsed() {
        return (conditions & CONDITION_GENTLY_USED) == CONDITION_GENTLY_USED;
    }

    public boolean hasConditionLikeNew() {
        return (conditions & CONDITION_LIKE_NEW) == CONDITION_LIKE_NEW;
    }

    /**
     * flag = true lets lint accept OR combinations of these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {CONDITION_NEW_TAGS, CONDITION_LIKE_NEW, CONDITION_GENTLY_USED})
    public @interface FilterConditions {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DISCOUNT_30, DISCOUNT_50, DISCOUNT_75, DISCOUNT_90})
    public @interface FilterDiscount {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SALE_SALE})
    public @interface FilterSale {
    }

    /**
     * Lowercases with Locale.US so the result does not depend on the device locale, e.g. "Blouse"
     * becomes "blouse"; there is one slot per type, in HashSet iteration order.
     */
    public String[] getTypesAsString() {
        final String[] strings = new String[types.size()];
        int i = 0;
        for (Type type : types) {
            if (type != Type.ANY) {
                strings[i] = type.name.toLowerCase(Locale.US);
            }
            i++;
        }
        return strings;
    }

    /**
     * Style names are sent as stored, without lowercasing, in set iteration order.
     */
    public String[] getStylesAsString() {
        final String[] strings = new String[styles.size()];
        int i = 0;
        for (Style style : styles) {
            strings[i] = style.name;
            i++;
        }
        return strings;
    }

    /**
     * Concatenates the groups in petite, plus, standard order; each LinkedHashSet keeps insertion
     * order, so petite {XS} and standard {S, M} give [XS, S, M]. A size that is in two groups
     * appears twice.
     */
    String[] getSizesAsString() {
        Collection<Size> petite = this.sizes.getPetite();
        Collection<Size> plus = this.sizes.getPlus();
        Collection<Size> standard = this.sizes.getStandard();
        final ArrayList<String> strings = new ArrayList<>();
        for (Size size : petite) strings.add(size.name);
        for (Size size : plus) strings.add(size.name);
        for (Size size : standard) strings.add(size.name);

        return strings.toArray(new String[strings.size()]);
    }

    /**
     * Gathers the categories selected directly, plus those implied by selected types and by the
     * types of selected styles, drops NONE and ALL, and removes duplicates through a HashSet. E.g.
     * no categories and one type under TOPS gives ["tops"].
     */
    String[] getCategoriesAsString() {
        final HashSet<String> values = new HashSet<>();

        for (Category category : categories)
            if (category != Category.NONE && category != Category.ALL)
                values.add(category.value);

        for (Type type : types)
            if (type.category != Category.NONE && type.category != Category.ALL)
                values.add(type.category.value);

        for (Style style : styles)
            if (style.type.category != Category.NONE && style.type.category != Category.ALL)
                values.add(style.type.category.value);

        // Returns null, not an empty array, when nothing is left.
        return values.isEmpty() ? null : values.toArray(new String[values.size()]);
    }

    public boolean hasListedSince(){
        return listedSince.timestamp != ListedSince.NONE;
    }

    public ListedSince getListedSince() {
        return listedSince;
    }

    public void setListedSince(ListedSince ls){
        listedSince = ls;
    }

    public boolean hasNewArrivals(){
        return newArrivals;
    }

    public void setNewArrivals(boolean state){
        newArrivals = state;
    }

    /**
     * Writes each choice into the given request and returns it. Fields for unselected choices are
     * left as they were, except category, onSale and newArrivals, which are always assigned, so a
     * reused request keeps older values only in the other fields.
     */
    @Override
    public SearchRequest apply(SearchRequest request) {

        // Highest price becomes 4, lowest 3, most favorite 2, recently listed 1 and relevance 0;
        // any other value leaves request.sort untouched.
        if (sort == SORT_HIGHEST_PRICE) request.sort = 4;
        else if (sort == SORT_LOWEST_PRICE) request.sort = 3;
        else if (sort == SORT_MOST_FAVORITE) request.sort = 2;
        else if (sort == SORT_RECENTLY_LISTED) request.sort = 1;
        else if (sort == SORT_RELEVANCE) request.sort = 0;

        if (!types.isEmpty()) {
            request.type = getTypesAsString();
        }
        if (!styles.isEmpty()) {
            request.style = getStylesAsString();
        }
        if (!sizes.equals(Sizes.NONE)) {
            request.size = getSizesAsString();
        }

        // Assigned even when the result is null, so the category always reflects only this filter.
        request.category = getCategoriesAsString();

        if (conditions != 0) {
            // The local list shadows the conditions field, but the has... checks still read the
            // field. The order is new-with-tags, gently-used, like-new; e.g. conditions 6 gives
            // [gently-used, like-new].
            final ArrayList<String> conditions = new ArrayList<>(3);
            if (hasConditionNewWithTags()) conditions.add("new-with-tags");
            if (hasConditionGentlyUsed()) conditions.add("gently-used");
            if (hasConditionLikeNew()) conditions.add("like-new");
            request.condition = conditions.toArray(new String[conditions.size()]);
        }

        // Each level becomes a percent range up to 100, e.g. DISCOUNT_50 sends ["50", "100"];
        // DISCOUNT_NONE sends nothing.
        if (discount == DISCOUNT_30) request.discount = new String[]{"30", "100"};
        else if (discount == DISCOUNT_50) request.discount = new String[]{"50", "100"};
        else if (discount == DISCOUNT_75) request.discount = new String[]{"75", "100"};
        else if (discount == DISCOUNT_90) request.discount = new String[]{"90", "100"};

        // A missing bound is widened to the extreme: UNDER_25 (min INVALID, max 24.99) sends [0.0,
        // 24.99], and _200_UP sends [200.0, Double.MAX_VALUE].
        if (!price.equals(Price.NONE)) {
            request.price = new Double[]{
                    price.hasMin() ? price.min : Price.MIN,
                    price.hasMax() ? price.max : Price.MAX
            };
        }

        // Translates each code by position into its lowercase name, so the output keeps the order
        // of colors.
        if (colors.length > 0) {
            request.color = new String[colors.length];
            for (int i = 0, l = colors.length; i < l; i++) {
                if (colors[i] == COLOR_BLACK) {
                    request.color[i] = "black";
                } else if (colors[i] == COLOR_GREY) {
                    request.color[i] = "grey";
                } else if (colors[i] == COLOR_WHITE) {
                    request.color[i] = "white";
                } else if (colors[i] == COLOR_BEIGE) {
                    request.color[i] = "beige";
                } else if (colors[i] == COLOR_RED) {
                    request.color[i] = "red";
                } else if (colors[i] == COLOR_PINK) {
                    request.color[i] = "pink";
                } else if (colors[i] == COLOR_BLUE) {
                    request.color[i] = "blue";
                } else if (colors[i] == COLOR_GREEN) {
                    request.color[i] = "green";
                } else if (colors[i] == COLOR_YELLOW) {
                    request.color[i] = "yellow";
                } else if (colors[i] == COLOR_ORANGE) {
                    request.color[i] = "orange";
                } else if (colors[i] == COLOR_BROWN) {
                    request.color[i] = "brown";
                } else if (colors[i] == COLOR_GOLD) {
                    request.color[i] = "gold";
                } else if (colors[i] == COLOR_SILVER) {
                    request.color[i] = "silver";
                } else if (colors[i] == COLOR_PURPLE) {
                    request.color[i] = "purple";
                } else if (colors[i] == COLOR_MULTI) {
                    request.color[i] = "multi";
                }
            }
        }

        // Sends designer names only; isLocked does not reach the request.
        if (!designers.isEmpty()) {
            request.brand = new String[designers.size()];
            int i = 0;
            for (Designer designer : designers) {
                request.brand[i] = designer.name;
                i++;
            }
        }

        // When every pick has a non-empty name, all names go out as editorsPick; if any pick lacks
        // one, only the first pick's id goes out as trendId, e.g. [EditorsPick("", "t7")] sends
        // trendId "t7".
        if (!editorsPicks.isEmpty()) {

            boolean passChangeName = true;
            for (EditorsPick pick: editorsPicks){
                if (!pick.hasName()) {
                    passChangeName = false;
                    break;
                }
            }

            if (passChangeName) {
                request.editorsPick = new String[editorsPicks.size()];
                for (int i = 0; i < editorsPicks.size(); i++) {
                    request.editorsPick[i] = editorsPicks.get(i).name;
                }
            } else {
                request.trendId = editorsPicks.get(0).id;
            }
        }

        request.onSale = sale == SALE_SALE;

        // NONE (-1) means no limit, so request.listedSince is left as it was.
        if (listedSince.timestamp != ListedSince.NONE) {
            request.listedSince = listedSince.timestamp;
        }

        request.newArrivals = newArrivals;

        return request;
    }


    /**
     * Equality and hash use the name only, so locked and unlocked entries with the same name are
     * one set element, and whichever was added first stays.
     */
    public static class Designer {
        public final String name;
        public final boolean isLocked;

        public Designer(String name) {
            this.name = name;
            this.isLocked = false;
        }

        public Designer(String name, boolean isLocked) {
            this.name = name;
            this.isLocked = isLocked;
        }

        /**
         * A null input yields an empty array; every name gets the same isLocked.
         */
        public static Designer[] array(String[] arr, boolean isLocked) {
            int l = arr == null ? 0 : arr.length;
            Designer[] designers = new Designer[l];
            for (int i = 0; i < l; i++) designers[i] = new Designer(arr[i], isLocked);
            return designers;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Designer designer = (Designer) o;
            return name.equals(designer.name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * equals needs the same name and type and treats ids as matching when either is empty;
     * hashCode leaves the id out, so any two styles that equals can match land in the same bucket.
     */
    public static class Style {

        public final Type type;
        public final String id;
        public final String name;

        /**
         * Defaults the type to Type.ANY and the id to empty, so it equals a style with the same
         * name under ANY whatever its id.
         */
        public Style(String name) {
            this(Type.ANY, name);
        }

        public Style(Type type, String name) {
            this(type, "", name);
        }

        public Style(Type type, String id, String name) {
            this.type = type;
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Style value = (Style) o;
            return name.equals(value.name) && type.equals(value.type)
                    && (TextUtils.isEmpty(id) || TextUtils.isEmpty(value.id) || id.equals(value.id));
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + type.hashCode();
        }
    }

    /**
     * Same equality rule as Style: category and name must match, and ids matter only when both are
     * non-empty. ANY has category ALL with empty id and name.
     */
    public static class Type {

        public static final Type ANY = new Type(Category.ALL, "", "");

        public final Category category;
        public final String id;
        public final String name;

        /**
         * Without a category the type falls under Category.ALL, which getCategoriesAsString skips.
         */
        public Type(String name) {
            this(Category.ALL, name);
        }

        public Type(Category category, String name) {
            this(category, "", name);
        }

        public Type(Category category, String id, String name) {
            this.category = category;
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Type type = (Type) o;
            return category == type.category && name.equals(type.name)
                    && (TextUtils.isEmpty(id) || TextUtils.isEmpty(type.id) || id.equals(type.id));
        }

        @Override
        public int hashCode() {
            return category.hashCode() * 31 + name.hashCode();
        }
    }

    /**
     * Sizes are equal by name alone, so they work as keys in the LinkedHashSet groups of Sizes.
     */
    public static class Size {
        public final String name;

        public Size(String name) {
            this.name = name;
        }

        /**
         * A repeated name yields equal Size objects, which collapse into one entry when added to a
         * group.
         */
        public static Size[] array(String... strings) {
            final int length = strings.length;
            Size[] sizes = new Size[length];
            for (int i = 0; i < length; i++) {
                sizes[i] = new Size(strings[i]);
            }
            return sizes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Size size = (Size) o;
            return name.equals(size.name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * Three insertion-ordered groups of sizes; NONE, with every group empty, is the baseline that
     * hasSizes and apply compare against.
     */
    public static class Sizes {
        public static final Sizes NONE = new Sizes();
        public LinkedHashSet<Size> petite;
        public LinkedHashSet<Size> plus;
        public LinkedHashSet<Size> standard;

        public Sizes() {
            this.petite = new LinkedHashSet<>();
            this.plus = new LinkedHashSet<>();
            this.standard = new LinkedHashSet<>();
        }

        /**
         * Copies each group into a new set, so edits to the copy's groups do not reach the source.
         */
        public Sizes(Sizes sizes) {
            this.petite = new LinkedHashSet<>(sizes.petite);
            this.plus = new LinkedHashSet<>(sizes.plus);
            this.standard = new LinkedHashSet<>(sizes.standard);
        }

        public boolean contains(Size size) {
            return petite.contains(size) || plus.contains(size) || standard.contains(size);
        }

        public boolean hasPetite() {
            return !petite.isEmpty();
        }

        public boolean hasPlus() {
            return !plus.isEmpty();
        }

        public boolean hasStandard() {
            return !standard.isEmpty();
        }

        /**
         * Replaces the group with an ordered copy; repeated sizes collapse to their first
         * occurrence.
         */
        public void setPetite(Collection<Size> petite) {
            this.petite = new LinkedHashSet<>(petite);
        }

        public void setPlus(Collection<Size> plus) {
            this.plus = new LinkedHashSet<>(plus);
        }

        public void setStandard(Collection<Size> standard) {
            this.standard = new LinkedHashSet<>(standard);
        }

        public Collection<Size> getPetite() {
            return petite;
        }

        public Collection<Size> getPlus() {
            return plus;
        }

        public Collection<Size> getStandard() {
            return standard;
        }

        /**
         * Counts per group, so a size that sits in two groups is counted twice.
         */
        public int getCount() {
            return petite.size() + plus.size() + standard.size();
        }

        /**
         * Group-wise set equality: order inside a group is ignored, but moving a size from one
         * group to another makes the two unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Sizes sizes = (Sizes) o;
            return petite.equals(sizes.petite) && plus.equals(sizes.plus) && standard.equals(sizes
                    .standard);
        }

        @Override
        public int hashCode() {
            int result = petite.hashCode();
            result = 31 * result + plus.hashCode();
            result = 31 * result + standard.hashCode();
            return result;
        }
    }

    /**
     * Price range with an optional string-resource title. INVALID (-1) marks a missing bound,
     * title 0 means no preset label, and equals and hashCode use only min and max.
     */
    public static class Price {
        public static final double MAX = Double.MAX_VALUE;
        public static final double MIN = 0;
        public static final double INVALID = -1;

        /**
         * NONE has both bounds INVALID; UNDER_25 has only a max and _200_UP only a min.
         */
        public static final Price NONE = new Price(0, INVALID, INVALID);
        public static final Price UNDER_25 = new Price(R.string.filter_price_under_25, INVALID, 24.99);
        public static final Price _25_50 = new Price(R.string.filter_price_25_50, 25, 50);
        public static final Price _50_100 = new Price(R.string.filter_price_50_100, 50, 100);
        public static final Price _100_200 = new Price(R.string.filter_price_100_200, 100, 200);
        public static final Price _200_UP = new Price(R.string.filter_price_200_and_up, 200, INVALID);

        public final int title;
        public final double min;
        public final double max;

        public Price(Price copy) {
            this.title = copy.title;
            this.min = copy.min;
            this.max = copy.max;
        }

        Price(int title, double min, double max) {
            this.title = title;
            this.min = min;
            this.max = max;
        }

        /**
         * Open-bottom range with no title; e.g. under(24.99) equals UNDER_25 but has title 0.
         */
        public static Price under(double max) {
            return new Price(0, INVALID, max);
        }

        /**
         * Returns the matching preset when the bounds equal one, so its title is kept, e.g.
         * range(50, 100) returns _50_100; otherwise returns a new untitled Price.
         */
        public static Price range(double min, double max) {
            Price range = new Price(0, min, max);
            if (UNDER_25.equals(range)) return UNDER_25;
            else if (_25_50.equals(range)) return _25_50;
            else if (_50_100.equals(range)) return _50_100;
            else if (_100_200.equals(range)) return _100_200;
            else if (_200_UP.equals(range)) return _200_UP;
            else return range;
        }

        /**
         * Compares exactly against -1, so -1 itself cannot serve as a real bound.
         */
        public boolean hasMax() {
            return max != INVALID;
        }

        public boolean hasMin() {
            return min != INVALID;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Price price = (Price) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the bit-based hashCode.
            return Double.compare(price.min, min) == 0 && Double.compare(price.max, max) == 0;

        }

        @Override
        public int hashCode() {
            // Applies the same fold Double.hashCode uses to each bound and combines the two with
            // 31.
            long temp = Double.doubleToLongBits(min);
            int result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(max);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            return result;
        }
    }

    /**
     * Category tree: each entry has a request value, a string title, a department mipmap id or 0,
     * and its child categories. It is parcelled by ordinal, so reordering the constants changes
     * what parcelled values read back as.
     */
    public enum Category implements Parcelable {

        /**
         * NONE has a null value, no title and no children; valueOfCategory returns it for empty or
         * unknown names.
         */
        NONE,
        DRESSES("dresses", R.string.filter_categories_dresses, 0),
        TOPS("tops", R.string.filter_categories_tops, 0),
        JEANS("jeans", R.string.filter_categories_jeans, 0),
        BAGS("bags", R.string.filter_categories_bags, R.mipmap.ic_categories_bags),
        SHOES("shoes", R.string.filter_categories_shoes, R.mipmap.ic_categories_shoes),
        OUTERWEAR("outerwear", R.string.filter_categories_outerwear, 0),
        BOTTOMS("bottoms", R.string.filter_categories_bottoms, 0),
        ACTIVEWEAR("activewear", R.string.filter_categories_activewear, 0),
        SWIM("swim", R.string.filter_categories_swim, 0),
        MATERNITY("maternity", R.string.filter_categories_maternity, 0),
        ACCESSORIES("accessories", R.string.filter_categories_accessories, R.mipmap
                .ic_categories_accessories),
        SUITING("suiting", R.string.filter_categories_suiting, 0),
        WEDDINGS("weddings", R.string.filter_categories_weddings, R.mipmap.ic_categories_weddings),
        CLOTHING("clothing", R.string.filter_categories_clothing, R.mipmap.ic_categories_clothing,
                TOPS, DRESSES, JEANS, OUTERWEAR, BOTTOMS, ACTIVEWEAR, SWIM, SUITING, MATERNITY),
        MADALUXE("madaluxe", R.string.filter_categories_madaluxe, R.mipmap.madaluxe),
        /**
         * ALL has a value but no title or department; each of its children has a non-zero
         * department.
         */
        ALL("all", CLOTHING, BAGS, SHOES, ACCESSORIES, WEDDINGS);

        /**
         * Maps each value to its constant; filled once from values() when the enum class loads.
         */
        final static SimpleArrayMap<String, Category> names;

        static {
            names = new SimpleArrayMap<>();
            for (Category category : values()) names.put(category.value, category);
        }

        /**
         * Reads back the ordinal written by writeToParcel; an int outside the range of values()
         * throws ArrayIndexOutOfBoundsException.
         */
        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel source) {
                return values()[source.readInt()];
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };

        public final int title;
        public final String value;
        public final int department;
        public final Category[] categories;

        Category(String value, Category... categories) {
            this(value, 0, 0, categories);
        }

        Category() {
            this(null, 0, 0, new Category[0]);
        }

        Category(String value, int title, int department, Category... categories) {
            this.title = title;
            this.value = value;
            this.department = department;
            this.categories = categories;
        }

        /**
         * Checks direct children only: ALL contains CLOTHING but not TOPS, which sits under
         * CLOTHING.
         */
        public boolean containsCategory(Category category) {
            return Arrays.asList(categories).contains(category);
        }

        /**
         * Lowercases with Locale.US before the lookup, so "Shoes" gives SHOES; null, empty or
         * unknown strings give NONE.
         */
        public static Category valueOfCategory(String category) {
            if (TextUtils.isEmpty(category)) return NONE;
            Category category1 = names.get(category.toLowerCase(Locale.US));
            return category1 == null ? NONE : category1;
        }

        /**
         * Skips a null array and any name that resolves to NONE, e.g. ["bags", "x"] gives [BAGS].
         */
        public static Category[] valueOfCategories(String[] categories) {
            ArrayList<Category> categoryArrayList = new ArrayList<>();
            if (categories != null) {
                for (String category : categories) {
                    Category category1 = Category.valueOfCategory(category);
                    if (category1 != NONE) {
                        categoryArrayList.add(category1);
                    }
                }
            }
            return categoryArrayList.toArray(new Category[categoryArrayList.size()]);
        }

        public boolean hasTitle() {
            return this.title != 0;
        }

        public boolean isDepartment() {
            return this.department != 0;
        }

        public boolean hasCategories() {
            return categories.length > 0;
        }

        /**
         * True if any direct child has a non-zero department: ALL gives true, while CLOTHING gives
         * false because all its children use 0.
         */
        public boolean hasDepartments() {
            for (Category category : categories) if (category.isDepartment()) return true;
            return false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written, matching what CREATOR reads.
            dest.writeInt(ordinal());
        }
    }

    /**
     * Listed-since limit, with NONE (-1) meaning none. timestamp is public and mutable, so copy()
     * and set() build a new instance instead of sharing one.
     */
    public static class ListedSince {

        public static final int NONE = -1;

        public int timestamp;

        private ListedSince(){}

        public ListedSince(int ts){
            timestamp = ts;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ListedSince that = (ListedSince) o;

            return timestamp == that.timestamp;
        }

        @Override
        public int hashCode() {
            return timestamp;
        }
    }

    /**
     * No equals override, so list equality on editorsPicks compares object identity: a new pick
     * with the same name and id counts as different.
     */
    public static class EditorsPick {

        public final String name;
        public final String id;

        /**
         * The id defaults to empty; apply() sends the first pick's id as trendId only when some
         * pick lacks a name.
         */
        public EditorsPick(String name) {
            this(name, "");
        }

        public EditorsPick(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public boolean hasName() {
            return !TextUtils.isEmpty(name);
        }

        public boolean hasId() {
            return !TextUtils.isEmpty(id);
        }
    }

    /**
     * Called synchronously by notifyChanged, on the thread that made the change.
     */
    interface ChangeListener {
        void onChanged(Filter set);
    }

}
