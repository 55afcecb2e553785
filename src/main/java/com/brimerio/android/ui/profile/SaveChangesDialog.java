/*
 * Dialog that asks whether to save or discard profile edits and reports the answer to its host
 * activity through SaveChangesInterface. The host activity must implement that interface, or each
 * cast throws ClassCastException. Save and discard set isNavigatingAway before calling the
 * activity, so a cancel callback that follows does not also report cancel.
 */
package com.brimerio.android.ui.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.BaseDialog;

public class SaveChangesDialog extends BaseDialog {
    public interface SaveChangesInterface {
        void save();
        void cancel();
        void discard();
    }

    public static SaveChangesDialog newInstance() {
        return new SaveChangesDialog();
    }

    /**
     * Once a button has reported a choice, onCancel stops forwarding cancel to the activity.
     */
    boolean isNavigatingAway;

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle state) {
        final View root = inflater.inflate(R.layout.edit_profile_save_changes_dialog, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @OnClick(R.id.save) void save() {
        isNavigatingAway = true;

        ((SaveChangesInterface) getActivity()).save();
    }

    @Override public void onCancel(final DialogInterface dialog) {
        // super.onCancel runs whether or not cancel was forwarded.
        if (!isNavigatingAway) ((SaveChangesInterface) getActivity()).cancel();

        super.onCancel(dialog);
    }

    @OnClick(R.id.discard) void discard() {
        isNavigatingAway = true;

        ((SaveChangesInterface) getActivity()).discard();
    }
}
