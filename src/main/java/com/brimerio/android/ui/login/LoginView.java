/*
 * Callbacks a presenter uses to drive LoginScreen: loading state, starting the Facebook login, and
 * the link error.
 */
package com.brimerio.android.ui.login;

import com.brimerio.android.ui.framework.ScreenView;

public interface LoginView extends ScreenView {
  void setLoading(boolean loading);

  void facebookLoginWithPermissions(String... permissions);

  void showFacebookLinkError(boolean show);
}
