/*
 * Declares what EditProfilePresenter may ask of the edit-profile screen. It also defines the
 * ProfileViewModel that both sides share. pickPhoto, takePhoto and cropPhoto each start an outside
 * activity and return an Observable that either emits one Uri and completes, or errors when the
 * user cancels. ProfileViewModel keeps the server values in originalFields and the edited values
 * in newFields. It compares the two on each assessChange and tells its Listener whether a valid
 * change exists.
 */
package com.brimerio.android.ui.profile;

import android.net.Uri;

import com.brimerio.android.ui.framework.ScreenView;

import java.io.File;

import rx.Observable;

public interface EditProfileView extends ScreenView {

    void set(ProfileViewModel profileViewModel);

    void showFabs();

    void lockUsername(boolean isLocked);

    void showSaveChanges();

    void setContentLoading(boolean isLoading);

    void setLoading(boolean isLoading);

    Observable<Uri> pickPhoto();

    Observable<Uri> takePhoto(File imageFile);

    Observable<Uri> cropPhoto(Uri imageUri, File outputFile, int aspectX, int aspectY);

    /**
     * Built only through Builder. profileUri, coverUri, profileId and coverId are not set by the
     * builder and stay null until assigned directly.
     */
    class ProfileViewModel {

        public String id;
        public String name;
        public String profilePath;
        public String coverPath;
        public String profileId;
        public String coverId;
        public Uri profileUri;
        public Uri coverUri;

        public int password;
        public EditableFields newFields;
        public EditableFields originalFields;
        /**
         * Both flags feed every report: the listener and isValid() see true only when the fields
         * differ and the validity flag is set.
         */
        private boolean isChanged;
        private boolean isValid;

        private Listener listener;

        ProfileViewModel(Builder builder) {
            id = builder.id;
            name = builder.name;
            profilePath = builder.profilePath;
            coverPath = builder.coverPath;
            password = builder.password;
            newFields = builder.newFields;
            originalFields = builder.originalFields;

        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        /**
         * Operator precedence groups each null check with its equals, so the five comparisons are
         * OR-ed together. A field counts as changed only when its new value is non-null and
         * differs from the original. For example, original displayName "Ann" and new "Anna" gives
         * true. The listener, if set, then receives isChanged && isValid, so it gets false while
         * the username is marked invalid.
         */
        public void assessChange() {
            if (newFields == null && originalFields == null) {
                return;
            }

            isChanged = (newFields.displayName != null
                    && !newFields.displayName.equals(originalFields.displayName))
                    || (newFields.username != null
                    && !newFields.username.equals(originalFields.username))
                    || newFields.location != null
                    && !newFields.location.equals(originalFields.location)
                    || newFields.email != null
                    && !newFields.email.equals(originalFields.email)
                    || newFields.bio != null
                    && !newFields.bio.equals(originalFields.bio);

            if (listener != null) {
                listener.onChange(isChanged && isValid);
            }
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public boolean isValid() {
            return isChanged && isValid;
        }

        /**
         * Makes the current edits the new baseline. The reassessment that follows finds no
         * differences, so the listener gets false and the screen disables submit.
         */
        public void takeChanges() {
            originalFields.displayName = newFields.displayName;
            originalFields.username = newFields.username;
            originalFields.location = newFields.location;
            originalFields.bio = newFields.bio;
            originalFields.email = newFields.email;
            assessChange();
        }

        public interface Listener {
            void onChange(boolean isChanged);
        }

        /**
         * Fields left unset stay null, or zero for password. newFields and originalFields are
         * stored as given, so they should be separate EditableFields objects.
         */
        public static class Builder {

            private String id;
            private String name;
            private String profilePath;
            private String coverPath;
            private int password;

            private EditableFields newFields;
            private EditableFields originalFields;

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder profilePath(String profilePath) {
                this.profilePath = profilePath;
                return this;
            }

            public Builder coverPath(String coverPath) {
                this.coverPath = coverPath;
                return this;
            }

            public Builder password(int password) {
                this.password = password;
                return this;
            }
            public Builder newFields(EditableFields editableFields) {
                this.newFields = editableFields;
                return this;
            }

            public Builder originalFields(EditableFields editableFields) {
                this.originalFields = editableFields;
                return this;
            }

            public ProfileViewModel build() {
                return new ProfileViewModel(this);
            }
        }

        public static class EditableFields {
            public String displayName;
            public String username;
            public String location;
            public String bio;
            public String email;

            public EditableFields() {

            }

            /**
             * Copies each field, giving a second object whose edits do not show up in the first,
             * for example to build newFields from originalFields.
             */
            public EditableFields(EditableFields fields) {
                displayName = fields.displayName;
                username = fields.username;
                location = fields.location;
                bio = fields.bio;
                email = fields.email;
            }
        }
    }
}
