/*
 * Builds the app's Brimerio client by hand from ServiceModule and BrimerioModule and points it at
 * a StubServer, without the app's component. It registers a user, and a wrong password must then
 * be refused with code ME_1. The right password must log in and return the registered id. The
 * returned credentials are then stored where Authentication keeps them, so that the me call must
 * come back with the same user's id, email and name.
 */
package com.brimerio.android.internal.di.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.LoginRequest;
import com.brimerio.android.domain.model.LoginResponse;
import com.brimerio.android.domain.model.MeResponse;
import com.brimerio.android.domain.model.RegisterRequest;
import com.brimerio.android.domain.model.RegisterResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.util.BrimerioEnvironmentForRelease;
import com.brimerio.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A registration and then a login sent through the app's own Brimerio interface to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrimerioStubServerTest {
  /**
   * Created as a field, so each test instance gets its own server; the After method stops it even
   * when the test fails.
   */
  final StubServer server = new StubServer().start();

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void registerThenLoginComesBackWithTheStoredUser() {
    Application app = RuntimeEnvironment.getApplication();
    // Only INTERNET is granted; none of the other start-up work in AppHost.start is done here.
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    Authentication auth = new ServiceModule().provideAuthentication(app);
    // The release environment serves only to hold the endpoint, which is set to the server's URL
    // before the client is built from it.
    BrimerioEnvironmentForRelease environment = new BrimerioEnvironmentForRelease();
    environment.setEndpoint(server.url());
    BrimerioModule module = new BrimerioModule();
    Brimerio brimerio = module.provideBrimerio(
        module.provideRestAdapter(module.provideOkHttpClient(app, auth), auth, environment));
    // only its request stamping (Request.Session) is used
    UserSession session = new UserSession(app, brimerio, null, null, null, auth, null);

    // toBlocking().single() waits on the test thread for the one response, so no settle is needed
    // here.
    RegisterResponse registered = brimerio.register(
        (RegisterRequest) new RegisterRequest("Ada Tester", "ada@example.com", "secret1").session(session))
        .toBlocking().single();
    assertTrue(registered.success);

    try {
      brimerio.login((LoginRequest) new LoginRequest("ada@example.com", "wrong-pw").session(session))
          .toBlocking().single();
      fail("a wrong password logged in");
    } catch (RuntimeException e) {
      assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof Brimerio.NotAcceptableHttpException);
      assertEquals("ME_1", ((Brimerio.NotAcceptableHttpException) e.getCause()).getResponse().code);
    }

    LoginResponse login = brimerio.login(
        (LoginRequest) new LoginRequest("ada@example.com", "secret1").session(session))
        .toBlocking().single();
    assertTrue(login.success);
    // The id must match the one from registration, which shows that login found the stored user
    // rather than creating another.
    assertEquals(registered.id, login.id);
    // as Authentication.setCredentials stores them
    app.getSharedPreferences(Authentication.SHARED_PREFERENCES_NAME, 0).edit()
        .putString(Authentication.KEY_USER_ID, login.id).putString(Authentication.KEY_SECRET, login.secret).commit();

    // The session stamps this request with the credentials saved just above, and the response must
    // match the registration field by field.
    MeResponse me = brimerio.me(new Request().session(session)).toBlocking().single();
    assertTrue(me.success);
    assertEquals(registered.id, me.id);
    assertEquals("ada@example.com", me.email);
    assertEquals("Ada Tester", me.name);
  }
}
