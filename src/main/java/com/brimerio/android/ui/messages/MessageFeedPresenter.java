/*
 * Drives the message inbox screen: on attach it refreshes the inbox from the network into the
 * local database, loads either the inbox or the archived threads from the database, and forwards
 * cart, session and sales changes to the view. getFeed turns the stored threads into a list of
 * date headers and thread rows on the disk scheduler and hands it to the view on the UI scheduler.
 * The archived flag picks which threads are shown, is restored from saved state and is read by
 * feed tracking, so it must be set before a feed reload. Subscriptions held in fields are
 * cancelled on detach.
 */
package com.brimerio.android.ui.messages;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.InboxArchiveRequest;
import com.brimerio.android.domain.model.InboxRequest;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.DateKt;
import com.brimerio.android.util.DbUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MessageFeedPresenter extends Presenter<MessageFeedView> {
  @Inject Brimerio brimerio;
  @Inject UserSession userSession;
  @Inject Scheduler scheduler;
  @Inject Context context;
  @Inject Cart cart;
  @Inject Db db;
  @Inject Sales sales;
  @Inject Tracking tracking;

  /**
   * Holds the cart, session and sales subscriptions made on each attach; clear() on detach
   * unsubscribes them but leaves the container usable for the next attach.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * At most one feed query is live; getFeed and onViewDetached unsubscribe it.
   */
  Subscription feedSubscription;
  /**
   * Last list delivered to the view, mixing ThreadTime headers and ThreadUser rows.
   */
  Collection<FeedItem> items;
  boolean archived;

  @Override protected void onViewAttached(MessageFeedView view) {
    // pollInbox writes only to the database; the view's content comes from the db.threads query
    // started next.
    pollInbox();
    getFeed(db.threads(archived));
    getView().setupFeed(archived);
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));
  }

  @Override protected void onViewDetached() {
    if (feedSubscription != null) {
      feedSubscription.unsubscribe();
    }

    if (threadArchiveSubscription != null) {
      threadArchiveSubscription.unsubscribe();
    }

    subscriptions.clear();
  }

  @Override protected void onCreate(Bundle saved) {
    // The bundle is null on a fresh start, leaving archived false so the inbox is shown.
    if (saved != null) {
      archived = saved.getBoolean("archived");
    }
  }

  @Override protected void onSaveState(Bundle outState) {
    outState.putBoolean("archived", archived);
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  public void pollInbox() {
    brimerio.inbox(InboxRequest.builder()
        .filter("all")
        .build().session(userSession))
        .compose(Response.success())
        .map(response -> {
          DbUtils.write(db, Arrays.asList(response.inbox));
          return null;
        })
        .subscribeOn(scheduler.network())
        .subscribe(aVoid -> {}, throwable -> Timber.e(throwable, "Failed to poll inbox"));
  }

  /**
   * Unsubscribing the previous query first means switching between inbox and archives cannot
   * deliver a stale list after the new one.
   */
  void getFeed(final Observable<List<Db.Message.Thread>> observable) {
    if (feedSubscription != null) {
      feedSubscription.unsubscribe();
    }

    getView().setLoading(true);
    // Reports the ids of every emitted thread to tracking, tagged with the current archived flag,
    // before any thread is dropped for a missing user.
    feedSubscription = observable.doOnNext(threads -> {
      int len = threads.size();
      String[] threadIds = new String[len];
      for (int i = 0; i < len; i++) {
        threadIds[i] = threads.get(i).threadId;
      }
      tracking.messageThreadsViewed(threadIds, archived);
    }).map(threads -> {
      ZoneId zone = ZoneId.systemDefault();
      DateTimeFormatter timeFormatter = DateTimeFormatter
          .ofPattern(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a");
      DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("M/d/yy");
      DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM");
      LocalDateTime now = LocalDateTime.now(zone);
      List<FeedItem> items = new ArrayList<>();
      boolean todayAdded = false;
      boolean yesterdayAdded = false;
      boolean thisMonthAdded = false;
      boolean prevMonthAdded = false;
      boolean earlierAdded = false;

      // Add each date header only once
      for (Db.Message.Thread thread : threads) {
        String me = userSession.getUserId();
        // The other party is toUser when the current user is fromUser, otherwise fromUser.
        String userId = TextUtils.equals(thread.fromUser, me)
            ? thread.toUser : thread.fromUser;
        Db.Message.User user = db.getUser(userId);
        // Threads whose other user is not in the database are logged and skipped, so they add
        // neither a row nor a header.
        if (user == null) {
          Timber.e("With thread.toUser (%s) and thread.fromUser (%s), "
              + "missing user with id %s", thread.toUser, thread.fromUser, userId);
          continue;
        }
        ThreadUser threadUser = new ThreadUser();
        threadUser.thread = thread;
        threadUser.user = user;
        // timestampSeconds is read as epoch seconds and converted to the device's time zone.
        LocalDateTime threadTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(thread.timestampSeconds), zone);
        if (DateKt.isToday(now, threadTime)) {
          if (!todayAdded) {
            items.add(new ThreadTime(context.getString(R.string.messages_today)));
            todayAdded = true;
          }
          // Today and yesterday rows show a clock time; older rows use the M/d/yy date pattern.
          threadUser.time = timeFormatter.format(threadTime);
        } else if (DateKt.isYesterday(now, threadTime)) {
          if (!yesterdayAdded) {
            items.add(new ThreadTime(context.getString(R.string.messages_yesterday)));
            yesterdayAdded = true;
          }
          threadUser.time = timeFormatter.format(threadTime);
        } else if (DateKt.isThisMonth(now, threadTime)) {
          if (!thisMonthAdded) {
            items.add(new ThreadTime(context.getString(R.string.messages_this_month)));
            thisMonthAdded = true;
          }
          threadUser.time = dateFormatter.format(threadTime);
        } else if (DateKt.isPrevMonth(now, threadTime)) {
          if (!prevMonthAdded) {
            // Unlike the other headers, the previous-month header is the month's full name
            // formatted from the thread's own time.
            items.add(new ThreadTime(monthFormatter.format(threadTime)));
            prevMonthAdded = true;
          }
          threadUser.time = dateFormatter.format(threadTime);
        } else {
          if (!earlierAdded) {
            items.add(new ThreadTime(context.getString(R.string.messages_earlier)));
            earlierAdded = true;
          }
          threadUser.time = dateFormatter.format(threadTime);
        }
        items.add(threadUser);
      }
      return items;
    }).subscribeOn(scheduler.disk())
        .observeOn(scheduler.ui())
        .subscribe(items -> {
          MessageFeedView view = getView();
          this.items = items;
          view.setItems(items, archived);
          getView().setLoading(false);
        }, throwable -> {
          // On error the spinner is hidden and the list keeps whatever was shown before.
          Timber.w("Failed to get messages");
          getView().setLoading(false);
          if (feedSubscription != null) {
            feedSubscription.unsubscribe();
          }
        });
  }

  /**
   * Only one archive request is live; a new setThreadArchived call cancels the previous one, and
   * detach cancels it too.
   */
  Subscription threadArchiveSubscription;

  @SuppressWarnings("ConstantConditions")
  void setThreadArchived(final ThreadUser threadUser, final boolean archived) {
    if (threadArchiveSubscription != null) {
      threadArchiveSubscription.unsubscribe();
    }

    // Sends the thread id with the state "archived" or "not-archived" depending on the flag.
    threadArchiveSubscription = brimerio.inboxArchive(new InboxArchiveRequest(threadUser.thread.threadId,
        archived ? "archived" : "not-archived").session(userSession))
        .flatMap(response -> {
          // The local database is updated only after the server reports success; otherwise the
          // error path logs and no snackbar appears.
          if (response.success) {
            db.setThreadArchived(threadUser.thread.threadId, archived);
            return Observable.just(null);
          }

          return Observable.error(new Exception("Failed to archive thread"));
        }).subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(response -> {
          getView().showSnackbar(archived ? R.string.message_thread_message_archived
              : R.string.message_thread_message_unarchived);

          // Reads the thread back for tracking; type is "product" when the thread has a productId,
          // else "default".
          db.thread(threadUser.thread.threadId)
              .observeOn(scheduler.disk())
              .observeOn(scheduler.ui())
              .subscribe(thread -> {
            final String type = thread.productId != null ? "product" : "default";
            if (archived) {
              tracking.messageThreadArchived(thread.threadId, type, thread.productId, null);
            } else {
              tracking.messageThreadUnarchived(thread.threadId, type, thread.productId, null);
            }
          }, throwable -> {
            Timber.e(throwable, "Failed to retrieve thread");
          });
        }, throwable -> Timber.e(throwable, "Failed to archive message"));
  }

  public void openThread(final View avatar, final View name, final ThreadUser threadUser) {
    // Opens the thread screen by thread id alone; the avatar and name views are not passed on.
    getView().startActivity(MessageThreadScreen.createTransition(context,
        threadUser.thread.threadId));
  }

  // Navigation
  public void me() {
    getView().startActivity(MeHubScreen.createTransition(context));
  }

  public void archives() {
    MessageFeedView view = getView();
    // archived must be set before getFeed, because the feed's tracking call reads it on each
    // emission.
    archived = true;
    view.setupFeed(true);
    getFeed(db.threads(archived));
  }

  public void inbox() {
    MessageFeedView view = getView();
    archived = false;
    view.setupFeed(false);
    getFeed(db.threads(archived));
  }

  public void search() {
    getView().startActivity(SearchScreen.createTransition(context));
  }

  public void list() {
    getView().startActivity(ListingCategoryScreen.createTransition(context, null,
        false, userSession.isLoggedIn()));
  }

  public void bag() {
    getView().startActivity(BagScreen.createTransition(context));
  }

  /**
   * Common base so one list can carry both headers and thread rows.
   */
  public static class FeedItem {

  }

  public static class ThreadTime extends FeedItem {
    public boolean isActive = true;
    public String time;

    public ThreadTime(String time) {
      this.time = time;
    }
  }

  public static class ThreadUser extends FeedItem {
    public Db.Message.Thread thread;
    public Db.Message.User user;
    // Formatted time shown for the thread
    public String time;
  }
}
