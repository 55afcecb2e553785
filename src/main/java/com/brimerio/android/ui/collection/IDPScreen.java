/*
 * Renders one item's detail page as a vertical list of sections, each drawn by a binder registered
 * on one adapter, and forwards every tap, menu choice, refresh and share broadcast to the
 * presenter. The presenter drives the screen back through the view methods: set() hands in a view
 * model whose status picks the banner text and colour, the speed-dial actions, the toolbar-shadow
 * behaviour and the rows. Launch options travel as intent extras written by the createTransition
 * factories and read in onCreate, finish, setItemRemoved and createPresenter. Loading and scroll
 * subscriptions share one composite that onStop clears, and the share receiver is live only
 * between onStart and onStop.
 */
package com.brimerio.android.ui.collection;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.tracking.SendShareReceiver;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.AnimationUtils;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.RxExtensionsKt;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.FABSpeedDial;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.util.Utils;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class IDPScreen extends Screen<IDPView, IDPPresenter> implements IDPView {
  /**
   * Intent extra keys: each is written by a createTransition factory and read back in onCreate,
   * finish, setItemRemoved or createPresenter.
   */
  public static final String KEY_ITEM_ID = "itemId";
  public static final String KEY_IS_PREVIEW = "isPreview";
  public static final String KEY_PREVIOUS = "previous";
  public static final String KEY_POSITION = "position";
  public static final String KEY_PER_PAGE = "perPage";
  public static final String KEY_PAGE = "page";
  public static final String KEY_EXIT = "exit";

  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.content) RecyclerView content;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.toolbar_shadow) View toolbarShadow;
  @BindView(R.id.loading) View loading;
  @BindView(R.id.snackbar_position) CoordinatorLayout snackbarPosition;
  @BindView(R.id.status) View status;
  @BindView(R.id.featured) View featured;
  @BindView(R.id.status_title) TextView statusTitle;
  @BindView(R.id.status_subtitle) TextView statusSubtitle;
  @BindView(R.id.fab_speed_dial) FABSpeedDial fabSpeedDial;

  /**
   * productBinder is kept so set() can toggle favoriting, and layoutManager is reused for
   * scroll-to-top detection and the first-display watcher.
   */
  ArrayItemBinderAdapter adapter;
  IDPProductBinder productBinder;
  IDPSimilarItemsBinder similarItemsBinder;
  LinearLayoutManager layoutManager;

  BottomSheetDialog bottomSheet;
  IDPView.ViewModel model;
  /**
   * A BehaviorSubject replays its latest value to a new subscriber, so a setLoading call made
   * while stopped still takes effect when onStart subscribes again.
   */
  BehaviorSubject<Boolean> loadingObservable;
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Held apart from the composite so a repeated set() without a status can drop the previous
   * scroll listener instead of stacking another one.
   */
  Subscription scrollSubscription;
  /**
   * Makes the banner expand animation run once per activity instance, however many times set() is
   * called.
   */
  boolean statusExapnded;
  Disposable firstRecommendationDisplayedDisposable;
  LocalBroadcastManager manager;
  BroadcastReceiver productSharedReceiver;
  IntentFilter productSharedIntentFiler;
  boolean isPreview;

  View couponDetailsView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.idp);

    ButterKnife.bind(this);

    // In preview mode the toolbar gets no menu, so search, bag, share and the other actions are
    // unreachable.
    isPreview = getIntent().getBooleanExtra(KEY_IS_PREVIEW, false);

    toolbar.setContentInsetStartWithNavigation(0);
    // KEY_EXIT picks a close icon instead of a back arrow; finish() reads the same flag to choose
    // a slide-down exit.
    toolbar.setNavigationIcon(getIntent().getBooleanExtra(KEY_EXIT, false) ? R.drawable.ic_close_24dp : R.drawable.ic_arrow_back_24dp);
    // Navigation goes through onBackPressed so an open speed dial is collapsed before the
    // presenter is asked to go back.
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    if (!isPreview) {
      toolbar.inflateMenu(R.menu.menu_idp);
      toolbar.setOnMenuItemClickListener(item -> {
        switch (item.getItemId()) {
          case R.id.action_search:
            getPresenter().search();
            return true;
          case R.id.action_bag:
            getPresenter().bag();
            return true;
          case R.id.action_inbox:
            getPresenter().messages();
            return true;
          case R.id.action_list:
            getPresenter().list();
            return true;
          case R.id.action_me:
            getPresenter().me();
            return true;
          case R.id.action_share:
            getPresenter().share();
            return true;
        }
        return false;
      });
    }

    // Pull-to-refresh reloads the item with true; setRefreshing is how the presenter later stops
    // the spinner.
    swipeRefresh.setOnRefreshListener(() -> getPresenter().getItemDetails(true));

    content.setHasFixedSize(true);
    content.setLayoutManager(layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // Change animations are switched off on the next line so notifyItemChanged, as in
    // updateRecommendedItems, redraws a row in place without a cross-fade.
    content.setAdapter(adapter = new ArrayItemBinderAdapter());
    ((DefaultItemAnimator) content.getItemAnimator()).setSupportsChangeAnimations(false);

    // Calls recommendationsViewed through a helper that watches for an IDPSimilarItemsBinder.Model
    // row coming into view. The disposable is released in onDestroy.
    firstRecommendationDisplayedDisposable = RxExtensionsKt.onFirstDisplayOfItem(content, layoutManager, adapter::getItem, IDPSimilarItemsBinder.Model.class, () -> {
      getPresenter().recommendationsViewed();
      return Unit.INSTANCE;
    });

    registerBinders();

    // Starts at false so the loading overlay is hidden on the first onStart.
    loadingObservable = BehaviorSubject.create(false);

    Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
    // Before any data arrives the status banner is collapsed to zero height and the speed dial
    // hidden; set() expands the banner and decides whether the dial appears.
    AnimationUtils.collapse(status, 0);
    fabSpeedDial.show(false);

    // The enter transition waits until set() calls supportStartPostponedEnterTransition, so the
    // animation runs once content exists.
    supportPostponeEnterTransition();

    manager = LocalBroadcastManager.getInstance(this);

    // Forwards the sharing app carried in the broadcast to the presenter for tracking; onStart
    // registers it and onStop unregisters it.
    productSharedReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        getPresenter().trackShare(intent.getStringExtra(SendShareReceiver.EXTRA_APP));
      }
    };

    productSharedIntentFiler = new IntentFilter(new IntentFilter(SendShareReceiver.ACTION));
  }

  /**
   * First back press collapses an open speed dial with open(false); only when it is closed does
   * the presenter handle back.
   */
  @Override public void onBackPressed() {
    if (fabSpeedDial.isOpen()) {
      fabSpeedDial.open(false);
    }
    else {
      getPresenter().back();
    }
  }

  void registerBinders() {
    // One tile listener is shared by the similar-items and closet rows, so tapping or loving a
    // tile behaves the same in both.
    ItemTileBinder.Listener listener = new ItemTileBinder.Listener() {
      @Override public void onClick(ItemTileBinder.Tile tile) {
        getPresenter().item(null, null, tile);
      }

      @Override public void onToggleLove(ItemTileBinder.Tile tile, int position) {
        getPresenter().favorite(tile, position);
      }
    };

    // Captured because inside the anonymous listener this refers to the listener, while the scene
    // transition needs the activity.
    Activity activity = this;
    adapter.register(productBinder = new IDPProductBinder(new IDPProductBinder.ProductListener() {
      @Override public void onClickAddToBag() {
        getPresenter().addToBag();
      }

      @Override public void onClickFavorite() {
        getPresenter().favorite();
      }

      @Override public void onClickImage(View view, List<String> pictureUrls, int index) {
        // The transition name is set before it is read back, so the gallery's shared-element
        // animation has a name to match.
        Utils.setTransitionName(view, R.string.transition_picture);
        getPresenter().imageGallery(pictureUrls, index, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, ViewCompat.getTransitionName(view)));
      }

      @Override
      public void onClickCouponDetails(IDPResponse.Coupons coupons) {
        getPresenter().couponDetails(coupons);
      }

      @Override
      public void onClickTheVault() {
        getPresenter().onClickTheVault();
      }
    }));
    // Each binder draws one kind of section and reports its clicks to the presenter; rows from
    // set() need a binder registered here to be shown.
    adapter.register(new IDPAffirmBinder(getPresenter()::affirmLearnMore));
    adapter.register(new IDPDescriptionBinder(new IDPDescriptionBinder.DescriptionListener() {
      @Override public void onClickSeller(String sellerId) {
        getPresenter().onClickSeller(sellerId);
      }

      @Override public void onClickMessageSeller(String sellerId) {
        getPresenter().messageSeller(sellerId);
      }

      @Override public void onClickReport() {
        getPresenter().reportItem();
      }
    }));
    adapter.register(similarItemsBinder = new IDPSimilarItemsBinder(listener));
    adapter.register(new IDPMemberCareBinder(new IDPMemberCareBinder.MemberCareListener() {
      @Override public void onClickItemLearnMore() {
        // Both the item and final-sale learn-more links open the same return policy.
        getPresenter().returnPolicy();
      }

      @Override public void onClickFinalSaleLearnMore() {
        getPresenter().returnPolicy();
      }

      @Override public void onClickGuaranteeLearnMore() {
        getPresenter().guaranteePolicy();
      }

      @Override public void onClickHelpSupport() {
        getPresenter().helpSupport();
      }
    }));
    adapter.register(new IDPSellerBinder(new IDPSellerBinder.SellerListener() {
      @Override public void onClickSeller(String sellerId) {
        getPresenter().onClickSeller(sellerId);
      }

      @Override public void onClickMessageSeller(String sellerId) {
        getPresenter().messageSeller(sellerId);
      }
    }));
    adapter.register(new IDPClosetBinder(listener, getPresenter()::closet));
    adapter.register(new IDPVacationSellerBinder());
    adapter.register(new IDPVacationBuyerBinder(getPresenter()::notifySellerReturns));
    adapter.register(new IDPSeparatorBinder());
    adapter.register(new IDPSeparatorBigBinder());
  }

  @Override protected void onStart() {
    super.onStart();
    // Subscribing replays the current loading flag at once, and clearing the composite in onStop
    // ends this subscription.
    subscriptions.add(loadingObservable.subscribe(b -> loading.setVisibility(b ? View.VISIBLE : View.GONE)));
    manager.registerReceiver(productSharedReceiver, productSharedIntentFiler);
  }

  @Override protected void onStop() {
    // clear() unsubscribes the loading and scroll listeners but keeps the composite usable, so
    // onStart can add to it again.
    subscriptions.clear();
    // Collapses the speed dial so it is not found open when the user returns.
    fabSpeedDial.open(false);
    manager.unregisterReceiver(productSharedReceiver);
    super.onStop();
  }

  @Override protected void onDestroy() {
    // Stops the first-display watcher set up in onCreate.
    firstRecommendationDisplayedDisposable.dispose();
    super.onDestroy();
  }

  /**
   * The exit animation is chosen after super.finish(): exit mode slides down with no enter
   * animation, otherwise the page slides out to the right.
   */
  @Override public void finish() {
    super.finish();
    if (getIntent().getBooleanExtra(KEY_EXIT, false)) {
      overridePendingTransition(0, R.anim.slide_down_out);
    }
    else {
      overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
  }

  @Override public void setContentLoading(boolean isLoading) {
    content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  /**
   * The result always comes back as RESULT_OK; the item.removed extra holds this item's id when
   * removed and null otherwise.
   */
  @Override public void setItemRemoved(boolean isRemoved) {
    Intent data = new Intent();
    data.putExtra("item.removed", isRemoved ? getIntent().getStringExtra(KEY_ITEM_ID) : null);
    setResult(RESULT_OK, data);
  }

  /**
   * Routed through the subject rather than setting visibility directly, so the value survives
   * while the screen is stopped.
   */
  @Override public void setLoading(boolean isLoading) {
    loadingObservable.onNext(isLoading);
  }

  @Override public void setRefreshing(boolean isRefreshing) {
    swipeRefresh.setRefreshing(isRefreshing);
  }

  /**
   * Example: a removed item that is also sold shows its title in idp_negative, since the colour
   * checks go preview, removed, sold, draft or vacation, then affirmative. With no status there is
   * no speed dial and no banner change, and the toolbar shadow follows scrolling instead. A
   * subtitle of 0 means no string and hides the subtitle.
   */
  @Override public void set(ViewModel model, boolean showClosetIfEmpty) {
    supportStartPostponedEnterTransition();

    this.model = model;
    ViewModel.Status status = model.getStatus();
    boolean showSpeedDial = status != null && !status.isSold && !status.isPreview;
    if (status != null) {
      Views.hideToolbarShadow(false, appBarLayout, toolbarShadow, true);
      statusTitle.setText(status.title);
      statusTitle.setTextColor(ContextCompat.getColor(this, status.isPreview ? R.color.primary_dark : status.isRemoved ? R.color.idp_negative : status.isSold ? R.color.secondary_text : status.isDraft || status.isOnVacation ? R.color.primary_dark : R.color.idp_affirmative));
      if (status.subtitle != 0) {
        statusSubtitle.setText(status.subtitle);
        statusSubtitle.setVisibility(View.VISIBLE);
      }
      else {
        statusSubtitle.setVisibility(View.GONE);
      }

      if (!statusExapnded) {
        statusExapnded = true;
        AnimationUtils.expand(this.status);
      }

      if (showSpeedDial) {
        setSpeedDials();
      }

      featured.setVisibility(status.isFeatured && !status.isSold && !status.isRemoved ? View.VISIBLE : View.GONE);
    }
    else {
      // Removing the previous subscription keeps repeated status-less set() calls from adding one
      // scroll listener each.
      if (scrollSubscription != null) {
        subscriptions.remove(scrollSubscription);
      }
      scrollSubscription = Events.scroll(content).compose(Events.atTop(layoutManager)).subscribe(atTop -> Views.hideToolbarShadow(atTop, appBarLayout, toolbarShadow, true));
      subscriptions.add(scrollSubscription);
    }

    // The adapter gets the model's full row list in place of the previous rows.
    adapter.set(this.model.getItems());

    fabSpeedDial.show(showSpeedDial);
    // showClosetIfEmpty is passed on as the product row's permission to favorite.
    productBinder.setAllowFavoriting(showClosetIfEmpty);
  }

  @Override
  public void updateRecommendedItems() {
    // Only the first similar-items row is refreshed; with no such row nothing changes.
    final int count = adapter.getItemCount();
    for (int i = 0; i < count; i++) {
      if (adapter.getItem(i) instanceof IDPSimilarItemsBinder.Model) {
        adapter.notifyItemChanged(i);
        break;
      }
    }
  }

  /**
   * Rebuilds the dial from scratch on each call. Example: an editable, removed draft gets only
   * Finish listing, because restore skips drafts and feature needs a live item; an editable, live,
   * featured item gets Edit, Remove and Unfeature.
   */
  void setSpeedDials() {
    ViewModel.Status status = model.getStatus();
    fabSpeedDial.removeSpeedDials();
    if (status.isEditable) {
      fabSpeedDial.addSpeedDial(status.isDraft ? R.string.idp_finish_listing : R.string.idp_edit, R.drawable.ic_create_white_24dp, () -> getPresenter().editItem());
    }
    if (status.isRemoved) {
      if (!status.isDraft) {
        fabSpeedDial.addSpeedDial(R.string.idp_restore, R.drawable.ic_check_white_24dp, () -> getPresenter().restoreItem());
      }
    }
    else {
      fabSpeedDial.addSpeedDial(R.string.idp_remove, R.drawable.ic_delete_24_white_dp, () -> getPresenter().removeItem());
    }
    if (status.isOnVacation) {
      fabSpeedDial.addSpeedDial(R.string.idp_manage_vacation, R.drawable.ic_date_range_white_24dp, () -> getPresenter().manageVacation());
    }

    if(!status.isRemoved && !status.isSold && !status.isDraft) {
      // The lambda asks for the opposite of the featured flag it captured, so one button both
      // features and unfeatures.
      fabSpeedDial.addSpeedDial(status.isFeatured ? R.string.idp_unfeature : R.string.idp_feature, status.isFeatured ? R.drawable.ic_grade_outline_white_24dp : R.drawable.ic_grade_white_24dp, () -> getPresenter().featureItem(!status.isFeatured));
    }
  }

  /**
   * Every overload anchors its snackbar to the snackbarPosition coordinator layout.
   */
  @Override public void showSnackbar(int text) {
    showSnackbar(snackbarPosition, text);
  }

  @Override public void showSnackbar(int text, int duration) {
    showSnackbar(snackbarPosition, text, duration);
  }

  @Override public Snackbar showSnackbar(int text, int duration, int actionLabel, Runnable onClick) {
    return showSnackbar(snackbarPosition, text, duration, actionLabel, onClick);
  }

  @Override public void showSnackbar(int text, int actionLabel, Runnable onClick) {
    showSnackbar(snackbarPosition, text, actionLabel, onClick, null);
  }

  @Override
  public void showCouponDetails(IDPResponse.Coupons coupons) {
    // A new dialog and view are built on each call, and the fields point to the latest one.
    bottomSheet = new BottomSheetDialog(this);
    couponDetailsView = LayoutInflater.from(this).inflate(R.layout.coupon_details_bottom_sheet, null);
    bottomSheet.setContentView(couponDetailsView);
    TextView best = couponDetailsView.findViewById(R.id.best);
    View divider = couponDetailsView.findViewById(R.id.divider);
    View othersTitle = couponDetailsView.findViewById(R.id.others_title);
    LinearLayout others = couponDetailsView.findViewById(R.id.others);
    best.setText(IDPProductBinder.formattedCouponString(this, coupons.best));
    // With no other coupons, whether the array is null or empty, the divider, heading and list are
    // hidden and only the best coupon shows.
    if(coupons.other == null || coupons.other.length == 0) {
      divider.setVisibility(View.GONE);
      othersTitle.setVisibility(View.GONE);
      others.setVisibility(View.GONE);
    }
    else {
      for(IDPResponse.Coupon coupon : coupons.other) {
        TextView couponView = new FontTextView(this);
        couponView.setText(IDPProductBinder.formattedCouponString(this, coupon));
        // Adds 10dp of top padding, converted to pixels, between coupon lines.
        couponView.setPadding(0, Views.transformDpiToPx(this, 10), 0, 0);
        couponView.setTextColor(ContextCompat.getColor(this, R.color.primary_text));
        couponView.setLineSpacing(0, 1.3f);
        others.addView(couponView);
      }
    }
    bottomSheet.show();
  }

  /**
   * Forward launches slide in from the right; the overloads that take a previous transition slide
   * the other way and may set exit mode.
   */
  public static Transition createTransition(Context context, String itemId, boolean isPreview) {
    return new Transition(new Intent(context, IDPScreen.class).putExtra(KEY_ITEM_ID, itemId).putExtra(KEY_IS_PREVIEW, isPreview), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  public static Transition createTransition(Context context, String itemId) {
    return new Transition(new Intent(context, IDPScreen.class).putExtra(KEY_ITEM_ID, itemId), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  public static Transition createTransition(Context context, String itemId, Transition previous) {
    return createTransition(context, itemId, previous, false);
  }

  public static Transition createTransition(Context context, String itemId, Transition previous, boolean exit) {
    return new Transition(new Intent(context, IDPScreen.class).putExtra(KEY_ITEM_ID, itemId).putExtra(KEY_PREVIOUS, previous).putExtra(KEY_EXIT, exit), context, R.anim.slide_right_in, R.anim.slide_right_out);
  }

  public static Transition createTransition(Context context, String itemId, int position, int perPage, int page) {
    return new Transition(new Intent(context, IDPScreen.class).putExtra(KEY_ITEM_ID, itemId).putExtra(KEY_POSITION, position).putExtra(KEY_PER_PAGE, perPage).putExtra(KEY_PAGE, page), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override public IDPPresenter createPresenter() {
    // Missing position, page size and page extras arrive as -1; the presenter is injected before
    // the screen uses it.
    IDPPresenter presenter = new IDPPresenter(getIntent().getStringExtra(KEY_ITEM_ID), getIntent().getBooleanExtra(KEY_IS_PREVIEW, false), getIntent().getParcelableExtra(KEY_PREVIOUS), getIntent().getIntExtra(KEY_POSITION, -1), getIntent().getIntExtra(KEY_PER_PAGE, -1), getIntent().getIntExtra(KEY_PAGE, -1));
    getComponent().inject(presenter);
    return presenter;
  }
}
