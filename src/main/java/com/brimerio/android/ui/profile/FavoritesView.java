/*
 * Marker view interface for the favorites screen that adds nothing to ScreenView.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.ui.framework.ScreenView;

public interface FavoritesView extends ScreenView {
}
