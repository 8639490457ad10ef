/*
 * Computes the total cache footprint of the chat view model as a suspendable block. b builds a
 * copy bound to the same view model, and h runs that copy at once through p. p adds the chat
 * cache's disk usage to the image cache's disk size and returns the sum as a boxed Long.
 */
package app.chat;

import android.app.Application;

public final class TotalCacheSize extends a7.j_2 implements g7.e_2 {
   public final ChatViewModel viewModel;

   public TotalCacheSize(ChatViewModel vm, y6.c_2 completion) {
      super(2, completion);
      this.viewModel = vm;
   }

   @Override
   public final y6.c_2 b(Object value, y6.c_2 completion) {
      return new TotalCacheSize(this.viewModel, completion);
   }

   @Override
   public final Object h(Object scope, Object completion) {
      return ((TotalCacheSize) this.b(scope, (y6.c_2) completion)).p(u6.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      // The incoming result goes through q2.e_2.L before the sizes are read.
      q2.e_2.L(result);

      Application application = this.viewModel.application;
      long diskSize = ImageCache.diskCacheSize(application);
      // Both sizes are longs, so the sum is computed in long arithmetic.
      long total = this.viewModel.chatCache.diskUsage() + diskSize;
      return Long.valueOf(total);
   }
}
