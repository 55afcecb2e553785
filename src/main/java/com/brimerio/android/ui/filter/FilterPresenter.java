/*
 * Drives the filter screen by keeping a shared, injected Filter in step with the user's choices
 * and building the rows the view shows. When the view attaches, it subscribes to filter changes to
 * toggle clear-all, and either rebuilds the rows or replays the cached ones. populateItems
 * concatenates rows built from the current filter with rows built from brimerio responses, so they
 * arrive in a fixed order. Change handlers write straight into the filter, revertChanges restores
 * the copy taken in onCreate, and apply only reports the chosen colours before going back.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.ItemTypesResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SearchRequest;
import com.brimerio.android.domain.model.SizesResponse;
import com.brimerio.android.service.Filter;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.widget.FilterSelectableView;
import com.brimerio.android.util.ItemTypesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class FilterPresenter extends Presenter<FilterView> {

  @Inject Context context;
  @Inject Filter filter;
  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject Tracking tracking;
  @Inject FilterTransitionWrapper transitionWrapper;
  private Subscription filterSubscription;
  private Subscription buildFiltersSubscription;
  /**
   * Snapshot taken in onCreate; revertChanges copies it back into filter so edits made on this
   * screen can be discarded.
   */
  private Filter originalFilter;
  /**
   * Used in the categories row title only when the filter has no single category; a null or empty
   * value falls back to the generic all title.
   */
  private String editorsPickTitle;
  /**
   * Rows from the last build in the order the view received them; onViewAttached replays this list
   * instead of rebuilding when the filter is unchanged.
   */
  private ArrayList<FilterAdapter.Item> items = new ArrayList<>();

  public FilterPresenter(final String editorsPickTitle) {
    this.editorsPickTitle = editorsPickTitle;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    originalFilter = filter.copy();
  }

  @Override
  protected void onViewAttached(FilterView view) {
    // Every filter emission re-checks the nine criteria and enables clear-all if at least one is
    // set; sort is not part of the check. Results are delivered on the UI scheduler because they
    // touch the view.
    filterSubscription =
        filter
            .observe()
            .subscribeOn(scheduler.disk())
            .observeOn(scheduler.ui())
            .subscribe(
                filter ->
                    getView()
                        .enableClearAll(
                            filter.hasConditions()
                                || filter.hasDiscount()
                                || filter.hasColors()
                                || filter.hasPrice()
                                || filter.hasSizes()
                                || filter.hasTypes()
                                || filter.hasStyles()
                                || filter.hasDesigners()
                                || filter.hasSale()));
    // Rebuild when the filter reports a change or nothing has been built yet; otherwise replay the
    // cache, which avoids repeating the brimerio requests on a plain re-attach.
    if (filter.isChanged() || items.isEmpty()) {
      populateItems();
    } else {
      getView().set(items);
    }
  }

  @Override
  protected void onViewDetached() {
    // The build subscription exists only once populateItems has run, hence the null check;
    // filterSubscription is assigned on every attach.
    if (buildFiltersSubscription != null) {
      buildFiltersSubscription.unsubscribe();
    }
    filterSubscription.unsubscribe();
  }

  /**
   * Resets the view and the cache, then streams the rows in; a build still in flight is cancelled
   * first so rows from two builds never mix.
   */
  public void populateItems() {
    getView().setLoading(true);
    getView().clear();
    items.clear();

    // These four rows need only the current filter, so their values are read from it now; the
    // other rows come from the helper methods below.
    Observable<? extends FilterAdapter.Item> colors =
        Observable.just(
                new FilterAdapter.ColorItem(filter.getColors(), filter.getColors().length));
    Observable<? extends FilterAdapter.Item> designers =
        Observable.just(new FilterAdapter.DesignerItem(filter.getDesigners().size()));
    Observable<? extends FilterAdapter.Item> discount =
        Observable.just(new FilterAdapter.DiscountItem(filter.getDiscount()));
    // The second argument marks the row active whenever conditions is non-zero, e.g. 0 gives
    // false.
    Observable<? extends FilterAdapter.Item> condition =
        Observable.just(
            new FilterAdapter.ConditionItem(
                filter.getConditions(), filter.getConditions() != 0));

    if (buildFiltersSubscription != null) {
      buildFiltersSubscription.unsubscribe();
    }

    // concat subscribes to each source only after the previous one completes, so rows are added in
    // this order whatever the network timing. An error in any source ends the build and leaves the
    // later rows out.
    buildFiltersSubscription =
        Observable.concat(
                designers,
                size(),
                categories(),
                sale(),
                price(),
                discount,
                condition,
                colors)
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(
                new Observer<FilterAdapter.Item>() {
                  @Override
                  public void onCompleted() {
                    getView().setLoading(false);
                  }

                  @Override
                  public void onError(Throwable e) {
                    // Rows already emitted stay in the view and in the cache; the error is only
                    // logged.
                    getView().setLoading(false);
                    Timber.d(e, "Failed to prepare filters");
                  }

                  @Override
                  public void onNext(FilterAdapter.Item item) {
                    // The cache and the view receive the same rows in the same order, which is
                    // what lets onViewAttached replay items later.
                    items.add(item);
                    getView().add(item);
                  }
                });
  }

  /**
   * Restores the onCreate snapshot, dropping every change made on this screen, then navigates
   * back.
   */
  public void revertChanges() {
    filter.set(originalFilter);
    getView().back();
  }

  /**
   * Sets each criterion to its empty value and sort to 3, then rebuilds so the rows show the
   * cleared state; the filter emission also disables clear-all.
   */
  public void clearAll() {
    filter.setSort(3);
    filter.setConditions(0);
    filter.setDiscount(0);
    filter.setColors(new int[0]);
    filter.setPrice(Filter.Price.NONE);
    filter.setSizes(Filter.Sizes.NONE);
    filter.setTypes(Collections.<Filter.Type>emptyList());
    filter.setStyles(Collections.<Filter.Style>emptyList());
    filter.setDesigners(Collections.emptyList());
    filter.setSale(0);

    populateItems();
  }

  /**
   * The choices are already stored in the filter, so this only reports colours and goes back. With
   * no colours it reports COLOR_MAP[0]; otherwise each stored index is looked up and joined with
   * ", ", e.g. indices {2, 5} give COLOR_MAP[2] + ", " + COLOR_MAP[5].
   */
  public void apply() {
    String color;
    if (filter.getColors() == null || filter.getColors().length == 0) {
      color = Filter.COLOR_MAP[0];
    } else {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < filter.getColors().length; ++i) {
        sb.append(Filter.COLOR_MAP[filter.getColors()[i]]);
        if (i + 1 < filter.getColors().length) {
          sb.append(", ");
        }
      }
      color = sb.toString();
    }
    tracking.appliedFilters(color);

    getView().back();
  }

  /**
   * A category tag opens a deeper category screen without touching the filter. Type and style tags
   * are added or removed according to the checked state, and any other tag is ignored.
   */
  public void categoryChanged(FilterCategoryView.Item item) {
    if (item.tag instanceof Filter.Category) {
      getView().startActivity(transitionWrapper.toFilterCategoryScreen(context,
          (Filter.Category) item.tag));
    } else if (item.tag instanceof Filter.Type) {
      if (item.checked) {
        filter.addType((Filter.Type) item.tag);
      } else {
        filter.removeType((Filter.Type) item.tag);
      }
    } else if (item.tag instanceof Filter.Style) {
      if (item.checked) {
        filter.addStyle((Filter.Style) item.tag);
      } else {
        filter.removeStyle((Filter.Style) item.tag);
      }
    }
  }

  /**
   * Selects only the option whose tag equals the chosen price and deselects the rest, then stores
   * that price.
   */
  public void priceChanged(FilterAdapter.PriceItem item) {
    for (FilterAdapter.PriceItem.Item i : item.getAll()) {
      Filter.Price p = (Filter.Price) i.getTag();
      i.setSelected(item.getPrice().equals(p));
    }
    filter.setPrice(item.getPrice());
  }

  public void conditionChanged(FilterAdapter.ConditionItem item) {
    filter.setConditions(item.getConditions());
  }

  public void colorChanged(FilterAdapter.ColorItem item) {
    filter.setColors(item.getColors());
  }

  public void discountChanged(FilterAdapter.DiscountItem item) {
    filter.setDiscount(item.getDiscount());
  }

  /**
   * Stores a Sizes whose standard list holds the selected shoe sizes; petite and plus are not set.
   */
  public void shoeSizeChanged(FilterAdapter.ShoeSizeItem item) {
    filter.setSizes(mapShoeSizes(item.getSizes()));
  }

  public void saleChanged(FilterAdapter.SaleItem item) {
    filter.setSale(item.getSale());
  }

  public void designerNavigate() {
    getView().startActivity(transitionWrapper.toFilterDesignerScreen(context));
  }

  public void sizeNavigate(FilterAdapter.SizeItem item) {
    // The tag holds the size chart id that size() put on the row.
    getView().startActivity(transitionWrapper.toFilterSizeScreen(context, (String) item.getTag()));
  }

  /**
   * Wraps each size as a selectable labelled with its name, pre-selected when the filter's sizes
   * already contain it. The size is kept as the tag so mapShoeSizes can read it back.
   */
  private Collection<FilterSelectableView.Selectable> map(Collection<Filter.Size> collection) {
    List<FilterSelectableView.Selectable> result = new ArrayList<>(collection.size());
    for (Filter.Size size : collection) {
      FilterSelectableView.Selectable selectable = new FilterSelectableView.Selectable(size.name);
      selectable.setSelected(this.filter.getSizes().contains(size));
      selectable.setTag(size);
      result.add(selectable);
    }

    return result;
  }

  /**
   * Builds the categories row from the item-types response. A single category with departments
   * lists those departments, one with sub-categories lists them, and a plain single category shows
   * itself. Several categories are listed as they are, and with no category every department is
   * listed.
   */
  private Observable<FilterAdapter.Item> categories() {
    Observable<ItemTypesResponse> observable = brimerio.itemTypes();
    Observable.Transformer<ItemTypesResponse, FilterCategoryView.Item>
        transform;

    if (this.filter.hasSingleCategory() && this.filter.getCategory().hasDepartments()) {
      transform = departments(this.context, this.filter, this.filter.getCategory().categories);
    } else if (this.filter.hasSingleCategory() && this.filter.getCategory().hasCategories()) {
      transform = ItemTypesUtils.categories(this.filter.getCategory().categories);
    } else if (this.filter.hasSingleCategory()) {
      transform = ItemTypesUtils.category(this.filter.getCategory());
    } else if (this.filter.hasCategories()) {
      transform = ItemTypesUtils.categories(this.filter.getCategories());
    } else {
      transform = departments(this.context, this.filter, Filter.Category.ALL.categories);
    }

    // doOnNext sets checked flags on each item tree before toList gathers the items into one
    // CategoriesItem.
    return observable
        .compose(transform)
        .doOnNext(
            new Action1<FilterCategoryView.Item>() {
              @Override
              public void call(FilterCategoryView.Item item) {
                checkItem(item);
              }

              // Items of type 3 and 4 reflect the filter's types and styles;
              // items of type 2 are checked when any of their children is.
              boolean checkItem(FilterCategoryView.Item item) {
                boolean checked = false;
                if (item.type == 3 || item.type == 4) {
                  if (item.tag instanceof Filter.Type) {
                    checked = FilterPresenter.this.filter.hasType((Filter.Type) item.tag);
                    item.checked = checked;
                  } else if (item.tag instanceof Filter.Style) {
                    checked = FilterPresenter.this.filter.hasStyle((Filter.Style) item.tag);
                    item.checked = checked;
                  }
                  return checked;
                }
                // Every child is visited even after a match, so all descendants get their flags
                // set, not only those before the first checked one.
                if (item.type == 2) {
                  for (FilterCategoryView.Item child : item.items) {
                    if (this.checkItem(child)) {
                      checked = true;
                    }
                  }
                  item.checked = checked;
                  return checked;
                }
                // Other item types return false, and their checked flag is left as it was.
                return checked;
              }
            })
        .toList()
        .map(
            items -> {
              // A single category titles the row with its department name, the all string for ALL,
              // or the none string. With no single category, the editor's pick title is used when
              // present, and the all string otherwise.
              String title;
              if (this.filter.hasSingleCategory()) {
                if (this.filter.getCategory().hasTitle()) {
                  title =
                      this.context.getString(
                          R.string.filter_categories_department,
                          this.context.getString(this.filter.getCategory().title));
                } else if (this.filter.getCategory() == Filter.Category.ALL) {
                  title = this.context.getString(R.string.filter_categories_all);
                } else {
                  title = this.context.getString(R.string.filter_categories_none);
                }
              } else if (!TextUtils.isEmpty(editorsPickTitle)) {
                title = this.context.getString(
                    R.string.filter_categories_editor_picks, editorsPickTitle);
              } else {
                title = this.context.getString(R.string.filter_categories_all);
              }
              return new FilterAdapter.CategoriesItem(title, items);
            });
  }

  /**
   * Picks one size chart for the current filter and turns it into one row. A single category
   * without sub-categories uses its own chart. Otherwise the shoe chart is used when
   * filter.hasOneOrMoreTypesAndAllHaveCategory(SHOES) holds, and the dress chart when it does not.
   */
  private Observable<FilterAdapter.Item> size() {
    return brimerio.sizes()
        .compose(Response.<SizesResponse>success())
        .flatMap(
            response ->
                Observable.<SizesResponse.Size>create(
                    subscriber -> {
                      // A single category that is not in this list emits no chart, so no size row
                      // appears.
                      if (filter.hasSingleCategory() && !filter.getCategory().hasCategories()) {
                        Filter.Category category = filter.getCategory();
                        if (category == Filter.Category.SHOES) {
                          subscriber.onNext(response.sizes.shoes);
                        } else if (category == Filter.Category.TOPS) {
                          subscriber.onNext(response.sizes.tops);
                        } else if (category == Filter.Category.SWIM) {
                          subscriber.onNext(response.sizes.swim);
                        } else if (category == Filter.Category.SUITING) {
                          subscriber.onNext(response.sizes.suiting);
                        } else if (category == Filter.Category.ACTIVEWEAR) {
                          subscriber.onNext(response.sizes.activewear);
                        } else if (category == Filter.Category.BOTTOMS) {
                          subscriber.onNext(response.sizes.bottoms);
                        } else if (category == Filter.Category.DRESSES) {
                          subscriber.onNext(response.sizes.dresses);
                        } else if (category == Filter.Category.OUTERWEAR) {
                          subscriber.onNext(response.sizes.outerwear);
                        } else if (category == Filter.Category.MATERNITY) {
                          subscriber.onNext(response.sizes.maternity);
                        } else if (category == Filter.Category.WEDDINGS) {
                          subscriber.onNext(response.sizes.weddingDresses);
                        } else if (category == Filter.Category.JEANS) {
                          subscriber.onNext(response.sizes.jeans);
                        }
                      } else if (filter.hasOneOrMoreTypesAndAllHaveCategory(Filter.Category.SHOES)) {
                        subscriber.onNext(response.sizes.shoes);
                      } else {
                        subscriber.onNext(response.sizes.dresses);
                      }
                      // Completes even when no chart was emitted, so concat moves on to the next
                      // row.
                      subscriber.onCompleted();
                    }))
        .map(
            size -> {
              Filter.Sizes sizes = new Filter.Sizes();
              sizes.setPetite(Arrays.asList(Filter.Size.array(size.petite)));
              sizes.setPlus(Arrays.asList(Filter.Size.array(size.plus)));
              sizes.setStandard(Arrays.asList(Filter.Size.array(size.standard)));

              FilterAdapter.Item item;
              // With at least two of petite, standard and plus present, the row opens a separate
              // size screen. Otherwise it shows inline choices built from the standard sizes only,
              // so a chart with only petite sizes gives an empty list.
              if ((sizes.hasPetite() && sizes.hasStandard())
                  || (sizes.hasStandard() && sizes.hasPlus())
                  || (sizes.hasPlus() && sizes.hasPetite())) {
                item = new FilterAdapter.SizeItem(filter.getSizes().getCount());
              } else {
                item = new FilterAdapter.ShoeSizeItem(map(sizes.getStandard()), filter.getSizes().getCount());
              }
              // Keeps the chart id so sizeNavigate can pass it to the size screen.
              item.tag = size.id;

              return item;
            });
  }

  /**
   * Offers the five fixed price bands. A band without a lower bound gets min 0, and one without an
   * upper bound gets max 10000.
   */
  private Observable<FilterAdapter.Item> price() {
    return Observable.just(
        Filter.Price.UNDER_25, Filter.Price._25_50, Filter.Price._50_100, Filter.Price._100_200,
        Filter.Price._200_UP)
        .map(
            price -> {
              FilterAdapter.PriceItem.Item item = new FilterAdapter.PriceItem.Item(price.title);
              item.min = price.hasMin() ? price.min : 0;
              item.max = price.hasMax() ? price.max : 10000;
              item.setTag(price);
              return item;
            })
        .toList()
        .map(
            items -> {
              // The row is active unless the filter's price is NONE; its min and max follow the
              // current price with the same 0 and 10000 defaults.
              Filter.Price price = this.filter.getPrice();
              FilterAdapter.PriceItem item = new FilterAdapter.PriceItem(items, !price.equals(Filter.Price.NONE));
              item.min = price.hasMin() ? price.min : 0;
              item.max = price.hasMax() ? price.max : 10000;
              return item;
            });
  }

  /**
   * Asks brimerio's search filters, for the current filter, whether sale filtering is supported.
   * If it is not, the stream completes empty and no sale row appears. The row starts on only when
   * the filter's sale value is 1.
   */
  private Observable<FilterAdapter.SaleItem> sale() {
    return brimerio
        .searchFilters(new SearchRequest().filter(filter))
        .flatMap(
            response ->
                response.supportsSalesFilter()
                    ? Observable.just(new FilterAdapter.SaleItem(filter.getSale() == 1))
                    : Observable.<FilterAdapter.SaleItem>empty());
  }

  /**
   * Keeps the selected entries and reads each Filter.Size back from the tag set in map; an empty
   * selection yields an empty standard list.
   */
  private Filter.Sizes mapShoeSizes(Collection<FilterSelectableView.Selectable> collection) {
    List<Filter.Size> result = new ArrayList<>();

    for (FilterSelectableView.Selectable selectable : collection) {
      if (selectable.isSelected()) {
        result.add((Filter.Size) selectable.getTag());
      }
    }

    Filter.Sizes sizes = new Filter.Sizes();
    sizes.setStandard(result);
    return sizes;
  }

  /**
   * Emits one top-level item per given category (type 1, no children) with its count of selected
   * types and styles. The context and filter parameters shadow the fields. An unsuccessful
   * response becomes an error, which ends the whole build in populateItems.
   */
  private Observable.Transformer<ItemTypesResponse, FilterCategoryView.Item> departments(
      final Context context, final Filter filter, final Filter.Category[] categories) {
    return observable ->
        observable.flatMap(
            response ->
                rx.Observable.<FilterCategoryView.Item>create(
                    subscriber -> {
                      if (response.success) {
                        for (Filter.Category category : categories) {
                          FilterCategoryView.Item item = new FilterCategoryView.Item();
                          item.type = 1;
                          item.items = FilterCategoryView.Item.EMPTY;
                          item.title = context.getString(category.title);
                          item.tag = category;
                          item.numberOfSelectedItems =
                              getNumberOfSelectedItems(filter, response.itemTypes, category);
                          subscriber.onNext(item);
                        }
                        subscriber.onCompleted();
                      } else {
                        subscriber.onError(new Exception("Failed to retrieve item types"));
                      }
                    }));
  }

  /**
   * Counts selections for a category plus, recursively, each of its sub-categories. Only the first
   * item type whose id matches the category's id is counted, and a category without an id counts
   * only through its sub-categories. E.g. 2 selected types and 1 selected style, plus a
   * sub-category with 1, gives 4.
   */
  private int getNumberOfSelectedItems(
      Filter filter, ItemTypesResponse.ItemType[] types, Filter.Category category) {
    int result = 0;
    String id = ItemTypesUtils.getAssociatedItemTypeId(category);
    if (id != null) {
      for (ItemTypesResponse.ItemType type : types) {
        if (id.equals(type.id)) {
          result += getNumberOfSelectedTypes(filter, type.types);
          break;
        }
      }
    }

    for (Filter.Category subCategory : category.categories) {
      result += getNumberOfSelectedItems(filter, types, subCategory);
    }

    return result;
  }

  private int getNumberOfSelectedTypes(Filter filter, ItemTypesResponse.ItemType.Type[] types) {
    // A missing type array counts as zero; each type adds one if selected, plus its selected
    // styles.
    if (types == null) return 0;
    int result = 0;
    for (ItemTypesResponse.ItemType.Type type : types) {
      if (filter.hasType(type.id, type.name)) {
        result++;
      }
      if (type.styles != null) {
        result += getNumberOfSelectedStyles(filter, type.styles);
      }
    }
    return result;
  }

  private int getNumberOfSelectedStyles(Filter filter, ItemTypesResponse.ItemType.Type.Style[] styles) {
    int result = 0;
    for (ItemTypesResponse.ItemType.Type.Style style : styles) {
      if (filter.hasStyle(style.id, style.name)) {
        result++;
      }
    }
    return result;
  }
}
