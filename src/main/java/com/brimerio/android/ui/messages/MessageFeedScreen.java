/*
 * Shows the message feed as a swipeable list of thread rows grouped under time headers, with a
 * toolbar that sends menu actions to MessageFeedPresenter. The presenter drives the screen through
 * the MessageFeedView methods: setupFeed picks the feed menu items and empty text, setItems loads
 * the list and the swipe label, and setLoading toggles the spinner. Swiping a thread asks the
 * presenter to flip its archived state and removes the row locally. setEmpty then recomputes the
 * empty placeholder.
 */
package com.brimerio.android.ui.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.SwipeableItemBinderAdapter;
import com.brimerio.android.ui.framework.ThreadTimeBinder;
import com.brimerio.android.ui.framework.ThreadUserBinder;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.messages.MessageFeedPresenter.FeedItem;
import com.brimerio.android.ui.messages.MessageFeedPresenter.ThreadTime;
import com.brimerio.android.ui.messages.MessageFeedPresenter.ThreadUser;

import java.util.Collection;

public class MessageFeedScreen extends Screen<MessageFeedView, MessageFeedPresenter>
        implements MessageFeedView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    RecyclerView content;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.appbar)
    View appbar;
    SwipeableItemBinderAdapter adapter;

    /**
     * Builds the navigation into this screen with slide-left animations. FLAG_ACTIVITY_CLEAR_TOP
     * brings an existing instance lower in the back stack forward and closes the activities above
     * it, instead of stacking a second copy.
     */
    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, MessageFeedScreen.class), context,
                R.anim.slide_left_in, R.anim.slide_left_out).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window, and every field used below depends on that.
        setContentView(R.layout.message_feed);

        ButterKnife.bind(MessageFeedScreen.this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_message_feed);

        // Each known id calls the matching presenter action and reports the click as handled; any
        // other id returns false and stays unhandled.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_list:
                    getPresenter().list();
                    return true;
                case R.id.action_search:
                    getPresenter().search();
                    return true;
                case R.id.action_feed_inbox:
                    getPresenter().inbox();
                    return true;
                case R.id.action_feed_archives:
                    getPresenter().archives();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
            }
            return false;
        });

        // Swiping a thread toggles its archived state and drops it from the list
        adapter = new SwipeableItemBinderAdapter(MessageFeedScreen.this, 3, (item, position) -> {
            // The new state is the opposite of the presenter's current archived flag, so in the
            // inbox a swipe archives and in the archive view it unarchives.
            getPresenter().setThreadArchived((ThreadUser) item, !getPresenter().archived);
            adapter.remove(item);
            // After remove, position points at the row that followed the swiped one, so position -
            // 1 is the row above it. With [header A, thread x, header B, thread y], swiping x at 1
            // leaves [A, B, y]: before is A, after is B, so A is marked inactive. Position 0 has
            // no row above and is skipped.
            if (position > 0) {
                Object before = adapter.getItem(position - 1);
                Object after = null;
                // When the swiped thread was the last row, position equals the item count and
                // after stays null.
                if (position < adapter.getItemCount()) {
                    after = adapter.getItem(position);
                }
                // A time header with no thread left under it is deactivated
                if (before instanceof ThreadTime &&
                        (after == null || !(after instanceof ThreadUser))) {
                    ThreadTime thisThreadTime = (ThreadTime) before;
                    thisThreadTime.isActive = false;
                    adapter.update(before);
                }
            }
            setEmpty();
        });
        adapter.setSwipeColor(ContextCompat.getColor(MessageFeedScreen.this, R.color.accent));

        adapter.register(new ThreadUserBinder(ThreadUser.class, this::openThread));

        adapter.register(new ThreadTimeBinder(ThreadTime.class));

        content.setAdapter(adapter);
        content.setLayoutManager(new LinearLayoutManager(MessageFeedScreen.this));
        // The cast assumes the RecyclerView keeps its default DefaultItemAnimator. Turning off
        // change animations lets adapter.update redraw a header without the default change
        // animation.
        DefaultItemAnimator animator = (DefaultItemAnimator) content.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish so the exit uses the slide-right pair, the reverse of the entry
        // set in createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setupFeed(boolean archived) {
        // Only one feed-switch item is visible: archives while viewing the inbox, inbox while
        // viewing archives.
        Menu menu = toolbar.getMenu();
        menu.findItem(R.id.action_feed_archives).setVisible(!archived);
        menu.findItem(R.id.action_feed_inbox).setVisible(archived);
        emptyText.setText(archived ? R.string.message_feed_no_archived_messages : R.string.message_feed_no_messages);
    }

    /**
     * Row taps reach the presenter through this method, with the row's content and image views
     * passed on unchanged.
     */
    public void openThread(View content, View image, ThreadUser threadUser) {
        getPresenter().openThread(content, image, threadUser);
    }

    @Override
    public MessageFeedPresenter createPresenter() {
        MessageFeedPresenter presenter = new MessageFeedPresenter();
        // The presenter gets its dependencies injected from the screen's component before it is
        // returned.
        getComponent().inject(presenter);
        return presenter;
    }

    @Override
    public void setItems(Collection<FeedItem> items, boolean archived) {
        adapter.set(items);
        // The swipe text follows the feed: the archive label in the inbox, the unarchive label in
        // the archive view.
        adapter.setSwipeText(archived ? R.string.message_feed_unarchive_swipe : R.string.message_feed_archive_swipe);
        setEmpty();
    }

    public void setEmpty() {
        // Only thread rows count, so a list holding nothing or only time headers shows the
        // placeholder. The scan stops at the first thread found.
        boolean empty = true;
        for (int i = 0, count = adapter.getItemCount(); i < count; i++) {
            if (adapter.getItem(i) instanceof ThreadUser) {
                empty = false;
                break;
            }
        }
        this.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
