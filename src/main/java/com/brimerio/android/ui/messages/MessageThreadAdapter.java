/*
 * Gives the shared BindableAdapter its row types for a message thread. Each Item subclass names
 * its layout and the view holder factory that fills it. Sent and received rows show the text and
 * the sender's avatar, and report avatar taps to the Listener. Received rows also show or hide a
 * censored marker, and a tap on it goes to the Listener as well. Timestamp rows just show their
 * preset text.
 */
package com.brimerio.android.ui.messages;

import android.view.View;

import com.brimerio.android.R;
import com.brimerio.android.databinding.MessageThreadReceivedBinding;
import com.brimerio.android.databinding.MessageThreadSentBinding;
import com.brimerio.android.databinding.MessageThreadTimestampBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * Rows of a message thread: sent and received messages and the date separators between days.
 */
public class MessageThreadAdapter
    extends BindableAdapter<MessageThreadAdapter.Item, MessageThreadAdapter.Listener> {

  /**
   * View holders reach the listener through getListener inside click lambdas, so it is looked up
   * at tap time, not at bind time.
   */
  public interface Listener {

    void onCensoredMessageInfoClicked();

    /**
     * The method is overloaded by item type, so the host can tell a received avatar from a sent
     * one.
     */
    void onProfileImageClicked(MessageReceivedItem item);

    void onProfileImageClicked(MessageSentItem item);
  }

  public static abstract class Item extends BindableItem {
  }

  public static class MessageSentItem extends Item {
    public String name;
    public String imageUrl;
    public String message;

    @Override protected int getLayoutId() {
      return R.layout.message_thread_sent;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      // The factory receives the inflated message_thread_sent view and wraps it in a SentVH.
      return SentVH::new;
    }
  }

  public static class MessageReceivedItem extends Item {
    public String name;
    public String imageUrl;
    public String message;
    public boolean censored;

    @Override protected int getLayoutId() {
      return R.layout.message_thread_received;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return ReceivedVH::new;
    }
  }

  public static class MessageTimestampItem extends Item {
    /**
     * Fixed at construction: the caller supplies the date text already formatted.
     */
    public final String text;

    public MessageTimestampItem(String text) {
      this.text = text;
    }

    @Override protected int getLayoutId() {
      return R.layout.message_thread_timestamp;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return TimestampVH::new;
    }
  }

  static class SentVH extends BindableViewHolder<MessageSentItem, Listener> {
    final MessageThreadSentBinding binding;

    SentVH(View itemView) {
      super(itemView);
      binding = MessageThreadSentBinding.bind(itemView);
    }

    @Override protected void onBind(MessageSentItem item) {
      binding.text.setText(item.message);
      binding.image.setName(item.name, item.imageUrl);
      // The tapped row's own item goes to the listener, so the host knows which message's avatar
      // was tapped.
      binding.image.setOnClickListener(v -> getListener().onProfileImageClicked(item));
    }
  }

  static class ReceivedVH extends BindableViewHolder<MessageReceivedItem, Listener> {
    final MessageThreadReceivedBinding binding;

    ReceivedVH(View itemView) {
      super(itemView);
      binding = MessageThreadReceivedBinding.bind(itemView);
    }

    @Override protected void onBind(MessageReceivedItem item) {
      binding.text.setText(item.message);
      binding.image.setName(item.name, item.imageUrl);
      binding.image.setOnClickListener(v -> getListener().onProfileImageClicked(item));
      // Set both ways on every bind, because a recycled row may have shown a censored message
      // before.
      binding.error.setVisibility(item.censored ? View.VISIBLE : View.GONE);
      // The button's word shows with it.
      binding.getRoot().findViewById(R.id.error_label).setVisibility(binding.error.getVisibility());
      binding.error.setOnClickListener(v -> getListener().onCensoredMessageInfoClicked());
    }
  }

  static class TimestampVH extends BindableViewHolder<MessageTimestampItem, Listener> {
    final MessageThreadTimestampBinding binding;

    TimestampVH(View itemView) {
      super(itemView);
      binding = MessageThreadTimestampBinding.bind(itemView);
    }

    @Override protected void onBind(MessageTimestampItem item) {
      binding.text.setText(item.text);
    }
  }
}
