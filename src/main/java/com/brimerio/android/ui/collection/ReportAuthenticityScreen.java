/*
 * Activity where the user reports an item as possibly not authentic by ticking reasons and
 * optionally typing free text. Checkbox clicks and changes to the "other" text field write boolean
 * flags into a ReportAuthenticityViewModel that lives as long as the screen. Each write makes the
 * model call onViewModelValid, which enables the submit button only while at least one flag is
 * true. Submit hands the model to the presenter, which is built with the item id from the
 * launching intent. Toolbar menu items forward to the presenter's navigation methods.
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

public class ReportAuthenticityScreen extends Screen<ReportAuthenticityView, ReportAuthenticityPresenter> implements ReportAuthenticityView, ReportAuthenticityView.ReportAuthenticityViewModel.OnViewModelValid {

    @OnClick(R.id.submit) void submit() {
        // The presenter receives this same model object, so it reads whatever flags and text are
        // set at the moment of the click.
        getPresenter().submit(model);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.other) EditText other;
    @BindView(R.id.submit) Button submit;

    /**
     * Set in onStart and released in onStop, so text changes update the model only while the
     * screen is started.
     */
    Subscription changedSubscription;

    /**
     * Created in the constructor rather than in onCreate, so it exists before binding or any click
     * handler runs. Its listener is attached at the end of onCreate.
     */
    ReportAuthenticityViewModel model;


    public static Transition createTransition(Context context, String itemId) {
        // Puts the item id in the "itemId" extra that createPresenter reads back. The slide-left
        // pair animates the entry, and finish plays the matching slide-right pair.
        return new Transition(new Intent(context, ReportAuthenticityScreen.class).putExtra("itemId", itemId), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public ReportAuthenticityScreen() {
        model =  new ReportAuthenticityViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_authenticity);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // The back arrow goes through onBackPressed, so it behaves the same as the system back
        // key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_report_authenticity);
        // Returns true for the four handled ids to mark the click as consumed. Any other id
        // returns false, leaving the event unhandled here.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_bag:
                    getPresenter().bag();
                    break;
                case R.id.action_search:
                    getPresenter().search();
                    break;
                case R.id.action_inbox:
                    getPresenter().inbox();
                    break;
                case R.id.action_me:
                    getPresenter().me();
                    break;
                default:
                    return false;
            }
            return true;
        });
        // From this point on, every setData call reports validity back to this screen.
        model.setListener(this);
    }

    @OnClick({R.id.missing_tags, R.id.incorrect_logo, R.id.incorrect_stitching, R.id.price_too_low, R.id.replica})
    public void onCheckBoxClicked(View view) {
        // The cast requires every id in the annotation to be a CheckBox. A CheckBox toggles before
        // its click listener runs, so isChecked already gives the new state.
        boolean checked = ((CheckBox) view).isChecked();

        // Maps each checkbox to the key the model uses; for example, missing_tags is stored under
        // "serial". An id not listed here falls through and changes nothing.
        switch(view.getId()) {
            case R.id.missing_tags:
                model.setData("serial", checked);
                break;
            case R.id.incorrect_logo:
                model.setData("logo", checked);
                break;
            case R.id.incorrect_stitching:
                model.setData("stitching", checked);
                break;
            case R.id.price_too_low:
                model.setData("price", checked);
                break;
            case R.id.replica:
                model.setData("replica", checked);
                break;
        }
    }

    @Override
    public void onViewModelValid(Boolean valid) {
        submit.setEnabled(valid);
    }

    @Override
    protected void onStart() {
        super.onStart();
        changedSubscription = Events.textChanged(other)
                .subscribe(val -> {
                    model.setData("other", !TextUtils.isEmpty(val));
                    model.setOtherTxt(TextUtils.isEmpty(val) ? null : val);
                });
    }

    @Override
    protected void onStop() {
        // Requires onStart to have set the subscription. Unsubscribing stops model updates while
        // the screen is stopped.
        changedSubscription.unsubscribe();
        super.onStop();
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public ReportAuthenticityPresenter createPresenter() {
        // The presenter is built with the id from the "itemId" extra and passed through the
        // component's inject before it is used, which supplies its dependency fields.
        return getComponent().inject(new ReportAuthenticityPresenter(getIntent().getStringExtra("itemId")));
    }


}
