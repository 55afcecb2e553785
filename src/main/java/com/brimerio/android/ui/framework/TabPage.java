/*
 * Builds one scrollable list page for a tab. The Builder gathers the title, empty-state text and
 * image, background color, item binders and listener, and build passes them to the private
 * constructor, which registers the binders on a new ArrayItemBinderAdapter. setup and update can
 * run before a view exists, because they change only the adapter. createView inflates the layout,
 * binds views, attaches the adapter and subscribes to scroll events that call scrolledToBottom;
 * destroyView ends that subscription, so it must follow a createView call.
 */
package com.brimerio.android.ui.framework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.Events;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.Collection;

import rx.Subscription;

public class TabPage {

    public interface Listener {
        void scrolledToBottom();
    }

    public static class Builder {

        Context context;
        String title;
        ItemBinder[] binders;
        Listener listener;

        String emptyString;
        /**
         * Resource ids where 0 means unset; a background of 0 makes createView keep the layout's
         * own color.
         */
        int emptyImage;
        int background;

        private Builder(Context context, String title) {
            this.context = context;
            this.title = title;
        }

        public static Builder from(Context context, @StringRes int id) {
            return new Builder(context, context.getString(id));
        }

        public static Builder from(Context context, String title) {
            return new Builder(context, title);
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder emptyText(@StringRes int id) {
            this.emptyString = context.getString(id);
            return this;
        }

        public Builder emptyImage(@DrawableRes int src) {
            this.emptyImage = src;
            return this;
        }

        public Builder background(@ColorRes int background) {
            this.background = background;
            return this;
        }

        /**
         * binders must be supplied before build, because the constructor iterates over this array.
         */
        public Builder binders(ItemBinder... binders) {
            this.binders = binders;
            return this;
        }

        public TabPage build() {
            return new TabPage(context, title, emptyString, emptyImage, background, listener, binders);
        }

    }

    @BindView(R.id.content)RecyclerView content;
    @BindView(R.id.empty_image)ImageView emptyImage;
    @BindView(R.id.empty_text)TextView emptyText;

    Context context;
    String title;
    Listener listener;
    
    String emptyString;
    int emptySrc = 0;
    int background = 0;
    ArrayItemBinderAdapter adapter;

    LinearLayoutManager linearLayoutManager;

    Subscription subscription;

    private TabPage(Context context, String title, String emptyString, @DrawableRes int emptyImage, @ColorRes int background, Listener listener, ItemBinder... binders) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.emptySrc = emptyImage;
        this.emptyString = emptyString;
        this.background = background;

        adapter = new ArrayItemBinderAdapter();
        for (ItemBinder binder : binders) {
            adapter.register(binder);
        }
    }

    public void setup(Collection<? extends Object> items) {
        adapter.set(items);
        // content is bound only by createView, so before that only the adapter changes, and
        // createView applies the visibility later.
        if (content != null) content.setVisibility(adapter.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void update(Object item) {
        int position = adapter.getPosition(item);
        // Items not already in the adapter are ignored; a known item replaces the entry at its
        // position.
        if (position == -1) return;
        adapter.set(position, item);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.tab_page, container, false);
        // Binds the @BindView fields to views inside this inflated layout; every later line relies
        // on them.
        ButterKnife.bind(this, view);

        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        content.setHasFixedSize(true);
        content.setLayoutManager(linearLayoutManager);
        content.setAdapter(adapter);
        // Hides the list when the adapter holds nothing, leaving the empty image and text set just
        // below.
        content.setVisibility(adapter.isEmpty() ? View.GONE : View.VISIBLE);
        // With no item animator, adapter changes apply without animation.
        content.setItemAnimator(null);

        if (this.background != 0) {
            content.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), this.background));
        }

        this.emptyImage.setImageResource(emptySrc);
        this.emptyText.setText(emptyString);

        // Scroll events pass through Events.untilLastItem with this layout manager and 6. The
        // listener is checked at each event, so a page built without one simply drops them.
        subscription = Events.scroll(content)
                .compose(Events.untilLastItem(linearLayoutManager, 6))
                .filter(pair -> listener != null)
                .subscribe(previousAndCurrent -> listener.scrolledToBottom());

        return view;
    }

    public void destroyView() {
        subscription.unsubscribe();
    }

    public String getTitle() {
        return title;
    }

}
