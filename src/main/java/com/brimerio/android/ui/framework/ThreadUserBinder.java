/*
 * Binds a message thread row from a ThreadUser: avatar and name of the user, the subject, the last
 * message and its time, plus the unread styling. A tap hands the row's content group and image
 * views, together with the data, to the one Listener. The holder reports itself swipeable to
 * SwipeableItemBinderAdapter.
 */
package com.brimerio.android.ui.framework;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.databinding.MessageFeedMessageItemBinding;
import com.brimerio.android.ui.messages.MessageFeedPresenter.ThreadUser;
import com.brimerio.android.ui.widget.FontView;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

/**
 * Binds a message thread row: the other party's picture and name, the item the thread is about,
 * the last message and its time, with an unread mark. Rows can be swiped away.
 */
public class ThreadUserBinder extends ItemBinder<ThreadUserBinder.ThreadUserVH> {

  public interface Listener {
    void onClick(View content, View image, ThreadUser threadUser);
  }

  /**
   * Called from every row's click handler without a null check, so it must be given.
   */
  Listener listener;

  public ThreadUserBinder(Class itemClass, Listener listener) {
    super(itemClass);
    this.listener = listener;
  }

  @Override
  public ThreadUserVH onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ThreadUserVH(MessageFeedMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(ThreadUserVH vh, int position) {
    ThreadUser threadUser = (ThreadUser) getItem(position);
    MessageFeedMessageItemBinding binding = vh.binding;

    // The user may be null, in which case the name and image passed on are both null.
    String name = threadUser.user == null ? null : threadUser.user.name;
    binding.image.setName(name, threadUser.user == null ? null : threadUser.user.image);
    binding.title.setText(name);
    // Prefers the product title; the thread title is used when the product title is null or empty.
    binding.subject.setText(TextUtils.isEmpty(threadUser.thread.productTitle)
        ? threadUser.thread.title : threadUser.thread.productTitle);
    binding.message.setText(threadUser.thread.message);
    binding.time.setText(threadUser.time);

    boolean unread = threadUser.thread.unread;
    // INVISIBLE keeps the dot's space, so read and unread rows line up.
    binding.unreadIndicator.setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
    // For unread rows the title is bold and the message semibold; for read rows the title is
    // semibold and the message regular. Both are set on each bind so a reused row doesn't keep the
    // old weight.
    binding.title.setFontType(unread ? FontView.FONT_TYPE_BOLD : FontView.FONT_TYPE_SEMIBOLD);
    binding.message.setFontType(unread ? FontView.FONT_TYPE_SEMIBOLD : FontView.FONT_TYPE_REGULAR);

    // The listener receives the view objects as well as the data, and the lambda captures this
    // bind's threadUser.
    binding.getRoot().setOnClickListener(v -> listener.onClick(binding.group, binding.image, threadUser));
  }

  static class ThreadUserVH extends RecyclerView.ViewHolder implements SwipeableItemBinderAdapter.Swipeable {
    final MessageFeedMessageItemBinding binding;

    ThreadUserVH(MessageFeedMessageItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public boolean isSwipeable() {
      // Thread rows accept swipe gestures, unlike the time headings.
      return true;
    }
  }
}
