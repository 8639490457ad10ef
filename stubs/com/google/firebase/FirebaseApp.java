// Stand-in for Firebase's com.google.firebase.FirebaseApp: the default app of this process, made from the
// application context the first time the code asks for it (as Firebase's start-up provider would), so getApps
// lists it. There is no Firebase project or server behind it.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static List<FirebaseApp> getApps(Context context) {
        return Collections.singletonList(of(context));
    }

    // The default app, for FirebaseMessaging.
    public static FirebaseApp getInstance() {
        return of(ActivityThread.currentApplication());
    }

    public Context getApplicationContext() {
        return context;
    }

    private static synchronized FirebaseApp of(Context context) {
        // A new Application (each Robolectric test makes one) is a new process and install.
        if (defaultApp == null || defaultApp.context != context.getApplicationContext()) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }
}
