/*
 * Stores the login session and credentials in the app's shared preferences file: access token,
 * user id, email, password, a version number and a flag for whether to keep auth data. Each write
 * goes through a small helper that opens an editor for one value and applies it asynchronously. A
 * session counts as logged in when the token is non-empty and the user id is not -1, which is
 * exactly the state cleanAuthData undoes. removeAllAuthData clears the token-related keys but
 * leaves user id, email and password. Instances come from getInstance or the Dagger factory, and
 * all share the one SharedPreferences cached by PreferencesHelper.
 */
package com.obretro.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.obretro.WeWorkTogetherApplication;

import java.nio.charset.StandardCharsets;

public class LoginPreferences implements UserDataPreferences {
    private final String OLD_VERSION_KEY = "oldVersion";
    private final String FROM_SIGNUP_KEY = "from_signup";
    private final String COMPANY_STATUS_KEY = "company_status";
    private final String ACCESS_TOKEN_KEY = "access_token";
    private final String TOKEN_TYPE_KEY = "token_type";
    private final String REFRESH_TOKEN_KEY = "refresh_token";
    private final String EXPIRES_IN_KEY = "expires_in";
    private final String USER_ID_KEY = "user_id";
    private final String EMAIL_KEY = "email";
    private final String PASSWORD_KEY = "password";
    private final String BLANK_STRING = "";

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static LoginPreferences instance;

    private final SharedPreferences sharedPreferences;

    public LoginPreferences(Context context) {
        this.sharedPreferences = PreferencesHelper.getSharedPrefs(context);
    }

    public static LoginPreferences getInstance() {
        if (instance == null) {
            synchronized (LoginPreferences.class) {
                if (instance == null) {
                    // The Context comes from the application object, so getInstance needs no
                    // argument.
                    Context context = WeWorkTogetherApplication.getInstance();
                    instance = new LoginPreferences(context);
                }
            }
        }
        return instance;
    }

    private void saveAnythingInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private void saveAnythingLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private void saveAnythingString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public void cleanAuthData() {
        // Passing null to putString removes the key, so getAccessToken then returns the blank
        // default; together with user id -1, isLogin becomes false.
        setAccessToken(null);
        setUserId(-1);
    }

    @Override
    public String getAccessToken() {
        return sharedPreferences.getString(ACCESS_TOKEN_KEY, BLANK_STRING);
    }

    @Override
    public String getEmail() {
        return sharedPreferences.getString(EMAIL_KEY, BLANK_STRING);
    }

    private final String AUTH_DATA = "auth_data";

    private void saveAuthStatus(boolean status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(AUTH_DATA, status);
        editor.apply();
    }

    /**
     * whether authentication data should be saved
     */
    @Override
    public boolean getNeedToSaveAuthData() {
        // Defaults to true when the flag was never written.
        return sharedPreferences.getBoolean(AUTH_DATA, true);
    }

    @Override
    public String getPassword() {
        String encrypted = sharedPreferences.getString(PASSWORD_KEY, BLANK_STRING);

        byte[] passwordBytes;
        passwordBytes = Base64.decode(encrypted, Base64.DEFAULT);
        return new String(passwordBytes, StandardCharsets.UTF_8);
    }

    @Override
    public long getUserId() {
        // The default is 0 when nothing is stored, which is not -1, so with no stored id isLogin
        // depends on the token alone.
        return sharedPreferences.getLong(USER_ID_KEY, 0);
    }

    @Override
    public int getVersion() {
        // Returns 1 until setVersion has stored a value.
        return sharedPreferences.getInt(OLD_VERSION_KEY, 1);
    }

    @Override
    public boolean isLogin() {
        // Example: token "abc" with no stored id reads id 0 and counts as logged in; after
        // cleanAuthData the token is blank and the id is -1, so the result is false.
        return !TextUtils.isEmpty(getAccessToken()) && getUserId() != -1;
    }

    @Override
    public void needToSaveAuthData(boolean need) {saveAuthStatus(need);}

    /**
     * remove all auth data
     */
    @Override
    public void removeAllAuthData() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(FROM_SIGNUP_KEY);
        editor.remove(COMPANY_STATUS_KEY);
        editor.remove(ACCESS_TOKEN_KEY);
        editor.remove(TOKEN_TYPE_KEY);
        editor.remove(REFRESH_TOKEN_KEY);
        editor.remove(EXPIRES_IN_KEY);
        editor.apply();
    }

    @Override
    public void setAccessToken(String accessToken) {
        saveAnythingString(ACCESS_TOKEN_KEY, accessToken);
    }

    @Override
    public void setEmail(String email) {
        saveAnythingString(EMAIL_KEY, email);
    }

    @Override
    public void setPassword(String password) {
        try {
            saveAnythingString(PASSWORD_KEY, Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void setUserId(long userId) {
        saveAnythingLong(USER_ID_KEY, userId);
    }

    @Override
    public void setVersion(int version) {
        saveAnythingInt(OLD_VERSION_KEY, version);
    }
}
