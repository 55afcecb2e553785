/*
 * Wraps Android view callbacks as RxJava 1 Observables and provides Transformers that turn streams
 * of scroll points into derived signals. Each source asserts it is subscribed on the UI thread
 * through Utils.assertUiThread, registers its listener, and removes it through a
 * MainThreadSubscription when unsubscribed, so the listener lives exactly as long as the
 * subscription. Several sources also emit the widget's current state right after registering, so a
 * new subscriber does not wait for the first change. The RecyclerView scroll source emits
 * per-event deltas and the ScrollView source emits absolute positions; the Transformers are
 * applied to these with compose, and which one fits depends on which kind of point it expects.
 */
package com.brimerio.android.ui.util;

import android.graphics.Point;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple2;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.util.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Events {
    /**
     * Item counts before the end of the list at which untilLastItem starts emitting; with
     * SCROLL_THRESHOLD_LAST it emits only once the last item is on screen.
     */
    public static final int SCROLL_THRESHOLD_LAST = 0;
    public static final int SCROLL_THRESHOLD_GRID = 8;
    public static final int SCROLL_THRESHOLD_LIST = 6;

    /**
     * Lint-only constraint so untilLastItem's thresholdCount takes one of the constants above;
     * SOURCE retention keeps it out of the compiled class.
     */
    @IntDef({SCROLL_THRESHOLD_LAST,
            SCROLL_THRESHOLD_GRID,
            SCROLL_THRESHOLD_LIST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollThreshold {
    }

    /**
     * Static helpers only; no instances.
     */
    private Events() {
    }

    /**
     * Collapsing an app bar changes different views a variety of ways.
     * This method observes the ratio at which an {@link AppBarLayout} has collapsed. The result is
     * a ratio [0,1] of how much the layout inside of it has collapsed:
     * 0 (no collapsing)
     * 1 (fully collapsed)
     */
    public static Observable<Float> collapsing(@NonNull final AppBarLayout appBarLayout,
                                               @NonNull final CollapsingToolbarLayout layout) {
        // Emits only on offset changes and gives no initial value. Example: layout height 300 and
        // minimum height 100 give a scroll range of 200, so an offset of -50 emits 0.25 and -200
        // emits 1.0.
        return Observable.<Float>create(subscriber -> {
            Utils.assertUiThread();
            final AppBarLayout.OnOffsetChangedListener l = (parent, offset) -> {
                // offset will be a negative integer.
                final int sh = layout.getHeight();
                final int minHeight = ViewCompat.getMinimumHeight(layout);
                final int scrollRange = sh - minHeight;
                subscriber.onNext(Math.abs(offset) / (float) scrollRange);
            };
            appBarLayout.addOnOffsetChangedListener(l);
            // MainThreadSubscription runs onUnsubscribe on the main thread even if unsubscribe
            // happens elsewhere, because listener removal must happen there.
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    appBarLayout.removeOnOffsetChangedListener(l);
                }
            });
        });
    }

    public static Observable<Boolean> keyboardVisible(@NonNull final Screen screen) {
        // Keyboard visibility is inferred from whether an EditText holds focus, not from window
        // insets. If the window is null or the observer is no longer alive, nothing is registered
        // and nothing is emitted. distinctUntilChanged drops repeated values, and the 150 ms
        // debounce on the main thread lets a fast hop between fields (false, then true) settle to
        // its final value.
        return Observable.<Boolean>create(subscriber -> {
            Utils.assertUiThread();
            // This observable is based on View subscription. It should fire when:
            // - View subscription
            // - Focus change to an EditText
            final ViewTreeObserver.OnGlobalFocusChangeListener onGlobalFocusChangeListener =
                    (oldView, newView) -> {
                        // Focus moving to any non-EditText view, or to no view, emits false.
                        if (newView != null && newView instanceof EditText) {
                            subscriber.onNext(true);
                        } else {
                            subscriber.onNext(false);
                        }
                    };

            final Window window = screen.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    // viewTreeObserver could not be alive to clean it up
                    viewTreeObserver.addOnGlobalFocusChangeListener(onGlobalFocusChangeListener);
                    // The isAlive check is repeated at cleanup because a ViewTreeObserver can die
                    // after registration, and calling remove on a dead observer throws
                    // IllegalStateException.
                    subscriber.add(new MainThreadSubscription() {
                        @Override
                        protected void onUnsubscribe() {
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnGlobalFocusChangeListener(
                                        onGlobalFocusChangeListener);
                            }
                        }
                    });
                    // focused view already changed at this moment, we need to take it into account
                    final View focusedView = screen.getCurrentFocus();
                    // Seeds the stream with the present focus state, so a subscriber gets a value
                    // even when no focus change follows.
                    if (focusedView != null && focusedView instanceof EditText) {
                        subscriber.onNext(true); // we've missed this focus event
                    } else {
                        subscriber.onNext(false);
                    }
                }
            }
        }).distinctUntilChanged().debounce(150, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    public static Observable<Point> scroll(@NonNull final RecyclerView view) {
        // Emits the dx/dy of each scroll event, not an absolute offset, starting with (0,0). One
        // Point is mutated and re-emitted every time, so consumers must read it immediately rather
        // than hold on to it. onBackpressureLatest keeps only the newest point when downstream
        // requests fall behind.
        return Observable.<Point>create(subscriber -> {
            Utils.assertUiThread();
            final Point scroll = new Point();
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The listener can still fire after unsubscribe, before the posted removal
                    // runs; this guard stops those late events.
                    if (!subscriber.isUnsubscribed()) {
                        scroll.set(dx, dy);
                        subscriber.onNext(scroll);
                    }
                }
            };
            view.addOnScrollListener(listener);
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeOnScrollListener(listener);
                }
            });
            subscriber.onNext(scroll);
        }).observeOn(AndroidSchedulers.mainThread()).onBackpressureLatest();
    }

    /**
     * Emits absolute scroll positions. The Point is created once per call to this method, so every
     * subscription to the returned Observable shares and mutates it.
     */
    public static Observable<Point> scroll(@NonNull final ScrollView view) {
        final Point scroll = new Point(0, 0);
        // View.OnScrollChangeListener exists only from API 23. Older devices get a single fixed
        // point with y = 1, so atTop() reports false and atTopOrBottom yields (false, bottom check
        // at y = 1).
        if (Build.VERSION.SDK_INT < 23) {
            scroll.y = 1;
            return Observable.just(scroll);
        }
        return Observable.<Point>create(new Observable.OnSubscribe<Point>() {
            @Override
            public void call(Subscriber<? super Point> subscriber) {
                Utils.assertUiThread();
                subscriber.onNext(scroll);
                final View.OnScrollChangeListener listener = (v, sx, sy, oldsx, oldsy) -> {
                    scroll.set(sx, sy);
                    subscriber.onNext(scroll);
                };
                // setOnScrollChangeListener replaces any existing listener. A second subscription
                // therefore takes over from the first, and unsubscribing either one clears the
                // view's listener.
                view.setOnScrollChangeListener(listener);
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnScrollChangeListener(null);
                    }
                });
            }
        });
    }

    public static Observable.Transformer<Point, Point> coordinate(@NonNull final View fab) {
        // Slides the view down as dy accumulates and back up on negative dy, with the travel
        // clamped to [0, height + bottomMargin] and eased by AccelerateDecelerateInterpolator. It
        // expects deltas such as those from scroll(RecyclerView). The Action1 and its state are
        // created anew each time the Transformer is applied. Example: maxOffset 80 and offset 0
        // with dy 20 give newOffset 20, fraction 0.25, interpolation about 0.146, and translationY
        // 11.
        return observable -> observable.doOnNext(new Action1<Point>() {
            Interpolator interpolator;
            int maxOffset, offset;

            @Override
            public void call(Point point) {
                // Events that arrive while the view is hidden are ignored, so they do not build up
                // offset.
                if (fab.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Measured lazily on the first visible event because height is 0 before layout. If
                // height plus margin is still 0, measuring is retried on the next event. The
                // starting offset is taken from the view's current translationY.
                if (maxOffset == 0) {
                    maxOffset = fab.getHeight();
                    final ViewGroup.LayoutParams params = fab.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        maxOffset += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                    }
                    offset = (int) fab.getTranslationY();
                }
                int newOffset = offset + point.y;
                if (newOffset < 0) {
                    newOffset = 0;
                } else if (newOffset > maxOffset) {
                    newOffset = maxOffset;
                }
                if (newOffset != offset) {
                    offset = newOffset;
                    if (interpolator == null) {
                        interpolator = new AccelerateDecelerateInterpolator();
                    }
                    // The linear offset is kept in the offset field; only the drawn translation is
                    // eased.
                    fab.setTranslationY((int) (maxOffset
                            * interpolator.getInterpolation(offset / (float) maxOffset)));
                }
            }
        });
    }

    public static Observable.Transformer<Point, Point> untilLastItem(@NonNull final LinearLayoutManager layoutManager,
                                                                     @ScrollThreshold final int thresholdCount) {
        // switchMap drops the previous inner Observable on each new point; each inner Observable
        // emits the point at most once and never completes. The condition compares getChildCount()
        // plus the first visible position against the item count minus the threshold. Example: 50
        // items, threshold 6, first visible 40, 5 children gives 45 >= 44, so the point passes. An
        // empty adapter never emits.
        return observable -> observable.switchMap(p -> Observable.create(subscriber -> {
            final int lastVisibleItem = layoutManager.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            if (totalItemCount > 0 && (lastVisibleItem + firstVisibleItem >= totalItemCount - thresholdCount)) {
                subscriber.onNext(p);
            }
        }));
    }

    /**
     * Emits only transitions between at-top and not-at-top, because of distinctUntilChanged.
     */
    public static Observable.Transformer<Point, Boolean> atTop(@NonNull final LinearLayoutManager layoutManager) {
        return observable -> {
            return observable.switchMap(p -> {
                return Observable.<Boolean>create(subscriber -> {
                    final int top = layoutManager.findFirstVisibleItemPosition();
                    if (top == 0) {
                        // need to check the padding to determine if it's actually at the top
                        final View view = layoutManager.findViewByPosition(top);
                        subscriber.onNext(
                                view != null && layoutManager.getDecoratedTop(view) == layoutManager.getPaddingTop());
                    } else {
                        // NO_POSITION, when there is nothing laid out, counts as at top; any other
                        // first position counts as not at top.
                        subscriber.onNext(top == RecyclerView.NO_POSITION);
                    }
                });
            }).distinctUntilChanged();
        };
    }

    // simple method that relies on the fact that the first item does not have margins
    public static Observable.Transformer<Point, Boolean> atTop() {
        return observable -> {
            // Meant for absolute positions such as those from scroll(ScrollView); every point
            // produces a value, with no de-duplication.
            return observable.switchMap(p -> Observable.just(p.y == 0));
        };
    }

    public static Observable.Transformer<Point, Boolean> atBottom(@NonNull final ScrollView anchor,
                                                                  @NonNull final LinearLayout layout) {
        return observable -> {
            // Checks each point against the current measured heights of the two views.
            return observable.map(p -> scrollViewAtBottom(anchor, layout, p));
        };
    }

    public static Observable.Transformer<Point, Tuple2<Boolean, Boolean>> atTopOrBottom(@NonNull final ScrollView anchor,
                                                                                        @NonNull final LinearLayout layout) {
        return observable -> {
            // Both flags can be true at once, when the content fits and y is 0.
            return observable.map(p -> Tuple.create(p.y == 0, scrollViewAtBottom(anchor, layout, p)));
        };
    }

    static boolean scrollViewAtBottom(final ScrollView anchor,
                                      final LinearLayout layout,
                                      final Point p) {
        // at the bottom when the content fits or is scrolled by exactly the overflow
        final int d1 = anchor.getMeasuredHeight();
        // Example: anchor 800 px and content 1200 px leave 400 px of overflow, so y 400 is at the
        // bottom and y 399 is not. Content of 700 px is always at the bottom.
        final int d2 = layout.getMeasuredHeight();
        return d2 < d1 || d2 - d1 == p.y;
    }

    public static Observable<Boolean> checkedChanged(@NonNull final CompoundButton view) {
        return Observable.<Boolean>create(subscriber -> {
            Utils.assertUiThread();
            // setOnCheckedChangeListener replaces any existing listener, and cleanup sets it to
            // null, which also removes a listener installed by anyone else.
            view.setOnCheckedChangeListener((v, isChecked) -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(isChecked);
                }
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnCheckedChangeListener(null);
                }
            });
            // Seeds the stream with the current checked state.
            subscriber.onNext(view.isChecked());
        });
    }

    public static Observable<Integer> radioChanged(@NonNull final RadioGroup view) {
        return Observable.<Integer>create(subscriber -> {
            Utils.assertUiThread();
            // Replaces the group's single listener; unsubscribing clears it for every caller.
            view.setOnCheckedChangeListener((v, checkedId) -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(checkedId);
                }
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnCheckedChangeListener(null);
                }
            });
            // getCheckedRadioButtonId returns -1 when no button is checked, so that is the first
            // value emitted for an empty selection.
            subscriber.onNext(view.getCheckedRadioButtonId());
        });
    }

    public static Observable<String> textChanged(@NonNull TextInputLayout view) {
        // Observes the EditText inside the layout; the layout's own text is never read.
        return textChanged(view.getEditText());
    }

    public static Observable<Object> itemSelected(@NonNull final Spinner spinner) {
        // Unlike the other sources, this one does not assert the UI thread and does not emit the
        // current selection itself. Each selection emits the spinner's selected item object, and
        // onNothingSelected emits null.
        return Observable.<Object>create(
                subscriber -> {
                    // Cleanup is attached before the listener is set. The listener is the
                    // spinner's single one, and setting it to null on unsubscribe clears it for
                    // every caller.
                    subscriber.add(new MainThreadSubscription() {
                        @Override
                        protected void onUnsubscribe() {
                            spinner.setOnItemSelectedListener(null);
                        }
                    });
                    spinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    subscriber.onNext(spinner.getSelectedItem());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                    subscriber.onNext(null);
                                }
                            });
                }
        );
    }

    public static Observable<Point> deferLayout(@NonNull final View view) {
        // Emits width and height after every layout pass, even when the size has not changed. Each
        // emission is a new Point, so emitted values can be kept. observeOn delivers them in a
        // later main-thread turn rather than inside the layout callback.
        return Observable.<Point>create(subscriber -> {
            Utils.assertUiThread();
            final View.OnLayoutChangeListener itemLayout =
                    (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                            subscriber.onNext(new Point(view.getWidth(), view.getHeight()));
            view.addOnLayoutChangeListener(itemLayout);
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeOnLayoutChangeListener(itemLayout);
                }
            });
            // An already laid-out view gets its size at once. A view with a zero dimension waits
            // for its next layout.
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                subscriber.onNext(new Point(view.getWidth(), view.getHeight()));
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> textChanged(@NonNull final TextView view) {
        // Emits a String snapshot after each edit, starting with the current text, so later edits
        // do not change values already emitted.
        return Observable.<String>create(subscriber -> {
            Utils.assertUiThread();
            final TextWatcher listener = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stops edits that land after unsubscribe but before the listener is removed.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(s.toString());
                    }
                }
            };
            view.addTextChangedListener(listener);
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeTextChangedListener(listener);
                }
            });
            subscriber.onNext(view.getText().toString());
        });
    }

    public static Observable<Integer> pageChanged(@NonNull final ViewPager pager) {
        // Emits the selected page index, starting with the current item. distinctUntilChanged
        // drops a selection event that repeats the page already emitted.
        return Observable.<Integer>create(subscriber -> {
            Utils.assertUiThread();
            final ViewPager.OnPageChangeListener l = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    subscriber.onNext(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            pager.addOnPageChangeListener(l);
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    pager.removeOnPageChangeListener(l);
                }
            });
            subscriber.onNext(pager.getCurrentItem());
        }).distinctUntilChanged();
    }
}
