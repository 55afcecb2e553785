/*
 * Routes the join screen's three choices: sign up, log in, or skip straight to the next
 * transition.
 */
package com.brimerio.android.ui.login;

import android.content.Context;

import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;

import javax.inject.Inject;

public class JoinPresenter extends Presenter<JoinView> {
  Transition next;
  @Inject Context context;

  public JoinPresenter(Transition next) {
    this.next = next;
  }

  public void join() {
    // The signup transition is given a new join-screen transition carrying the same next,
    // alongside next itself.
    getView().startActivity(SignupScreen.createTransition(
        context, true, "welcome", JoinScreen.createTransition(context, next), next));
  }

  public void login() {
    getView().startActivity(LoginScreen.createTransition(context, null, next, "welcome"));
  }

  public void skip() {
    getView().startActivity(next);
  }
}
