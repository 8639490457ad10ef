/*
 * Records the stack trace of an uncaught exception in SharedPreferences under "last_crash", then
 * hands the exception on to the previously installed handler.
 */
package app.chat;

import android.content.SharedPreferences;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import su.valvoza.android.MainActivity;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final SharedPreferences prefs;

    public CrashReporter(MainActivity activity, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, SharedPreferences sharedPreferences) {
        this.defaultHandler = uncaughtExceptionHandler;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        SharedPreferences sharedPreferences = this.prefs;
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNull(th);
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            // The trace is rendered into a string through a PrintWriter. take then keeps only the
            // first 6000 characters, so a long trace is cut short rather than stored whole.
            th.printStackTrace(printWriter);
            printWriter.flush();
            String trace = writer.toString();
            Intrinsics.checkNotNullExpressionValue(trace, "toString(...)");
            // commit writes synchronously, so the value is stored before the default handler runs
            // and the process may end.
            editor.putString("last_crash", StringsKt.take(trace, 6000)).commit();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // With no previous handler, handling ends here.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
