package com.brimerio.android.ui.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimerio.android.databinding.ReviewDialogBinding;
import com.brimerio.android.ui.framework.BaseDialog;

/**
 * Asks the buyer to rate the app. Rate hands the store page's intent to the host activity, which
 * must implement {@link ReviewDialogListener}; no thanks just closes.
 */
public class ReviewDialog extends BaseDialog {

  public interface ReviewDialogListener {

    void onRateApp(Intent intent);
  }

  public static ReviewDialog newInstance() {
    return new ReviewDialog();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    ReviewDialogBinding binding = ReviewDialogBinding.inflate(inflater, container, false);
    binding.noThanks.setOnClickListener(v -> dismiss());
    binding.rate.setOnClickListener(v -> {
      if (getActivity() instanceof ReviewDialogListener) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + getActivity().getPackageName()));
        ((ReviewDialogListener) getActivity()).onRateApp(intent);
      }
      dismiss();
    });
    return binding.getRoot();
  }
}
