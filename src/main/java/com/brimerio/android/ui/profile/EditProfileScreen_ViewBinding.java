/*
 * Connects EditProfileScreen's @BindView fields and @OnClick methods to the inflated layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. It also
 * attaches debounced click listeners that call the screen's handler methods. unbind reverses all
 * of this, nulling every field and detaching every listener so the binding no longer points at the
 * views. The four clickable views are kept in their own fields because unbind needs them to remove
 * the listeners.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.ProfileImageView;

public class EditProfileScreen_ViewBinding implements Unbinder {
    private EditProfileScreen target;

    private View view7f0904b3;
    private View view7f0904b2;
    private View view7f090439;
    private View view7f0900da;

    /**
     * With only the activity given, views are searched from the window's decor view, so the
     * content view must already be set when this runs.
     */
    public EditProfileScreen_ViewBinding(EditProfileScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is missing from the layout, using the quoted
     * field or method description in its message. A layout without any one of these views
     * therefore fails here, not later on use.
     */
    public EditProfileScreen_ViewBinding(final EditProfileScreen target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.profile = Utils.findRequiredViewAsType(source, R.id.profile_photo, "field 'profile'", ProfileImageView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover_photo, "field 'cover'", ImageView.class);
        target.displayName = Utils.findRequiredViewAsType(source, R.id.display_name, "field 'displayName'", EditText.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.usernameInputLayout = Utils.findRequiredViewAsType(source, R.id.username_input_layout, "field 'usernameInputLayout'", TextInputLayout.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
        target.bio = Utils.findRequiredViewAsType(source, R.id.bio, "field 'bio'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        // The profile-photo button is both a field and a click target, so it is looked up once,
        // cast for the field and kept in view7f0904b3 for unbind.
        view = Utils.findRequiredView(source, R.id.upload_profile_photo, "field 'uploadProfilePhoto' and method 'uploadProfilePhoto'");
        target.uploadProfilePhoto = Utils.castView(view, R.id.upload_profile_photo, "field 'uploadProfilePhoto'", FloatingActionButton.class);
        view7f0904b3 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the first has been
        // handled, so a double tap does not start two permission requests.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.uploadProfilePhoto();
                }
            });
        view = Utils.findRequiredView(source, R.id.upload_cover_photo, "field 'uploadCoverPhoto' and method 'uploadCoverPhoto'");
        target.uploadCoverPhoto = Utils.castView(view, R.id.upload_cover_photo, "field 'uploadCoverPhoto'", FloatingActionButton.class);
        view7f0904b2 = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.uploadCoverPhoto();
                }
            });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view7f090439 = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.submit();
                }
            });
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        // change_password only has a click method and no field, so it is looked up untyped and
        // kept just to clear its listener later.
        view = Utils.findRequiredView(source, R.id.change_password, "method 'changePassword'");
        view7f0900da = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.changePassword();
                }
            });
    }

    /**
     * Works only once: a second call finds target already null and throws. The target is cleared
     * before the fields are nulled.
     */
    @Override
    public void unbind() {
        EditProfileScreen target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.content = null;
        target.profile = null;
        target.cover = null;
        target.displayName = null;
        target.username = null;
        target.usernameInputLayout = null;
        target.location = null;
        target.bio = null;
        target.email = null;
        target.password = null;
        target.progress = null;
        target.uploadProfilePhoto = null;
        target.uploadCoverPhoto = null;
        target.submit = null;
        target.loading = null;

        // Listeners are removed from the kept views because nulling the fields alone would leave
        // the listeners holding the old screen.
        view7f0904b3.setOnClickListener(null);
        view7f0904b3 = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
        view7f090439.setOnClickListener(null);
        view7f090439 = null;
        view7f0900da.setOnClickListener(null);
        view7f0900da = null;
    }
}
