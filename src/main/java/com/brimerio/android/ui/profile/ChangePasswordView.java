/*
 * Contract for a password-change screen: toggling a loading state and clearing its input.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.ui.framework.ScreenView;

public interface ChangePasswordView extends ScreenView {
    void setLoading(boolean isLoading);
    void clear();
}
