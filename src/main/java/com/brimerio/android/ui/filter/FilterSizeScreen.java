/*
 * Shows the size groups supplied by FilterSizePresenter as tabbed pager pages, each a view of
 * sizes the user toggles by tapping. The presenter clears and adds pages, then calls
 * notifyPagesChanged to rebuild the pager and its tabs. Taps change the Selectable objects held
 * inside the pages, which the presenter reads when the back arrow or the done button calls its
 * back method.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.ViewStatePagerAdapter;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.widget.FilterSelectableView;

import java.util.ArrayList;

public class FilterSizeScreen extends Screen<FilterSizeView, FilterSizePresenter> implements FilterSizeView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.progress)
    View progress;

    Adapter adapter;

    /**
     * The sizeId extra key is written as a literal here and again in createPresenter, so the two
     * must match.
     */
    public static Transition createTransition(Context context, String sizeId) {
        return new Transition(new Intent(context, FilterSizeScreen.class)
                .putExtra("sizeId", sizeId),
                context,
                R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            setContentView(R.layout.filter_size);
            ButterKnife.bind(this);
        }

        {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
            toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        }

        {
            pager.setAdapter(adapter = new Adapter());
            // Tabs are stretched to fill the layout's width.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }

    }

    @Override public void finish() {
        super.finish();
        // The exit slides to the right, reversing the left slide used on entry.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void notifyPagesChanged() {
        adapter.notifyDataSetChanged();
        // Tabs are rebuilt from the adapter's page titles after the data change, and the font is
        // applied only afterwards because rebuilding replaces the tab views.
        tabLayout.setupWithViewPager(pager);
        FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", tabLayout);
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        pager.setVisibility(loading ? View.GONE : View.VISIBLE);
        tabLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    @Override
    public void add(Page page) {
        adapter.add(page);
    }

    @OnClick(R.id.done)
    void done() {
        // Done and the navigation arrow both go through the presenter's back, which saves the
        // selection before leaving.
        getPresenter().back();
    }

    @Override public FilterSizePresenter createPresenter() {
        return getComponent().inject(new FilterSizePresenter(getIntent().getStringExtra("sizeId")));
    }

    /**
     * Pager adapter over the presenter's pages; it holds references to those pages, not copies.
     */
    class Adapter extends ViewStatePagerAdapter implements FilterSelectableView.OnSelectedListener {
        ArrayList<Page> pages = new ArrayList<>(3);
        LayoutInflater inflater;

            @Override public View createView(ViewGroup container, int position) {
            // The inflater is created from the first container and then reused.
            if (inflater == null) {
                inflater = LayoutInflater.from(container.getContext());
            }

            final View view = inflater.inflate(R.layout.filter_size_page, container, false);
            final FilterSelectableView sizesView = (FilterSelectableView) view.findViewById(R.id.sizes);

            // The page's own Selectable collection goes to the view, so toggles change it in
            // place.
            sizesView.set(pages.get(position).items);
            sizesView.setOnSelectedListener(this);

            return view;
        }

        /**
         * Nothing is released when a page is removed.
         */
        @Override public void destroyView(View view, int position) {}

                public void clear() {
            pages.clear();
        }

                public void add(Page page) {
            pages.add(page);
        }

            @Override public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is a string resource id, resolved to text here.
            return getText(pages.get(position).title);
        }

        @Override public void onSelected(FilterSelectableView view, FilterSelectableView.Selectable selectable) {
            // A tap flips the selection and redraws only that item, so several sizes in one group
            // can be selected.
            selectable.setSelected(!selectable.isSelected());
            view.notifyItemChanged(selectable);
        }
    }
}
