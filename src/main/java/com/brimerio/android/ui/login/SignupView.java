/*
 * Declares what a signup screen adds to ScreenView: loading state, the facebook link error,
 * facebook login with permissions, and guest verification by email.
 */
package com.brimerio.android.ui.login;

import com.brimerio.android.ui.framework.ScreenView;

public interface SignupView extends ScreenView {
  void setLoading(boolean loading);

  void showFacebookLinkError(boolean visible);

  void facebookLoginWithPermissions(String... permissions);

  void showGuestVerification(String email);
}
