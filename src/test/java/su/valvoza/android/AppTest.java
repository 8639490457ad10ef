package su.valvoza.android;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.chat.ChatViewModel;
import app.chat.NotificationHelper;
import platform.ComposeView;
import server.ValvozaServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the server stand-in, the app pointed at it, and the recorded screen driven by text. */
public abstract class AppTest {
    protected ValvozaServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // Lifecycle keeps its AndroidViewModel factory, with the first test's Application, in a static.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // FileProvider keeps its roots, with the first test's cache directory, in a static.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(
                androidx.core.content.FileProvider.class, "sCache").clear();
        // NotificationHelper keeps the open chat and the started flag, which decide whether a push is shown, in statics.
        NotificationHelper.currentChatId = null;
        NotificationHelper.channelReady = false;
        server = new ValvozaServer();
        server.start();
        System.setProperty("valvoza.server", server.url());
    }

    @After
    public void stopServer() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
        System.clearProperty("valvoza.server");
    }

    /** Starts MainActivity as the launcher does. */
    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /**
     * Stores a session for a user made on the stand-in as an older version left it (plain preferences), which the
     * app moves into its secure store at start, and returns the user id.
     */
    protected String loggedIn(String phone, String name) {
        String userId = server.createUser(phone, name);
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("valvoza.session", 0).edit()
                .putString("token", server.tokenFor(userId))
                .putString("user", new com.google.gson.Gson().toJson(server.userById(userId)))
                .commit();
        return userId;
    }

    /** Анна, Борис and their direct chat, as chatWithBoris makes them. */
    protected String me, boris, chat;

    /** Signs in as Анна, with a direct chat in which Борис wrote text. */
    protected void chatWithBoris(String text) {
        me = loggedIn("+79990000001", "Анна");
        boris = server.createUser("+79990000002", "Борис");
        chat = server.createDirectChat(me, boris).id;
        server.sendMessage(boris, chat, text);
    }

    /** Launches the app and opens the chat with Борис from the chat list, until text shows in it. */
    protected void openChatWithBoris(String text) {
        launch();
        waitForText("Борис");
        screen().click("Борис");
        waitForText(text);
    }

    protected ComposeView screen() {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected ChatViewModel viewModel() {
        return new ViewModelProvider(activity).get(ChatViewModel.class);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network calls run on real threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "\n" + screen().dump());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles until the start's session check (restoreSession) has ended. */
    protected void waitForSession() {
        waitFor("the session check", () -> !viewModel().getLoading().getValue());
    }

    protected void waitForText(String text) {
        waitFor("\"" + text + "\"", () -> screen().hasText(text));
    }
}
