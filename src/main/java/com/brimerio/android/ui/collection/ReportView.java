package com.brimerio.android.ui.collection;

import com.brimerio.android.ui.framework.ScreenView;

/**
 * The report menu of an item: it only navigates, so it needs nothing beyond the screen calls.
 */
public interface ReportView extends ScreenView {
}
