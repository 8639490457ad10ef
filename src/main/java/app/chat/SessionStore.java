/*
 * Keeps the session token and user JSON in SharedPreferences. It prefers an encrypted store and
 * falls back to the plain "valvoza.session" file when the encrypted one can't be built. The
 * constructor builds both stores, then moves any token or user left in the plain file into the
 * encrypted one. saveUser writes to whichever store is in use.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {
    public final SharedPreferences plainPrefs;
    public final SharedPreferences securePrefs;

    static {
        new Companion(null);
    }

    public SessionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences plainPrefs = context.getSharedPreferences("valvoza.session", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(plainPrefs, "getSharedPreferences(...)");
        this.plainPrefs = plainPrefs;
        // Any throw while building the encrypted store is caught, and a u6.f_2 result is stored as
        // null, which makes saveUser use the plain file.
        Object result;
        try {
            c6.b_2 builder = new c6.b_2(context);
            if (m.k_2.c(1) != 0) {
                throw new IllegalArgumentException("Unsupported scheme: ".concat("AES256_GCM"));
            }
            if ((KeyGenParameterSpec) builder.d != null) {
                throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
            }
            builder.b = 1;
            result = j3.b_2.a(context, builder.c());
        } catch (Throwable th) {
            result = q2.e_2.i(th);
        }
        this.securePrefs = (SharedPreferences) (result instanceof u6.f_2 ? null : result);
        // move a session stored in plain preferences into the encrypted store
        final SharedPreferences prefs = this.plainPrefs;
        SharedPreferences securePrefs = this.securePrefs;
        // Skipped when there is no encrypted store or it already holds a token, so an existing
        // encrypted token is never overwritten.
        if (securePrefs == null || securePrefs.contains("token")) {
            return;
        }
        final String legacyToken = prefs.getString("token", null);
        final String legacyUser = prefs.getString("user", null);
        if (legacyToken == null && legacyUser == null) {
            return;
        }
        SharedPreferences.Editor editorEdit = securePrefs.edit();
        // Only keys that are present are copied: a plain file with a token but no user gives an
        // encrypted token only, and both plain keys are then removed.
        if (legacyToken != null) {
            editorEdit.putString("token", legacyToken);
        }
        if (legacyUser != null) {
            editorEdit.putString("user", legacyUser);
        }
        editorEdit.apply();
        prefs.edit().remove("token").remove("user").apply();
    }

    public final void saveUser(String userJson) {
        SharedPreferences prefs = this.securePrefs;
        if (prefs == null) {
            prefs = this.plainPrefs;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // A null userJson deletes the stored user instead of writing null.
        if (userJson == null) {
            editor.remove("user");
        } else {
            editor.putString("user", userJson);
        }
        editor.apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
