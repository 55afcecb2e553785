/*
 * Lets the user take a picture with the camera or browse for one, for a purpose given by an
 * integer flag. The flag travels in the fragment arguments, picks the title and is handed back
 * unchanged to the hosting activity. That activity must implement PictureSelectionInterface to
 * receive the choice or the dismissal.
 */
package com.brimerio.android.ui.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appboy.R;
import com.brimerio.android.ui.framework.BaseDialog;

public class PictureSelectionDialog extends BaseDialog {

    public static final int CAMERA = 1;
    public static final int BROWSE = 2;

    public interface PictureSelectionInterface {
        void camera(int flag);
        void browse(int flag);
        void dismissed();
    }

    int flag;

    @BindView(R.id.title) TextView title;

    /**
     * Keeping the flag in the arguments bundle instead of only in a field lets it survive when
     * Android recreates the fragment.
     */
    public static PictureSelectionDialog newInstance(int flag) {
        PictureSelectionDialog fragment = new PictureSelectionDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("flag", flag);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(com.brimerio.android.R.layout.picture_selection_dialog, container, false);
        ButterKnife.bind(this, view);

        // Re-read on every view creation, because a recreated fragment starts with its fields
        // reset.
        flag = getArguments().getInt("flag");
        // Flag 4 picks the profile picture title, anything else the cover one
        title.setText(flag == 4 ? com.brimerio.android.R.string.picture_selection_profile_title : com.brimerio.android.R.string.picture_selection_cover_title);

        return view;
    }

    /**
     * The hosting activity must implement PictureSelectionInterface; otherwise this cast, and the
     * ones in onCancel, camera and browse, throws ClassCastException.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        ((PictureSelectionInterface)getActivity()).dismissed();
    }

    @Override public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        ((PictureSelectionInterface)getActivity()).dismissed();
    }

    /**
     * Passes the flag back so the host knows which picture the camera choice is for.
     */
    @OnClick(com.brimerio.android.R.id.camera) void camera() {
        ((PictureSelectionInterface)getActivity()).camera(flag);
    }

    @OnClick(com.brimerio.android.R.id.browse) void browse() {
        ((PictureSelectionInterface)getActivity()).browse(flag);
    }
}
