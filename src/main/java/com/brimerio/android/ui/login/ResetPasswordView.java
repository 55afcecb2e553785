/*
 * Password reset screen contract, which adds only a loading toggle.
 */
package com.brimerio.android.ui.login;

import com.brimerio.android.ui.framework.ScreenView;

public interface ResetPasswordView extends ScreenView {
  void setLoading(boolean loading);
}
