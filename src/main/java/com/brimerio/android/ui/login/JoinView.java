/*
 * Marker view contract for the join screen, adding nothing to ScreenView.
 */
package com.brimerio.android.ui.login;

import com.brimerio.android.ui.framework.ScreenView;

public interface JoinView extends ScreenView {
}
