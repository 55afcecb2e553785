/*
 * Runs the listing editor screen for a ListingPresenter, which drives it through the ListingView
 * methods here while clicks on the toolbar, cards, links and publish bar go back to the presenter.
 * Each ListingCard gets one CardView in container, and its current state is kept in the view's
 * R.id.state tag. transform compares a requested state with that tag and either starts the card's
 * ListingAnimator at once or queues it in pendingTransformations, which plays queued animators one
 * after another. The isLoading flag blocks card clicks; setLoading sets it, and a delayed reveal
 * or the draft prompt fade clears it.
 */
package com.brimerio.android.ui.listing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.collection.SimpleArrayMap;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.view.RxView;
import com.brimerio.android.R;
import com.brimerio.android.animation.UnknownContentAnimatorSet;
import com.brimerio.android.ui.framework.GenericDialog;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.Button;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ListingScreen extends Screen<ListingView, ListingPresenter> implements ListingView {
    /**
     * Milliseconds for clearing the unknown-content state in setLoadingInternal; entering that
     * state uses 0, so it appears at once.
     */
    private static final long DURATION_BLUR_TRANSITION = 300;
    /**
     * Milliseconds that setLoading(false) waits before removing the old layout listener; a
     * setLoading(true) within this window installs a new listener, and the delayed reveal is then
     * skipped.
     */
    private static final int HOLD_LOADERS_DURATION = 1500;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.list) ScrollView list;
    @BindView(R.id.draft_prompt) View draftPrompt;
    @BindView(R.id.draft_icon) ImageView draftIcon;
    @BindView(R.id.container) ViewGroup container;
    @BindView(R.id.publish) Button publish;
    @BindView(R.id.publish_persistent) RelativeLayout publishPersistent;
    @BindView(R.id.publish_persistent_button) Button publishButton;
    @BindView(R.id.terms) TextView terms;
    @BindView(R.id.return_policy_description) TextView returnPolicy;
    @BindView(R.id.earnings_breakdown_section) View earningsBreakdown;
    @BindView(R.id.earnings_breakdown_container) ViewGroup earningsBreakdownContainer;
    @BindView(R.id.earnings_breakdown) View earningsBreakdownCard;
    @BindView(R.id.loading) View loading;
    /**
     * These are animated with publish, terms and returnPolicy by setLoadingInternal;
     * earnings_breakdown_container is also bound on its own as earningsBreakdownContainer.
     */
    @BindViews({
            R.id.return_policy_title,
            R.id.earnings_breakdown_container,
            R.id.earnings_breakdown_title
    })
    View[] restViews;
    /**
     * Non-null while loading; it reapplies the unknown-content state on every global layout of
     * container, so views laid out during loading are covered as well.
     */
    ViewTreeObserver.OnGlobalLayoutListener loadingLayoutListener;
    /**
     * Kept so that showOfflineError(false) can dismiss the indefinite snackbar.
     */
    Snackbar offline;
    /**
     * Checked by every card click listener; it is cleared by the delayed reveal in
     * setLoading(false) or by the end or cancel of the draft prompt fade.
     */
    boolean isLoading;
    /**
     * 54 dp in pixels; showPublish animates publishPersistent between this offset and 0.
     */
    float persistentPublishTranslation;
    MenuItem preview;
    TextView previewView;

    /**
     * Keyed by card; install reuses an existing entry, so installing the same card again keeps its
     * CardView.
     */
    final SimpleArrayMap<ListingCard, CardView> cards = new SimpleArrayMap<>();
    /**
     * FIFO of card animators started by scheduleTransformation; the head is the one playing, and
     * it is removed when it ends.
     */
    final LinkedList<ListingAnimator> pendingTransformations = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind must follow setContentView so that the ids exist, and every view field
        // used below depends on it.
        setContentView(R.layout.listing);
        ButterKnife.bind(this);

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(view -> getPresenter().exit(false));
        toolbar.inflateMenu(R.menu.menu_listing);

        // The preview item shows this inflated text view as its action view, so its click goes to
        // the listener set here.
        previewView = (TextView) LayoutInflater.from(this).inflate(R.layout.toolbar_action, toolbar, false);
        previewView.setText(R.string.menu_action_preview);
        previewView.setOnClickListener(view -> getPresenter().preview());

        preview = toolbar.getMenu().findItem(R.id.action_preview);
        preview.setActionView(previewView);

        Views.bindTextClick(terms, "terms", view -> getPresenter().termsOfService());
        Views.bindTextClick(returnPolicy, "returnpolicy", view -> getPresenter().returnPolicy());
        Views.bindTextClick(returnPolicy, "finalsale", view -> getPresenter().finalSale());

        // Only the inline button starts disabled, and enablePublish toggles only publishButton;
        // taps on the persistent bar go to publish() through RxView.
        publish.setEnabled(false);
        RxView.clicks(publishPersistent).subscribe(v -> getPresenter().publish());

        // After 3 s the draft prompt fades out over 300 ms. Card clicks are ignored while
        // isLoading is true; the end or cancel of this fade clears it, as does setLoading(false).
        new Handler().postDelayed(() -> draftPrompt.animate().alpha(0.0f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isLoading = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isLoading = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start(), 3000);

        // The bar starts shifted down by this offset until showPublish(true) brings it to 0.
        persistentPublishTranslation = Views.transformDpiToPx(publishPersistent.getContext(), 54);
        Timber.d("%f", persistentPublishTranslation);
        publishPersistent.setTranslationY(persistentPublishTranslation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both publish buttons take the same string resource id emitted by the presenter.
        getPresenter().publishText.subscribe(integer -> {
                    publish.setText(integer);
                    publishButton.setText(integer);
                }
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Queued card animators are dropped when the screen stops, so the next
        // scheduleTransformation starts at once on an empty queue.
        pendingTransformations.clear();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the toolbar close icon and passes false; only the exit dialog's
        // affirmative passes true.
        getPresenter().exit(false);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays a slide down for the leaving screen; 0 means no enter animation for the screen
        // below.
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    @Override
    public void showDraftPrompt(boolean show) {
        draftPrompt.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        // Only the first call installs a listener; later calls just keep isLoading true.
        if (loading) {
            isLoading = true;
            if (loadingLayoutListener == null) {
                loadingLayoutListener = () -> setLoadingInternal(true);
                container.getViewTreeObserver().addOnGlobalLayoutListener(loadingLayoutListener);
            }
        } else if (loadingLayoutListener != null) {
            // The field is nulled before the delay so that a setLoading(true) in the meantime
            // installs a fresh listener and the delayed block skips the reveal. For example, false
            // at 0 ms and true at 1000 ms: at 1500 ms only the old listener is removed and the
            // content stays hidden.
            final ViewTreeObserver.OnGlobalLayoutListener listener = loadingLayoutListener;
            loadingLayoutListener = null;
            new Handler().postDelayed(() -> {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                if (loadingLayoutListener == null) {
                    isLoading = false;
                    setLoadingInternal(false);
                }
            }, HOLD_LOADERS_DURATION);
        }
    }

    /**
     * Showing the state is instant (duration 0), and clearing it animates over
     * DURATION_BLUR_TRANSITION.
     */
    void setLoadingInternal(boolean loading) {
        UnknownContentAnimatorSet.from(container)
                .with(publish)
                .with(terms)
                .with(returnPolicy)
                .with(restViews)
                .setUnknownContent(loading)
                .setDuration(loading ? 0 : DURATION_BLUR_TRANSITION)
                .start();
    }

    @Override
    public void setToolbarLoading(boolean loading) {
        // This only toggles the toolbar progress view and does not touch isLoading or the cards.
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates and adds a CardView on the first call for a card and reuses it afterwards. The
     * state goes into the tag before the content is applied, so later transform calls start from
     * it.
     */
    @Override
    public void install(ListingCard card, String text, int number, int state) {
        LayoutInflater inflater = LayoutInflater.from(this);

        CardView cardView = cards.get(card);
        if (cardView == null) {
            //noinspection RedundantCast
            cardView = (CardView) inflater.inflate(R.layout.listing_item, container, false);
            container.addView(cardView);
            cards.put(card, cardView);
        }

        cardView.setTag(R.id.state, state);

        //State might be open, install the views right away
        ListingAnimator.on(cardView)
                .setToView(card.createView(inflater, cardView, state))
                .setToState(state)
                .apply();

        ((TextView) cardView.findViewById(R.id.title)).setText(text);
        ((TextView) cardView.findViewById(R.id.step_counter)).setText(String.valueOf(number));

        cardView.setOnClickListener(view -> {
            // Clicks are dropped while isLoading is true.
            if (!isLoading) {
                ((ListingPresenter) getPresenter()).click(card);

            }
        });
        // setOnClickListener makes the view clickable, so this resets it; configure then sets
        // clickability from bit 8 of its flags.
        cardView.setClickable(false);
    }

    /**
     * Every state emitted by the card rebuilds the breakdown on the main thread: refresh, then an
     * emptied container with the new view added. An error is only logged, and it ends the
     * subscription.
     */
    @Override
    public void installEarningsBreakdownCard(ListingEarningsBreakdownCard card) {
        card.states()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                            card.refresh();

                            earningsBreakdownContainer.removeAllViews();
                            earningsBreakdownContainer.addView(card.createView(LayoutInflater.from(this), earningsBreakdownContainer, integer));

                        },
                        e ->
                                Timber.e(e, "Failed to install earnings breakdown card"));

    }

    /**
     * Bits used: 1 optional, 2 incomplete, 4 completed, 8 clickable, 0x10 highlight. The
     * incomplete marker hides the optional one. Example: 0x19 (optional, clickable, highlight)
     * shows the optional marker, makes the counter INVISIBLE and shows the completed check. An
     * uninstalled card is logged and ignored.
     */
    @Override
    public void configure(ListingCard card, int configs) {
        CardView cardView = cards.get(card);

        if (cardView == null) {
            Timber.e("Null view encountered for card");
            return;
        }

        boolean isOptional = (configs & 1) != 0;
        boolean isInComplete = (configs & 2) != 0;
        boolean isCompleted = (configs & 4) != 0;
        boolean shouldHighlight = (configs & 0x10) != 0;

        cardView.setClickable((configs & 8) != 0);

        configureView(cardView.findViewById(R.id.optional), isOptional && !isInComplete ? View.VISIBLE : View.GONE);
        configureView(cardView.findViewById(R.id.incomplete), isInComplete ? View.VISIBLE : View.GONE);
        // The counter and the completed check are opposite: the check shows when completed, or
        // when optional and highlighted.
        configureView(cardView.findViewById(R.id.step_counter), !isCompleted && !(isOptional && shouldHighlight) ? View.VISIBLE : View.INVISIBLE);
        configureView(cardView.findViewById(R.id.step_completed), !isCompleted && !(isOptional && shouldHighlight) ? View.GONE : View.VISIBLE);
    }

    /**
     * Works only when the visibility changes. Showing sets visibility first and fades alpha from 0
     * to 1. Hiding fades to 0 and applies GONE or INVISIBLE only when that fade ends.
     */
    void configureView(final View view, final int visibility) {
        if (view.getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                view.setVisibility(visibility);
                view.setAlpha(0.0f);
                view.animate().alpha(1.0f);
            } else {
                view.animate().alpha(0.0f).withEndAction(() -> view.setVisibility(visibility));
            }
        }
    }

    /**
     * A transform starts immediately only if the queue was empty. Otherwise it waits until an
     * earlier one ends and starts it.
     */
    void scheduleTransformation(final ListingAnimator transformation) {
        // On end, this animator leaves the queue and the new head starts, so queued animators play
        // strictly in the order they were scheduled.
        transformation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pendingTransformations.remove(transformation);
                if (!pendingTransformations.isEmpty()) {
                    Objects.requireNonNull(pendingTransformations.peek()).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // If we have multiple card changes scheduled, cancelling clears them all
                pendingTransformations.clear();
            }
        });

        // A size of 1 after adding means nothing was playing; otherwise this one waits for the end
        // of the one ahead of it.
        pendingTransformations.add(transformation);
        if (pendingTransformations.size() == 1) {
            transformation.start();
        }
    }

    /**
     * Does nothing when the card has no view or the tag already holds the requested state. The tag
     * is updated before the animation plays, so a repeat call with the same state while it plays
     * or waits is ignored.
     */
    void transform(final ListingCard card, final int state, boolean immediate) {
        CardView view = cards.get(card);
        if (view == null) {
            Timber.e("Attempting to transform null card");
            return;
        }

        int currentState = (int) view.getTag(R.id.state);
        if (currentState != state) {
            view.setTag(R.id.state, state);

            ListingAnimator parent = ListingAnimator.on(view)
                    .setFromState(currentState)
                    .setToState(state)
                    .setToView(card.createView(LayoutInflater.from(this), view, state))
                    .setListingListener(card)
                    .addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // States 0 and 1 close the card as soon as the animation starts.
                            if (state == 1 || state == 0) {
                                card.close();
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // State 2 scrolls to 5 dp above the card's top; at a density of 2, a
                            // top of 800 px gives 790.
                            if (state == 2) {
                                final int scrollToY = view.getTop() - Views.transformDpiToPx(view.getContext(), 5);
                                list.smoothScrollTo(0, scrollToY);
                            }
                        }
                    });

            // Immediate transforms skip the queue and can play alongside a queued one.
            if (immediate) {
                parent.start();
            } else {
                scheduleTransformation(parent);
            }
        }
    }

    @Override
    public void transformSequentially(ListingCard card, int state) {
        transform(card, state, false);
    }

    @Override
    public void transform(ListingCard card, int state) {
        transform(card, state, true);
    }

    @Override
    public void showPublish(boolean show) {
        // The inline button and the bar swap. Showing leaves the inline button's space but hides
        // it, and slides the bar to 0; hiding reverses both.
        publish.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        publishPersistent.animate()
                .translationY(show ? 0 : persistentPublishTranslation)
                .setDuration(300)
                .start();
    }

    @Override
    public void enablePublish(boolean enable) {
        publishButton.setEnabled(enable);
    }

    @Override
    public void setDraftIcon(int res) {
        draftIcon.setImageResource(res);
    }

    @Override
    public void showOfflineError(boolean show) {
        if (show) {
            // The snackbar's action asks the presenter to try again.
            offline = showSnackbar(R.string.listing_currently_offline, Snackbar.LENGTH_INDEFINITE, R.string.listing_try_again, () -> getPresenter().tryAgain());
        } else if (offline != null) {
            offline.dismiss();
            offline = null;
        }
    }

    /**
     * The affirmative repeats the failed action: publish when publishing failed, otherwise
     * tryAgain. The negative has no action here.
     */
    @Override
    public void showError(final boolean isPublishing) {
        GenericDialog.Model model = new GenericDialog.Model();
        model.title = isPublishing ? R.string.listing_cant_publish : R.string.listing_something_wrong;
        model.message = getString(isPublishing ? R.string.listing_something_wrong_try : R.string.listing_unable_save);
        model.affirmative = R.string.listing_try_again;
        model.negative = R.string.listing_cancel;

        GenericDialog.newInstance(model, new GenericDialog.Listener() {
            @Override
            public void onClickAffirmative() {
                if (isPublishing) {
                    getPresenter().publish();
                } else {
                    getPresenter().tryAgain();
                }
            }

            @Override
            public void onClickNegative() {

            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showExitDialog() {
        // Confirming calls exit(true); the negative has no action here.
        GenericDialog.Model model = new GenericDialog.Model();
        model.title = R.string.listing_exit_listing;
        model.message = getString(R.string.listing_exit_progress_saved);
        model.affirmative = R.string.listing_exit;
        model.negative = R.string.listing_cancel;

        GenericDialog.newInstance(model, new GenericDialog.Listener() {
            @Override
            public void onClickAffirmative() {
                getPresenter().exit(true);
            }

            @Override
            public void onClickNegative() {

            }
        }).show(getSupportFragmentManager(), null);
    }

    /**
     * Disables/enables all cards for the loading state. Also scrolls back up.
     *
     * @param disable we are blocking all cards from being editable
     */

    @Override
    public void disableCards(boolean disable) {
        //When we are disabling cards, always move to the top
        if (disable) {
            list.smoothScrollTo(0, 0);
        }

        // Cards are reached through the map's index API, and an index with no view is logged and
        // skipped.
        for (int i = 0; i < cards.size(); i++) {
            CardView cardView = cards.get(cards.keyAt(i));
            if (cardView == null) {
                Timber.w(String.format(Locale.US, "cardView at index %d is NULL", i));
                continue;
            }

            // Only alpha changes; clickability stays as configure set it.
            cardView.setAlpha(disable ? 0.3f : 1.0f);
        }

        earningsBreakdownCard.setAlpha(disable ? 0.3f : 1.0f);
    }

    /**
     * Puts the item id, previous transition and creation flag in the intent. With showWall the new
     * screen slides up while the old one holds; without it both slide left.
     */
    public static Transition createTransition(final Context context, String itemId, Transition previous, boolean showWall, boolean isCreating) {
        return new Transition(
                new Intent(context, ListingScreen.class)
                        .putExtra("itemId", itemId)
                        .putExtra("previous", previous)
                        .putExtra("isCreating", isCreating),
                context,
                showWall ? R.anim.slide_up_in : R.anim.slide_left_in,
                showWall ? R.anim.hold : R.anim.slide_left_out);
    }

    /**
     * Reads the extras set by createTransition, treating a missing isCreating as true, and passes
     * the presenter through the component's inject.
     */
    @Override
    public ListingPresenter createPresenter() {
        return getComponent().inject(new ListingPresenter(getComponent(), getIntent().getStringExtra("itemId"), getIntent().getBooleanExtra("isCreating", true)));
    }
}
