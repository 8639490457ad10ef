/*
 * Orders File arguments by passing both lastModified times to a.a_2.k.
 */
package app.chat;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return a.a_2.k(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
