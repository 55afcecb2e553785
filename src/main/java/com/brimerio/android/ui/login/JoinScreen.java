/*
 * Welcome screen offering join, log in or skip, which hands each choice to its presenter. The
 * transition to continue to afterwards arrives as the "next" extra and is passed into the
 * presenter when it is created. The screen fades in over a held previous screen and fades out on
 * finish.
 */
package com.brimerio.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Views;

public class JoinScreen extends Screen<JoinView, JoinPresenter>
    implements JoinView {

  public static Transition createTransition(Context context, Transition next) {
    return new Transition(new Intent(context, JoinScreen.class).putExtra("next", next),
        context, R.anim.fade_in, R.anim.hold)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      // On Lollipop and later the layout extends behind a transparent status bar.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    setContentView(R.layout.join);
    if (!FacebookSdk.isInitialized()) {
      // The SDK is initialised only when it is not already, whichever screen gets here first.
      FacebookSdk.sdkInitialize(this);
    }
    ButterKnife.bind(this);
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.fade_out);
  }

  @OnClick(R.id.join) void join() {
    getPresenter().join();
  }

  @OnClick(R.id.skip) void skip() {
    getPresenter().skip();
  }

  @OnClick(R.id.login) void login() {
    // Hides the keyboard before the presenter opens the login screen.
    Views.hideKeyboard(this);
    getPresenter().login();
  }

  @Override public JoinPresenter createPresenter() {
    // The "next" extra may be absent, in which case the presenter receives null.
    return getComponent().inject(new JoinPresenter((Transition) getIntent().getParcelableExtra("next")));
  }
}
