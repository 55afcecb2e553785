/*
 * Shows a growing list of TabPage objects as the pages of a ViewStatePagerAdapter, passing view
 * creation, destruction and titles to the page at each position. Pages can only be appended, and
 * each add notifies the pager.
 */
package com.brimerio.android.ui.framework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TabPageAdapter extends ViewStatePagerAdapter {

    ArrayList<TabPage> pages = new ArrayList<>();

    LayoutInflater inflater;

    Context context;

    public TabPageAdapter(Context context) {
        this.context = context;
    }

    public void add(TabPage page) {
        pages.add(page);
        notifyDataSetChanged();
    }

    @Override
    public View createView(ViewGroup container, int position) {
        // One inflater, taken from the first container's context, serves all later pages.
        if (inflater == null) inflater = LayoutInflater.from(container.getContext());
        return pages.get(position).createView(inflater, container);
    }

    @Override
    public void destroyView(View view, int position) {
        pages.get(position).destroyView();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

}
