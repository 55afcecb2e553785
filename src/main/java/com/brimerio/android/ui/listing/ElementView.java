/*
 * Base for listing element views, holding a view model, an inflater and the parent group.
 * Subclasses implement build and register their bindings in the CompositeSubscription they are
 * given; onClose is an empty hook.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.subscriptions.CompositeSubscription;

public abstract class ElementView<VM extends ListingViewModel> {
  Context context;
  LayoutInflater inflater;
  ViewGroup root;
  View view;
  VM model;

  protected ElementView(VM viewModel, LayoutInflater inflater, ViewGroup root) {
    this.model = viewModel;
    this.inflater = inflater;
    this.root = root;
    // The context is taken from root, so root must not be null.
    context = root.getContext();
  }

  protected VM getViewModel() {
    return model;
  }

  protected abstract View build(CompositeSubscription subscriptions);

  public void onClose() {

  }
}
