/*
 * Drives a message-thread screen by finding the thread, storing network results in the local Db
 * and binding view models rebuilt from Db. On attach it finds the thread in one of three ways:
 * from a known thread id, from a recipient plus item, or from the first item of an order. Thread,
 * post, user and item data are written into Db by writeThread and writeUser. The combineLatest in
 * viewModel then re-emits whenever those Db streams change, so later writes from polling or
 * sending reach the view without explicit refreshes. threadId, viewModel and productId are shared
 * mutable state: send and createThread set threadId after a post succeeds, and the tracking calls
 * read viewModel. Subscriptions held in fields are cancelled on detach, while those started by
 * send, createThread, setThreadRead and pollThread are not stored.
 */
package com.brimerio.android.ui.messages;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.sqlbrite.BriteDatabase;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.InboxArchiveRequest;
import com.brimerio.android.domain.model.InboxCreateRequest;
import com.brimerio.android.domain.model.InboxPost;
import com.brimerio.android.domain.model.InboxReplyRequest;
import com.brimerio.android.domain.model.InboxRequest;
import com.brimerio.android.domain.model.InboxResponse;
import com.brimerio.android.domain.model.InboxThreadResponse;
import com.brimerio.android.domain.model.ItemDetailResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UserResponse;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Time;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.DbUtils;
import com.brimerio.android.util.ItemDetails;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MessageThreadPresenter extends Presenter<MessageThreadView> {
  @Inject Context context;
  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject Db db;
  @Inject UserSession userSession;
  @Inject Cart cart;
  @Inject Inbox inbox;
  @Inject Tracking tracking;
  @Inject Sales sales;
  @Inject Time time;

  /**
   * Null or empty until a thread is known; send uses null here to choose between creating a thread
   * and replying.
   */
  String threadId;
  /**
   * Holds the cart, session and sales observers; clear() on detach unsubscribes them but leaves
   * the container usable for the next attach.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Each of these is unsubscribed before being replaced, so only the latest request of each kind
   * delivers results.
   */
  Subscription threadSubscription;
  Subscription orderSubscription;
  Subscription threadArchiveSubscription;
  /**
   * Last model bound to the view, or EMPTY while loading; the tracking code in send, createThread
   * and setThreadArchived reads its product fields.
   */
  MessageThreadView.ViewModel viewModel;
  /**
   * Makes messageThreadViewed fire once per presenter, although the Db-backed model re-emits on
   * every change.
   */
  boolean wasTracked;
  String itemId;
  String toUserId;
  String orderId;
  String productId;
  /**
   * Limits pollThread to the first attach with a thread id, while getThread runs on every attach.
   */
  boolean threadRequested;

  /**
   * Any of the ids may be null or empty; onViewAttached picks its loading path from which ones are
   * set.
   */
  public MessageThreadPresenter(String threadId, String toUserId, String itemId, String orderId) {
    this.threadId = threadId;
    this.toUserId = toUserId;
    this.itemId = itemId;
    this.orderId = orderId;
  }

  /**
   * Priority is threadId, then itemId (with toUserId), then orderId.
   */
  @Override protected void onViewAttached(MessageThreadView view) {
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));

    if (!TextUtils.isEmpty(threadId)) {
      // The network refresh runs once; getThread below only reads Db and picks up the poll's
      // writes when they land.
      if (!threadRequested) {
        threadRequested = true;
        pollThread(threadId);
      }
      getThread(threadId);
    } else if (!TextUtils.isEmpty(itemId)) {
      getThreadByUser(toUserId, itemId);
    } else {
      // Neither a thread nor an item id is set, so the item is looked up from orderId.
      getFirstItemInOrder();
    }
  }

  @Override protected void onViewDetached() {
    subscriptions.clear();
    if (threadSubscription != null) {
      threadSubscription.unsubscribe();
    }
    if (threadArchiveSubscription != null) {
      threadArchiveSubscription.unsubscribe();
    }
    if (orderSubscription != null) {
      orderSubscription.unsubscribe();
    }
  }


  public void profile(BindableAdapter.BindableItem item) {
    // The cast holds because createViewModel stores the post's Db.Message.User in each message
    // item's tag.
    Db.Message.User user = (Db.Message.User) item.tag;
    getView().startActivity(ClosetScreen.createTransition(context, user.uid));
  }

  public void search() {
    getView().startActivity(SearchScreen.createTransition(context));
  }

  public void list() {
    getView().startActivity(ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn()));
  }

  public void bag() {
    getView().startActivity(BagScreen.createTransition(context));
  }

  public void me() {
    getView().startActivity(MeHubScreen.createTransition(context));
  }

  public void item() {
    // productId is set only once a model has been bound, so a tap before loading finishes does
    // nothing.
    if (productId != null) {
      getView().startActivity(IDPScreen.createTransition(context, productId));
    }
  }

  public void archiveThread() {
    setThreadArchived(true);
  }

  public void unarchiveThread() {
    setThreadArchived(false);
  }

  /**
   * Cancels a pending archive call so only the latest toggle shows a snackbar; the local Db flag
   * changes only after the server reports success, and a failure is just logged.
   */
  void setThreadArchived(boolean archive) {
    if (threadArchiveSubscription != null) {
      threadArchiveSubscription.unsubscribe();
    }
    threadArchiveSubscription = brimerio.inboxArchive(
        (InboxArchiveRequest) new InboxArchiveRequest(threadId, archive ? "archived" : "not-archived")
            .session(userSession)
    ).flatMap(response -> {
      if (response.success) {
        db.setThreadArchived(threadId, archive);
        return Observable.just(null);
      } else {
        // Turning the unsuccessful response into an error skips the snackbar and tracking in the
        // subscriber.
        return Observable.error(new Exception("Failed to archive thread"));
      }
    }).subscribeOn(scheduler.network()).observeOn(scheduler.ui())
        .subscribe(v -> {
          getView().showSnackbar(archive
              ? R.string.message_thread_message_archived
              : R.string.message_thread_message_unarchived);

          String threadType = viewModel.hasProduct ? "product" : "default";
          if (archive) {
            tracking.messageThreadArchived(threadId, threadType, viewModel.productId, null);
          } else {
            tracking.messageThreadUnarchived(threadId, threadType, viewModel.productId, null);
          }
        }, e -> Timber.e(e, "Failed to archive message"));
  }

  /**
   * defer makes the Db read happen at subscription time on the network scheduler. The server is
   * called only for an unread thread, and the local read flag is set only if it reports success.
   * In every case the thread as read before the call is emitted, so the log below fires whenever a
   * read request was sent.
   */
  void setThreadRead(String threadId) {
    Observable.defer(() -> {
      Db.Message.Thread thread = db.getThread(threadId);
      if (thread == null) {
        return Observable.error(new Exception("No thread found with id " + threadId));
      } else if (thread.unread) {
        return brimerio.inboxThreadRead(thread.threadId, new Request().session(userSession))
            .flatMap(response -> {
              if (response.success) {
                db.setThreadRead(threadId);
              }
              return Observable.just(thread);
            });
      } else {
        return Observable.just(thread);
      }
    }).subscribeOn(scheduler.network())
        .subscribe(thread -> {
          if (thread.unread) {
            Timber.v("Set thread as read " + thread.threadId);
          }
        }, e -> Timber.e(e, "Failed to set thread as read " + threadId));
  }

  public void send(final String message) {
    // Sending stays disabled until the request finishes; both outcomes re-enable it only while a
    // view is attached.
    getView().setSendEnabled(false);

    if (threadId == null) {
      createThread(message);
    } else {
      // The thread row is read from Db inside defer so the lookup runs on the network scheduler.
      Observable.defer(() -> Observable.just(db.getThread(threadId)))
          .flatMap(thread -> {
            String userId = userSession.getUserId();
            InboxReplyRequest request = (InboxReplyRequest) new InboxReplyRequest().session(userSession);
            // The reply goes to whichever participant is not the current user: if fromUser is the
            // current user, toId is toUser, otherwise fromUser.
            request.toId = thread.fromUser.equals(userId) ? thread.toUser : thread.fromUser;
            request.message = message;
            return brimerio.inboxReply(threadId, request)
                .compose(Response.success())
                .map(response -> {
                  // Storing the returned post makes the Db posts stream re-emit, which is how the
                  // new message appears in the list.
                  db.insertOrUpdate(DbUtils.post(response.post));
                  return response;
                });
          })
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .subscribe(response -> {
            InboxPost post = response.post;
            threadId = post.threadId;

            if (isViewAttached()) {
              getView().clearMessage();
              getView().setSendEnabled(true);
            }

            if (viewModel != null && viewModel != MessageThreadView.ViewModel.EMPTY) {
              // Counts message items and skips date headers: with 3 messages and 2 headers index
              // ends at 2, and with no messages it stays -1 and is clamped to 0.
              int index = -1;
              for (MessageThreadAdapter.Item item : viewModel.items) {
                if (!(item instanceof MessageThreadAdapter.MessageTimestampItem)) {
                  ++index;
                }
              }
              if (index < 0) index = 0;

              String messageType = viewModel.hasProduct
                  ? "product"
                  : "default";

              tracking.messageSent(threadId, messageType, viewModel.productId, null, post.id, index);
            }
          }, e -> {
            Timber.e(e, "Failed to send message to " + threadId);
            if (isViewAttached()) {
              getView().setSendEnabled(true);
              getView().showSnackbar(R.string.message_thread_failed_send_message);
            }
          });
    }
  }

  /**
   * Thread type 1 is sent when an item id is present, 0 otherwise. After creation, zip waits for
   * three writes before emitting the create response: the thread (with item details), the current
   * user and the recipient. Only then does getThread bind the Db-backed model.
   */
  public void createThread(String message) {
    brimerio.inboxCreate(
        (InboxCreateRequest) InboxCreateRequest.builder()
            .itemId(itemId)
            .toId(toUserId)
            .body(message)
            .type(itemId != null ? 1 : 0)
            .build()
            .session(userSession)
    ).compose(Response.success())
        .flatMap(response -> Observable.zip(
            (TextUtils.isEmpty(itemId) ? Observable.<ItemDetailResponse>just(null) : brimerio.itemDetails(itemId, new Request().session(userSession)).compose(Response.success()))
                .flatMap(itemResponse -> brimerio.inboxThread(response.threadId, new Request().session(userSession))
                    .compose(Response.success())
                    .flatMap(threadResponse -> writeThread(db, threadResponse.thread, itemResponse))),
            brimerio.user(userSession.getUserId()).compose(Response.success()).flatMap(userResponse -> writeUser(db, userResponse)),
            brimerio.user(toUserId).compose(Response.success()).flatMap(userResponse -> writeUser(db, userResponse)),
            (v, v2, v3) -> response
        )).subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(response -> {
          threadId = response.threadId;

          if (isViewAttached()) {
            getView().clearMessage();
            getView().setSendEnabled(true);
            // Rebinding from Db switches the screen from the pre-creation model to the stored
            // thread.
            getThread(threadId);
          }

          // With no posts there is no message id to report, so tracking is skipped.
          if (response.thread.posts.length == 0) {
            return;
          }

          String messageId = response.thread.posts[0].id;
          // viewModel is still the model bound before creation, since getThread assigns the field
          // only in its own subscriber.
          String threadType = viewModel.hasProduct ? "product" : "default";
          tracking.messageSent(threadId, threadType, viewModel.productId, null, messageId, 0);
        }, e -> {
          Timber.e(e, "Failed to create thread");
          if (isViewAttached()) {
            getView().setSendEnabled(true);
            getView().showSnackbar(R.string.message_thread_failed_send_message);
          }
        });
  }

  /**
   * Binds EMPTY, then scans the whole inbox for a matching thread. If none is found, a model is
   * built only from item details and the recipient's profile, nothing is written, and threadId
   * stays null so the next send creates a thread. If one is found, its users and contents are
   * written to Db and the Db-backed model takes over.
   */
  public void getThreadByUser(String toUserId, String itemId) {
    getView().bind(viewModel = MessageThreadView.ViewModel.EMPTY);
    if (threadSubscription != null) {
      threadSubscription.unsubscribe();
    }
    Observable<ItemDetailResponse> itemObservable = TextUtils.isEmpty(itemId) ? Observable.just(null)
        : brimerio.itemDetails(itemId, new Request().session(userSession)).compose(Response.success());
    threadSubscription = brimerio.inbox((InboxRequest) InboxRequest.builder()
        .filter("all")
        .build()
        .session(userSession))
        .compose(Response.success())
        .flatMap(response -> {
          // Pick the most recently updated thread with this user about this item
          InboxResponse.Thread thread = null;
          for (InboxResponse.Thread t : response.inbox) {
            // A thread matches when toUserId is on either side of its preview.
            if (!t.preview.to.userId.equals(toUserId) && !t.preview.from.userId.equals(toUserId)) {
              continue;
            }
            // TextUtils.equals treats two nulls as equal, so with no item id only threads without
            // an item match.
            if (!TextUtils.equals(t.preview.properties.itemId, itemId)) {
              continue;
            }
            // Keeps the newest match: with updatedAtSeconds of 100 and 250, the 250 thread wins;
            // on a tie the first one seen is kept.
            if (thread == null || thread.preview.updatedAtSeconds < t.preview.updatedAtSeconds) {
              thread = t;
            }
          }
          if (thread == null) {
            return Observable.just(null);
          } else {
            return brimerio.inboxThread(thread.id, new Request().session(userSession)).compose(Response.success())
                .map(threadResponse -> threadResponse.thread);
          }
        })
        .doOnNext(thread -> threadId = thread == null ? null : thread.id)
        .flatMap(thread -> {
          if (thread == null) {
            return Observable.zip(
                itemObservable,
                brimerio.user(toUserId).compose(Response.success()),
                (itemDetailResponse, userResponse) -> {
                  MessageThreadView.ViewModel vm = new MessageThreadView.ViewModel();
                  vm.title = userResponse.displayName;
                  vm.hasProduct = itemDetailResponse != null;
                  if (vm.hasProduct) {
                    vm.productId = itemDetailResponse.id;
                    vm.productTitle = itemDetailResponse.title;
                    // Uses the first image path, or null when the item has none.
                    vm.productImage = itemDetailResponse.imagePaths.isEmpty() ? null : itemDetailResponse.imagePaths.get(0).url;
                    vm.productPrice = ItemDetails.from(itemDetailResponse).getPrice();
                  }
                  return vm;
                }
            );
          } else {
            return Observable.zip(
                brimerio.user(thread.from).compose(Response.success()).flatMap(response -> writeUser(db, response)),
                brimerio.user(thread.to).compose(Response.success()).flatMap(response -> writeUser(db, response)),
                itemObservable.flatMap(itemResponse -> writeThread(db, thread, itemResponse)),
                (v1, v2, v3) -> null
            ).flatMap(v -> viewModel(threadId));
          }
        })
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(viewModel -> {
          if (!TextUtils.isEmpty(threadId)) {
            setThreadRead(threadId);
          }

          getView().bind(MessageThreadPresenter.this.viewModel = viewModel);
          productId = viewModel.productId;

          // With no thread yet, the view is not tracked, so getThread after a thread is created
          // can still record it.
          if (!wasTracked && threadId != null) {
            wasTracked = true;
            String threadType = viewModel.hasProduct ? "product" : "default";
            tracking.messageThreadViewed(threadId, threadType, viewModel.productId, null, viewModel.archived);
          }
        }, e -> Timber.e(e, "Failed to get thread"));
  }

  /**
   * Takes the item of the first entry in the order's array; an empty array or a failed call ends
   * in the logged error and nothing beyond EMPTY is bound.
   */
  public void getFirstItemInOrder() {
    if (orderSubscription != null) {
      orderSubscription.unsubscribe();
    }
    getView().bind(viewModel = MessageThreadView.ViewModel.EMPTY);
    orderSubscription = brimerio.getOrder(orderId)
        .compose(Response.success())
        .map(orderResponse -> orderResponse.order[0].item.id)
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(itemId -> {
          // Storing the item id in the field lets a later createThread attach the thread to that
          // item.
          getThreadByUser(toUserId, this.itemId = itemId);
        }, e -> Timber.e(e, "Failed to retrieve order"));
  }

  /**
   * combineLatest emits once both Db streams have produced a value, then again each time either
   * changes, so every later Db write yields a fresh model.
   */
  Observable<MessageThreadView.ViewModel> viewModel(final String threadId) {
    if (threadId == null) {
      Exception exception = new Exception("thread id is null");
      Timber.e(exception);
      return Observable.error(exception);
    } else {
      return Observable.combineLatest(
          db.threadFromThreads(threadId),
          db.posts(threadId),
          (thread, posts) -> createViewModel(db, thread, posts, userSession.getUserId())
      );
    }
  }

  public void getThread(final String threadId) {
    // Binds EMPTY without assigning the field, so viewModel keeps its previous value until the
    // query emits.
    getView().bind(MessageThreadView.ViewModel.EMPTY);

    if (threadSubscription != null) {
      threadSubscription.unsubscribe();
    }

    threadSubscription = viewModel(threadId)
        .subscribeOn(scheduler.disk())
        .observeOn(scheduler.ui())
        .subscribe(viewModel -> {
          // Runs on every emission; once the Db row is marked read, later calls send no request.
          setThreadRead(threadId);

          getView().bind(MessageThreadPresenter.this.viewModel = viewModel);
          productId = viewModel.productId;

          if (!wasTracked) {
            wasTracked = true;
            String threadType = viewModel.hasProduct ? "product" : "default";
            tracking.messageThreadViewed(threadId, threadType, viewModel.productId, null, viewModel.archived);
          }
        }, e -> Timber.e(e, "Failed to get thread"));
  }

  /**
   * Builds the list in the order the posts arrive, placing a date header after each run of posts
   * from the same calendar day. For posts on days A, A, B the items are m1, m2, header A, m3,
   * header B. The title is the other participant's name, and each message item keeps its sender as
   * the tag.
   */
  public MessageThreadView.ViewModel createViewModel(
      Db db,
      Db.Message.Thread thread,
      Collection<Db.Message.Post> posts,
      String currentUserId
  ) {
    Db.Message.User sender = db.getUser(thread.fromUser);
    Db.Message.User receiver = db.getUser(thread.toUser);
    ArrayList<MessageThreadAdapter.Item> items = new ArrayList<>();
    Time.Moment lastMessageMoment = null;
    for (Db.Message.Post p : posts) {
      // lastMessageMoment changes only when the day changes, so it holds the first post of the
      // current day's run and labels that run's header.
      Time.Moment currentMessageMoment = time.getMoment(p.timestampSeconds);
      if (lastMessageMoment != null) {
        if (lastMessageMoment.dayOfYear() != currentMessageMoment.dayOfYear()
            || lastMessageMoment.year() != currentMessageMoment.year()) {
          items.add(new MessageThreadAdapter.MessageTimestampItem(time.format(lastMessageMoment, "MMMM dd, yyyy")));
          lastMessageMoment = currentMessageMoment;
        }
      } else {
        lastMessageMoment = currentMessageMoment;
      }

      // Any post not sent by the thread's fromUser is attributed to toUser.
      Db.Message.User postSender = TextUtils.equals(p.fromUser, sender.uid) ? sender : receiver;
      // Posts by the current user become sent items and all others received items; only received
      // items carry the censored flag.
      if (TextUtils.equals(postSender.uid, currentUserId)) {
        MessageThreadAdapter.MessageSentItem item = new MessageThreadAdapter.MessageSentItem();
        item.name = postSender.name;
        item.imageUrl = postSender.image;
        item.message = standardizeMessage(p.message);
        item.tag = postSender;
        items.add(item);
      } else {
        MessageThreadAdapter.MessageReceivedItem item = new MessageThreadAdapter.MessageReceivedItem();
        item.name = postSender.name;
        item.imageUrl = postSender.image;
        item.censored = p.censored;
        item.message = standardizeMessage(p.message);
        item.tag = postSender;
        items.add(item);
      }
    }

    // Adds the header for the last day's run; with no posts there is no header.
    if (lastMessageMoment != null) {
      items.add(new MessageThreadAdapter.MessageTimestampItem(time.format(lastMessageMoment, "MMMM dd, yyyy")));
    }

    MessageThreadView.ViewModel viewModel = new MessageThreadView.ViewModel();
    viewModel.archived = thread.archived;
    viewModel.hasProduct = !TextUtils.isEmpty(thread.productId);
    viewModel.productId = thread.productId;
    viewModel.productImage = thread.productImage;
    viewModel.productPrice = thread.productPrice;
    viewModel.productTitle = thread.productTitle;
    viewModel.title = TextUtils.equals(sender.uid, currentUserId) ? receiver.name : sender.name;
    viewModel.items = items;
    return viewModel;
  }

  /**
   * Null or empty becomes null; anything else is trimmed, so an all-space message yields an empty
   * string, not null.
   */
  static String standardizeMessage(String message) {
    return TextUtils.isEmpty(message) ? null : message.trim();
  }

  /**
   * Fetches the thread, then loads both users and the item details in parallel and writes them
   * into Db. The view is updated only through the Db streams that getThread observes.
   */
  public void pollThread(final String threadId) {
    brimerio.inboxThread(threadId, new Request().session(userSession))
        .compose(Response.success())
        .map(response -> response.thread)
        .flatMap(thread -> Observable.zip(
            brimerio.user(thread.from)
                .compose(Response.success())
                .flatMap(userResponse -> writeUser(db, userResponse)),
            brimerio.user(thread.to)
                .compose(Response.success())
                .flatMap(userResponse -> writeUser(db, userResponse)),
            (TextUtils.isEmpty(thread.properties.itemId) ? Observable.<ItemDetailResponse>just(null)
                : brimerio.itemDetails(thread.properties.itemId, new Request().session(userSession)))
                .compose(Response.successOrNull())
                .flatMap(itemDetailResponse -> writeThread(db, thread, itemDetailResponse)),
            (v1, v2, v3) -> null
        ))
        .subscribeOn(scheduler.network())
        .subscribe(v -> {}, e -> Timber.e(e, "Failed to poll thread " + threadId));
  }

  /**
   * defer delays the write until subscription, so it runs on the subscriber's scheduler and emits
   * a single null.
   */
  static Observable<Void> writeUser(Db db, UserResponse user) {
    return Observable.defer(() -> {
      db.insertOrUpdate(DbUtils.user(user));
      return Observable.just(null);
    });
  }

  /**
   * Writes a thread in one transaction, in this order: the row is inserted only when its id is
   * absent, so an existing row is not rewritten here. Product columns are then updated when item
   * details are present, and every post is inserted or updated. Ending without markSuccessful, for
   * instance after an exception, rolls all of this back.
   */
  static Observable<Void> writeThread(Db db, InboxThreadResponse.Thread thread, ItemDetailResponse idr) {
    return Observable.defer(() -> {
      BriteDatabase.Transaction transaction = db.newTransaction();
      try {
        if (!db.hasThreadId(thread.id)) {
          db.insertOrUpdate(DbUtils.thread(thread), false);
        }
        if (idr != null) {
          db.updateThreadProductDetails(DbUtils.thread(thread.id, idr));
        }
        for (InboxPost p : thread.posts) {
          db.insertOrUpdate(DbUtils.post(p));
        }
        transaction.markSuccessful();
      } finally {
        transaction.end();
      }
      return Observable.just(null);
    });
  }
}
