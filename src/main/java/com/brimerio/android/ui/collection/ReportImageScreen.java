/*
 * Activity where the user reports a problem with an item's images by ticking reasons and
 * optionally typing free text. Checkbox clicks and changes to the "other" field write flags into a
 * ReportImageViewModel held for the screen's lifetime. The model reports validity through
 * onViewModelValid, which sets whether submit is enabled. Submit gives that model to
 * ReportImagePresenter, which sends the flag request for the item whose id arrived in the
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

public class ReportImageScreen extends Screen<ReportImageView, ReportImagePresenter> implements ReportImageView, ReportImageView.ReportImageViewModel.OnViewModelValid {

    @OnClick(R.id.submit) void submit() {
        // Passes the live model object, so the request reflects the flags and text at the moment
        // of the click.
        getPresenter().submit(model);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.other) EditText other;
    @BindView(R.id.submit) Button submit;

    /**
     * Set in onStart and unsubscribed in onStop, so typing updates the model only while the screen
     * is started.
     */
    Subscription changedSubscription;

    /**
     * Created in the constructor so it exists before onCreate binds the views. The listener is
     * attached at the end of onCreate.
     */
    ReportImageViewModel model;


    public static Transition createTransition(Context context, String itemId) {
        // The "itemId" extra put here is what createPresenter reads. The slide-left animations
        // play on entry and the slide-right pair on finish.
        return new Transition(new Intent(context, ReportImageScreen.class).putExtra("itemId", itemId), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public ReportImageScreen() {
        model =  new ReportImageViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_image);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // Goes through onBackPressed, so it behaves like the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_report_image);
        // The four handled ids return true to consume the click. Any other id returns false.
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
        // Once the listener is attached, each setData call reports validity back to this screen.
        model.setListener(this);
    }

    @OnClick({R.id.not_in_frame, R.id.inappropriate, R.id.poor_lighting, R.id.poorly_cleaned, R.id.blurry, R.id.copyright})
    public void onCheckBoxClicked(View view) {
        // The cast requires each annotated id to be a CheckBox. Its checked state has already
        // toggled when the click listener runs.
        boolean checked = ((CheckBox) view).isChecked();

        // Maps each checkbox to its model key, and some keys differ from the view ids:
        // poorly_cleaned becomes "poor", not_in_frame becomes "frame" and poor_lighting becomes
        // "lighting". An unlisted id changes nothing.
        switch(view.getId()) {
            case R.id.not_in_frame:
                model.setData("frame", checked);
                break;
            case R.id.inappropriate:
                model.setData("inappropriate", checked);
                break;
            case R.id.poor_lighting:
                model.setData("lighting", checked);
                break;
            case R.id.poorly_cleaned:
                model.setData("poor", checked);
                break;
            case R.id.blurry:
                model.setData("blurry", checked);
                break;
            case R.id.copyright:
                model.setData("copyright", checked);
                break;
        }
    }

    @Override
    public void onViewModelValid(Boolean valid) {
        // Passes on whatever validity the model reports.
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
        // Requires the subscription made in onStart. After this call, text changes no longer reach
        // the model.
        changedSubscription.unsubscribe();
        super.onStop();
    }


    @Override
    public void finish() {
        super.finish();
        // Plays the slide-right pair as the screen closes, mirroring the entry animation from
        // createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public ReportImagePresenter createPresenter() {
        // The presenter gets the item id from the intent extra and passes through the component's
        // inject, which fills its @Inject fields before the presenter is returned.
        return getComponent().inject(new ReportImagePresenter(getIntent().getStringExtra("itemId")));
    }


}
