/*
 * Sets loadedState to true once bitmap is non-null. b makes a fresh copy bound to a new
 * completion, h builds that copy and runs its p with u6.k_2.a, and p calls q2.e_2.L on its
 * argument before the bitmap check.
 */
package app.chat;

import android.graphics.Bitmap;

// Marks the avatar as loaded once a bitmap is available.
public final class AvatarLoadedEffect extends a7.j_2 implements g7.e_2 {
    public final Bitmap bitmap;
    public final h0.w0_2 loadedState;

    public AvatarLoadedEffect(Bitmap bitmap, h0.w0_2 loadedState, y6.c_2 completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.loadedState = loadedState;
    }

    @Override
    public final y6.c_2 b(Object value, y6.c_2 completion) {
        // value is not read; the copy keeps the same bitmap and loadedState and only swaps in the
        // new completion.
        return new AvatarLoadedEffect(bitmap,
                loadedState, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        AvatarLoadedEffect effect = (AvatarLoadedEffect) b(
                (q7.w_2) scope,
                (y6.c_2) completion);
        u6.k_2 unit = u6.k_2.a;
        effect.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        q2.e_2.L(result);
        // A null bitmap leaves the state as it was, and nothing here ever writes false.
        if (bitmap != null) {
            loadedState.setValue(Boolean.TRUE);
        }
        return u6.k_2.a;
    }
}
