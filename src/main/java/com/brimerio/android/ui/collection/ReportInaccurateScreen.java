/*
 * Activity for reporting an item as inaccurate. Three checkboxes and a free-text field feed one
 * ReportInaccurateViewModel, and every change recomputes whether anything is selected and enables
 * the submit button accordingly. Submit hands the model to the presenter, which createPresenter
 * builds with the item id from the intent. Toolbar menu items open other screens through the same
 * presenter, and the text subscription lives between onStart and onStop.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.widget.Button;

import rx.Subscription;

import timber.log.Timber;

public class ReportInaccurateScreen extends Screen<ReportInaccurateView, ReportInaccuratePresenter>
        implements ReportInaccurateView,
        ReportInaccurateView.ReportInaccurateViewModel.OnViewModelValid {

    @BindView(R.id.toolbar)  Toolbar toolbar;

    @BindView(R.id.other) EditText other;
    @BindView(R.id.submit) Button submit;
    Subscription changedSubscription;

    ReportInaccurateViewModel model = new ReportInaccurateViewModel();

    /**
     * The id is stored under the "itemId" extra, which createPresenter reads back; the slide-left
     * animation here is mirrored by slide-right in finish.
     */
    public static Transition createTransition(Context context, String itemId) {
        return new Transition(new Intent(context, ReportInaccurateScreen.class)
                .putExtra("itemId", itemId),
                context,
                R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_inaccurate);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_report_inaccurate);
        // Returns true for the four handled ids and false otherwise, so other menu handling can
        // proceed.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_inbox:
                    getPresenter().inbox();
                    return true;
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
                case R.id.action_search:
                    getPresenter().search();
                    return true;
            }
            return false;
        });

        // From here on, each model change reaches onViewModelValid.
        model.setListener(this);
    }

    @OnClick({R.id.retail_too_high, R.id.selling_too_high, R.id.item_condition})
    public void onCheckBoxClicked(View view) {
        // A CheckBox has already toggled by the time its click listener runs, so this is the new
        // state. The keys written below must match those preset in the model, or a new key is
        // added and sent.
        boolean checked = ((CheckBox) view).isChecked();

        switch(view.getId()) {
            case R.id.retail_too_high:
                model.setData("retail", checked);
                break;
            case R.id.selling_too_high:
                model.setData("selling", checked);
                break;
            case R.id.item_condition:
                model.setData("condition", checked);
                break;
        }
    }

    @Override public void onViewModelValid(Boolean valid) {
        Timber.d(valid + "");
        submit.setEnabled(valid);
    }

    @Override protected void onStart() {
        super.onStart();
        // Non-empty text sets "other" to true and stores the text; clearing the field sets the
        // flag to false and the text to null, so no text is kept for an empty field.
        changedSubscription = Events.textChanged(other).subscribe(value -> {
            model.setData("other", !TextUtils.isEmpty(value));
            model.setOtherTxt(TextUtils.isEmpty(value) ? null : value);
        });
    }

    @Override protected void onStop() {
        // This assumes onStart ran, since the subscription is only created there.
        changedSubscription.unsubscribe();
        super.onStop();
    }

    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick(R.id.submit)
    void submit() {
        getPresenter().submit(model);
    }

    @Override public ReportInaccuratePresenter createPresenter() {
        ReportInaccuratePresenter presenter = new ReportInaccuratePresenter(getIntent().getStringExtra("itemId"));
        // The component fills the presenter's injected fields, and its return value is the
        // presenter the screen then uses.
        return getComponent().inject(presenter);
    }
}
