/*
 * One callback type shared by many UI inputs: the kind given at construction picks the branch.
 * Each branch casts the argument to the type it expects, then either updates ChatViewModel state
 * directly or launches a job on the view model's scope through q7.x_2.p. Kinds 0 to 10 have their
 * own branches, and every other value reaches the default branch, which launches ProfileLoader
 * with the string. An argument that does not fit the kind's cast throws ClassCastException.
 */
package app.chat;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModelHandler implements g7.c_2 {
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatViewModelHandler(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                String token = (String) obj;
                ChatViewModel viewModel = this.viewModel;
                viewModel.setToken(token);
                // The token goes to securePrefs when that is present and to plainPrefs otherwise.
                // A null token removes the token key instead of storing null, and apply writes the
                // change asynchronously.
                SessionStore sessionStore = viewModel.prefs;
                SharedPreferences sharedPreferences = sessionStore.securePrefs;
                if (sharedPreferences == null) {
                    sharedPreferences = sessionStore.plainPrefs;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (token == null) {
                    editor.remove("token");
                } else {
                    editor.putString("token", token);
                }
                editor.apply();
                return Unit.INSTANCE;
            }
            case 1: {
                ChatViewModel viewModel = this.viewModel;
                ((Boolean) obj).getClass();
                // The getClass call just before this throws NullPointerException on a null
                // argument, so RecordingSwitchJob is only launched with a real boolean.
                q7.x_2.p(viewModel.getScope(), null, new RecordingSwitchJob(viewModel, ((Boolean) obj).booleanValue(), null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ChatViewModel viewModel = this.viewModel;
                // The query is cast without a null check, so a null string reaches UserSearchJob
                // unchanged.
                q7.x_2.p(viewModel.getScope(), null, new UserSearchJob(viewModel, (String) obj, null), 3);
                return Unit.INSTANCE;
            }
            case 3:
                this.viewModel.headerOffset.h(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 4:
                this.viewModel.headerAlpha.h(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 5: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ChatViewModel viewModel = this.viewModel;
                viewModel.setMessageInput(text);
                String selectedChatId = viewModel.getSelectedChatId();
                // With no selected chat, only the input changes.
                if (selectedChatId != null) {
                    // Any previous typingJob is passed to c(null) first, so typingJob refers to at
                    // most one DelayedTypingStop for the selected chat.
                    q7.g1_2 typingJob = viewModel.typingJob;
                    if (typingJob != null) {
                        typingJob.c(null);
                    }
                    // When p7.h_2.w0(text) holds, typing is stopped at once and typingJob keeps
                    // its old reference.
                    if (p7.h_2.w0(text)) {
                        viewModel.stopTyping(selectedChatId);
                    } else {
                        // Example: with lastTypingSentAt at 10000 and now at 11500 the gap is
                        // 1500, so no event is sent, but a new DelayedTypingStop still launches.
                        // At 12000 the event goes out and lastTypingSentAt becomes 12000.
                        long now = System.currentTimeMillis();
                        // Send "typing.start" at most once every 2 seconds
                        if (now - viewModel.lastTypingSentAt >= 2000L) {
                            viewModel.lastTypingSentAt = now;
                            viewModel.socket.sendEvent("typing.start", v6.w_2.Q(new Pair("chat_id", selectedChatId)));
                        }
                        viewModel.typingJob = q7.x_2.p(viewModel.getScope(), null, new DelayedTypingStop(viewModel, selectedChatId, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String themeMode = (String) obj;
                Intrinsics.checkNotNullParameter(themeMode, "it");
                ChatViewModel viewModel = this.viewModel;
                viewModel.themeMode.setValue(themeMode);
                // Unlike the token, the theme mode is always written to plainPrefs, even when
                // securePrefs exists.
                viewModel.prefs.plainPrefs.edit().putString("theme_mode", themeMode).apply();
                return Unit.INSTANCE;
            }
            case 7: {
                String draft = (String) obj;
                Intrinsics.checkNotNullParameter(draft, "it");
                this.viewModel.setChatSearchQuery(draft);
                return Unit.INSTANCE;
            }
            case 8: {
                String phone = (String) obj;
                Intrinsics.checkNotNullParameter(phone, "it");
                this.viewModel.phoneInput.setValue(phone);
                return Unit.INSTANCE;
            }
            case 9: {
                // Keyboard action. Its receiver must be non-null, and it then launches
                // LoginStepJob wrapping VerifyCode.
                Intrinsics.checkNotNullParameter((v.m0_2) obj, "$this$KeyboardActions");
                ChatViewModel viewModel = this.viewModel;
                q7.x_2.p(viewModel.getScope(), null, new LoginStepJob(viewModel, new VerifyCode(viewModel, null), null), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                this.viewModel.setMessageInput(input);
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                ChatViewModel viewModel = this.viewModel;
                q7.x_2.p(viewModel.getScope(), null, new ProfileLoader(viewModel, value, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
