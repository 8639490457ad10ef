/*
 * Maps a boxed index to mapper.i(items.get(index)), so callers that have only a position get the
 * mapper's result for the element at that position.
 */
package app.chat;

import java.util.List;

public final class ItemContentTypeMapper extends h7.k_2 implements g7.c_2 {
   public final g7.c_2 mapper;

   public final List items;

   public ItemContentTypeMapper(g7.c_2 mapper, List list) {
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
