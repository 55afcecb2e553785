/*
 * Runs the category picker that starts a new listing. The product type tree is fetched on a fresh
 * start, or passed in when drilling down. buildItems turns the tree into Item rows with parent
 * links and icons, and retrieveItems narrows them to the children of start. Choosing a branch
 * opens another picker for that node. Choosing a leaf creates and saves a draft with its type set,
 * then opens the camera along with a listing-screen transition. The presenter also shows the
 * drafts count and uses previous, when given, as the destination for back.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.text.Html;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.ProductTypesResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UserClosetRackRequest;
import com.brimerio.android.domain.model.UserClosetRackResponse;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.listing.ListingCategoryView.Item;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ListingCategoryPresenter extends Presenter<ListingCategoryView> {
    @Inject Context context;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject UserSession userSession;
    @Inject Permissions permissions;
    @Inject Listing listing;
    @Inject Tracking tracking;

    /**
     * Whole tree root, set from the constructor or by loadList's map step; passed unchanged to
     * every deeper picker.
     */
    private ProductTypesResponse.Node productTypes;
    /**
     * Node whose children are listed; null means the top level, which is also the only level that
     * shows edit drafts.
     */
    private ProductTypesResponse.Node start;
    private List<ListingCategoryView.Item> items;
    /**
     * Heading for the list; stays unset on the existing-data path unless start is found in the
     * tree.
     */
    private CharSequence subject;

    /**
     * Transition to return to; handed on to every screen opened from here.
     */
    private Transition previous;

    private Subscription listSubscription;
    private Subscription draftsSubscription;
    private Subscription createSubscription;

    public ListingCategoryPresenter(ProductTypesResponse.Node productTypes,
                                    ProductTypesResponse.Node start,
                                    Transition previous) {
        this(productTypes, start, previous, null);
    }

    public ListingCategoryPresenter(ProductTypesResponse.Node productTypes,
                                    ProductTypesResponse.Node start,
                                    Transition previous,
                                    List<ListingCategoryView.Item> items) {
        this.productTypes = productTypes;
        this.start = start;
        this.previous = previous;
        this.items = items;
    }

    @Override protected void onViewAttached(ListingCategoryView view) {
        // A network fetch happens only when neither a tree nor items were passed. A drill-down
        // passes productTypes, so it makes no request and fires no tracking event.
        if(items == null && productTypes == null) {
            onStartRetrievingNewData();
        }
        else
        {
            onStartRetrievingExistingData(view);
        }
    }

    @Override protected void onViewDetached() {
        // createSubscription is left alone so a draft being created still finishes after the view
        // detaches.
        if(listSubscription != null) listSubscription.unsubscribe();
        if(draftsSubscription != null) draftsSubscription.unsubscribe();
    }

    @Override protected void onDestroy() {
        if(createSubscription != null) createSubscription.unsubscribe();
    }

    public void back() {
        final ListingCategoryView listingCategoryView = getView();
        // With a previous transition, back starts that screen instead of just closing this one.
        if(previous != null) {
            listingCategoryView.startActivity(previous);
        } else {
            listingCategoryView.back();
        }
    }

    private void onStartRetrievingExistingData(final ListingCategoryView view) {
        // Rebuilds items from productTypes on every attach, replacing any list passed in, then
        // narrows it to start.
        items = buildItems(productTypes);
        retrieveItems();
        view.setLoading(false);
        view.set(items);
        view.setSubject(subject);
        view.showMoreOptionsIfNeed();
        view.startPresentation();
    }

    private void onStartRetrievingNewData() {
        // The list and drafts requests run independently; listingStarted is tracked on each attach
        // that takes this path.
        loadList();
        drafts();
        tracking.listingStarted();
    }

    private void loadList() {
        final ListingCategoryView listingCategoryView = getView();

        // Loading is shown and the list cleared before the request, so a snackbar retry also
        // starts blank.
        listingCategoryView.setLoading(true);
        listingCategoryView.clear();

        if(listSubscription != null) listSubscription.unsubscribe();
        listSubscription = brimerio.productTypes()
                                    .compose(Response.<ProductTypesResponse>success())
                                    .map(response -> buildItems(productTypes = response.types))
                                    .subscribeOn(scheduler.network())
                                    .observeOn(scheduler.ui())
                                    .subscribe(items -> {
                                                this.items = items;

                                                // Default heading; retrieveItems replaces it when
                                                // start matches a node.
                                                subject = context.getText(R.string.listing_category_subject_sell);

                                                retrieveItems();

                                                onLoadingNewItemsComplete();
                                            },
                                                throwable -> {

                                                listingCategoryView.setLoading(false);

                                                Timber.e(throwable, "Failed to load item types");

                                                // Retry calls loadList again, which unsubscribes
                                                // this subscription before starting a new request.
                                                listingCategoryView.showSnackbar(R.string.listing_category_load_failed,
                                                                                R.string.listing_category_load_retry,
                                                                                this::loadList);
                                });
    }

    private void onLoadingNewItemsComplete() {
        final ListingCategoryView listingCategoryView = getView();
        // With no view attached, nothing is shown, but items and subject stay stored in the
        // presenter.
        if(listingCategoryView != null) {
            listingCategoryView.setLoading(false);
            listingCategoryView.set(items);
            listingCategoryView.setSubject(subject);
            listingCategoryView.showMoreOptionsIfNeed();
            listingCategoryView.startPresentation();
        }
    }

    private void retrieveItems()
    {
        final ListingCategoryView listingCategoryView = getView();
        if(listingCategoryView != null) {
            listingCategoryView.showEditDrafts(start == null);
        }

        // If start is the node of a row two levels down, find returns that row; items become its
        // children, and the heading uses its singular name. If start is absent from the tree, the
        // full list stays.
        Item item = find(items, start);
        if(item != null) {
            items = item.items;
            subject = Html.fromHtml(context.getString(R.string.listing_category_subject_what, item.getSingular()));
        }
    }

    private void drafts() {
        if(draftsSubscription != null) draftsSubscription.unsubscribe();

        // Only response.total from the user's drafts rack is used. Errors are only logged, so the
        // count is never set on failure.
        draftsSubscription = brimerio.closetRack(userSession.getUserId(), "drafts", (UserClosetRackRequest) new UserClosetRackRequest(0, 0).session(this.userSession))
                .compose(Response.<UserClosetRackResponse>success())
                .map(response -> response.total)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(getView()::setDrafts, e -> {
                    Timber.e(e, "Failed to retrieve drafts");
                });
    }

    public void editDrafts() {
        getView().startActivity(EditDraftsScreen.createTransition(context));
    }

    public void itemSelected(final Item item) {
        if(item.items == null) {
            // A leaf row. A repeat tap while a create is still running is ignored, so each pending
            // request yields one draft.
            if(createSubscription != null && !createSubscription.isUnsubscribed()) return;
            createSubscription = listing.create()
                    .doOnNext(draft -> {
                        // The type is stored on the draft and also under "type-id" in its item
                        // properties; the icon comes from the nearest row that has one.
                        draft.setType(item.getType());
                        draft.setTypeName(item.node.name);
                        draft.setTypeIcon(findClosestTypeWithIcon(item));
                        draft.getItemProperties().set("type-id", item.getType());
                    })
                    .flatMap(listing::save)
                    .observeOn(scheduler.ui())
                    .subscribe(draft -> onListingDraftCreated(item, draft), e -> {
                        Timber.e(e, "Failed to create and save draft");
                    });
        } else {
            // A branch row opens another picker with the same whole tree and the tapped node as
            // start, passing previous along so back works the same at every depth.
            getView().startActivity(ListingCategoryScreen.createTransition(context,
                                                                            productTypes,
                                                                            item.node,
                                                                            true,
                                                                            true,
                                                                            previous));
        }
    }

    private void onListingDraftCreated(final Item item, final Listing.Draft draft) {
        // The listing transition is built first and handed to the camera transition together with
        // previous.
        final Transition transition = ListingScreen.createTransition(context,
                                                                    draft.getItemId(),
                                                                    previous,
                                                                    false,
                                                                    true);

        final ListingCategoryView listingCategoryView = getView();
        if(listingCategoryView != null) {
            listingCategoryView.startActivity(CameraScreen.createTransition(context,
                                                                            draft.getId(),
                                                                            true,
                                                                            true,
                                                                            item.node.meta.productTypeTags,
                                                                            previous,
                                                                            transition));
        }
    }

    private Item find(final List<Item> items, final ProductTypesResponse.Node node) {
        // Depth-first, pre-order search comparing nodes with equals; the first match wins, and
        // null for either argument gives null.
        if(items == null || node == null) return null;
        for(Item item : items) {
            if (node.equals(item.node)) {
                return item;
            }

            Item child = find(item.items, node);
            if(child != null) return child;
        }

        return null;
    }

    private int findAssociatedIcon(final String productTypeId) {
        int iconId = Listing.Draft.findTypeIcon(context, productTypeId);
        return iconId;
    }

    /**
     * Walks up parent links until findTypeIcon returns non-zero. If no row up to the root has an
     * icon, f(root) falls back to root.node.name, and every child returns that. So the result is
     * the root's name, not the tapped item's name.
     */
    private String findClosestTypeWithIcon(final Item item) {
        if(item == null) {
            return null;
        }

        if(Listing.Draft.findTypeIcon(context, item.node.id) != 0) {
            return item.node.id;
        }

        String id = findClosestTypeWithIcon(item.parent);
        if(id == null) {
            id = item.node.name;
        }
        return id;
    }

    /**
     * Each top-level child gets its own parent Item wrapping the root node with a null parent;
     * only the top-level rows are returned.
     */
    private List<Item> buildItems(ProductTypesResponse.Node productTypes) {
        List<Item> items = new ArrayList<>();
        for(ProductTypesResponse.Node child : productTypes.children) {
            items.add(buildItem(new Item(productTypes, null), child));
        }
        return items;
    }

    private Item buildItem(final Item parent, final ProductTypesResponse.Node productTypes) {
        Item item = new Item(productTypes, parent);
        // Stays 0 when findTypeIcon finds no icon, the same value findClosestTypeWithIcon treats
        // as "none".
        item.iconId = findAssociatedIcon(productTypes.id);
        // Nodes with null or empty children keep items null, which itemSelected uses to treat them
        // as leaves.
        if(productTypes.children != null && productTypes.children.length > 0) {
            item.items = new ArrayList<>();
            for(ProductTypesResponse.Node child : productTypes.children) {
                item.items.add(buildItem(item, child));
            }
        }
        return item;
    }
}
