/*
 * Holds the edit-profile state for EditProfileView: it fetches the member through brimerio.me and
 * keeps a view model of the original and edited fields plus any newly cropped pictures. Saving
 * uploads those pictures and then sends an UpdateRequest. Leaving goes through navigate, which
 * stores the target in pendingNavigation and asks the view whether to save; saveChanges,
 * discardChanges or cancelNavigation then settles it. The model, picturesChanged and the save and
 * image subscriptions outlive a detached view, so work keeps running while detached and checks
 * isViewAttached before touching the view.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.net.Uri;

import com.brimerio.android.R;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.MeResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UpdateRequest;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.search.SearchScreen;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Loads the signed-in member's profile (POST /me), lets the screen edit it and its profile and
 * cover pictures, and saves it through PUT /me. Leaving with unsaved changes asks to save first.
 *
 * @see EditProfileScreen
 */
public class EditProfilePresenter extends Presenter<EditProfileView> {

    /**
     * Flag bits for importImage: with the CAMERA bit a new photo is taken, and without it the
     * gallery picker is used.
     */
    static final int CAMERA = 1;
    static final int BROWSE = 2;
    /** Tries of one picture upload before it fails. */
    static final int UPLOAD_TRIES = 3;

    @Inject Context context;
    @Inject Cart cart;
    @Inject UserSession userSession;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject Permissions permissions;
    @Inject Inbox inbox;
    @Inject ImageUploader imageUploader;
    @Inject Sales sales;

    /**
     * Toolbar counter streams, cleared on every detach; clear keeps the container usable for the
     * next attach, whereas unsubscribe would not.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The load is tied to one attachment, while the save and image work ends only in onDestroy.
     */
    Subscription loadSubscription;
    Subscription saveSubscription;
    Subscription imageSubscription;

    /**
     * Null until the first successful load; importImage and saveChanges do nothing while it is
     * null.
     */
    EditProfileView.ProfileViewModel model;
    /**
     * Set once a cropped picture is stored in the model and reset after a successful save;
     * hasChanges counts it alongside the field check.
     */
    boolean picturesChanged;
    /** Where to go once the pending save-changes question is answered. */
    Runnable pendingNavigation;

    @Override protected void onViewAttached(EditProfileView view) {
        // getView() is evaluated when each subscription is made, so the update calls go to the
        // view attached now.
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(userSession.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));

        // A null model means nothing has loaded yet, or the last load failed or was cut off by a
        // detach, so it is fetched again; otherwise the kept model, unsaved edits included, is
        // redrawn without a request.
        if (model == null) {
            load();
        } else {
            view.set(model);
            view.showFabs();
        }
    }

    @Override protected void onViewDetached() {
        subscriptions.clear();
        // A load cut off here leaves model null, so the next attach loads again.
        if (loadSubscription != null) loadSubscription.unsubscribe();
    }

    @Override protected void onDestroy() {
        if (saveSubscription != null) saveSubscription.unsubscribe();
        if (imageSubscription != null) imageSubscription.unsubscribe();
    }

    void load() {
        getView().setContentLoading(true);
        // The request runs on scheduler.network() and its result arrives on scheduler.ui(), where
        // the view may be touched.
        loadSubscription = brimerio.me(new Request().session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(me -> {
                    model = toModel(me);
                    getView().set(model);
                    getView().showFabs();
                    getView().setContentLoading(false);
                }, e -> {
                    // The model stays null, so picture import and saving stay disabled until a
                    // later attach loads again.
                    Timber.e(e, "Failed to load profile");
                    getView().setContentLoading(false);
                    getView().showSnackbar(R.string.encountered_internal_error);
                });
    }

    static EditProfileView.ProfileViewModel toModel(MeResponse me) {
        EditProfileView.ProfileViewModel.EditableFields fields = new EditProfileView.ProfileViewModel.EditableFields();
        // Both the original and the new fields start from the same loaded values; saveChanges
        // later sends newFields.
        fields.displayName = me.displayName;
        fields.username = me.username;
        fields.location = me.location;
        fields.bio = me.bio;
        fields.email = me.email;
        return new EditProfileView.ProfileViewModel.Builder()
                .id(me.id)
                .name(me.displayName)
                .profilePath(me.profilePic)
                .coverPath(me.coverImagePath)
                .originalFields(fields)
                .newFields(new EditProfileView.ProfileViewModel.EditableFields(fields))
                .build();
    }

    /**
     * The username field shows a leading "@" that is not part of the name.
     */
    String parsedUsername(String username) {
        // "@ann" gives "ann", "ann" stays "ann" and null stays null; only one leading "@" is
        // removed, so "@@ann" gives "@ann".
        return username != null && username.startsWith("@") ? username.substring(1) : username;
    }

    /**
     * @param flags {@link #CAMERA} or {@link #BROWSE}, or-ed with the target,
     *              {@link EditProfileScreen#PROFILE} or {@link EditProfileScreen#COVER}
     */
    void importImage(int flags) {
        if (model == null) return;
        final boolean profile = (flags & EditProfileScreen.PROFILE) != 0;
        // getExternalCacheDir can return null when external storage is unavailable, so the
        // internal cache directory is the fallback.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The millisecond timestamp in each name keeps successive imports from writing over
        // earlier files.
        File source = new File(dir, "profile-source-" + System.currentTimeMillis() + ".jpg");
        File cropped = new File(dir, (profile ? "profile-" : "cover-") + System.currentTimeMillis() + ".jpg");

        // Any flags without the CAMERA bit, BROWSE included, open the picker; the camera writes
        // into source.
        Observable<Uri> photo = (flags & CAMERA) != 0 ? getView().takePhoto(source) : getView().pickPhoto();
        // Only the newest import may update the model; an unfinished earlier one is cancelled.
        if (imageSubscription != null) imageSubscription.unsubscribe();
        imageSubscription = photo
                .flatMap(uri -> getView().cropPhoto(uri, cropped, profile ? 1 : 2, 1))
                .subscribe(uri -> {
                    if (profile) {
                        model.profileUri = uri;
                    } else {
                        model.coverUri = uri;
                    }
                    // The model changes even while detached; onViewAttached redraws it from the
                    // model later.
                    picturesChanged = true;
                    if (isViewAttached()) {
                        getView().set(model);
                    }
                }, e -> Timber.d(e, "No picture taken"));
    }

    boolean hasChanges() {
        // False before a load; otherwise true when model.isValid() holds or a picture was
        // replaced.
        return model != null && (model.isValid() || picturesChanged);
    }

    public void submit() {
        if (hasChanges()) {
            saveChanges();
        }
    }

    /**
     * Uploads the new pictures first, then saves the fields and the pictures' ids.
     */
    public void saveChanges() {
        // Unlike submit, this saves without checking hasChanges.
        if (model == null) return;
        getView().setLoading(true);
        final EditProfileView.ProfileViewModel.EditableFields fields = model.newFields;
        // Without a new picture the slot is a single null id, so zip below still gets a value for
        // both slots.
        Observable<String> profileId = model.profileUri == null
                ? Observable.<String>just(null)
                : imageUploader.schedule(new File(model.profileUri.getPath()), UPLOAD_TRIES);
        Observable<String> coverId = model.coverUri == null
                ? Observable.<String>just(null)
                : imageUploader.schedule(new File(model.coverUri.getPath()), UPLOAD_TRIES);

        // A second save cancels the first one's remaining work before starting.
        if (saveSubscription != null) saveSubscription.unsubscribe();
        // zip waits for an id from each slot before building one UpdateRequest, which carries null
        // for a picture that was not replaced; the update call is chained after both uploads.
        saveSubscription = Observable.zip(profileId, coverId, (profile, cover) ->
                (UpdateRequest) UpdateRequest.builder()
                        .username(fields.username)
                        .email(fields.email)
                        .displayName(fields.displayName)
                        .city(fields.location)
                        .aboutUs(fields.bio)
                        .profilePic(profile)
                        .coverPic(cover)
                        .build()
                        .session(userSession))
                .flatMap(request -> brimerio.update(request))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    // The model and the flag are updated before the attached check so that the
                    // state stays right even when the view has gone; the view only hears about it
                    // when attached.
                    model.takeChanges();
                    picturesChanged = false;
                    if (!isViewAttached()) return;
                    getView().setLoading(false);
                    getView().showSnackbar(R.string.changes_successfully_applied);
                    // A navigation waiting on the save question runs only after the save succeeds.
                    runPendingNavigation();
                }, e -> {
                    Timber.e(e, "Failed to save profile");
                    // On failure the waiting navigation is dropped, so the user stays on the
                    // screen with the edits kept.
                    pendingNavigation = null;
                    if (!isViewAttached()) return;
                    getView().setLoading(false);
                    getView().showSnackbar(R.string.changes_failed_to_be_applied);
                });
    }

    public void discardChanges() {
        runPendingNavigation();
    }

    public void cancelNavigation() {
        pendingNavigation = null;
    }

    void runPendingNavigation() {
        // pendingNavigation is cleared before running, so each stored navigation runs at most
        // once, and it is dropped rather than run when the view is detached.
        Runnable navigation = pendingNavigation;
        pendingNavigation = null;
        if (navigation != null && isViewAttached()) {
            navigation.run();
        }
    }

    /**
     * Goes on at once without unsaved changes; otherwise asks to save them first.
     */
    void navigate(Runnable navigation) {
        // With changes, for example tapping search after editing the bio, the target is kept and
        // the question is shown; save, discard or cancel then decides.
        if (hasChanges()) {
            pendingNavigation = navigation;
            getView().showSaveChanges();
        } else {
            navigation.run();
        }
    }

    public void back() {
        navigate(() -> getView().back());
    }

    public void changePassword() {
        // Opens directly, without the save-changes question.
        getView().startActivity(ChangePasswordScreen.createTransition(context));
    }

    public void search() {
        navigate(() -> getView().startActivity(SearchScreen.createTransition(context)));
    }

    public void messages() {
        navigate(() -> getView().startActivity(MessageFeedScreen.createTransition(context)));
    }

    public void bag() {
        navigate(() -> getView().startActivity(BagScreen.createTransition(context)));
    }

    public void me() {
        navigate(() -> getView().startActivity(MeHubScreen.createTransition(context)));
    }
}
