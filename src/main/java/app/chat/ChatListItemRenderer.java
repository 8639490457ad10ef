/*
 * Renders one row of a lazy chat list. invoke receives the item scope, an index into chats, the
 * Composer and the change flags. When nothing changed it skips the group. Otherwise it builds a
 * clipped, clickable row holding an avatar sized 44, a spacer of 12 and the chat title in
 * colors.titleColor. The click action lives in the composer's remembered slot and is rebuilt only
 * when onChatClick or the chat changes.
 */
package app.chat;

import java.util.List;

import androidx.compose.ui.Modifier;
import compose.Composer;
import compose.ComposerCompanion;
import compose.CompositionLocalMap;
import compose.SkippableUpdater;
import compose.ThemeProvider;
import kotlin.Unit;
import extensions.Clip;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import helpers.ComposeHelpers;
import lambdas.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.MeasurePolicy;
import layout.ModifierMaterializer;
import material.MaterialText;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNode;
import results.ResultKt;
import row.Arrangements;
import row.RowMeasurePolicies;
import shapes.RoundedCornerShapes;
import su.valvoza.android.ValvozaChat;
import ui.Alignments;
import ui.VerticalAlignment;

public final class ChatListItemRenderer extends Lambda implements Function4 {
    public final List chats;
    public final g7.c_2 onChatClick;
    public final ValvozaColors colors;

    public ChatListItemRenderer(List chats, g7.c_2 onChatClick, ValvozaColors colors) {
        super(4);
        this.chats = chats;
        this.onChatClick = onChatClick;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The composer compares the scope itself only when the caller left the scope bits (0xE)
        // unset: 4 marks it changed, 2 unchanged. The index bits (0x70) follow the same pattern
        // with 32 and 16.
        if ((changed & 0xE) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither the scope nor the index changed.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x2DB) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValvozaChat chat = (ValvozaChat) this.chats.get(index);
            composer.startReplaceableGroup(1397993099);
            Modifier clipped = Clip.clip(androidx.compose.foundation.layout.c_2.a, RoundedCornerShapes.of(14));
            composer.startReplaceableGroup(-1633490746);
            g7.c_2 onChatClick = this.onChatClick;
            boolean invalid = composer.changed(onChatClick) | composer.changed(chat);
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot never written, so the first composition always builds a
            // ChatSelectAction.
            if (invalid || remembered == ComposerCompanion.EMPTY) {
                remembered = new ChatSelectAction(onChatClick, chat);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Closes the remember group opened with -1633490746; the start and end calls must stay
            // paired.
            composer.endGroup(false);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(clipped, false, onClick, 7),
                    0.0F, 8, 1);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowMeasurePolicies.of(Arrangements.START, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambda materializer = ModifierMaterializer.of(rowModifier);
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ThemeProvider.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ThemeProvider.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs from
            // keyHash, not on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
            ChatComposablesKt.avatar(chat.getTitle(), chat.getPhoto(), 44, null, composer, 384, 8);
            ResultKt.spacer(composer, androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 12));
            MaterialText.text(chat.getTitle(), null, colors.titleColor, 0L, null, FontWeights.EMPHASIS, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608,
                    3120, 120794);
            // These end calls close the groups and node opened for the row above, so adding or
            // removing a start call there needs a matching change here.
            ComposeHelpers.endGroups(composer, false, true, false, false);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
