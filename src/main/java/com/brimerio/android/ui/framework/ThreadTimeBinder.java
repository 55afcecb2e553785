/*
 * Binds the time headings of the message feed. Each ThreadTime's label is written, and its row
 * collapses to zero height when isActive is false, so an inactive heading stays in the list but
 * takes no space. The holder tells SwipeableItemBinderAdapter that headings can't be swiped.
 */
package com.brimerio.android.ui.framework;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.MessageFeedTimeItemBinding;
import com.brimerio.android.ui.messages.MessageFeedPresenter.ThreadTime;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * Binds a time header of the message feed ("Today", a month, ...). A header left without threads
 * under it (inactive) takes no space.
 */
public class ThreadTimeBinder extends ItemBinder<ThreadTimeBinder.ThreadTimeVH> {

  public ThreadTimeBinder(Class itemClass) {
    super(itemClass);
  }

  @Override
  public ThreadTimeVH onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ThreadTimeVH(MessageFeedTimeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(ThreadTimeVH vh, int position) {
    // The cast requires this binder to be registered only for ThreadTime items.
    ThreadTime threadTime = (ThreadTime) getItem(position);
    vh.binding.time.setText(threadTime.time);
    ViewGroup.LayoutParams params = vh.itemView.getLayoutParams();
    // Set on every bind because holders are reused. WRAP_CONTENT restores a row that an earlier
    // inactive heading collapsed to 0.
    params.height = threadTime.isActive ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
    // Assigning the params back requests a new layout; changing the height field alone wouldn't.
    vh.itemView.setLayoutParams(params);
  }

  static class ThreadTimeVH extends RecyclerView.ViewHolder implements SwipeableItemBinderAdapter.Swipeable {
    final MessageFeedTimeItemBinding binding;

    ThreadTimeVH(MessageFeedTimeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public boolean isSwipeable() {
      // Headings never take part in swipe gestures; only thread rows do.
      return false;
    }
  }
}
