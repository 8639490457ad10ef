/*
 * Stores the arguments for one of seven composable calls and replays it when h is given a
 * composer. The selector picks which call runs. Each case casts owner, value and content to that
 * call's types. Each case ignores the value of the changed argument, and passes the composer along
 * with flags that h0.q_2.N derives from the stored changedFlags.
 */
package app.sheet;

public final class ComposeContentLambda extends h7.k_2 implements g7.e_2 {
   public final int selector;
   public final Object owner;
   public final Object value;
   public final g7.e_2 content;
   public final int changedFlags;

   /**
    * Selectors 0 to 5 pick a numbered case; any other value runs the default, which expects an
    * x.n_2 owner, a g7.c_2 value and a p0.a_2 content.
    */
   public ComposeContentLambda(Object owner, Object value, g7.e_2 content, int changedFlags, int selector) {
      super(2);
      this.selector = selector;
      this.owner = owner;
      this.value = value;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object h(Object input, Object changed) {
      switch(this.selector) {
      case 0: {
         h0.o_2 composer = (h0.o_2)input;
         ((Number)changed).intValue();
         // Case 0 passes owner, value and content on to SheetComposables.d in that order.
         SheetComposables.d((SheetState)this.owner, (t0.o_2)this.value, (p0.a_2)this.content, composer, h0.q_2.N(this.changedFlags | 1));
         return u6.k_2.a;
      }
      case 1: {
         h0.o_2 composer = (h0.o_2)input;
         ((Number)changed).intValue();
         m1.v0_2 measurePolicy = (m1.v0_2)this.owner;
         t0.o_2 modifier = (t0.o_2)this.value;
         int flags = h0.q_2.N(this.changedFlags | 1);
         m1.s0_2.b(measurePolicy, modifier, this.content, composer, flags);
         return u6.k_2.a;
      }
      case 2: {
         h0.o_2 composer = (h0.o_2)input;
         ((Number)changed).intValue();
         p0.a_2 lambda = (p0.a_2)this.content;
         // Unlike every other case, bit 1 is set after N rather than before. For stored flags 0
         // this gives N(0)|1, where the other cases compute N(1).
         int flags = h0.q_2.N(this.changedFlags) | 1;
         // Case 2 calls the content itself, with owner and value as its two leading arguments.
         lambda.f(this.owner, this.value, composer, flags);
         return u6.k_2.a;
      }
      case 3: {
         h0.o_2 composer = (h0.o_2)input;
         ((Number)changed).intValue();
         q0.g_2 holder = (q0.g_2)this.owner;
         p0.a_2 lambda = (p0.a_2)this.content;
         int flags = h0.q_2.N(this.changedFlags | 1);
         // Cases 3 and 4 call d on the owner, with value and content as its first arguments.
         holder.d(this.value, lambda, composer, flags);
         return u6.k_2.a;
      }
      case 4: {
         h0.o_2 composer = (h0.o_2)input;
         ((Number)changed).intValue();
         s.k0_2 holder = (s.k0_2)this.owner;
         p0.a_2 lambda = (p0.a_2)this.content;
         int flags = h0.q_2.N(this.changedFlags | 1);
         holder.d(this.value, lambda, composer, flags);
         return u6.k_2.a;
      }
      case 5: {
         h0.o_2 composer = (h0.o_2)input;
         ((Number)changed).intValue();
         x.p0_2.a((x.k_2)this.owner, (x.g_2)this.value, (p0.a_2)this.content, composer, h0.q_2.N(this.changedFlags | 1));
         return u6.k_2.a;
      }
      default: {
         h0.o_2 composer = (h0.o_2)input;
         ((Number)changed).intValue();
         x.p0_2.c((x.n_2)this.owner, (g7.c_2)this.value, (p0.a_2)this.content, composer, h0.q_2.N(this.changedFlags | 1));
         return u6.k_2.a;
      }
      }
   }

   /**
    * Fixes selector 2, so h calls f on the stored content.
    */
   public ComposeContentLambda(p0.a_2 content, Object owner, Object value, int changedFlags) {
      super(2);
      this.selector = 2;
      this.content = content;
      this.owner = owner;
      this.value = value;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes selector 6, past the numbered cases, so the default x.p0_2.c call runs.
    */
   public ComposeContentLambda(x.n_2 owner, g7.c_2 value, p0.a_2 content, int changedFlags) {
      super(2);
      this.selector = 6;
      this.owner = owner;
      this.value = value;
      this.content = content;
      this.changedFlags = changedFlags;
   }
}
