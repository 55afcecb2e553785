/*
 * Runs the edit-profile screen. The presenter hands in a ProfileViewModel through set, which fills
 * the text fields and images. The model's new fields then follow the text as it changes, and
 * submit is enabled from the model's onChange callback, which passes true only for a change that
 * is also valid. Photo changes go through a runtime permission request and a picture-source
 * dialog, then to the presenter, which calls pickPhoto, takePhoto or cropPhoto. Each of those
 * starts another activity and returns an Observable that onActivityResult later feeds through the
 * shared photo subject. Navigation, saving and the save-or-discard prompt are forwarded to the
 * EditProfilePresenter.
 */
package com.brimerio.android.ui.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.ui.framework.BaseDialog;
import com.brimerio.android.ui.framework.CroppingImageScreen;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.ProfileImageView;

import java.io.File;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class EditProfileScreen extends Screen<EditProfileView, EditProfilePresenter> implements EditProfileView,
        EditProfileView.ProfileViewModel.Listener, PictureSelectionDialog.PictureSelectionInterface,
        SaveChangesDialog.SaveChangesInterface {

    /**
     * Target flags, each a single bit above the two low bits that camera and browse use for the
     * source, so a source and a target can be OR-ed into one int without overlap.
     */
    public static final int PROFILE = 4;
    public static final int COVER = 8;
    public static final int CROP = 16;

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the three
     * pending results apart.
     */
    static final int PICK_PHOTO_REQUEST_CODE = 1;
    static final int TAKE_PHOTO_REQUEST_CODE = 2;
    static final int CROP_PHOTO_REQUEST_CODE = 3;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.content) View content;
    @BindView(R.id.profile_photo) ProfileImageView profile;
    @BindView(R.id.cover_photo) ImageView cover;

    @BindView(R.id.display_name) EditText displayName;
    @BindView(R.id.username) EditText username;
    @BindView(R.id.username_input_layout) TextInputLayout usernameInputLayout;
    @BindView(R.id.location) EditText location;
    @BindView(R.id.bio) EditText bio;
    @BindView(R.id.email) EditText email;
    @BindView(R.id.password) EditText password;

    @BindView(R.id.progress) View progress;

    @BindView(R.id.upload_profile_photo) FloatingActionButton uploadProfilePhoto;
    @BindView(R.id.upload_cover_photo) FloatingActionButton uploadCoverPhoto;

    @BindView(R.id.submit) Button submit;
    @BindView(R.id.loading) View loading;

    @Inject Image image;
    @Inject Permissions permissions;

    /**
     * Set by set() and read by the text subscriptions and lockUsername; the text subscriptions
     * check for null before use, but lockUsername does not.
     */
    ProfileViewModel model;

    /**
     * Single subject shared by pickPhoto, takePhoto and cropPhoto, so only one image request is
     * outstanding at a time; onActivityResult emits into it and then clears it.
     */
    PublishSubject<Uri> photo;
    /**
     * Kept in a field because the camera writes to this Uri, and the TAKE_PHOTO branch of
     * onActivityResult emits it instead of reading the result Intent.
     */
    Uri photoOutput;

    /**
     * Set when the picture-selection dialog is shown and cleared by dismissed(), so repeated
     * permission grants do not stack dialogs.
     */
    boolean showedSelectionDialog;

    BaseDialog pictureSelectionDialog;
    BaseDialog saveChangesDialog;
    Subscription permissionSubscription;
    Subscription usernameSubscription;
    Subscription textChangedSubscription;

    /**
     * Matches any character other than ASCII letters, digits, underscore and hyphen; a single
     * match makes the username invalid.
     */
    Pattern pattern = Pattern.compile("[^a-zA-Z0-9_-]");
    boolean isValidUsername;

    /**
     * Opening this screen slides in from the right; finish() plays the reverse slide on the way
     * out.
     */
    public static Transition createTransition(Context packageContext) {
        return new Transition(new Intent(packageContext, EditProfileScreen.class), packageContext,
                R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.edit_profile);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> getPresenter().back());

        toolbar.inflateMenu(R.menu.menu_edit_profile);
        // Returns true for the four handled items and false for anything else, so the toolbar can
        // offer an unknown item to other handlers.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search:
                    getPresenter().search();
                    return true;
                case R.id.action_inbox:
                    getPresenter().messages();
                    return true;
                case R.id.action_bag:
                    getPresenter().bag();
                    return true;
                case R.id.action_me:
                    getPresenter().me();
                    return true;
            }
            return false;
        });
    }

    /**
     * Stops the text subscriptions started in set(); the permission subscription is kept until
     * onDestroy so a pending permission result can still open the dialog.
     */
    @Override
    protected void onStop() {
        if (usernameSubscription != null) {
            usernameSubscription.unsubscribe();
        }

        if (textChangedSubscription != null) {
            textChangedSubscription.unsubscribe();
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    /**
     * Overriding the pending transition after super.finish() replaces the default exit animation
     * with the right-slide pair.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Binds a model to the views. The username listener starts before the username text is set so
     * it sees the initial value. Change tracking starts last, after every field holds its starting
     * text.
     */
    @Override
    public void set(ProfileViewModel model) {
        this.model = model;
        model.setListener(this);

        displayName.setText(model.newFields.displayName);
        location.setText(model.newFields.location);
        bio.setText(model.newFields.bio);
        email.setText(model.newFields.email);

        startUsernameSubscription();
        username.setText(model.newFields.username);
        // Locks the username once the original profile already has one. lockUsername also
        // overwrites the model's validity flag with the lock state.
        lockUsername(!TextUtils.isEmpty(model.originalFields.username));

        // No local Uri means the photo has not been replaced in this session, so the stored name
        // and path are shown. Otherwise the picked or cropped local file is shown after passing it
        // to image.invalidate.
        if (model.profileUri == null) {
            profile.setName(model.name, model.profilePath);
        } else {
            File file = new File(model.profileUri.getPath());
            image.invalidate(file);
            profile.setFile(model.name, file);
        }

        // The remote cover goes through Picasso, while a locally produced cover is decoded
        // straight from its file path.
        if (model.coverUri == null) {
            Picasso.with(this).load(model.coverPath).into(cover);
        } else {
            cover.setImageBitmap(BitmapFactory.decodeFile(model.coverUri.getPath()));
        }

        startChangedSubscription();
    }

    @Override
    public void showFabs() {
        uploadCoverPhoto.show();
        uploadProfilePhoto.show();
    }

    /**
     * Locking greys the text and makes the field neither editable nor focusable; the lock flag
     * doubles as the model's validity, so a locked username counts as valid.
     */
    @Override
    public void lockUsername(boolean lock) {
        username.setTextColor(lock ? 0xff5e6167 : 0xff000000);
        username.setEnabled(!lock);
        username.setFocusable(!lock);
        model.setIsValid(lock);
    }

    void startUsernameSubscription() {
        usernameSubscription = Events.textChanged(usernameInputLayout).subscribe(s -> {
            // Text without the leading "@" is rewritten through the profile_username format, and
            // the cursor is moved to the end so typing continues after the new text.
            if (!s.startsWith("@")) {
                username.setText(String.format(getString(R.string.profile_username), s));
                username.setSelection(username.getText().length());
            }

            // The first character is skipped before matching. For example, "@jo.e" checks "jo.e",
            // finds the '.', shows the alphanumeric error and marks the model invalid, while
            // "@jo_e" passes.
            isValidUsername = !pattern.matcher(username.getText().toString().substring(1)).find();
            usernameInputLayout.setError(isValidUsername ? null
                    : getString(R.string.edit_profile_username_alphanumeric));
            model.setIsValid(isValidUsername);
            model.assessChange();
        });
    }

    void startChangedSubscription() {
        // combineLatest emits only after each of the five fields has emitted at least once, then
        // again on every change to any one of them, always with all five latest values.
        textChangedSubscription = Observable.combineLatest(
                Events.textChanged(displayName),
                Events.textChanged(username),
                Events.textChanged(location),
                Events.textChanged(bio),
                Events.textChanged(email),
                Tuple::create).subscribe(tuple -> {
            if (model != null) {
                model.newFields.displayName = tuple.val0;
                // The username goes through the presenter's parsedUsername before being stored, so
                // newFields does not hold the raw field text for this one field.
                model.newFields.username = getPresenter().parsedUsername(tuple.val1);
                model.newFields.location = tuple.val2;
                model.newFields.bio = tuple.val3;
                model.newFields.email = tuple.val4;

                model.assessChange();
            }
        });
    }

    @Override
    public void onChange(boolean isChanged) {
        submit.setEnabled(isChanged);
    }

    @Override
    public void camera(int target) {
        if (pictureSelectionDialog != null && pictureSelectionDialog.isVisible()) {
            pictureSelectionDialog.dismiss();
        }
        // OR-ing sets the source bit next to the target bit. For example, camera(PROFILE) sends 1
        // | 4 = 5, and browse(COVER) sends 2 | 8 = 10.
        getPresenter().importImage(1 | target);
    }

    @Override
    public void browse(int target) {
        if (pictureSelectionDialog != null && pictureSelectionDialog.isVisible()) {
            pictureSelectionDialog.dismiss();
        }
        getPresenter().importImage(2 | target);
    }

    @Override
    public void dismissed() {
        // Called when the picture-selection dialog closes, so the next permission grant may show
        // it again.
        showedSelectionDialog = false;
    }

    @OnClick(R.id.upload_profile_photo)
    void uploadProfilePhoto() {
        requestPermission(true);
    }

    @OnClick(R.id.upload_cover_photo)
    void uploadCoverPhoto() {
        requestPermission(false);
    }

    public void requestPermission(boolean isProfile) {
        // Drops any earlier request so only one permission flow can open the dialog.
        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }

        permissionSubscription = permissions.requestPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(Permissions.granted())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    // A grant that arrives while the dialog is already up is ignored.
                    if (showedSelectionDialog) {
                        return;
                    }

                    showedSelectionDialog = true;

                    pictureSelectionDialog = PictureSelectionDialog.newInstance(isProfile ? PROFILE : COVER);
                    pictureSelectionDialog.show(getSupportFragmentManager(), null);
                }, throwable -> {
                    // A PermissionException either sends the user to the system settings or shows
                    // a rationale whose retry calls requestPermission again with the same target.
                    // Any other error is only logged.
                    if (throwable instanceof Permissions.PermissionException) {
                        Permissions.PermissionException exception = (Permissions.PermissionException)throwable;
                        if (exception.permissionStatus.showSettings()) {
                            showPermissionSettings(R.string.edit_profile_storage_permission_rationale);
                        } else {
                            showPermissionRationale(
                                    () -> requestPermission(isProfile),
                                    R.string.edit_profile_storage_permission_rationale);
                        }
                    } else {
                        Timber.e(throwable, "Failed to request permission");
                    }
                });
    }

    @Override
    public void showSaveChanges() {
        saveChangesDialog = SaveChangesDialog.newInstance();
        saveChangesDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void save() {
        // Dismisses the prompt only if it is still showing before handing the save to the
        // presenter; discard below does the same.
        if (saveChangesDialog != null && saveChangesDialog.isVisible()) {
            saveChangesDialog.dismiss();
        }
        getPresenter().saveChanges();
    }

    @Override
    public void discard() {
        if (saveChangesDialog != null && saveChangesDialog.isVisible()) {
            saveChangesDialog.dismiss();
        }
        getPresenter().discardChanges();
    }

    /**
     * Cancelling the prompt leaves the dialog to close itself and only tells the presenter to
     * abandon the pending navigation.
     */
    @Override
    public void cancel() {
        getPresenter().cancelNavigation();
    }

    @OnClick(R.id.change_password)
    void changePassword() {
        getPresenter().changePassword();
    }

    @OnClick(R.id.submit)
    void submit() {
        getPresenter().submit();
    }

    /**
     * Swaps the whole form for the progress view, while setLoading only toggles a separate loading
     * view and leaves the form visible.
     */
    @Override
    public void setContentLoading(boolean isLoading) {
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Back goes through the presenter, like the toolbar arrow, so unsaved changes can be handled
     * before leaving.
     */
    @Override
    public void onBackPressed() {
        getPresenter().back();
    }

    @Override
    public Observable<Uri> pickPhoto() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");

        startActivityForResult(pick, PICK_PHOTO_REQUEST_CODE);

        // Completes any earlier subject so a subscriber still waiting on it is released instead of
        // left open.
        if (photo != null) {
            photo.onCompleted();
        }

        // The subject is created after the activity is started, but results only arrive later
        // through onActivityResult. The subject is observed on the main thread.
        photo = PublishSubject.create();
        return photo.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Uri> takePhoto(File imageFile) {
        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera app is told to write into this file's Uri, and the same Uri is emitted on
        // success.
        photoOutput = Uri.fromFile(imageFile);
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoOutput);

        startActivityForResult(takePhoto, TAKE_PHOTO_REQUEST_CODE);

        if (photo != null) {
            photo.onCompleted();
        }

        photo = PublishSubject.create();
        return photo.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Uri> cropPhoto(Uri imageUri, File outputFile, int aspectX, int aspectY) {
        Intent crop = CroppingImageScreen.createIntent(this, imageUri, outputFile, aspectX, aspectY);

        startActivityForResult(crop, CROP_PHOTO_REQUEST_CODE);

        if (photo != null) {
            photo.onCompleted();
        }

        photo = PublishSubject.create();
        return photo.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For each request code, a cancelled result becomes an error on the pending subject. Any
        // other result emits one Uri and then completes. All of this runs inside runOnPresenter.
        if (requestCode == PICK_PHOTO_REQUEST_CODE) {
            runOnPresenter(() -> {
                if (resultCode == RESULT_CANCELED) {
                    photo.onError(new Exception("Pick photo activity result code is canceled"));
                } else {
                    photo.onNext(data.getData());
                    photo.onCompleted();
                }
                // Clearing the subject after it finishes keeps the next request from completing it
                // a second time.
                photo = null;
            });
        } else if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
            runOnPresenter(() -> {
                if (resultCode == RESULT_CANCELED) {
                    photo.onError(new Exception("Take photo activity result code is canceled"));
                } else {
                    photo.onNext(photoOutput);
                    photo.onCompleted();
                }
                photo = null;
            });
        } else if (requestCode == CROP_PHOTO_REQUEST_CODE) {
            runOnPresenter(() -> {
                if (resultCode == RESULT_CANCELED) {
                    photo.onError(new Exception("Crop photo activity result code is canceled"));
                } else {
                    // The cropping screen returns the output file path as a string extra named
                    // "output", which is turned back into a file Uri.
                    photo.onNext(Uri.fromFile(new File(data.getStringExtra("output"))));
                    photo.onCompleted();
                }
                photo = null;
            });
        }
    }

    @Override
    public EditProfilePresenter createPresenter() {
        return getComponent().inject(new EditProfilePresenter());
    }
}
