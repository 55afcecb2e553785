/*
 * Loads the current user's draft items page by page from the closet rack endpoint and pushes the
 * accumulated list and total count to an EditDraftsView. Attaching clears the view and requests
 * the first page; each later drafts() call fetches the next page and appends it. A loading flag
 * blocks overlapping requests. Detaching cancels any request in flight and resets the page
 * counter, list and flag, so a new attachment starts again from page one. The remaining methods
 * route to the rack-management and listing-edit screens.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UserClosetRackRequest;
import com.brimerio.android.domain.model.UserClosetRackResponse;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class EditDraftsPresenter extends Presenter<EditDraftsView> {
  @Inject Context context;
  @Inject UserSession userSession;
  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject EditDraftScreenTransition screenTransitionWrapper;

  private Subscription draftsSubscription;
  /**
   * True while a page request is outstanding; it is set only when a view is attached, and cleared
   * on success, on error or by reset.
   */
  private boolean loading;
  /**
   * Every item loaded since the last reset, in page order; the view is handed the whole list after
   * each page.
   */
  private final List<Item> items = new ArrayList<>();
  /**
   * Next page to request, starting at 1 and advanced each time a response arrives.
   */
  private int page = 1;

  @Override protected void onViewAttached(final EditDraftsView view) {
    view.clear();

    drafts();
  }

  @Override protected void onViewDetached() {
    if (draftsSubscription != null) draftsSubscription.unsubscribe();

    reset();
  }

  public void back() {
    EditDraftsView view = getView();
    if (view != null) {
      view.back();
    }
  }

  public void manageDrafts() {
    EditDraftsView view = getView();
    // requireNonNull throws if the session has no user id, before any screen change is started.
    if (view != null)
      view.startActivity(
          screenTransitionWrapper.toProfileRackScreen(
              context,
              context.getString(R.string.edit_drafts_manage_title),
              Objects.requireNonNull(userSession.getUserId()),
              "drafts"));
  }

  public void edit(Item draft) {
    EditDraftsView view = getView();
    if (view != null) {
      view.startActivity(screenTransitionWrapper.toListingScreen(context, draft.id, null, true, false));
    }
  }

  public void drafts() {
    if (loading) {
      return;
    }

    EditDraftsView view = getView();
    if (view != null) {
      loading = true;
      view.setLoading(true);
    }

    // Cancels any earlier request so only one response can append to the list.
    if (draftsSubscription != null) draftsSubscription.unsubscribe();

    try {
      // Asks for the current page with a page size of 12 on the network scheduler and handles the
      // result on the UI scheduler; the third call after a reset, for example, requests page 3
      // with size 12.
      draftsSubscription = brimerio
          .closetRack(userSession.getUserId(), "drafts", new UserClosetRackRequest(page, 12).session(userSession))
          .compose(Response.<UserClosetRackResponse>success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
                  EditDraftsView view2 = getView();
            // Advanced before the view check, so the counter moves on whenever a response arrives.
            page++;
            if (response != null && response.items != null) {
              items.addAll(Arrays.asList(response.items));
            }
            if (view2 != null) {
              view2.set(items);
              view2.setCount(response.total);

              // loading is cleared only when a view is present; with no view it stays set until
              // reset runs.
              loading = false;
              view2.setLoading(false);
            }
          }, error -> {
                    Timber.e(error,"Failed to retrieve drafts");
                    EditDraftsView view1 = getView();
                    if (view1 != null) {
                      loading = false;
                      view1.setLoading(false);
                      view1.showToast(R.string.failed_to_retrieve_drafts);
                    }
          });
    } catch (Exception e) {
      Timber.e(e, "Encountered API Error while attempting to retrieve drafts");
      EditDraftsView _view = getView();
      if (_view != null) {
        loading = false;
        _view.setLoading(false);
        _view.showToast(R.string.failed_to_retrieve_drafts);
      }
    }
  }

  /**
   * Run on detach so the next attach reloads from the first page with an empty list.
   */
  private void reset() {
    loading = false;
    page = 1;
    items.clear();
  }
}
