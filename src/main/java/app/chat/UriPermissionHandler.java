/*
 * Handles a content Uri passed to invoke. It asks the content resolver to keep read access to the
 * uri, then hands the uri to an upload job launched on the view model's scope. The context is used
 * only for its content resolver, and every case returns Unit.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The three kinds differ only in the job launched: 0 UploadProfileAvatar, 1 AttachmentUploadTask, any
 * other UploadChatAvatar. A null uri does nothing.
 */
public final class UriPermissionHandler implements Function1 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final Context context;

    public UriPermissionHandler(ChatViewModel chatViewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    try {
                        // The read flag requests persistable read access. If taking it fails, the error
                        // is swallowed and the job still launches.
                        context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Throwable th) {
                        q2.e_2.i(th);
                    }
                    ChatViewModel viewModel = this.viewModel;
                    q7.x_2.p(viewModel.getScope(), null, new UploadProfileAvatar(viewModel, uri, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    try {
                        // As in kind 0, a failure to take the permission is passed to q2.e_2.i and
                        // ignored. AttachmentUploadTask still gets a uri whose access may not
                        // persist.
                        context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Throwable th) {
                        q2.e_2.i(th);
                    }
                    ChatViewModel viewModel = this.viewModel;
                    q7.x_2.p(viewModel.getScope(), null, new AttachmentUploadTask(viewModel, uri, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    try {
                        // Same handling for the chat avatar. Errors from
                        // takePersistableUriPermission, such as a SecurityException when no
                        // persistable grant was offered, are swallowed before UploadChatAvatar
                        // launches.
                        context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Throwable th) {
                        q2.e_2.i(th);
                    }
                    ChatViewModel viewModel = this.viewModel;
                    q7.x_2.p(viewModel.getScope(), null, new UploadChatAvatar(viewModel, uri, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
