/*
 * Activity entry point: onCreate installs a crash reporter, sets up edge-to-edge system bars by
 * API level, creates the notification channel, reads a chat id from the launching intent into
 * chatIdState and installs the Compose content. onStart and onStop toggle
 * NotificationHelper.channelReady, which the messaging service reads to decide whether to skip
 * notifying about the open chat; onStart also cancels notifications. onNewIntent updates
 * chatIdState when a later intent carries a chat id, so content that reads that state can react.
 */
package su.valvoza.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import activity.DetectDarkMode;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeImpl;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.chat.CrashReporter;
import app.chat.NotificationHelper;

import compose.ComposeDefaults;

import kotlin.jvm.internal.DefaultConstructorMarker;

import platform.ComposeView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import text.MainActivityContent;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;
    /**
     * Observable chat id to open, null when none was requested; under structural equality, setting
     * an equal string does not notify readers.
     */
    public final MutableState chatIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    static {
        STABILITY = 0;
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String chatId;
        SharedPreferences sharedPreferences = getSharedPreferences("valvoza.session", Context.MODE_PRIVATE);
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed first in onCreate, so exceptions thrown during the setup below reach it; the
        // previous default handler and the session preferences are handed over with it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, defaultUncaughtExceptionHandler, sharedPreferences));
        DetectDarkMode detectDarkMode = DetectDarkMode.DEFAULT;
        // The status bar is transparent in both modes, while the navigation bar uses the default
        // light and dark scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim(), detectDarkMode);
        View decorView = getWindow().getDecorView();
        // Both flags come from the same detector and the same resources, so they are always equal.
        boolean statusBarDark = detectDarkMode.invoke(decorView.getResources());
        boolean navigationBarDark = detectDarkMode.invoke(decorView.getResources());
        EdgeToEdgeImpl edgeToEdge;
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the newest implementation the device supports: R and up, then Q, then P, else the
        // base one.
        if (sdkInt >= Build.VERSION_CODES.R) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= Build.VERSION_CODES.P) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeImpl();
        }
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarDark, navigationBarDark);
        edgeToEdge.adjustLayout(getWindow());
        super.onCreate(bundle);
        NotificationHelper.createChannel(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The namespaced extra wins and the short chat_id key is the fallback, so an intent
            // carrying only chat_id=42 yields 42.
            chatId = intent.getStringExtra("su.valvoza.android.extra.CHAT_ID");
            if (chatId == null) {
                chatId = intent.getStringExtra("chat_id");
            }
        } else {
            chatId = null;
        }
        this.chatIdState.setValue(chatId);
        MainActivityContent content = new MainActivityContent(1, this);
        p0.a_2 themeContent = new p0.a_2(1220153446, content, true);
        // Reuse a ComposeView that is already the content view, else install a new one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // Reuse only swaps the content of the existing view and returns early, so the owner setup
        // below is skipped on this path.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(themeContent);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(themeContent);
        View ownerView = getWindow().getDecorView();
        // Each owner is set on the decor view only when it is missing, so owners already present
        // are kept; the ViewModel store owner is written straight into its view tag.
        if (ViewTreeLifecycleOwner.get(ownerView) == null) {
            ViewTreeLifecycleOwner.set(ownerView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(ownerView) == null) {
            ViewTreeSavedStateRegistryOwner.set(ownerView, this);
        }
        // Added last, once the owners are in place on the decor view.
        setContentView(composeView, ComposeDefaults.layoutParams);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set after super.onStart and cleared before super.onStop, so the flag is true only while
        // the activity is started.
        NotificationHelper.channelReady = true;
        // Cancels notifications through NotificationHelper every time the activity starts.
        NotificationHelper.cancelAllNotifications(this);
    }

    @Override
    public final void onStop() {
        NotificationHelper.channelReady = false;
        super.onStop();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String chatId = intent.getStringExtra("su.valvoza.android.extra.CHAT_ID");
        if (chatId == null) {
            chatId = intent.getStringExtra("chat_id");
        }
        // Unlike onCreate, an intent without a chat id leaves the current value unchanged.
        if (chatId != null) {
            this.chatIdState.setValue(chatId);
        }
    }
}
