package com.brimerio.android.ui.profile;

import com.brimerio.android.ui.framework.ScreenView;

/**
 * The company page: only the toolbar counters are pushed to it.
 */
public interface CompanyView extends ScreenView {
}
