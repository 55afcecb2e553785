/*
 * Lets the address book presenter show its row list, toggle loading and refresh a single changed
 * row.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.List;

public interface AddressBookView extends ScreenView {
  void setItems(List<Object> items);

  void setLoading(boolean loading);

  void update(Object item);
}
