/*
 * Binds the toolbar, title, WebView and loading view of UrlScreen by looking up their ids under a
 * root view, and sets them back to null on unbind.
 */
package com.brimerio.android.ui.framework;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;

public class UrlScreen_ViewBinding implements Unbinder {
  private UrlScreen target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public UrlScreen_ViewBinding(UrlScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public UrlScreen_ViewBinding(UrlScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.content, "field 'view'", WebView.class);
    target.loading = Utils.findRequiredView(source, com.brimerio.android.R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    UrlScreen target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.view = null;
    target.loading = null;
  }
}
