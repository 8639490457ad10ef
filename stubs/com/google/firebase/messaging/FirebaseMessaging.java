// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging: the device's push token, made once per
// install and kept in the app's SharedPreferences until deleteToken. There is no push server: pushes reach the app
// by calling its FirebaseMessagingService with a RemoteMessage.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;

import v4.n_2;

public final class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String TOKEN = "token";

    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    private final SharedPreferences prefs;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.prefs = app.getApplicationContext().getSharedPreferences(PREFS, 0);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null || instance.app != FirebaseApp.getInstance()) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance());
        }
        return instance;
    }

    public synchronized n_2<String> getToken() {
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            prefs.edit().putString(TOKEN, token).commit();
        }
        return new n_2<>(token);
    }

    public synchronized n_2<Void> deleteToken() {
        prefs.edit().remove(TOKEN).commit();
        return new n_2<>(null);
    }
}
