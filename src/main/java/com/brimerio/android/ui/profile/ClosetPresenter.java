/*
 * Loads one user's closet and drives its screen. getCloset makes a single network request,
 * shortens item titles, pairs the reply with the first madaluxe flag value, and builds a Closet
 * snapshot that setCloset pushes to the view on the UI scheduler. The snapshot is kept in the
 * closet field; the follower, following and sold pagers append to it and advance their page
 * counters only on success. Follow, love, message and vacation-notify actions call the backend
 * when a session is logged in and otherwise open the signup screen. View-event subscriptions made
 * on attach are cleared on detach, along with the load and paging requests.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import arrow.core.Tuple2;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Brand;
import com.brimerio.android.domain.model.Follower;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.NotifyOfSellerReturnRequest;
import com.brimerio.android.domain.model.Rack;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UserClosetFollowerRequest;
import com.brimerio.android.domain.model.UserClosetRackRequest;
import com.brimerio.android.domain.model.UserClosetRequest;
import com.brimerio.android.domain.model.UserClosetResponse;
import com.brimerio.android.service.Ab;
import com.brimerio.android.service.AppIndex;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.login.SignupScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.messages.MessageThreadScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.BrimerioEnvironment;
import com.brimerio.android.util.Utils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ClosetPresenter extends Presenter<ClosetView> {
  /**
   * Passed as the second argument of the followers and following parts of the initial closet
   * request.
   */
  static final int USER_ITEMS_LIMIT = 2;
  /**
   * Page size for followers and following. The sold pager also multiplies soldPage by it when
   * checking whether more sold items remain.
   */
  static final int FOLLOWERS_PER_PAGE = 8;
  /**
   * Passed to the favorites part of the initial closet request.
   */
  static final int FAVORITES_PER_PAGE = 10;
  /**
   * Item count per rack, used in the initial closet request and in each later sold-page request.
   */
  static final int RACKS_ITEMS_LIMIT = 8;

  @Inject Ab ab;
  @Inject UserSession userSession;
  @Inject Cart cart;
  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject AppIndex appIndex;
  @Inject BrimerioEnvironment brimerioEnvironment;
  @Inject Filter filter;
  @Inject Inbox inbox;
  @Inject Sales sales;
  @Inject Db db;
  @Inject Favorites favorites;
  @Inject Context context;
  @Inject Tracking tracking;
  /**
   * Only the first emitted value is used per request, through firstElement. It is converted to an
   * RxJava 1 observable so it can be zipped with the v1 closet streams.
   */
  @Inject @Named("madaluxeIsEnabled") Observable<Boolean> madaluxeIsEnabled;

  AppIndex.Action appIndexAction;
  /**
   * Holds the view-event subscriptions made in onViewAttached. clear() in onViewDetached cancels
   * them and leaves the container usable for the next attach.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Each of these holds the latest request of its kind, so a newer call can cancel the older one.
   * The paging methods also test them to see whether a page request is still running.
   */
  Subscription closetSubscription;
  Subscription soldSubscription;
  Subscription followSubscription;
  Subscription loveSubscription;
  Subscription followingSubscription;
  Subscription followersSubscription;
  Subscription notifySellerReturnSubscription;

  String userId;
  /**
   * The last loaded snapshot. It is null before the first load and while a full, non-refresh load
   * runs; the action callbacks test for this before changing profile state.
   */
  Closet closet;

  public ClosetPresenter(String userId) {
    this.userId = userId;
  }

  @Override protected void onViewAttached(ClosetView view) {
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(inbox.observe().subscribe(getView()::update));
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));
    // A snapshot kept from an earlier attach is not fetched again; a full load starts only when no
    // snapshot is held.
    if (closet == null) {
      getCloset(false);
    }
    // The index action exists only after the first successful load, so on a re-attach it is
    // restarted here.
    if (appIndexAction != null) {
      appIndexAction.start();
    }
  }

  @Override protected void onViewDetached() {
    if (closetSubscription != null) {
      closetSubscription.unsubscribe();
    }
    if (soldSubscription != null) {
      soldSubscription.unsubscribe();
    }
    if (followingSubscription != null) {
      followingSubscription.unsubscribe();
    }
    if (followersSubscription != null) {
      followersSubscription.unsubscribe();
    }
    if (loveSubscription != null) {
      loveSubscription.unsubscribe();
    }
    subscriptions.clear();
    if (appIndexAction != null) {
      appIndexAction.stop();
    }
  }

  public void refresh() {
    getCloset(true);
  }

  /**
   * With refresh true the shown closet stays and only the refresh indicator is used. With false
   * the snapshot is dropped, the view is cleared and the loading state is shown. Both result
   * callbacks turn off the matching indicator.
   */
  void getCloset(final boolean refresh) {
    if (refresh) {
      getView().setRefreshing(true);
    } else {
      closet = null;
      getView().clear();
      getView().setLoading(true);
    }
    // Pending paging requests are cancelled because their results would be appended to the
    // snapshot this load is about to replace.
    if (soldSubscription != null) {
      soldSubscription.unsubscribe();
    }
    if (followersSubscription != null) {
      followersSubscription.unsubscribe();
    }
    if (followingSubscription != null) {
      followingSubscription.unsubscribe();
    }
    if (closetSubscription != null) {
      closetSubscription.unsubscribe();
    }

    // @formatter:off
    closetSubscription = brimerio.closet(userId, (UserClosetRequest) UserClosetRequest.builder()
        .racks(new UserClosetRequest.Racks(RACKS_ITEMS_LIMIT))
        .favorites(new UserClosetRequest.Favorites(FAVORITES_PER_PAGE))
        .followers(new UserClosetRequest.Followers(FOLLOWERS_PER_PAGE, USER_ITEMS_LIMIT))
        .following(new UserClosetRequest.Following(FOLLOWERS_PER_PAGE, USER_ITEMS_LIMIT))
        .build()
        .session(userSession))
          .subscribeOn(scheduler.network())
          .compose(Response.success())
          .doOnNext(userClosetResponse -> {
            // Titles are rewritten through Utils.removeBrandFromTitle before the map step builds
            // tiles, so every TileRack and sold tile made from this response uses the rewritten
            // title.
            for (Rack rack: userClosetResponse.racks) {
              if (rack.items != null) {
                for(Item item: rack.items) {
                  item.title = Utils.removeBrandFromTitle(db, item.title, item.brand);
                }
              }
            }
          })
            .zipWith(
              RxJavaInterop.toV1Observable(this.madaluxeIsEnabled.firstElement().toObservable(),
              BackpressureStrategy.LATEST), (userClosetResponse, isMadaluxe) -> new Tuple2<>(userClosetResponse, isMadaluxe))
            .map(closetTuple -> {
              UserClosetResponse closetResponse = closetTuple.component1();
              // Profile editing is allowed only when the closet belongs to the signed-in user.
              boolean currentUser = userSession.isUser(userId);
              Closet closet = new Closet();
              // Page counters start at 1 because this response already carries the first page of
              // sold items, followers and following.
              closet.soldPage = 1;
              closet.followersPage = 1;
              closet.followingPage = 1;

              closet.profile = new ClosetView.Profile();
              closet.profile.currentUser = currentUser;
              closet.profile.name = closetResponse.user.displayName;
              // An empty or null username gives null instead of a formatted string.
              closet.profile.username = TextUtils.isEmpty(closetResponse.user.username)
                  ? null
                  : context.getString(R.string.profile_username, closetResponse.user.username);
              closet.profile.editable = currentUser;
              closet.profile.following = closetResponse.user.isFollowing;
              closet.profile.verified = closetResponse.user.isVerifiedSeller;
              closet.profile.coverUrl = closetResponse.user.coverImagePath;
              closet.profile.imageUrl = closetResponse.user.profilePic;
              closet.profile.itemsCount = closetResponse.user.listingCount;
              closet.profile.followingCount = closetResponse.following.total;
              closet.profile.followersCount = closetResponse.followers.total;

              // The vacation fields are set only when the flag and its end timestamp are both
              // present; otherwise they keep the Profile defaults.
              if (closetResponse.user.onVacation && closetResponse.user.onVacationUntil != null) {
                ZoneId zoneId = ZoneId.systemDefault();
                // The quoted DayOfMonth is a literal placeholder in the pattern, replaced after
                // formatting with Utils.formatDay of the day. The result is the abbreviated month
                // with a period, the formatted day, then the year.
                DateTimeFormatter formatter =
                    DateTimeFormatter.ofPattern("MMM. 'DayOfMonth' yyyy");
                LocalDateTime endDate = LocalDateTime.ofInstant(
                    Instant.ofEpochSecond(closetResponse.user.onVacationUntil.intValue()), zoneId);
                String vacationDate =
                    formatter.format(endDate).replace("DayOfMonth", Utils.formatDay(endDate.getDayOfMonth()));
                closet.profile.onVacation = true;
                closet.profile.onVacationUntil = vacationDate;
                closet.profile.beNotifiedUserOffVacation = closetResponse.beNotifiedUserOffVacation;
              }

              // items is built in display order: featured racks first, then the brands block, then
              // category racks in response order, then drafts, then removed, then the About text.
              closet.items = new ArrayList<>();
              for (Rack rack : closetResponse.racks) {
                if ("featured".equals(rack.type)) {
                  closet.items.add(new TileRack(rack, closetTuple.component2()));
                }
              }

              // The brands object is added as a single entry, and only when its total is positive.
              if (closetResponse.brands.total > 0) {
                closet.items.add(closetResponse.brands);
              }

              // -1 means no drafts or removed rack has been seen. A later rack of the same type
              // overwrites the index, so only the last one is placed.
              int drafts = -1;
              int removed = -1;

              closet.sold = new ArrayList<>();
              for (int i = 0; i < closetResponse.racks.length; i++) {
                Rack rack = closetResponse.racks[i];

                if ("drafts".equals(rack.type)) {
                  drafts = i;
                } else if ("removed".equals(rack.type)) {
                  removed = i;
                }

                // Sold racks do not enter items. Their filtered tiles go to closet.sold, and
                // rack.total becomes soldCount, which nextSoldPage uses as its limit.
                if (rack.isCategory) {
                  closet.items.add(new TileRack(rack, closetTuple.component2()));
                } else if ("sold".equals(rack.type)) {
                  closet.profile.soldCount = rack.total;
                  List<ItemTileBinder.Tile> sold = new ArrayList<>();
                  // only add if status is owned or pending
                  for (Item soldItem : rack.items == null ? new Item[0] : rack.items) {
                    if ("Owned".equals(soldItem.status)
                        || "Pending".equals(soldItem.status)) {
                      sold.add(ItemTileBinder.Tile.from(soldItem, closetTuple.component2()));
                    }
                  }
                  closet.sold.addAll(sold);
                }
              }

              // Drafts and removed racks are appended after the loop, so they follow the category
              // racks wherever they sit in the response.
              if (drafts != -1) {
                closet.items.add(new TileRack(closetResponse.racks[drafts], closetTuple.component2()));
              }

              if (removed != -1) {
                closet.items.add(new TileRack(closetResponse.racks[removed], closetTuple.component2()));
              }

              // Any drafts or removed rack marks the profile as having hidden items.
              closet.profile.hasHiddenItems = drafts !=-1 || removed !=-1;

              if (!TextUtils.isEmpty(closetResponse.user.aboutUs)) {
                closet.items.add(new About(closetResponse.user.aboutUs));
              }

              closet.following = new ArrayList<>();
              // Copied into mutable ArrayLists because the paging methods later append further
              // pages to them.
              for (Follower follower : closetResponse.following.items) {
                closet.following.add(follower);
              }

              closet.followers = new ArrayList<>();
              for (Follower follower : closetResponse.followers.items) {
                closet.followers.add(follower);
              }
              return closet;
            })
            .observeOn(scheduler.ui())
            .subscribe(closet -> {
              // The snapshot is stored before setCloset, so callbacks that fire afterwards see the
              // new state.
              this.closet = closet;
              setCloset(closet);
              // The app-index action is built once, on the first successful load. Its URL is the
              // environment URL plus /closet/ and the user id, and its title is the display name;
              // later refreshes keep it.
              if (appIndexAction == null) {
                appIndexAction = appIndex.action().setUrl(brimerioEnvironment.getUrl()
                    + "/closet/"
                    + userId).setTitle(closet.profile.name);
                appIndexAction.start();
              }

              if (refresh) {
                getView().setRefreshing(false);
              } else {
                getView().setLoading(false);
              }
            }, e -> {
              // Errors are only logged and the indicator hidden. The view keeps what it showed,
              // and after a failed full load closet stays null.
              Timber.e(e, "Failed to get user closet " + userId);
              if (refresh) {
                getView().setRefreshing(false);
              } else {
                getView().setLoading(false);
              }
            });
    // @formatter:on
  }

  public void search() {
    getView().startActivity(SearchScreen.createTransition(context));
  }

  public void list() {
    getView().startActivity(
        ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn()));
  }

  public void inbox() {
    getView().startActivity(MessageFeedScreen.createTransition(context));
  }

  public void bag() {
    getView().startActivity(BagScreen.createTransition(context));
  }

  public void me() {
    getView().startActivity(MeHubScreen.createTransition(context));
  }

  public void editProfile() {
    getView().startActivity(EditProfileScreen.createTransition(context));
  }

  public void follow() {
    if (userSession.isLoggedIn()) {
      // follow() and unfollow() share followSubscription and cancel each other's pending request,
      // so only the latest tap's result updates the profile.
      if (followSubscription != null) followSubscription.unsubscribe();
      followSubscription = brimerio.closetFollow(userId, new Request().session(userSession))
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            // The reply can arrive after a full reload cleared the snapshot; in that case no state
            // is changed.
            if (closet == null) return;
            closet.profile.following = true;
            if (isViewAttached()) {
              getView().setProfile(closet.profile);
            }
          }, e -> {
            Timber.e(e, "Failed to follow user");
          });
    } else {
      // A logged-out user goes to signup. Both closet-screen intents for this user carry
      // FLAG_ACTIVITY_CLEAR_TOP, which on launch returns to an existing closet activity by closing
      // the activities above it.
      getView().startActivity(
          SignupScreen.createTransition(context, true, "follow user", ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }
  }

  /**
   * Works like follow() with the unfollow endpoint and sets following to false on success.
   */
  public void unfollow() {
    if (userSession.isLoggedIn()) {
      if (followSubscription != null) followSubscription.unsubscribe();
      followSubscription = brimerio.closetUnfollow(userId, new Request().session(userSession))
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            if (closet == null) return;
            closet.profile.following = false;
            if (isViewAttached()) {
              getView().setProfile(closet.profile);
            }
          }, e -> {
            Timber.e(e, "Failed to follow user");
          });
    } else {
      getView().startActivity(
          SignupScreen.createTransition(context, true, "follow user", ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }
  }

  /**
   * Follows a user picked from the follower lists. The profile header changes only when that user
   * is this closet's owner; otherwise the request runs with no local state change.
   */
  public void follow(Follower follower) {
    if (userSession.isLoggedIn()) {
      brimerio.closetFollow(follower.id, new Request().session(userSession))
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            if (closet == null) return;
            if (follower.id.equals(userId)) {
              closet.profile.following = true;
              if (isViewAttached()) {
                getView().setProfile(closet.profile);
              }
            }
          }, e -> {
            Timber.e("Failed to follow a user");
          });
    } else {
      getView().startActivity(
          SignupScreen.createTransition(context, true, "follow user", ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }
  }

  /**
   * Works like follow(Follower) with the unfollow endpoint; only this closet's owner flips the
   * header flag, to false.
   */
  public void unfollow(Follower follower) {
    if (userSession.isLoggedIn()) {
      brimerio.closetUnfollow(follower.id, new Request().session(userSession))
          .compose(Response.success())
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            if (closet == null) return;
            if (follower.id.equals(userId)) {
              closet.profile.following = false;
              if (isViewAttached()) {
                getView().setProfile(closet.profile);
              }
            }
          }, e -> {
            Timber.e(e, "Failed to unfollow a user");
          });
    } else {
      getView().startActivity(
          SignupScreen.createTransition(context, true, "follow user", ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }
  }

  /**
   * Toggles whether the item of the given tile is loved, asking a logged out user to sign up first.

   * @param tile Tile to love or unlove.
   * @param position Position of given tile.
   */
  public void favorite(ItemTileBinder.Tile tile, int position) {
    // Favorites.toggleFavorite gets both the tile and its position. The success value is ignored
    // here, and the failure log reads tile.isFavorite at the time the error arrives.
    if (!userSession.isLoggedIn()) {
      getView().startActivity(
          SignupScreen.createTransition(context, true, "love item", ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
      return;
    }

    // @formatter:off
    favorites.toggleFavorite(tile, position)
        .observeOn(scheduler.ui())
        .subscribe(
            loveResponse -> {},
            e -> Timber.e(e, "Failed to " + (tile.isFavorite ? "favorite" : "unFavorite") + " item"));
    // @formatter:on
  }

  public void message() {
    if (userSession.isLoggedIn()) {
      // Opens a message thread addressed to this closet's user id.
      getView().startActivity(MessageThreadScreen.createTransition(context, userId, null));
    } else {
      getView().startActivity(
          SignupScreen.createTransition(context, true, "message user", ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), ClosetScreen.createTransition(
              context, userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }
  }

  public void seeAll(Rack rack) {
    // The rack screen gets the title from getRackTitle, plus this user and the rack type that
    // selects which rack to list.
    String title = getRackTitle(context, rack);
    getView().startActivity(ProfileRackScreen.createTransition(context, title, userId, rack.type));
  }

  public void seeAll() {
    // Opens the designers list for this closet's user.
    getView().startActivity(ProfileDesignersScreen.createIntent(context, userId));
  }

  public void select(Follower follower) {
    getView().startActivity(ClosetScreen.createTransition(context, follower.id));
  }

  public void select(Brand brand) {
    filter.clear(); // Clear filter to remove designer.
    // Filter state is shared, so after the reset the brand's slug is the only designer set when
    // the designer screen opens.
    filter.setDesigners(new Filter.Designer(brand.slug, true));
    getView().startActivity(ProfileDesignerScreen.createTransition(context, userId, brand.name));
  }

  public void select(ItemTileBinder.Tile tile) {
    getView().startActivity(IDPScreen.createTransition(context, tile.id));
  }

  public void notifySellerOffVacation(boolean yesNo) {
    // Nothing happens when the requested value equals the current one. closet.profile is read
    // first, so this must only be called once a closet has loaded.
    if (closet.profile.beNotifiedUserOffVacation != yesNo) {
      if (userSession.isLoggedIn()) {
        // The local flag is set before the request is sent and is restored if the request fails.
        // A newer request cancels the earlier one.
        closet.profile.beNotifiedUserOffVacation = yesNo;
        if (notifySellerReturnSubscription != null) {
          notifySellerReturnSubscription.unsubscribe();
        }
        notifySellerReturnSubscription = brimerio //
            .notifyOfSellerReturn(
            (NotifyOfSellerReturnRequest) new NotifyOfSellerReturnRequest(userId, yesNo).session(userSession)) //
            .subscribeOn(scheduler.network()) //
            .compose(Response.success()) //
            .observeOn(scheduler.ui()) //
            .subscribe(response -> {
          // Success only shows a snackbar, because the local flag was already set before sending.
          if (isViewAttached()) {
            getView().showSnackbar(yesNo
                ? R.string.seller_vacation_notify_yes_success
                : R.string.seller_vacation_notify_no_success);
          }
        }, e -> {
          Timber.e(e, "Failed to update seller return settings");
          // !yesNo is the previous value, since the request is sent only when yesNo differed from
          // it.
          closet.profile.beNotifiedUserOffVacation = !yesNo;
          if (isViewAttached()) {
            getView().setProfile(closet.profile);
            getView().showSnackbar(R.string.seller_vacation_notify_failed);
          }
        });
      } else {
        getView().startActivity(
            SignupScreen.createTransition(context, true, "notify seller vacation return",
                ClosetScreen.createTransition(context,
                    userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ClosetScreen.createTransition(context,
                    userId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
      }
    }
  }

  public void nextFollowingPage() {
    // A held subscription that is not yet unsubscribed means a page request is still running, so
    // repeated scroll calls do not fetch the same page twice.
    if (followingSubscription != null && !followingSubscription.isUnsubscribed()) {
      return;
    }

    // Example: with followingPage 1 and followingCount 20, 8 < 20 requests page 2. After that
    // succeeds, 16 < 20 requests page 3. After page 3, 24 >= 20 stops paging. With no closet
    // loaded nothing is requested.
    if (closet == null || closet.followingPage * FOLLOWERS_PER_PAGE >= closet.profile.followingCount) {
      return;
    }

    followingSubscription = brimerio //
        .closetFollowing(userId,
            new UserClosetFollowerRequest(closet.followingPage + 1, FOLLOWERS_PER_PAGE,
                FOLLOWERS_PER_PAGE)) //
        .subscribeOn(scheduler.network()) //
        .compose(Response.success()) //
        .map(response -> {
          return Arrays.asList(response.items);
        }).observeOn(scheduler.ui())
        .subscribe(item -> {
          // The counter advances only on success, so a failed page is requested again on the next
          // call.
          closet.followingPage++;
          closet.following.addAll(item);
          // The whole accumulated list is passed back to the view, together with the signed-in
          // user's id.
          getView().setFollowing(closet.following, userSession.getUserId());
        }, e -> Timber.e(e, "Failed to retrieve next following page"));
  }

  public void nextFollowersPage() {
    // Uses the same in-flight guard, page arithmetic and success-only counter as
    // nextFollowingPage, applied to followers.
    if (followersSubscription != null && !followersSubscription.isUnsubscribed()) {
      return;
    }

    if (closet == null || closet.followersPage * FOLLOWERS_PER_PAGE >= closet.profile.followersCount) {
      return;
    }

    followersSubscription = brimerio //
        .closetFollowers(userId,
            new UserClosetFollowerRequest(closet.followersPage + 1, FOLLOWERS_PER_PAGE,
                FOLLOWERS_PER_PAGE)) //
        .subscribeOn(scheduler.network()) //
        .compose(Response.success()) //
        .map(response -> {
          return Arrays.asList(response.items);
        }).observeOn(scheduler.ui())
        .subscribe(item -> {
          closet.followersPage++;
          closet.followers.addAll(item);
          getView().setFollowers(closet.followers, userSession.getUserId());
        }, e -> Timber.e(e, "Failed to retrieve next followers page"));
  }

  public void nextSoldPage() {
    if (soldSubscription != null && !soldSubscription.isUnsubscribed()) {
      return;
    }

    // Paging stops when soldPage times FOLLOWERS_PER_PAGE reaches soldCount, the sold rack total
    // from the initial load. For example, soldPage 1 with soldCount 5 gives 8 >= 5, so no request
    // is sent.
    if (closet == null
        || closet.soldPage * FOLLOWERS_PER_PAGE >= closet.profile.soldCount) {
      return;
    }

    soldSubscription = brimerio //
        .closetRack(userId, "sold",
        new UserClosetRackRequest(closet.soldPage + 1, RACKS_ITEMS_LIMIT)) //
        .compose(Response.success()) //
        .map(response -> response.items == null ? new Item[0] : response.items)
          .zipWith(RxJavaInterop.toV1Observable(this.madaluxeIsEnabled.firstElement().
          toObservable(),
          BackpressureStrategy.LATEST),
            (soldItems, isMadaluxe) -> new Tuple2<>(soldItems, isMadaluxe))
        .map(soldItemsTuple -> {
          Item[] soldItems = soldItemsTuple.component1();
          List<ItemTileBinder.Tile> sold = new ArrayList<>();

          // Uses the same Owned-or-Pending filter as the initial sold rack, so a page can add
          // fewer tiles than it fetched.
          for (Item soldItem : soldItems) {
            if ("Owned".equals(soldItem.status)
                || "Pending".equals(soldItem.status)) {
              sold.add(ItemTileBinder.Tile.from(soldItem, soldItemsTuple.component2()));
            }
          }
          return sold;
        })
        .subscribeOn(scheduler.network()) //
        .observeOn(scheduler.ui()) //
        .subscribe(item -> {
          // Only the new tiles go to addSold, while closet.sold keeps the full list for the next
          // setCloset.
          closet.soldPage++;
          closet.sold.addAll(item);
          getView().addSold(item);
        }, e -> Timber.e(e, "Failed to retrieve next sold page"));
  }

  /**
   * Pushes every section of a snapshot after a load; the paging methods update only their own
   * section.
   */
  void setCloset(Closet closet) {
    getView().setProfile(closet.profile);
    getView().setItems(closet.items);
    getView().setSold(closet.sold);
    getView().setFollowing(closet.following, userSession.getUserId());
    getView().setFollowers(closet.followers, userSession.getUserId());
  }

  /**
   * Checks run in order: the fixed rack types; then category racks with a non-empty categoryType,
   * used as is; then category racks mapped through Filter.Category.valueOfCategory. The other
   * string is the fallback. For example, a category rack with an empty categoryType whose category
   * has no title gets profile_items_rack_other.
   */
  static String getRackTitle(Context context, Rack rack) {
    String title;
    if ("featured".equals(rack.type)) {
      title = context.getString(R.string.profile_items_rack_featured);
    } else if ("removed".equals(rack.type)) {
      title = context.getString(R.string.profile_items_rack_removed);
    } else if ("sold".equals(rack.type)) {
      title = context.getString(R.string.profile_items_rack_sold);
    } else if ("drafts".equals(rack.type)) {
      title = context.getString(R.string.profile_items_rack_drafts);
    } else if (rack.isCategory && !TextUtils.isEmpty(rack.categoryType)) {
      title = rack.categoryType;
    } else if (rack.isCategory) {
      Filter.Category category = Filter.Category.valueOfCategory(rack.category);
      if (category.hasTitle()) {
        title = context.getString(category.title);
      } else {
        title = context.getString(R.string.profile_items_rack_other);
      }
    } else {
      title = context.getString(R.string.profile_items_rack_other);
    }
    return title;
  }

  /**
   * Mutable snapshot of one loaded closet. Each page field counts the pages already held for its
   * paged list.
   */
  static class Closet {
    ClosetView.Profile profile;
    /**
     * A mixed list of TileRack entries, the brands object and About, kept in display order.
     */
    List<Object> items;

    List<ItemTileBinder.Tile> sold;
    int soldPage;

    List<Follower> following;
    int followingPage;
    List<Follower> followers;
    int followersPage;
  }

  /**
   * Copies a Rack's fields, keeps its raw items, and adds tiles built from those items with the
   * madaluxe flag.
   */
  public static class TileRack extends Rack {
    public ItemTileBinder.Tile[] tiles;

    public TileRack(Rack rack, boolean madaluxeIsEnabled) {
      this.tiles = ItemTileBinder.Tile.fromArray(rack.items, madaluxeIsEnabled);
      this.category = rack.category;
      this.categoryType = rack.categoryType;
      this.isCategory = rack.isCategory;
      this.items = rack.items;
      this.total = rack.total;
      this.type = rack.type;
    }
  }

  /**
   * Wraps the profile's about text so the items list can hold it as its own entry type.
   */
  public static class About {
    public String description;

    About(String description) {
      this.description = description;
    }
  }
}
