/*
 * Routes one Function1 callback to one of four UI actions chosen by kind, and casts $viewModel and
 * $this_with to a different type in each branch. Kinds 0 and 2 copy a Boolean into a MutableState
 * and tell ChatViewModel to start or stop recording or to switch notifications. Kind 1 fills a
 * LazyColumn with chat members. Any other kind opens a link found at an integer position. Every
 * branch returns Unit.
 */
package app.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.ListIterator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.valvoza.android.ValvozaUser;

public final class ChatScreenLambda implements Function1 {
    public final int kind;
    public final Object $viewModel;
    public final Object $this_with;

    /**
     * The kind argument sits between the two captured objects, so callers must pass the object
     * later cast as $viewModel first and the one cast as $this_with last.
     */
    public ChatScreenLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.$viewModel = obj;
        this.$this_with = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean isRecording = ((Boolean) obj).booleanValue();
                ((MutableState) this.$this_with).setValue(Boolean.valueOf(isRecording));
                // A switch to true starts recording; a switch to false stops it and sends the note.
                if (isRecording) {
                    ((ChatViewModel) this.$viewModel).startRecording();
                } else {
                    ((ChatViewModel) this.$viewModel).stopRecordingAndSend();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                ChatViewModel chatViewModel = (ChatViewModel) this.$viewModel;
                MutableState state = (MutableState) this.$this_with;
                // one row per user id
                HashSet set = new HashSet<>();
                ArrayList distinctMembers = new ArrayList<>();
                ListIterator iterator = chatViewModel.memberList.listIterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // set.add returns false for an id already seen, so later duplicates are
                    // skipped; for members with ids 1, 2, 1 only the first two are kept, in list
                    // order, and size becomes 2.
                    if (set.add(((ValvozaUser) element).getId())) {
                        distinctMembers.add(element);
                    }
                }
                o7.k_2 keyOf = new o7.k_2(11);
                int size = distinctMembers.size();
                ItemAtIndexMapper key = new ItemAtIndexMapper(keyOf, distinctMembers);
                ItemContentTypeMapper contentType = new ItemContentTypeMapper(NullItemMapper.INSTANCE, distinctMembers);
                // Each row gets the same deduplicated list that the key and content-type mappers
                // read, so row indexes line up with keys; the state is wrapped by h0.w0_2.of
                // first.
                ParticipantItemLambda item = new ParticipantItemLambda(distinctMembers, chatViewModel, h0.w0_2.of(state));
                LazyColumn.items(size, key, contentType, new p0.a_2(-632812321, item, true));
                break;
            }
            case 2: {
                boolean it2 = ((Boolean) obj).booleanValue();
                ((MutableState) this.$this_with).setValue(Boolean.valueOf(it2));
                ((ChatViewModel) this.$viewModel).enableNotifications(it2);
                break;
            }
            default: {
                int it = ((Integer) obj).intValue();
                // Looks up entries tagged "url" that span position it to it; when v6.m_2.V yields
                // null, nothing is opened.
                w1.d_2 target = (w1.d_2) v6.m_2.V(((w1.e_2) this.$viewModel).a(it, it, "url"));
                if (target != null) {
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-Activity
                    // Context. Any failure to start, such as no app handling the URI, is caught and
                    // dropped.
                    try {
                        ((Context) this.$this_with).startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) target.a)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Throwable th) {
                        // The value returned by q2.e_2.i is discarded, so the callback still
                        // returns Unit after a failed start.
                        q2.e_2.i(th);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
