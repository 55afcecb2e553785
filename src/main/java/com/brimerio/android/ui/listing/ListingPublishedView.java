/*
 * Lets the presenter choose which shipping steps the published screen shows.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.ui.framework.ScreenView;

public interface ListingPublishedView extends ScreenView {
  void setOwnShipping();

  void setLabelShipping();

  void setKitShipping();
}
