/*
 * Gives each dialog subclass a window with no title bar, styled with the app's dialog theme, set
 * in onCreate.
 */
package com.brimerio.android.ui.framework;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.brimerio.android.R;

public abstract class BaseDialog extends DialogFragment {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.Brimerio_Theme_App_Dialog);
  }
}
