/*
 * Dialog with three radio options that exclude each other. Tapping a row group checks its button
 * and unchecks the other two. apply and cancel both just dismiss the dialog.
 */
package com.brimerio.android.ui.listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.BaseDialog;

public class BrandItemDetailsDialog extends BaseDialog {

    @BindView(R.id.handmade)
    RadioButton handmade;
    @BindView(R.id.vintage)
    RadioButton vintage;
    @BindView(R.id.no_tags)
    RadioButton notags;

    public static BrandItemDetailsDialog newInstance() {
        return new BrandItemDetailsDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.brand_item_details_dialog, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.apply)
    void apply() {
        dismiss();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }

    @OnClick({R.id.no_tags_group, R.id.vintage_group, R.id.handmade_group})
    void itemSelected(View view) {
        int id = view.getId();
        // Each button is checked only when the tapped row's id matches it, so exactly one is
        // checked after any tap.
        handmade.setChecked(id == R.id.handmade_group);
        vintage.setChecked(id == R.id.vintage_group);
        notags.setChecked(id == R.id.no_tags_group);
    }

    /**
     * Callback shape that receives the selected option as an int.
     */
    public interface Listener {

        void apply(int selected);
    }
}
