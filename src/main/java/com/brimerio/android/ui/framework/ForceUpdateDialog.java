package com.brimerio.android.ui.framework;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brimerio.android.R;

/**
 * Shown when the server requires a newer app version. It can't be dismissed; its button opens the
 * app's store page.
 */
public class ForceUpdateDialog extends BaseDialog {

  public static ForceUpdateDialog newInstance() {
    return new ForceUpdateDialog();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(false);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.force_update_xml, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  void updateApp() {
    String packageName = requireContext().getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException e) {
      // no store app: the store's web page
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
  }
}
