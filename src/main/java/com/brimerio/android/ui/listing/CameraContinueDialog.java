/*
 * Asks whether to continue a listing or keep editing, and reports the choice to the host activity
 * through the nested Interface. Each button calls the matching host method and then dismisses the
 * dialog. Dismiss and cancel callbacks are also routed to keepEditing. The host activity must
 * implement Interface, or the casts throw ClassCastException.
 */
package com.brimerio.android.ui.listing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.BaseDialog;

public class CameraContinueDialog extends BaseDialog {

  public static CameraContinueDialog newInstance() {
    return new CameraContinueDialog();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.camera_continue_dialog, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick(R.id.continue_listing)
  void continueListing() {
    // When the dialog is detached from its activity, both the callback and dismiss are skipped.
    if (getActivity() != null) {
      ((Interface) getActivity()).continueListing();
      dismiss();
    }
  }

  @OnClick(R.id.keep_editing)
  void keepEditing() {
    if (getActivity() != null) {
      ((Interface) getActivity()).keepEditing();
      dismiss();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // A dismissal reports keepEditing to the host even when the dialog closes without either
    // button being pressed.
    keepEditing();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    keepEditing();
  }

  public interface Interface {
    void continueListing();

    void keepEditing();
  }
}
