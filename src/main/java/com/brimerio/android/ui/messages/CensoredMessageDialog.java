/*
 * A dialog that inflates the censored-message layout, binds it, and closes itself through done.
 */
package com.brimerio.android.ui.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.BaseDialog;

/**
 * Explains why a received message was censored; done closes it.
 */
public class CensoredMessageDialog extends BaseDialog {

  /**
   * Takes no arguments because the dialog carries no state.
   */
  public static CensoredMessageDialog newInstance() {
    return new CensoredMessageDialog();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.censored_message, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  void done() {
    dismiss();
  }
}
