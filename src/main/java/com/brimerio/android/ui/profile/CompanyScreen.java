/*
 * Shows the company page of the Me hub and forwards every tap to a CompanyPresenter, which the
 * screen builds and injects itself in createPresenter. onCreate inflates the layout, wires the
 * toolbar's back arrow and menu, and binds the three page rows to presenter calls. Opening and
 * closing use mirrored slide animations.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brimerio.android.R;
import com.brimerio.android.databinding.CompanyBinding;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

/**
 * The company page of the Me hub: about us, terms of service and privacy policy.
 */
public class CompanyScreen extends Screen<CompanyView, CompanyPresenter> implements CompanyView {

    /**
     * Callers open this screen through the returned Transition, which carries the intent together
     * with the slide-left enter and exit animations.
     */
    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, CompanyScreen.class), context,
                R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompanyBinding binding = CompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(R.string.me_hub_company);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // The back arrow behaves like the system back key.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbar.inflateMenu(R.menu.menu_edit_profile);
        // Returning true marks the item as handled; unknown ids return false so the toolbar can
        // pass them on.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search: getPresenter().search(); return true;
                case R.id.action_inbox: getPresenter().messages(); return true;
                case R.id.action_bag: getPresenter().bag(); return true;
                case R.id.action_me: getPresenter().me(); return true;
                default: return false;
            }
        });

        binding.about.setOnClickListener(v -> getPresenter().about());
        binding.terms.setOnClickListener(v -> getPresenter().terms());
        binding.privacy.setOnClickListener(v -> getPresenter().privacy());
    }

    /**
     * finish runs before overridePendingTransition so that the slide-right pair replaces the
     * default exit animation and mirrors the slide-left entry.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * The presenter gets its fields from the screen's component before the framework receives it.
     */
    @Override protected CompanyPresenter createPresenter() {
        CompanyPresenter presenter = new CompanyPresenter();
        getComponent().inject(presenter);
        return presenter;
    }
}
