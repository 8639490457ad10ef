/*
 * Takes a boxed index and calls items.get on it for its effect alone. An index out of range throws
 * IndexOutOfBoundsException, and the method otherwise returns null.
 */
package app.chat;

import java.util.List;

public final class IndexProbe extends h7.k_2 implements g7.c_2 {
   public final List items;

   public IndexProbe(List list) {
      super(1);
      this.items = list;
   }

   @Override
   public final Object i(Object object) {
      int i = ((Number) object).intValue();
      this.items.get(i);
      return null;
   }
}
