/*
 * Activity shown once a return has been requested. createTransition packs the purchase id, order
 * id, seller id and amount into intent extras, and createPresenter reads them back to build a
 * presenter that the component then injects. The toolbar close icon and the back button both defer
 * to the presenter's back. A tap on the save label asks the presenter to request permissions. The
 * presenter pushes the amount text back through setAmount.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.Drawables;

public class ReturnConfirmationScreen extends Screen<ReturnConfirmationView, ReturnConfirmationPresenter> implements ReturnConfirmationView {
    /**
     * The extra keys written here must match the ones createPresenter reads. The amount travels as
     * a double.
     */
    public static Transition createTransition(Context context, String purchaseId, String orderId, String sellerId, double amount) {
        Intent intent = new Intent(context, ReturnConfirmationScreen.class)
                .putExtra("purchaseId", purchaseId)
                .putExtra("orderId", orderId)
                .putExtra("sellerId", sellerId)
                .putExtra("amount", amount);
        return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @BindView(com.brimerio.android.R.id.toolbar) Toolbar toolbar;
    @BindView(com.appboy.R.id.title) TextView title;
    @BindView(com.brimerio.android.R.id.image) ImageView image;
    @BindView(com.brimerio.android.R.id.amount) TextView amount;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.return_confirmation);
        // Binding has to follow setContentView, because the generated binding looks the views up
        // in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);

        // A zero inset places the title right after the navigation icon instead of at the default
        // keyline.
        toolbar.setContentInsetStartWithNavigation(0);
        title.setText(getString(R.string.return_confirmation_title));
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        // The close icon does not finish the activity itself. Like the back button below, it
        // leaves that decision to the presenter.
        toolbar.setNavigationOnClickListener(view -> getPresenter().back());

        image.setImageDrawable(Drawables.color(this, R.drawable.ic_check_circle, 0xff4f8f14));
    }

    /**
     * Because super is not called, the default back handling never runs, and the screen closes
     * only if the presenter does it.
     */
    @Override public void onBackPressed() {
        getPresenter().back();
    }

    /**
     * Reached through the generated binding's click listener on the save_label view.
     */
    @OnClick(R.id.save_label) void saveLabel() {
        getPresenter().requestPermissions();
    }

    /**
     * The closing animation slides this screen down. The screen underneath gets no enter
     * animation.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    /**
     * The value is already text and fills the placeholder in the formatted string resource.
     */
    @Override public void setAmount(String value) {
        amount.setText(String.format(getString(R.string.return_confirmation_opened_claim), value));
    }

    /**
     * If the amount extra is missing it falls back to 0. Missing string extras come back as null.
     */
    @Override public ReturnConfirmationPresenter createPresenter() {
        return getComponent().inject(new ReturnConfirmationPresenter(
                getIntent().getStringExtra("purchaseId"),
                getIntent().getStringExtra("orderId"),
                getIntent().getStringExtra("sellerId"),
                getIntent().getDoubleExtra("amount", 0)));
    }
}
