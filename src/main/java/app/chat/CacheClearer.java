/*
 * Clears every cache the chat view model reaches, as a suspendable block that runs through p. b
 * builds a fresh instance bound to the same view model, and h runs that copy straight away with
 * u6.k_2.a. p deletes the on-disk image cache directory, evicts the in-memory image cache, resets
 * its cleanupRunning flag and clears the chat cache.
 */
package app.chat;

import android.content.Context;

import java.io.File;

public final class CacheClearer extends a7.j_2 implements g7.e_2 {
   public final ChatViewModel viewModel;

   public CacheClearer(ChatViewModel vm, y6.c_2 completion) {
      super(2, completion);
      this.viewModel = vm;
   }

   @Override
   public final y6.c_2 b(Object value, y6.c_2 completion) {
      return new CacheClearer(this.viewModel, completion);
   }

   @Override
   public final Object h(Object scope, Object completion) {
      CacheClearer clearer = (CacheClearer) this.b(scope, (y6.c_2) completion);
      u6.k_2 unit = u6.k_2.a;
      clearer.p(unit);
      return unit;
   }

   @Override
   public final Object p(Object result) {
      // The incoming result goes through q2.e_2.L before any cache is touched.
      q2.e_2.L(result);

      Context context = this.viewModel.application;
      try {
         e7.i_2.T(new File(context.getCacheDir(), "valvoza-image-cache"));
      } catch (Throwable ignore) {
         // ошибки удаления дискового кэша не критичны
      }
      // Because the catch above takes any Throwable, the memory eviction and the chat cache clear
      // still run when deleting the directory fails.
      ImageCache.memoryCache.evictAll();
      // cleanupRunning is reset to false together with the eviction.
      ImageCache.cleanupRunning.set(false);
      this.viewModel.chatCache.clearAll();
      return u6.k_2.a;
   }
}
