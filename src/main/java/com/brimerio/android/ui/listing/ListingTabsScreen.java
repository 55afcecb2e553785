/*
 * Two-level picker built from an element, a property name and a draft id passed in the intent and
 * handed to the presenter. The presenter sends the title and an array of tabs, and set builds a
 * pager page per tab, ties the tab strip to it and jumps to the chosen tab. Each page is a
 * scrolling column of single-choice rows, and a tap passes the tab's element and the option to
 * presenter.select. Back, from the toolbar or the system, goes through presenter.back, and finish
 * plays the right-slide animation.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.ViewStatePagerAdapter;

/**
 * Two-level pick: a tab per parent value (for example a size system), each listing the options
 * under it. Tapping an option stores both and returns.
 */
public class ListingTabsScreen extends Screen<ListingTabsView, ListingTabsPresenter> implements ListingTabsView {

    public static final String KEY_ELEMENT = "element";
    public static final String KEY_PROPERTY = "property";
    public static final String KEY_DRAFT_ID = "draftId";

    /**
     * Filled by ButterKnife.bind in onCreate after setContentView; they are null before that.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.tab_layout) TabLayout tabs;
    @BindView(R.id.pager) ViewPager pager;

    public static Transition createTransition(Context context, Element element, String property, String draftId) {
        return new Transition(new Intent(context, ListingTabsScreen.class)
                .putExtra(KEY_ELEMENT, element)
                .putExtra(KEY_PROPERTY, property)
                .putExtra(KEY_DRAFT_ID, draftId),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listing_tabs);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // The toolbar arrow and onBackPressed both go through presenter.back rather than finishing
        // directly.
        toolbar.setNavigationOnClickListener(v -> getPresenter().back());
    }

    @Override public void onBackPressed() {
        getPresenter().back();
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override public void set(Tab[] tabs, int initialSelection) {
        // A new adapter on each call replaces every page, and setupWithViewPager then rebuilds the
        // tabs from getPageTitle.
        pager.setAdapter(new Adapter(tabs));
        this.tabs.setupWithViewPager(pager);
        // Passing false jumps straight to the tab without a scroll animation.
        pager.setCurrentItem(initialSelection, false);
    }

    @Override protected ListingTabsPresenter createPresenter() {
        return getComponent().inject(new ListingTabsPresenter(
                getIntent().getParcelableExtra(KEY_ELEMENT),
                getIntent().getStringExtra(KEY_PROPERTY),
                getIntent().getStringExtra(KEY_DRAFT_ID)));
    }

    /**
     * One scrolling column of options per tab.
     */
    class Adapter extends ViewStatePagerAdapter {
        final Tab[] pages;

        Adapter(Tab[] pages) {
            this.pages = pages;
        }

        @Override public View createView(ViewGroup parent, int position) {
            // Each call builds a fresh view tree; nothing is reused between pages.
            Tab tab = pages[position];
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ScrollView scroll = new ScrollView(parent.getContext());
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(column);
            // A tab with null options gets an empty column.
            if (tab.options != null) {
                for (Element option : tab.options) {
                    // Options reuse the list element's single-choice row, and the label falls back
                    // to displayValue when title is null.
                    View row = inflater.inflate(R.layout.listing_list_single_choice_item, column, false);
                    ((TextView) row.findViewById(R.id.text)).setText(option.title != null ? option.title : option.displayValue);
                    // The tab's element goes along with the option so the presenter gets both
                    // levels of the pick.
                    row.setOnClickListener(v -> getPresenter().select(tab.element, option));
                    column.addView(row);
                }
            }
            return scroll;
        }

        /**
         * Empty; the page views built in createView hold only their row click listeners.
         */
        @Override public void destroyView(View view, int position) {
        }

        @Override public int getCount() {
            return pages.length;
        }

        @Override public CharSequence getPageTitle(int position) {
            // Titles for the tab strip, read by setupWithViewPager.
            return pages[position].title;
        }
    }
}
