/*
 * Keeps the signed-in user's session in a private SharedPreferences store and derives request
 * credentials from it. Tokens are lowercase hex SHA-256 digests of the stored secret followed by a
 * decimal timestamp. A device id is created once and kept across clearCredentials, which removes
 * only the secret and user id. Error handling marks the account compromised on code S_2 and shows
 * that error on the registered screen at most once until setCredentials resets the flags.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.ui.framework.ScreenView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class Authentication {

    public static final String SHARED_PREFERENCES_NAME = "user.session";
    public static final String KEY_USER_ID = "user.id";
    public static final String KEY_SECRET = "secret";
    static final String KEY_APP_VERSION = "app.version";
    static final String KEY_DEVICE_ID = "device.id";
    /* S_2 Internal authentication compromised */
    static final String ERROR_CODE_COMPROMISED = "S_2";

    /**
     * Set once the compromise error has been shown, so repeated S_2 errors do not show it again.
     */
    boolean handledAccountCompromised;
    boolean isAccountCompromised;
    Context context;
    SharedPreferences preferences;
    ScreenView currentScreen;

    public Authentication(Context context){
        this.context = context;
        preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public String getDeviceId(){
        // Generated and persisted when missing or empty, so later calls return the same value.
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if(TextUtils.isEmpty(deviceId)){
            SharedPreferences.Editor editor = preferences.edit();
            deviceId = generateUniqueId();
            editor.putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public String getTimestamp(){
        return Long.toString(Time.getTimestamp());
    }

    public String getToken() {
        return sha256(getSecret() + getTimestamp());
    }

    public String createToken(long timestamp) {
        return sha256(getSecret() + timestamp);
    }

    public String getSecret() {
        return preferences.getString(KEY_SECRET, null);
    }

    /**
     * Hashes the decimal text of a random long, giving a 64-character hex string.
     */
    static String generateUniqueId() {
        return sha256(String.valueOf(Math.abs(new Random().nextLong())));
    }

    /**
     * Resetting both flags lets a compromise under the new credentials be recorded and shown.
     */
    void setCredentials(String userId, String secret) {
        isAccountCompromised = false;
        handledAccountCompromised = false;
        preferences.edit().putString(KEY_SECRET, secret).putString(KEY_USER_ID, userId).apply();
    }

    void clearCredentials() {
        preferences.edit().remove(KEY_SECRET).remove(KEY_USER_ID).apply();
    }

    void setAppVersion(String version){
        preferences.edit().putString(KEY_APP_VERSION, version).apply();
    }

    public boolean isAccountCompromised() {
        return isAccountCompromised;
    }

    public void setScreen(ScreenView screen){
        currentScreen = screen;
    }

    public void unsetScreen(){
        currentScreen = null;
    }

    /**
     * The compromised flag is set before the screen checks, so it holds even with no screen
     * registered; the error is shown later only if another S_2 error arrives while a screen is
     * set.
     */
    public void handleError(Brimerio.NotAcceptableHttpException error) {
        if(!ERROR_CODE_COMPROMISED.equals(error.getResponse().code)){
            return;
        }

        isAccountCompromised = true;

        if(currentScreen == null){
            return;
        }

        if(handledAccountCompromised){
            return;
        }

        handledAccountCompromised = true;
        currentScreen.showAccountCompromisedError();
    }

    String getAppVersion() {
        return preferences.getString(KEY_APP_VERSION, null);
    }

/*// <editor-fold defaultstate="collapsed" desc="ENCRYPTION">*/
    static final char[] hex = "0123456789abcdef".toCharArray();

    public static String sha256(String source)  {
        return encrypt(source, "SHA-256");
    }

    public static String encrypt(String source, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII input.
            return hex(digest.digest(source.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Invalid environment, encryption algorithm is not supported: " + algorithm);
        }
    }

    public static String hex(byte[] bytes) {
        char[] h = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking makes the byte unsigned; byte -1 becomes 255, giving indices 15 and 15 and
            // the text ff.
            int v = bytes[j] & 0xFF;
            h[j * 2] = hex[v >>> 4];
            h[j * 2 + 1] = hex[v & 0x0F];
        }
        return new String(h);
    }
/*// </editor-fold>*/
}
