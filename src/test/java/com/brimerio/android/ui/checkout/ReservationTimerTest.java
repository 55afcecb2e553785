/*
 * Checks the bag presenter's reservation countdown against a recording view, with time moved by
 * hand instead of waited for. The presenter's computation scheduler is a virtual clock and its UI
 * scheduler runs work at once on the calling thread, so each tick reaches the view as soon as the
 * clock is advanced. Every call the presenter makes on the view is logged as its method name
 * followed by its arguments, and each test compares that log, in order, with the expected calls.
 */
package com.brimerio.android.ui.checkout;

import static org.junit.Assert.assertEquals;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** The bag's reservation timer: a countdown by the second to zero, then the bag expires. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTimerTest {
    /**
     * Virtual clock: nothing scheduled on it runs until a test calls advanceTimeBy, so ticks
     * happen only at those calls.
     */
    final TestScheduler clock = new TestScheduler();
    /**
     * Log of view calls written as name[args], for example "setReservedTime[2]"; the proxy appends
     * to it and the assertions read it.
     */
    final List<String> shown = new ArrayList<>();
    final BagPresenter presenter = new BagPresenter();

    @Before public void bagView() {
        // Timed work waits on the test clock, and work delivered on ui runs inline, so no looper
        // has to be idled before asserting.
        presenter.scheduler = new Scheduler() {
            @Override public rx.Scheduler computation() {
                return clock;
            }

            @Override public rx.Scheduler ui() {
                return Schedulers.immediate();
            }
        };
        // A dynamic proxy stands in for BagView: each call records its name and Arrays.toString of
        // its arguments and returns null.
        presenter.setView((BagView) Proxy.newProxyInstance(BagView.class.getClassLoader(), new Class<?>[] {BagView.class},
                (proxy, method, args) -> {
                    shown.add(method.getName() + Arrays.toString(args));
                    return null;
                }));
    }

    @Test public void countsDownEachSecondThenExpires() {
        presenter.setReservedRemainingTime(2, true, false);
        // After one second the log holds the three setup calls, including the starting value 2,
        // and then exactly one tick showing 1.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("setStatus[0]", "setCheckoutEnabled[true, false]", "setReservedTime[2]",
                "setReservedTime[1]"), shown);
        // Five more seconds is more time than remains, yet only 0 and the expiry calls follow;
        // subList(4, ...) skips the four entries already checked.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("setReservedTime[0]", "setRefreshMessage[" + R.string.bag_item_refresh_expired + "]",
                "setCheckoutEnabled[false, false]", "setStatus[1]"), shown.subList(4, shown.size()));
    }

    @Test public void emptyExpiredOrUnavailableBagStartsNoCountdown() {
        // Each call below adds only its setup calls to the log, as the expected list shows; the
        // five seconds that follow add nothing, so none of them scheduled a tick.
        presenter.setReservedRemainingTime(60, true, true);
        presenter.setReservedRemainingTime(0, true, false);
        presenter.setReservedRemainingTime(60, false, false);
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("setStatus[3]",
                "setStatus[1]", "setRefreshMessage[" + R.string.bag_item_refresh_expired + "]", "setCheckoutEnabled[false, false]",
                "setStatus[1]", "setRefreshMessage[" + R.string.bag_item_refresh_unavailable + "]", "setCheckoutEnabled[false, false]"),
                shown);
    }
}
