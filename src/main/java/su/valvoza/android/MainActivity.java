package su.valvoza.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import activity.DetectDarkMode;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeDefaults;
import activity.EdgeToEdgeImpl;
import activity.SystemBarStyle;

import androidx.lifecycle.ViewTreeOwners;

import app.chat.CrashReporter;
import app.chat.NotificationHelper;

import compose.ComposeDefaults;

import composable.ThemeContent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import platform.ComposeView;

import runtime.EqualityPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import savedstate.ViewTreeSavedStateOwner;

import text.MainActivityContent;

/**
 * Hosts the Compose UI. chatIdState holds the chat id taken from the launching or newest intent,
 * and the content observes it.
 */
public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;
    public final MutableState chatIdState = SnapshotStateKt.mutableStateOf(null, EqualityPolicy.DEFAULT);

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
        SharedPreferences sharedPreferences = getSharedPreferences("valvoza.session", 0);
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed first, so crashes later in onCreate are reported. It receives the previous
        // default handler and the session preferences.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, defaultUncaughtExceptionHandler, sharedPreferences));
        DetectDarkMode detectDarkMode = DetectDarkMode.DEFAULT;
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Dark mode is evaluated separately for the status bar and the navigation bar styles.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        EdgeToEdgeImpl edgeToEdge;
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the edge-to-edge implementation by API level: 30 and up, 29, 28, then the base
        // implementation for older releases.
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeImpl();
        }
        Window window = getWindow();
        // Window styling is applied before super.onCreate.
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window layoutWindow = getWindow();
        edgeToEdge.adjustLayout(layoutWindow);
        super.onCreate(bundle);
        // Creates the notification channel on every launch, before any UI is set.
        NotificationHelper.createChannel(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The namespaced extra takes precedence. The plain "chat_id" key, the same key the
            // push payload uses, is the fallback.
            chatId = intent.getStringExtra("su.valvoza.android.extra.CHAT_ID");
            if (chatId == null) {
                chatId = intent.getStringExtra("chat_id");
            }
        } else {
            chatId = null;
        }
        this.chatIdState.setValue(chatId);
        MainActivityContent content = new MainActivityContent(1, this);
        ThemeContent themeContent = new ThemeContent(1220153446, content, true);
        // Reuse a ComposeView that is already the content view, else install a new one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // A reused ComposeView only gets new content; the owners and content view are set just
        // once, below.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(themeContent);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(themeContent);
        View ownerView = getWindow().getDecorView();
        // Owners are set on the decor view only when absent, so the ComposeView can find them and
        // owners already set are kept.
        if (ViewTreeOwners.getLifecycleOwner(ownerView) == null) {
            ViewTreeOwners.setLifecycleOwner(ownerView, this);
        }
        if (ViewTreeOwners.getViewModelStoreOwner(ownerView) == null) {
            ownerView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateOwner.get(ownerView) == null) {
            ViewTreeSavedStateOwner.set(ownerView, this);
        }
        setContentView(composeView, ComposeDefaults.layoutParams);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Marks the activity as started for the messaging service, then clears all notifications
        // already shown.
        NotificationHelper.channelReady = true;
        NotificationHelper.cancelAllNotifications(this);
    }

    @Override
    public final void onStop() {
        // Cleared before super.onStop, so pushes arriving during shutdown already produce
        // notifications.
        NotificationHelper.channelReady = false;
        super.onStop();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String stringExtra = intent.getStringExtra("su.valvoza.android.extra.CHAT_ID");
        if (stringExtra == null) {
            stringExtra = intent.getStringExtra("chat_id");
        }
        // An intent without a chat id keeps the current selection, whereas onCreate sets the state
        // to null.
        if (stringExtra != null) {
            this.chatIdState.setValue(stringExtra);
        }
    }
}
