/*
 * Shows an item's report menu and forwards every tap to its ReportPresenter. createTransition puts
 * the item id into the launching Intent. createPresenter reads the id back and lets the screen's
 * component inject the new presenter. onCreate binds the toolbar and the three report choices to
 * presenter calls.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brimerio.android.R;
import com.brimerio.android.databinding.ReportBinding;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

/**
 * Asks what is wrong with an item (authenticity, pictures, inaccurate listing) and opens the
 * matching report screen.
 */
public class ReportScreen extends Screen<ReportView, ReportPresenter> implements ReportView {

    public static Transition createTransition(Context context, String itemId) {
        // The key "itemId" must match the one createPresenter reads. The slide-left animations are
        // reversed by the slide-right ones in finish.
        return new Transition(new Intent(context, ReportScreen.class).putExtra("itemId", itemId),
                context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportBinding binding = ReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> getPresenter().back());
        binding.toolbar.inflateMenu(R.menu.menu_report_authenticity);
        // Returning true marks the menu item as handled; an unknown id returns false, so the
        // toolbar treats it as unhandled.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_bag: getPresenter().bag(); return true;
                case R.id.action_search: getPresenter().search(); return true;
                case R.id.action_inbox: getPresenter().inbox(); return true;
                case R.id.action_me: getPresenter().me(); return true;
                default: return false;
            }
        });

        binding.authenticity.setOnClickListener(v -> getPresenter().authenticity());
        binding.image.setOnClickListener(v -> getPresenter().image());
        binding.inaccurate.setOnClickListener(v -> getPresenter().inaccurate());
    }

    @Override public void finish() {
        super.finish();
        // Runs after super.finish so that the exit uses the reverse slide.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public ReportPresenter createPresenter() {
        // getStringExtra returns null when the screen was started without the extra.
        return getComponent().inject(new ReportPresenter(getIntent().getStringExtra("itemId")));
    }
}
