/*
 * Tests how Request.session stamps a request. With no usable credentials, a request carries the
 * device id, a guest id of "G" plus that device id, no user id and no token, and platform
 * "android". With a user id and a secret, it carries the user id and a token that is the SHA-256
 * of the secret joined with the request's own timestamp in seconds.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.brimerio.android.domain.model.LoginRequest;
import com.brimerio.android.domain.model.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every request is stamped by the session before it goes out; the server tells guests from users
 * and checks the token against the timestamp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionStampingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Authentication authentication = new Authentication(context);
    private final UserSession session =
            new UserSession(context, null, null, null, null, authentication, null);

    @Test
    public void aGuestRequestCarriesTheDeviceAndGuestIdButNoToken() {
        Request request = new Request().session(session);

        assertEquals(authentication.getDeviceId(), request.deviceId);
        assertEquals("G" + authentication.getDeviceId(), request.guestId);
        assertNull(request.userId);
        assertNull(request.token);
        assertEquals("android", request.platform);
    }

    @Test
    public void aSignedInRequestCarriesTheUserAndATokenForItsOwnTimestamp() {
        authentication.setCredentials("42", "s3cret");

        LoginRequest request = new LoginRequest("a@b.c", "pw").session(session);

        assertEquals("42", request.userId);
        assertNull(request.guestId);
        // The token is recomputed from the request's own timestamp, so the check holds whichever
        // second it was stamped in.
        assertEquals(Authentication.sha256("s3cret" + request.timestamp), request.token);
        // The timestamp is in seconds, since the milliseconds are divided by 1000, and it lies
        // within 5 seconds of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - request.timestamp) < 5);
        // When Gson writes the request, the user id appears under the JSON name "id".
        assertTrue(new Gson().toJson(request).contains("\"id\":\"42\""));
    }

    @Test
    public void aUserIdWithoutSecretCountsAsGuest() {
        // A user id with an empty secret is stamped as a guest, with no user id.
        authentication.setCredentials("42", "");

        Request request = new Request().session(session);

        assertNull(request.userId);
        assertEquals("G" + authentication.getDeviceId(), request.guestId);
    }
}
