/*
 * Offers one radio row per sort option and reports the choice only when apply is pressed. The
 * current choice lives in the sort field: it is seeded from the arguments, restored from saved
 * state after recreation, and changed by row taps. Cancel dismisses without reporting.
 */
package com.brimerio.android.ui.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimerio.android.R;
import com.brimerio.android.databinding.SearchSortbyBinding;
import com.brimerio.android.databinding.SearchSortbyItemBinding;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.framework.BaseDialog;

/**
 * Lets the user pick how a collection is sorted; "apply" hands the choice to the hosting screen.
 */
public class CollectionSortByDialog extends BaseDialog {

    public interface OnSortSelectedListener {
        void onSortSelected(int sort);
    }

    /** The sorts offered, in order, with their labels. */
    static final int[] SORTS = {
            Filter.SORT_RELEVANCE,
            Filter.SORT_RECENTLY_LISTED,
            Filter.SORT_LOWEST_PRICE,
            Filter.SORT_HIGHEST_PRICE,
            Filter.SORT_MOST_FAVORITE,
    };
    /**
     * Parallel to SORTS by index: row i uses SORTS[i] as its value and LABELS[i] as its text, so
     * both arrays must keep the same length and order.
     */
    static final int[] LABELS = {
            R.string.collection_sort_relevance,
            R.string.collection_sort_recently_listed,
            R.string.collection_sort_lowest_price,
            R.string.collection_sort_highest_price,
            R.string.collection_sort_most_favorite,
    };

    int sort;

    public static CollectionSortByDialog newInstance(int sort) {
        CollectionSortByDialog dialog = new CollectionSortByDialog();
        Bundle args = new Bundle();
        args.putInt("sort", sort);
        dialog.setArguments(args);
        return dialog;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments so a pick survives recreation; if "sort"
        // is missing from the arguments, relevance is used.
        sort = savedInstanceState != null
                ? savedInstanceState.getInt("sort")
                : getArguments().getInt("sort", Filter.SORT_RELEVANCE);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sort", sort);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchSortbyBinding binding = SearchSortbyBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.item_collection_sort);

        // Every row binding is kept so each click handler can recheck all rows by comparing
        // SORTS[j] with the picked value.
        SearchSortbyItemBinding[] rows = new SearchSortbyItemBinding[SORTS.length];
        for (int i = 0; i < SORTS.length; i++) {
            final int value = SORTS[i];
            rows[i] = SearchSortbyItemBinding.inflate(inflater, binding.group, true);
            rows[i].button.setText(LABELS[i]);
            // If sort matches no entry in SORTS, no row starts checked.
            rows[i].button.setChecked(value == sort);
            rows[i].button.setOnClickListener(v -> {
                sort = value;
                for (int j = 0; j < rows.length; j++) {
                    // For example, tapping the third row sets sort to SORT_LOWEST_PRICE and leaves
                    // only j = 2 checked.
                    rows[j].button.setChecked(SORTS[j] == value);
                }
            });
        }

        binding.cancel.setOnClickListener(v -> dismiss());
        binding.apply.setOnClickListener(v -> {
            // The choice reaches the host only when the host activity implements
            // OnSortSelectedListener; the dialog dismisses either way.
            if (getActivity() instanceof OnSortSelectedListener) {
                ((OnSortSelectedListener) getActivity()).onSortSelected(sort);
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
