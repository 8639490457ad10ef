// Stand-in for an R8-merged group of one-argument Kotlin lambdas (obfuscated o7.k_2), picked by kind:
// 2 is File::isFile (a FilteringSequence predicate); 6, 7, 8, 11 and 12 are the lazy-list item keys (the item's id);
// 16 is a compose AnimatedContent transitionSpec, which this build's compose stand-in does not need (null).
package o7;

import java.io.File;

public final class k_2 extends h7.k_2 implements g7.c_2 {
    public final int kind;

    public k_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object i(Object item) {
        switch (kind) {
            case 2:
                return ((File) item).isFile();
            case 16:
                return null;
            default:
                return key(item);
        }
    }

    // `{ it.id }` over the app's user, chat and message models, read through their getId() (the models are app code).
    private static Object key(Object item) {
        try {
            return item.getClass().getMethod("getId").invoke(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
