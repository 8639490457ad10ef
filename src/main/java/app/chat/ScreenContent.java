/*
 * Composable content that shows one ChatViewModel screen. The screen number set at construction
 * picks it, and the matching ChatComposablesKt function is called with the composer.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int screen;
    public final ChatViewModel viewModel;

    /**
     * This constructor always selects screen 0, the ChatScreen branch.
     */
    public ScreenContent(ChatViewModel chatViewModel) {
        this.screen = 0;
        this.viewModel = chatViewModel;
    }

    // The first int argument is ignored
    public ScreenContent(ChatViewModel chatViewModel, int ignored, int screen) {
        this.screen = screen;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        int screen = this.screen;
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.viewModel;
        h0.o_2 composer = (h0.o_2) obj;
        switch (screen) {
            case 0:
                // Only screen 0 can be skipped: when the low two bits of changed equal 2 and
                // composer.z() holds, composer.M() runs instead. This branch also passes 8 where
                // the others pass h0.q_2.N(9).
                if ((changed & 3) != 2 || !composer.z()) {
                    ChatComposablesKt.ChatScreen(chatViewModel, composer, 8);
                } else {
                    composer.M();
                }
                return unit;
            case 1:
                ChatComposablesKt.ProfileScreen(chatViewModel, composer, h0.q_2.N(9));
                return unit;
            case 2:
                ChatComposablesKt.SettingsScreen(chatViewModel, composer, h0.q_2.N(9));
                return unit;
            case 3:
                ChatComposablesKt.ContactsScreen(chatViewModel, composer, h0.q_2.N(9));
                return unit;
            // Screens 4 and 5 both render ChatInfoScreen.
            case 4:
                ChatComposablesKt.ChatInfoScreen(chatViewModel, composer, h0.q_2.N(9));
                return unit;
            case 5:
                ChatComposablesKt.ChatInfoScreen(chatViewModel, composer, h0.q_2.N(9));
                return unit;
            case 6:
                ChatComposablesKt.ArchiveScreen(chatViewModel, composer, h0.q_2.N(9));
                return unit;
            // Any screen number above 6 or below 0 also renders ChatScreen, but without screen 0's
            // skip check.
            default:
                ChatComposablesKt.ChatScreen(chatViewModel, composer, h0.q_2.N(9));
                return unit;
        }
    }
}
