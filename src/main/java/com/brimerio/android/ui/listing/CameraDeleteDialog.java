/*
 * Confirmation dialog for deleting a listing. The delete button asks the host activity to delete
 * through Interface, while cancel only dismisses the dialog. The host activity must implement
 * Interface.
 */
package com.brimerio.android.ui.listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.BaseDialog;

public class CameraDeleteDialog extends BaseDialog {

  public static CameraDeleteDialog newInstance() {
    return new CameraDeleteDialog();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.camera_delete_dialog, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick(R.id.delete)
  void delete() {
    // Nothing is dismissed here, so the dialog stays open until the host closes it or the user
    // cancels.
    if (getActivity() != null) {
      ((Interface) getActivity()).deleteListing();
    }
  }

  @OnClick(R.id.cancel)
  void cancel() {
    // Closes the dialog without notifying the host.
    dismiss();
  }

  public interface Interface {
    void deleteListing();
  }
}
