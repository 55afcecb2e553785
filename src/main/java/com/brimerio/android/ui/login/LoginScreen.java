/*
 * Activity that signs a user in with email and password or through Facebook. It binds its views,
 * keeps the submit button enabled only while the input passes validateInput, and forwards submit,
 * keyboard Done, forgot-password, back and Facebook results to LoginPresenter. The presenter
 * answers through the LoginView methods: it toggles loading, starts the Facebook login with the
 * permissions it chooses, and shows a link error or a dialog. createTransition packs the previous
 * and next transitions, source and task into the Intent, and createPresenter reads them back by
 * the same keys. Password visibility survives recreation through the saved-instance Bundle.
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
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.App;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.GenericDialog;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.BrimerioEnvironment;

import java.util.Arrays;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LoginScreen extends Screen<LoginView, LoginPresenter> implements LoginView {
  /**
   * Intent extra keys shared by createTransition and createPresenter. The task extra uses the
   * literal "task" in both places instead of a constant.
   */
  public static String KEY_SOURCE = "source";
  public static String KEY_NEXT = "next";
  public static String KEY_PREVIOUS = "previous";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.email_layout) TextInputLayout emailLayout;
  @BindView(R.id.email) AutoCompleteTextView email;
  @BindView(R.id.password_layout) TextInputLayout passwordLayout;
  @BindView(R.id.password) EditText password;
  @BindView(R.id.show_password) TextView showPassword;
  @BindView(R.id.submit) View submit;
  @BindView(R.id.facebook) View facebookButton;
  @BindView(R.id.forgot_password) View forgotPassword;
  @BindView(R.id.loading) View loading;
  @BindView(R.id.facebook_error) TextView facebookError;

  ArrayAdapter<String> autoCompleteEmailAdapter;
  CompositeSubscription subscriptions;
  CallbackManager facebookCallbackManager;
  LoginManager facebookLoginManager;
  /**
   * Receives Facebook login results, which arrive only because onActivityResult forwards them to
   * facebookCallbackManager. Each branch reaches the presenter through runOnPresenter rather than
   * calling it directly.
   */
  FacebookCallback<LoginResult> facebookLoginCallback = new FacebookCallback<LoginResult>() {
    @Override public void onSuccess(LoginResult loginResult) {
      // Passes the access token string and the Facebook user id, both taken from the same access
      // token.
      runOnPresenter(() ->
          getPresenter()
              .onFacebookConnected(loginResult.getAccessToken().getToken(),
                  loginResult.getAccessToken().getUserId()));
    }

    @Override public void onCancel() {
      runOnPresenter(() -> getPresenter().onFacebookCancel());
    }

    @Override public void onError(FacebookException error) {
      Timber.e(error, "Failed to login w Facebook");

      runOnPresenter(() -> getPresenter().onFacebookError());
    }
  };
  private BrimerioEnvironment brimerioEnvironment;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.login);

    // The SDK is initialized at most once, and before CallbackManager and LoginManager are used
    // further down.
    if (!FacebookSdk.isInitialized()) {
      FacebookSdk.sdkInitialize(this);
    }

    // Must run before any @BindView field is touched. The font, toolbar and listener setup below
    // all read those fields.
    ButterKnife.bind(this);

    FontManager.create()
        .setTypeface(this, "ProximaNova-Regular.otf", emailLayout, passwordLayout);

    brimerioEnvironment = ((App) getApplication()).getComponent().brimerioEnvironment();

    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());

    // Restores the flag before setPasswordVisible runs below, so the input type matches the
    // previous state. With no Bundle the flag stays false and the password is hidden.
    if (savedInstanceState != null) {
      passwordVisible = savedInstanceState.getBoolean("passwordVisible");
    }

    autoCompleteEmailAdapter = new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line);

    if (email != null) {
      email.setAdapter(autoCompleteEmailAdapter);
    }

    setPasswordVisible(passwordVisible);

    subscriptions = new CompositeSubscription();
    // Links the login manager to this callback manager. The callback only fires when
    // onActivityResult forwards results to this same manager instance.
    facebookCallbackManager = CallbackManager.Factory.create();
    facebookLoginManager = LoginManager.getInstance();
    facebookLoginManager.registerCallback(facebookCallbackManager, facebookLoginCallback);

    // Submits on the keyboard's Done action only while submit is enabled, so it applies the same
    // validation as the button. Returning true consumes the action; returning false leaves other
    // actions to default handling.
    password.setOnEditorActionListener((textView, actionId, event) -> {
      // Check the actionId to make sure they have hit "Done"
      if (actionId ==
          EditorInfo
              .IME_ACTION_DONE && submit
          .isEnabled()) {
        Views.hideKeyboard(LoginScreen.this);

        getPresenter().login(email.getText().toString(), this.password.getText().toString());

        return true;
      }

      return false;
    });

    facebookError.setVisibility(View.GONE);
    facebookButton.setOnClickListener(v -> getPresenter().connectWithFacebook());
  }

  @Override protected void onStart() {
    super.onStart();

    // Submit's enabled state follows validateInput applied to the latest email and password text.
    // The subscription lives from onStart to onStop.
    subscriptions.add(Observable.combineLatest(Events.textChanged(email),
        Events.textChanged(password), LoginScreen::validateInput)
        .subscribe(submit::setEnabled));

    autoCompleteEmailAdapter.clear();
  }

  @Override protected void onPause() {
    super.onPause();

    Views.hideKeyboard(this);
  }

  @Override protected void onStop() {
    // clear() unsubscribes everything but keeps the CompositeSubscription usable, so the next
    // onStart can add to it again. unsubscribe() would leave it unusable.
    subscriptions.clear();

    super.onStop();
  }

  @Override public void finish() {
    super.finish();

    // The exit slides down, mirroring the slide_up_in entry set in createTransition.
    overridePendingTransition(0, R.anim.slide_down_out);
  }

  /**
   * Does not call super. Closing is left entirely to the presenter, so the toolbar close icon and
   * the back key behave the same.
   */
  @Override public void onBackPressed() {
    getPresenter().close();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putBoolean("passwordVisible", passwordVisible);
  }

  static boolean validateInput(String email, String password) {
    return !TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && password.length() >= 4;
  }

  /**
   * When loading ends, submit comes back only if the current input is still valid, so finishing a
   * load never enables submit for bad input.
   */
  @Override public void setLoading(boolean isLoading) {
    emailLayout.setEnabled(!isLoading);
    passwordLayout.setEnabled(!isLoading);
    submit.setEnabled(!isLoading && validateInput(email.getText().toString(), password.getText().toString()));
    facebookButton.setEnabled(!isLoading);
    forgotPassword.setEnabled(!isLoading);
    loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.show_password) void showPassword() {
    setPasswordVisible(!passwordVisible);
  }

  boolean passwordVisible;
  /**
   * Switches the toggle label and the input type between visible and masked password. setSelection
   * then puts the cursor back at the end of the text after the type change.
   */
  void setPasswordVisible(boolean visible) {
    passwordVisible = visible;
    showPassword.setText(visible ? R.string.login_password_hide : R.string.login_password_show);
    password.setInputType(
        InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    password.setSelection(password.getText().length());
  }

  @OnClick(R.id.forgot_password) void forgotPassword() {
    getPresenter().forgotPassword();
  }

  /**
   * Starts the Facebook login for read permissions. The outcome returns through onActivityResult
   * to facebookLoginCallback.
   */
  @Override public void facebookLoginWithPermissions(String... permissions) {
    facebookLoginManager.logInWithReadPermissions(this, Arrays.asList(permissions));
  }

  @Override public void showFacebookLinkError(boolean show) {
    facebookError.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * The affirmative button opens the environment's URL with ACTION_VIEW. The negative button only
   * dismisses the dialog. The dialog is shown without a fragment tag.
   */
  @Override public void showDialogMessage(GenericDialog.Model model) {
    GenericDialog.newInstance(model, new GenericDialog.Listener() {
      @Override public void onClickAffirmative() {
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(brimerioEnvironment.getUrl()));
        startActivity(webIntent);
      }

      @Override public void onClickNegative() {

      }
    }).show(getSupportFragmentManager(), null);
  }

  /**
   * Same path as the keyboard Done action, except it does not check submit.isEnabled() first.
   */
  @OnClick(R.id.submit) void submit() {
    // Hide the keyboard
    Views.hideKeyboard(this);

    getPresenter().login(email.getText().toString(), this.password.getText().toString());
  }

  /**
   * FLAG_ACTIVITY_NO_HISTORY keeps this activity off the back stack once the user leaves it. The
   * entry slides up while the previous screen holds in place.
   */
  public static Transition createTransition(Context context, Transition previous, Transition next,
      String source, String task) {
    return new Transition(new Intent(context, LoginScreen.class)
        .putExtra(KEY_PREVIOUS, previous)
        .putExtra(KEY_NEXT, next)
        .putExtra(KEY_SOURCE, source)
        .putExtra("task", task), context, R.anim.slide_up_in, R.anim.hold)
        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
  }

  /**
   * Passes a null task, so createPresenter's getStringExtra("task") returns null.
   */
  public static Transition createTransition(Context context, Transition previous, Transition next,
      String source) {
    return createTransition(context, previous, next, source, null);
  }

  /**
   * Reads the extras written by createTransition. The presenter returned by getComponent().inject
   * becomes this screen's presenter.
   */
  @Override public LoginPresenter createPresenter() {
    return getComponent().inject(new LoginPresenter(getIntent().getParcelableExtra(KEY_PREVIOUS),
        getIntent().getParcelableExtra(KEY_NEXT),
        getIntent().getStringExtra(KEY_SOURCE),
        getIntent().getStringExtra("task")));
  }
}
