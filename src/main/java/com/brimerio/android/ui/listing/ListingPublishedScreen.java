/*
 * Shows the confirmation after a listing is published, with numbered steps whose text depends on
 * the shipping method the presenter reports. The intent extras from createTransition() feed the
 * presenter, and the buttons, the close icon and the back key all delegate to it. Between
 * onStart() and onStop(), a scroll subscription toggles the toolbar and continue-section shadows.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;

import rx.Subscription;

public class ListingPublishedScreen extends Screen<ListingPublishedView, ListingPublishedPresenter> implements ListingPublishedView {
  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.scroll_view) ScrollView scrollView;
  @BindView(R.id.content) LinearLayout content;
  @BindView(R.id.step_two_text) TextView stepTwoText;
  @BindView(R.id.step_three) View stepThree;
  @BindView(R.id.step_three_text) TextView stepThreeText;
  @BindView(R.id.step_four) View stepFour;
  @BindView(R.id.step_four_text) TextView stepFourText;
  @BindView(R.id.step_five) View stepFive;
  @BindView(R.id.step_five_text) TextView stepFiveText;
  @BindView(R.id.continue_section_shadow) View continueSectionShadow;
  @BindView(R.id.toolbar_shadow) View toolbarShadow;

  Subscription scrollSubscription;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.listing_published);
    ButterKnife.bind(this);

    // Parsed as HTML so that any markup in the string is rendered.
    stepTwoText.setText(Html.fromHtml(getString(R.string.listing_published_confirm)));

    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
    // The close icon goes through the presenter, the same as the back key.
    toolbar.setNavigationOnClickListener(view -> getPresenter().back());

    Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Scroll events are observed only after Events.deferLayout emits. Each resulting pair then
    // drives both shadows: the first flag goes to the toolbar shadow and the negated second flag
    // to the continue-section shadow.
    scrollSubscription = Events.deferLayout(scrollView)
        .switchMap(ignored -> Events.scroll(scrollView))
        .compose(Events.atTopOrBottom(scrollView, content))
        .subscribe(atTopOrBottom -> {
          Views.hideToolbarShadow(atTopOrBottom.val0, appBarLayout, toolbarShadow, true);
          Views.fade(!atTopOrBottom.val1, continueSectionShadow);
        });
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Pairs with onStart(), which creates a new subscription each time the screen starts.
    scrollSubscription.unsubscribe();
  }

  @Override
  public void finish() {
    super.finish();
    // Runs after super.finish() so that the slide-right animation replaces the default exit.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override
  public void onBackPressed() {
    // Replaces the default finish with the presenter's route to the home screen.
    getPresenter().back();
  }

  @OnClick(R.id.add_another)
  void addAnother() {
    getPresenter().addListing();
  }

  @OnClick(R.id.view_active_listing)
  void viewActiveListing() {
    getPresenter().viewListing();
  }

  @Override
  public void setOwnShipping() {
    stepThreeText.setText(R.string.listing_published_pack);
    stepFourText.setText(R.string.listing_published_paid);
    // Own shipping uses steps three and four only, so step five is hidden; the label and kit modes
    // set it visible again.
    stepFive.setVisibility(View.GONE);
  }

  @Override
  public void setLabelShipping() {
    stepThreeText.setText(R.string.listing_published_print);
    stepFourText.setText(R.string.listing_published_attach);
    stepFive.setVisibility(View.VISIBLE);
    stepFiveText.setText(R.string.listing_published_paid);
  }

  @Override
  public void setKitShipping() {
    stepThreeText.setText(R.string.listing_published_kit);
    stepFourText.setText(R.string.listing_published_place);
    stepFive.setVisibility(View.VISIBLE);
    stepFiveText.setText(R.string.listing_published_paid);
  }

  /**
   * The extra keys must match the ones read in createPresenter(). FLAG_ACTIVITY_NO_HISTORY keeps
   * this screen out of the back stack once the user leaves it.
   */
  public static Transition createTransition(Context context, String draftId, String shippingMethod) {
    return new Transition(
        new Intent(context, ListingPublishedScreen.class)
            .putExtra("draftId", draftId)
            .putExtra("shippingMethod", shippingMethod),
        context, R.anim.slide_left_in, R.anim.slide_left_out
    ).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
  }

  @Override
  protected ListingPublishedPresenter createPresenter() {
    // Builds the presenter from the launching intent and injects it through the screen component.
    return getComponent().inject(new ListingPublishedPresenter(
        getIntent().getStringExtra("draftId"),
        getIntent().getStringExtra("shippingMethod")
    ));
  }
}
