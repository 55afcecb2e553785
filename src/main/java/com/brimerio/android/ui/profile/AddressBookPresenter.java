/*
 * Loads the user's selling address and buying addresses and turns them into a flat list of header,
 * address and placeholder rows for the view. It also handles remove with undo before sending the
 * delete to the server. addresses() fetches on the network scheduler and hands the response to
 * buildItems on the UI scheduler. remove and restore then edit that same items list in place and
 * toggle the trailing buying placeholder. A removal stays pending in removedAddress until delete()
 * runs, which happens on the next remove or when the view detaches. Taps on rows or placeholders
 * open the address editor or the selection screen.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.os.AsyncTask;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AddressesResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.NetworkUtils;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.AddressScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.util.BrimerioEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class AddressBookPresenter extends Presenter<AddressBookView> {

  @Inject Context context;
  @Inject Brimerio brimerio;
  @Inject Authentication authentication;
  @Inject Scheduler scheduler;
  @Inject UserSession userSession;
  @Inject BrimerioEnvironment brimerioEnvironment;

  /**
   * Kept from the last response so canBeRemoved can compare ids against the current selling
   * address.
   */
  AddressesResponse.Address sellingAddress;
  AddressesResponse.Address[] buyingAddresses;
  Subscription addressesSubscription;

  OkHttpClient client;
  Title titleSelling;
  Title titleBuying;
  Empty emptyBuying;
  /**
   * The one row that is removed but not yet deleted on the server; null when nothing is pending,
   * so undo can only bring back the latest removal.
   */
  Address removedAddress;

  /**
   * Rows in display order: selling title, selling address or placeholder, buying title, buying
   * addresses, then the buying placeholder last.
   */
  List<Object> items;

  @Override protected void onViewAttached(AddressBookView view) {
    // A new HTTP client is created on each attach; delete() sends its request through it.
    client = NetworkUtils.createClient();
    addresses();
  }

  @Override protected void onViewDetached() {
    // Commits a pending removal before leaving, since no undo can arrive after detach.
    if (removedAddress != null) delete();
    if (addressesSubscription != null) addressesSubscription.unsubscribe();
    super.onViewDetached();
  }

  private void addresses() {
    // Cancels an earlier fetch so only the latest response rebuilds the list.
    if (addressesSubscription != null) addressesSubscription.unsubscribe();
    getView().setLoading(true);
    addressesSubscription = brimerio.addresses(userSession.getUserId())
        .compose(Response.success()).subscribeOn(scheduler.network())
        .observeOn(scheduler.ui()).subscribe(response -> {
          buildItems(response);
          getView().setLoading(false);
        }, e -> {
          Timber.e(e, "Failed to retrieve addresses");
          getView().setLoading(false);
          getView().showSnackbar(R.string.encountered_internal_error);
        });
  }

  private void buildItems(AddressesResponse response) {
    sellingAddress = response.selling;
    buyingAddresses = response.addresses;
    final boolean hasSellingAddress = response.selling != null;
    final boolean hasBuyingAddresses = response.addresses != null && response.addresses.length > 0;

    items = new ArrayList<>();
    items.add(titleSelling = new Title(true, hasSellingAddress));
    // The selling placeholder is created visible, since it only appears when there is no selling
    // address.
    items.add(response.selling != null ? new Address(response.selling, true) : new Empty(true, true));
    items.add(titleBuying = new Title(false, hasBuyingAddresses));
    if (hasBuyingAddresses) {
      for (AddressesResponse.Address address : response.addresses) {
        items.add(new Address(address, false));
      }
    }
    // The buying placeholder is always added and only shown when there are no buying addresses, so
    // remove and restore toggle it instead of inserting it.
    items.add(emptyBuying = new Empty(false, !hasBuyingAddresses));

    getView().setItems(items);
  }

  public boolean canBeRemoved(Address address) {
    // A row is removable unless its id matches the current selling address; with no selling
    // address, every row qualifies.
    return sellingAddress == null || !sellingAddress.id.equals(address.address.id);
  }

  public void remove(Address address) {
    // Sends the earlier pending removal first, so at most one removal waits for undo.
    if (removedAddress != null) delete();
    removedAddress = address;
    items.remove(address);
    // If the buying title is now second to last, only the placeholder follows it. Example: five
    // rows with one buying address drop to four, the title sits at index 2, which equals 4 - 2, so
    // the placeholder is shown.
    if (items.indexOf(titleBuying) == items.size() - 2) {
      getView().update(emptyBuying.isVisible(true));
    }
  }

  public void restore(Address address) {
    removedAddress = null;
    items.add(address);
    // Example: restoring into the four-row list gives five rows; the title at index 2 equals 5 -
    // 3, so the placeholder is hidden again.
    if (items.indexOf(titleBuying) == items.size() - 3) {
      getView().update(emptyBuying.isVisible(false));
    }
  }

  public void delete() {
    if (removedAddress == null) return;
    final String id = removedAddress.address.id;
    // Cleared before the request is built, so a second call returns early and the detach path does
    // not send the same delete twice.
    removedAddress = null;
    String url = new StringBuilder(brimerioEnvironment.getEndpoint())
        .append("/address/")
        .append(id)
        .toString();
    final Request request = new Request.Builder()
        .delete()
        .url(url)
        .header("X-brimerio-user-token", authentication.getToken())
        .header("X-brimerio-timestamp", authentication.getTimestamp())
        .header("X-brimerio-deviceId", authentication.getDeviceId())
        .header("X-brimerio-userId", userSession.getUserId())
        .header("apikey", "YOUR_API_KEY")
        .build();
    // The blocking call runs on an AsyncTask background thread; a failure is only logged and the
    // row stays out of the list.
    new AsyncTask() {
      @Override protected Object doInBackground(Object[] params) {
        try {
          // Closing the body releases the connection; the response content is not read.
          client.newCall(request).execute().body().close();
        } catch (IOException e) {
          Timber.e(e, "Failed to delete address");
        }
        return null;
      }
    }.execute();
  }

  public void add() {
    getView().startActivity(AddressScreen.createTransition(context, null, "buying", null, null, true, false));
  }

  public void add(Empty item) {
    // A selling placeholder opens the selection screen when buying rows are on the list; otherwise
    // it opens the editor for a new selling address. Example: two buying rows give a count of 2,
    // so the selection screen opens.
    if (item.isSelling) {
      int buyingCount = 0;
      for (Object i : items) {
        if (i instanceof Address && !((Address) i).isSelling) buyingCount++;
      }
      if (buyingCount > 0) {
        selectShippingAddress();
      } else {
        getView().startActivity(AddressScreen.createTransition(context, null, "selling", null, null, true, false));
      }
    } else {
      getView().startActivity(AddressScreen.createTransition(context, null, "buying", null, null, true, false));
    }
  }

  public void select(Address address) {
    // Tapping the selling address opens the selection screen to pick another one rather than
    // editing it; a buying address opens the editor with its id.
    if (address.isSelling) {
      selectShippingAddress();
    } else {
      edit(address.address);
    }
  }

  private void selectShippingAddress() {
    getView().startActivity(SelectAddressScreen.createTransition(context, "selling", null, null));
  }

  private void edit(AddressesResponse.Address address) {
    getView().startActivity(AddressScreen.createTransition(context, address.id, "buying", null, null, false, false));
  }

  /**
   * Header row; hasItems records whether its section had any address when the list was built.
   */
  public static class Title {
    public boolean isSelling;
    public boolean hasItems;

    public Title(boolean isSelling, boolean hasItems) {
      this.isSelling = isSelling;
      this.hasItems = hasItems;
    }
  }

  public static class Address {
    public AddressesResponse.Address address;
    public boolean isSelling;

    public Address(AddressesResponse.Address address, boolean isSelling) {
      this.address = address;
      this.isSelling = isSelling;
    }
  }

  /**
   * Placeholder row; isVisible(boolean) changes visibility and returns the same instance, so the
   * result can go straight to the view's update.
   */
  public static class Empty {
    public boolean isSelling;
    public boolean isVisible;

    public Empty(boolean isSelling, boolean isVisible) {
      this.isSelling = isSelling;
      this.isVisible = isVisible;
    }

    public Empty isVisible(final boolean isVisible) {
      this.isVisible = isVisible;
      return this;
    }
  }
}
