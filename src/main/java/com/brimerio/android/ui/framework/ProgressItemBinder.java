package com.brimerio.android.ui.framework;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.ProgressBinding;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * Binds the marker item of the given class as a row holding a progress spinner, shown while the
 * next page loads.
 */
public class ProgressItemBinder extends ItemBinder<ProgressItemBinder.ProgressVH> {

  public ProgressItemBinder(Class itemClass) {
    super(itemClass);
  }

  @Override
  public ProgressVH onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ProgressVH(ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(ProgressVH vh, int position) {
    // nothing to bind: the spinner runs by itself
  }

  static class ProgressVH extends RecyclerView.ViewHolder {
    ProgressVH(ProgressBinding binding) {
      super(binding.getRoot());
    }
  }
}
