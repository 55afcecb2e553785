/*
 * Activity that hosts a list of taxonomy elements, builds its presenter from the intent extras and
 * renders what the presenter sets. Rows come from ListingListAdapter, whose selection callbacks go
 * to the presenter. A Done action is added only for multi-choice elements. createTransition and
 * createPresenter must use the same extra keys, because one writes what the other reads.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

import java.util.Collection;

public class ListingListScreen extends Screen<ListingListView, ListingListPresenter> implements ListingListView {

    public static final String KEY_PROPERTY = "property";
    public static final String KEY_DRAFT_ID = "draftId";
    public static final String KEY_ELEMENT = "element";
    public static final String KEY_NEXT = "next";
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    TextView doneView;
    MenuItem done;
    ListingListAdapter adapter;

    /**
     * Closing slides to the right, the mirror of the leftward slide used when createTransition
     * opens the screen.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listing_list);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> {
            getPresenter().back();
        });

        adapter = new ListingListAdapter();
        adapter.setOnElementSelected(element -> {
            getPresenter().select(element);
        });

        adapter.setElementSelector(element -> getPresenter().isSelected(element));

        // Without an element extra, the adapter gets no inherited characteristics and no Done
        // action is added.
        Element element = getIntent().getParcelableExtra(KEY_ELEMENT);
        if (element != null) {
            adapter.setInheritedCharacteristics(element.characteristics);

            // Only multi-choice lists get a Done action, because a single choice already moves on
            // after a tap. The action calls presenter.done, which opens the next transition.
            if (element.characteristics.contains("multi")) {
                toolbar.inflateMenu(R.menu.menu_listing_list);

                // A TextView serves as the menu item's action view, so its own click listener
                // handles taps.
                doneView = (TextView) LayoutInflater.from(this).inflate(R.layout.toolbar_action, toolbar, false);
                doneView.setText(R.string.menu_action_done);
                doneView.setOnClickListener(view -> {
                    getPresenter().done();
                });

                done = toolbar.getMenu().findItem(R.id.action_done);
                done.setActionView(doneView);
            }
        }

        list.setAdapter(adapter);
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, notifyItemChanged redraws a toggled row without a change
        // animation.
        list.setItemAnimator(null);

        setTitle(((Element)getIntent().getParcelableExtra(KEY_ELEMENT)).subject);
    }

    @Override
    public void set(Collection<Element> elements) {
        adapter.set(elements);
    }

    @Override
    public void update(Element element) {
        adapter.notifyItemChanged(element);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The title field is null until ButterKnife has bound it, so calls made before that only
        // change the activity title.
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    public static Transition createTransition(Context context, String property, String draftId, Element element, Transition next) {
        return new Transition(new Intent(context, ListingListScreen.class)
                .putExtra(KEY_PROPERTY, property)
                .putExtra(KEY_DRAFT_ID, draftId)
                .putExtra(KEY_ELEMENT, element)
                .putExtra(KEY_NEXT, next),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The presenter gets the same four extras that createTransition put in, and the screen
     * component fills its injected fields before it is returned.
     */
    @Override protected ListingListPresenter createPresenter() {
        return getComponent().inject(new ListingListPresenter(
                getIntent().getStringExtra(KEY_PROPERTY),
                getIntent().getStringExtra(KEY_DRAFT_ID),
                getIntent().getParcelableExtra(KEY_ELEMENT),
                getIntent().getParcelableExtra(KEY_NEXT)));
    }
}
