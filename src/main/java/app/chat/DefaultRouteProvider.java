package app.chat;

import androidx.compose.runtime.SnapshotStateKt;

import compose.ThemeProvider;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 gives a new state holding "", and kind 1 a new state holding "chats". Any other kind
 * returns the shared DefaultPalette.INSTANCE.
 */
public final class DefaultRouteProvider implements Function0 {
    public final int kind;

    public DefaultRouteProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ThemeProvider.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return ThemeProvider.mutableStateOf("chats", SnapshotStateKt.structuralEqualityPolicy());
            default:
                return DefaultPalette.INSTANCE;
        }
    }
}
