/*
 * Lets the presenter drive the message feed screen: which feed is shown, its items, and the
 * loading indicator.
 */
package com.brimerio.android.ui.messages;

import com.brimerio.android.ui.framework.ScreenView;
import com.brimerio.android.ui.messages.MessageFeedPresenter.FeedItem;

import java.util.Collection;

public interface MessageFeedView extends ScreenView {

    void setupFeed(boolean archived);

    void setItems(Collection<FeedItem> messages, boolean archived);

    void setLoading(boolean loading);
}
