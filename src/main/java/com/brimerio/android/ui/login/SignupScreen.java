/*
 * Activity that shows the signup form and implements SignupView for SignupPresenter. Text changes
 * are checked live to enable submit. Clicks, the keyboard Done action and Facebook login outcomes
 * are passed to the presenter. The presenter's results come back as loading state, snackbars and
 * dialogs. The Facebook callback is registered in onCreate, and activity results are forwarded to
 * it. The form-validation subscription lives from onStart to onStop. createTransition writes the
 * Intent extras that createPresenter later reads back.
 */
package com.brimerio.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.App;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.EmailVerificationDialog;
import com.brimerio.android.ui.framework.GenericDialog;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.BrimerioEnvironment;

import java.util.Arrays;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SignupScreen extends Screen<SignupView, SignupPresenter> implements SignupView {

    /**
     * Intent extra keys written by createTransition. They are read back by isSigninEnabled and
     * createPresenter.
     */
    public static String KEY_SIGN_IN_ENABLED = "signinEnabled";
    public static String KEY_SOURCE = "source";

    @BindView(R.id.login_group) View loginGroup;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.fullname_layout) TextInputLayout fullnameLayout;
    @BindView(R.id.fullname) AutoCompleteTextView fullname;

    @BindView(R.id.email_layout) TextInputLayout emailLayout;
    @BindView(R.id.email) AutoCompleteTextView email;

    @BindView(R.id.password_layout) TextInputLayout passwordLayout;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.show_password) TextView showPassword;

    @BindView(R.id.facebook_error) TextView facebookError;

    @BindView(R.id.loading) View loading;
    @BindView(R.id.submit) View submit;
    @BindView(R.id.facebook) View facebook;
    @BindView(R.id.login) View login;

    @BindView(R.id.footer) TextView footer;

    /**
     * passwordVisible survives recreation under the "passwordVisible" key. isLoading mirrors the
     * last setLoading call and is checked by validation and by the footer links.
     */
    boolean passwordVisible;
    boolean isLoading;
    CompositeSubscription subscriptions;
    CallbackManager facebookCallback;
    LoginManager facebookLogin;
    ArrayAdapter<String> autoCompleteEmailAdapter;
    ArrayAdapter<String> autoCompleteNameAdapter;

    private BrimerioEnvironment brimerioEnvironment;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        // Views must be bound before any bound field is used below.
        ButterKnife.bind(this);
        brimerioEnvironment = ((App)getApplication()).getComponent().brimerioEnvironment();
        // The login group stays hidden unless the Intent explicitly enables sign-in, because the
        // extra defaults to false.
        loginGroup.setVisibility(isSigninEnabled() ? View.VISIBLE : View.GONE);

        FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", emailLayout,
                passwordLayout, fullnameLayout);

        Views.bindTextClick(footer, "terms", __ -> {
            // Footer links are ignored while a signup is running.
            if (!isLoading)
                startActivity(UrlScreen.createTransition(getApplicationContext(),
                        getString(R.string.terms_of_service_url), getString(R.string.terms_of_service)));
        });
        Views.bindTextClick(footer, "privacy", __ -> {
            if (!isLoading)
                startActivity(UrlScreen.createTransition(getApplicationContext(),
                        getString(R.string.privacy_policy_url), getString(R.string.privacy_policy)));
        });

        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Restored here so that setPasswordVisible below applies the saved state to the field.
        if (savedInstanceState != null) {
            passwordVisible = savedInstanceState.getBoolean("passwordVisible");
        }

        // Both adapters start empty and are attached only when their field is present.
        autoCompleteEmailAdapter =
                new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line);
        if (email != null) {
            email.setAdapter(autoCompleteEmailAdapter);
        }
        autoCompleteNameAdapter =
                new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line);
        if (fullname != null) {
            fullname.setAdapter(autoCompleteNameAdapter);
        }

        setPasswordVisible(passwordVisible);

        subscriptions = new CompositeSubscription();

        // The callback manager only gets results because onActivityResult forwards them to it.
        facebookCallback = CallbackManager.Factory.create();
        facebookLogin = LoginManager.getInstance();
        facebookLogin.registerCallback(facebookCallback, facebookLoginCallback);

        // Done submits only when the submit button is enabled, and returns true to consume the
        // action. Any other action, or an invalid form, returns false and keeps default handling.
        password.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                if (submit.isEnabled()) {
                    Views.hideKeyboard(this);
                    getPresenter().signup(fullname.getText().toString(), email.getText().toString(),
                            password.getText().toString());
                    return true;
                }
            }
            return false;
        });

        facebookError.setVisibility(View.GONE);
    }

    @Override public void onStart() {
        super.onStart();
        // combineLatest emits only after all three fields have emitted, and then again on every
        // change. isLoading is read at each emission, so a change made during loading keeps submit
        // disabled.
        subscriptions.add(Observable.combineLatest(
                Events.textChanged(fullname),
                Events.textChanged(email),
                Events.textChanged(password),
                (fullname, email, password) -> !isLoading && validateInput(fullname, email, password))
                .subscribe(valid -> submit.setEnabled(valid)));
        // Suggestion adapters are emptied at every start.
        autoCompleteEmailAdapter.clear();
        autoCompleteNameAdapter.clear();
    }

    @Override protected void onPause() {
        super.onPause();
        Views.hideKeyboard(this);
    }

    @Override public void onStop() {
        // clear() unsubscribes but keeps the composite usable, so the next onStart can add to it
        // again.
        subscriptions.clear();
        super.onStop();
    }

    @Override public void finish() {
        super.finish();
        // Replaces the default exit with a slide-down animation.
        overridePendingTransition(0, R.anim.slide_down_out);
    }

    @Override public void onBackPressed() {
        // Back is handed to the presenter, which either returns or starts the previous transition.
        getPresenter().close();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookCallback.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("passwordVisible", passwordVisible);
    }

    static boolean validateInput(String name, String email, String password) {
        return !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(email)
                && !TextUtils.isEmpty(password)
                && password.length() >= 8;
    }

    @Override public void setLoading(boolean loading) {
        isLoading = loading;
        fullnameLayout.setEnabled(!loading);
        emailLayout.setEnabled(!loading);
        passwordLayout.setEnabled(!loading);

        // Submit is recalculated from the current text instead of simply re-enabled, so ending a
        // load never enables an invalid form.
        submit.setEnabled(!loading && validateInput(fullname.getText().toString(), email.getText().toString(),
                password.getText().toString()));
        facebook.setEnabled(!loading);
        login.setEnabled(!loading);
        this.loading.setVisibility(!loading ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.show_password) void showPassword() {
        setPasswordVisible(!passwordVisible);
    }

    /**
     * Switches the input variation between visible and masked password, and updates the toggle
     * label to match.
     */
    void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        showPassword.setText(visible ? R.string.login_password_hide : R.string.login_password_show);
        password.setInputType(InputType.TYPE_CLASS_TEXT
                | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Places the cursor at the end of the text after the input type changes.
        password.setSelection(password.getText().length());
    }

    @OnClick(R.id.login) void signin() {
        getPresenter().signin();
    }

    @OnClick(R.id.facebook) void connectWithFacebook() {
        getPresenter().connectWithFacebook();
    }

    @Override public void facebookLoginWithPermissions(String... permissions) {
        // The given permissions are requested as read permissions, with this activity as the host.
        facebookLogin.logInWithReadPermissions(this, Arrays.asList(permissions));
    }

    /**
     * Each Facebook outcome is passed to the presenter through runOnPresenter. A success passes
     * the access token and its user id.
     */
    FacebookCallback<LoginResult> facebookLoginCallback = new FacebookCallback<LoginResult>() {

        @Override public void onSuccess(final LoginResult loginResult) {
            runOnPresenter(() -> {
                getPresenter().onFacebookConnected(
                        loginResult.getAccessToken().getToken(),
                        loginResult.getAccessToken().getUserId());
            });
        }

        @Override public void onCancel() {
            runOnPresenter(() -> getPresenter().onFacebookCancel());
        }

        @Override public void onError(FacebookException e) {
            // The error is logged here, and the presenter then clears loading and shows the
            // Facebook failure snackbar.
            Timber.e(e, "Failed to login w Facebook");
            runOnPresenter(() -> getPresenter().onFacebookError());
        }
    };

    @Override public void showFacebookLinkError(boolean show) {
        facebookError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog's listener resends verification through the presenter, which uses the stored
     * signup attempt.
     */
    @Override public void showGuestVerification(String email) {
        EmailVerificationDialog dialog = new EmailVerificationDialog();
        dialog.setEmailAddress(email);
        dialog.setListener(getPresenter()::resendEmailVerification);
        dialog.show(getSupportFragmentManager(), null);
    }

    boolean isSigninEnabled() {
        return getIntent().getBooleanExtra(KEY_SIGN_IN_ENABLED, false);
    }

    /**
     * Does not check validity itself and relies on the button's enabled state.
     */
    @OnClick(R.id.submit) void submit() {
        Views.hideKeyboard(this);
        getPresenter().signup(fullname.getText().toString(),
                email.getText().toString(),
                password.getText().toString());
    }

    @Override public void showDialogMessage(GenericDialog.Model model) {
        // Affirmative opens the environment's URL in an external viewer. Negative only dismisses.
        GenericDialog.newInstance(model, new GenericDialog.Listener() {
            @Override public void onClickAffirmative() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(brimerioEnvironment.getUrl()));
                startActivity(intent);
            }

            @Override public void onClickNegative() {
            }
        }).show(getSupportFragmentManager(), null);
    }

    /**
     * Overload that passes a null task.
     */
    public static Transition createTransition(Context context, boolean signinEnabled, String source, Transition previous, Transition next) {
        return createTransition(context, signinEnabled, source, null, previous, next);
    }
    
    /**
     * The "task" literal must match the key that createPresenter reads. FLAG_ACTIVITY_NO_HISTORY
     * keeps this screen out of the back stack once the user leaves it.
     */
    public static Transition createTransition(Context context, boolean signinEnabled, String source, String task, Transition previous, Transition next) {
        return new Transition(new Intent(context, SignupScreen.class)
                .putExtra("task", task)
                .putExtra(Transition.KEY_PREVIOUS, previous)
                .putExtra(Transition.KEY_NEXT, next)
                .putExtra(KEY_SIGN_IN_ENABLED, signinEnabled)
                .putExtra(KEY_SOURCE, source),
                context, R.anim.slide_up_in, R.anim.hold).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Override public SignupPresenter createPresenter() {
        // Rebuilds the presenter from the extras written by createTransition. Any of them may be
        // null, and the component injects the presenter's dependencies before it is returned.
        return getComponent().inject(new SignupPresenter(
                getIntent().getParcelableExtra(Transition.KEY_PREVIOUS),
                getIntent().getParcelableExtra(Transition.KEY_NEXT),
                getIntent().getStringExtra(KEY_SOURCE),
                getIntent().getStringExtra("task")));
    }
}
