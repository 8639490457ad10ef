/*
 * Turns a boxed index into mapper.i(items.get(index)); an index outside the list throws before the
 * mapper runs.
 */
package app.chat;

import java.util.List;

public final class ItemMapper extends h7.k_2 implements g7.c_2 {
   public final g7.c_2 mapper;

   public final List items;

   public ItemMapper(g7.c_2 mapper, List list) {
      super(1);
      this.mapper = mapper;
      this.items = list;
   }

   @Override
   public final Object i(Object object) {
      int i = ((Number) object).intValue();
      return this.mapper.i(this.items.get(i));
   }
}
