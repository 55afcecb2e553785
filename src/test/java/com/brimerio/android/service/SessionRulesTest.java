/*
 * Tests UserSession.startSession and Authentication.handleError on the app component's session.
 * The session's Brimerio is replaced by a proxy that counts startSession calls and returns the
 * current ping, and its schedulers by immediate ones. A ScreenView proxy records each call as its
 * method name followed by its arguments. The tests check three things: the restart throttle; that
 * V_1 logs the user out and shows a snackbar whose action opens LoginScreen, while an S_2 failure
 * keeps the login and retries on the next start; and that S_2 marks the account compromised and
 * reaches the screen once until new credentials are set.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brimerio.android.App;
import com.brimerio.android.R;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.ScreenView;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.login.LoginScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;
import retrofit.mime.TypedString;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The session upkeep each screen start runs: a restart at most every five hours, a sign-out with a
 * login offer when the server rejects the session (406 ME_6/V_1/V_3), and the compromised account
 * (406 S_2) marked and told to the current screen once per login.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    UserSession session;
    Authentication authentication;
    /**
     * Counts startSession requests made through the proxy.
     */
    int pings;
    /**
     * What the next startSession request returns; tests swap it for an error Observable.
     */
    Observable<Response> ping;
    /**
     * Each entry is the method name at index 0 followed by the call's arguments, so argument n
     * sits at index n + 1.
     */
    final List<Object[]> viewCalls = new ArrayList<>();
    final Presenter<ScreenView> presenter = new Presenter<>();

    @Before public void setUp() {
        session = ((App) RuntimeEnvironment.getApplication()).getComponent().userSession();
        // This is the session's own Authentication, so credentials set here decide whether
        // startSession runs.
        authentication = session.authentication;
        Response ok = new Response();
        ok.success = true;
        ping = Observable.just(ok);
        session.brimerio = (Brimerio) Proxy.newProxyInstance(Brimerio.class.getClassLoader(),
                new Class<?>[] {Brimerio.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startSession")) {
                        // Counted when the method is called, before anything subscribes, so a
                        // request that errors still counts as a ping.
                        pings++;
                        return ping;
                    }
                    // Every other endpoint returns an empty Observable, which completes at once
                    // without emitting.
                    return Observable.empty();
                });
        session.scheduler = new Scheduler() {
            @Override public rx.Scheduler ui() { return Schedulers.immediate(); }
            @Override public rx.Scheduler network() { return Schedulers.immediate(); }
            @Override public rx.Scheduler disk() { return Schedulers.immediate(); }
        };
        // The view records every call and does nothing else, so the asserts read the UI's
        // reactions from viewCalls.
        presenter.setView((ScreenView) Proxy.newProxyInstance(ScreenView.class.getClassLoader(),
                new Class<?>[] {ScreenView.class}, (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>(Collections.singletonList(method.getName()));
                    if (args != null) Collections.addAll(call, args);
                    viewCalls.add(call.toArray());
                    return null;
                }));
    }

    @Test public void aSessionIsRestartedOnlyWhenLoggedInAndAtMostEveryFiveHours() {
        session.startSession(presenter);
        // With no credentials, startSession makes no request.
        assertEquals("no restart when logged out", 0, pings);

        authentication.setCredentials("2", "secret");
        session.startSession(presenter);
        // Two starts in a row give one ping, because the second falls inside the five-hour window.
        session.startSession(presenter);
        assertEquals(1, pings);

        // Backdating the start by five hours less a minute stays inside the window, and exactly
        // five hours triggers a restart, so the limit includes five hours.
        session.sessionStartTimestamp = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5) + 60_000;
        session.startSession(presenter);
        assertEquals("a minute short of five hours", 1, pings);

        session.sessionStartTimestamp = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5);
        session.startSession(presenter);
        assertEquals(2, pings);
    }

    @Test public void aRejectedSessionLogsOutAndOffersLoginWhileOtherFailuresRetryOnTheNextStart() {
        authentication.setCredentials("2", "secret");
        // S_2 on restart keeps the user logged in, and the next start tries again, giving 2 pings.
        ping = Observable.error(notAcceptable("S_2"));
        session.startSession(presenter);
        session.startSession(presenter);
        assertEquals("a failed restart is tried again", 2, pings);
        assertTrue(session.isLoggedIn());

        // V_1 is a rejection: the user is logged out and the snackbar is the last view call.
        ping = Observable.error(notAcceptable("V_1"));
        session.startSession(presenter);
        assertFalse(session.isLoggedIn());
        // Snackbar arguments: index 1 is the message resource, index 3 the action label and index
        // 4 the action as a Runnable.
        Object[] snackbar = viewCalls.get(viewCalls.size() - 1);
        assertEquals(R.string.user_session_logged_out, snackbar[1]);
        assertEquals(R.string.user_session_login, snackbar[3]);
        ((Runnable) snackbar[4]).run();
        // Running the action records a startActivity call whose Transition intent targets
        // LoginScreen.
        Object[] started = viewCalls.get(viewCalls.size() - 1);
        assertEquals("startActivity", started[0]);
        assertEquals(LoginScreen.class.getName(), ((Transition) started[1]).intent.getComponent().getClassName());
    }

    @Test public void aCompromisedAccountIsMarkedAndToldToTheScreenOncePerLogin() {
        // V_1 passed to handleError does not mark the account compromised.
        authentication.handleError(notAcceptable("V_1"));
        assertFalse(authentication.isAccountCompromised());

        authentication.handleError(notAcceptable("S_2"));
        // S_2 sets the flag even with no screen attached, and no view call is made.
        assertTrue("marked even with no screen", authentication.isAccountCompromised());
        assertEquals(0, viewCalls.size());

        // With a screen attached, the first S_2 shows the error and the repeat does not, giving 1
        // call.
        authentication.setScreen(presenter.getView());
        authentication.handleError(notAcceptable("S_2"));
        authentication.handleError(notAcceptable("S_2"));
        assertEquals(1, viewCalls.size());
        assertEquals("showAccountCompromisedError", viewCalls.get(0)[0]);

        // New credentials clear the flag, so the next S_2 is shown again and the count becomes 2.
        authentication.setCredentials("2", "new-secret");
        assertFalse(authentication.isAccountCompromised());
        authentication.handleError(notAcceptable("S_2"));
        assertEquals(2, viewCalls.size());
    }

    /**
     * Builds a 406 RetrofitError with a JSON body holding the given code, wrapped in
     * Brimerio.NotAcceptableHttpException.
     */
    static Brimerio.NotAcceptableHttpException notAcceptable(String code) {
        String url = "http://127.0.0.1/sessions/start";
        return new Brimerio.NotAcceptableHttpException(RetrofitError.httpError(url,
                new retrofit.client.Response(url, 406, "Not Acceptable", Collections.emptyList(),
                        new TypedString("{\"success\":false,\"code\":\"" + code + "\"}")), null, null));
    }
}
