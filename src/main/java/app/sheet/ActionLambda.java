/*
 * Packs twenty-nine numbered single-argument bodies and one default body into one class. The
 * selector set at construction decides which case of i runs. The receiver and argument fields hold
 * the two captured values that the case casts to its own types. Many cases take an effect scope,
 * do a setup step, and return an m.k0_2 built from the same two objects plus a fixed index from 0
 * to 7. The cases that take a Throwable remove a callback or entry from its owner, most of them
 * under that owner's lock. The two key-event cases return a Boolean that says whether they
 * consumed the event.
 */
package app.sheet;

import android.content.Context;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

/**
 * All three fields are final, so one instance always runs the same case with the same captured
 * pair.
 */
public final class ActionLambda extends h7.k_2 implements g7.c_2 {
   public final int selector;
   public final Object receiver;
   public final Object argument;

   /**
    * Selectors 0 to 28 pick a numbered case; any other value reaches the default body, which casts
    * receiver and argument to w6.e_2 and x.n_2.
    */
   public ActionLambda(Object receiver, int selector, Object argument) {
      super(1);
      this.selector = selector;
      this.receiver = receiver;
      this.argument = argument;
   }

   // The selector picks which of the bundled lambda bodies runs.
   @Override
   public final Object i(Object input) {
      int mode = this.selector;
      // Stays false unless case 26 or 27 consumes the key; only those two cases return it.
      boolean handled = false;
      switch(mode) {
      case 0: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         SheetWindowView window = (SheetWindowView)this.receiver;
         // The window is added through q with its stored r params before h is called with the
         // argument. The d.c_2 that is returned wraps that same window with tag 2.
         window.q.addView(window, window.r);
         window.h((i2.l_2)this.argument);
         return new d.c_2(2, window);
      }
      case 1: {
         Throwable cause = (Throwable)input;
         h0.f_2 clock = (h0.f_2)this.receiver;
         Object lock = clock.f;
         h7.t_2 awaiterRef = (h7.t_2)this.argument;
         synchronized(lock) {
            ArrayList awaiters = clock.h;
            Object awaiter = awaiterRef.e;
            // The awaiter is read inside the same lock as the list removal; if it was never set,
            // the call throws instead of returning.
            if (awaiter == null) {
               h7.j_2.i("awaiter");
               throw null;
            }
            awaiters.remove((h0.e_2)awaiter);
         }
         return u6.k_2.a;
      }
      case 2: {
         Throwable cause = (Throwable)input;
         g6.r_2 owner = (g6.r_2)this.receiver;
         Object lock = owner.b;
         q7.g_2 entry = (q7.g_2)this.argument;
         synchronized(lock) {
            ((ArrayList)owner.c).remove(entry);
         }
         return u6.k_2.a;
      }
      case 3: {
         Throwable cause = (Throwable)input;
         h0.s1_2 recomposer = (h0.s1_2)this.receiver;
         Object lock = recomposer.b;
         Throwable error = (Throwable)this.argument;
         synchronized(lock) {
            // A cancellation cause is dropped, and any other completion cause is passed to
            // l4.a_2.d along with the stored error. For example, error IOException with cause
            // CancellationException stores just the IOException as d.
            if (error != null) {
               if (cause != null) {
                  if (cause instanceof CancellationException) {
                     cause = null;
                  }
                  if (cause != null) {
                     l4.a_2.d(error, cause);
                  }
               }
            } else {
               error = null;
            }
            recomposer.d = error;
            t7.a0 stateFlow = recomposer.r;
            h0.n1_2 shutDown = h0.n1_2.ShutDown;
            // d and the ShutDown state are both written inside the lock, so a reader that holds
            // the lock sees them together.
            stateFlow.i(null, shutDown);
         }
         return u6.k_2.a;
      }
      case 4: {
         ((h0.u_2)this.receiver).x(input);
         j0.b_2 collected = (j0.b_2)this.argument;
         // The collecting set is optional; when it is null, the value only goes to x.
         if (collected != null) {
            collected.add(input);
         }

         return u6.k_2.a;
      }
      case 5: {
         m1.m0_2 placementScope = (m1.m0_2)input;
         m1.n0_2 placeable = (m1.n0_2)this.receiver;
         // The layer value is read from the argument each time placement runs, and the placeable
         // goes at (0, 0).
         float layer = ((l.b0)this.argument).c.g();
         m1.m0_2.c(placeable, 0, 0, layer);
         return u6.k_2.a;
      }
      case 6: {
         m.b1_2 segment = (m.b1_2)input;
         LinkedHashMap sizes = ((l.o_2)this.receiver).c;
         h0.k2 initialSize = (h0.k2)sizes.get(segment.a());
         if (initialSize != null) {
            long initialValue = ((i2.k_2)initialSize.getValue()).a;
         }

         h0.k2 targetSize = (h0.k2)sizes.get(segment.c());
         if (targetSize != null) {
            long targetValue = ((i2.k_2)targetSize.getValue()).a;
         }

         m.r0_2 spec;
         // A non-null observed value gives a spec from p with 400f, 1 and a 1×1 size; a null value
         // gives p with 0f, 7 and null.
         if ((l.u0_2)((l.n_2)this.argument).b.getValue() != null) {
            Object threshold = m.o1_2.a;
            long unitSize = l4.a_2.a(1, 1);
            spec = m.f_2.p(400.0F, 1, new i2.k_2(unitSize));
         } else {
            spec = m.f_2.p(0.0F, 7, null);
         }

         return spec;
      }
      case 7: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         l2.v_2 popup = (l2.v_2)this.receiver;
         popup.setPositionProvider((l2.y_2)this.argument);
         popup.m();
         return new l2.h_2();
      }
      case 8: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         m.j0_2 holder = (m.j0_2)this.receiver;
         m.h0_2 entry = (m.h0_2)this.argument;
         // The entry is registered through a.b and the flag set to TRUE before the index-0 m.k0_2
         // is returned.
         holder.a.b(entry);
         holder.b.setValue(Boolean.TRUE);
         return new m.k0_2(holder, 0, entry);
      }
      case 9: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         m.f1_2 parent = (m.f1_2)this.receiver;
         m.f1_2 child = (m.f1_2)this.argument;
         // Cases 9 and 11 add to parent.i and parent.h; case 10 adds nothing and only returns the
         // index-2 m.k0_2.
         parent.i.add(child);
         return new m.k0_2(parent, 1, child);
      }
      case 10: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         m.f1_2 parent = (m.f1_2)this.receiver;
         m.a1_2 animation = (m.a1_2)this.argument;
         return new m.k0_2(parent, 2, animation);
      }
      case 11: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         m.f1_2 parent = (m.f1_2)this.receiver;
         m.d1_2 animation = (m.d1_2)this.argument;
         parent.h.add(animation);
         return new m.k0_2(parent, 3, animation);
      }
      case 12: {
         o1.f0_2 drawScope = (o1.f0_2)input;
         drawScope.a();
         b1.d_2.a0(drawScope, (z0.h_2)this.receiver, (z0.o_2)this.argument, 0.0F, null, 60);
         return u6.k_2.a;
      }
      case 13: {
         u1.j_2 semantics = (u1.j_2)input;
         n7.d_2[] properties = u1.s_2.a;
         u1.t_2 flagKey = u1.q_2.l;
         n7.d_2[] delegates = u1.s_2.a;
         n7.d_2 flagProperty = delegates[6];
         flagKey.a(semantics, Boolean.TRUE);
         n.v1_2 scrollState = (n.v1_2)this.receiver;
         // The range pairs two n.t1_2 views of the same scroll state, with indices 0 and 1.
         u1.h_2 scrollRange = new u1.h_2(new n.t1_2(scrollState, 0), new n.t1_2(scrollState, 1));
         u1.t_2 rangeKey = u1.q_2.p;
         n7.d_2 rangeProperty = delegates[9];
         rangeKey.a(semantics, scrollRange);
         // A ScopedActionLambda with selector 9 captures the argument and the scroll state, and it
         // is stored under u1.i_2.d with a null first value.
         ScopedActionLambda action = new ScopedActionLambda((v7.e_2)this.argument, 9, scrollState);
         semantics.b(u1.i_2.d, new u1.a_2(null, action));
         return u6.k_2.a;
      }
      case 14: {
         Throwable cause = (Throwable)input;
         ((j1.h_2)this.receiver).a.m((o.k_2)this.argument);
         return u6.k_2.a;
      }
      case 15: {
         j1.t_2 change = (j1.t_2)input;
         k1.d_2.a((k1.c_2)this.receiver, change);
         // A change that r_2.c rejects is skipped. Otherwise its delta is read first, then
         // change.a() is called, then the delta is sent through p as an o.t_2.
         if (!j1.r_2.c(change)) {
            long delta = j1.r_2.f(change, false);
            change.a();
            ((s7.q_2)this.argument).p(new o.t_2(delta));
         }

         return u6.k_2.a;
      }
      case 16: {
         long offset = ((y0.c_2)input).a;
         o.w1_2 controller = (o.w1_2)this.receiver;
         // When d is set, the offset goes through y0.c_2.h with -1 before it reaches a, and a's
         // result goes through h with -1 again, so both directions use the same factor.
         long consumed = controller.a((o.e1_2)this.argument, controller.d ? y0.c_2.h(-1.0F, offset) : offset, 2);
         long result = controller.d ? y0.c_2.h(-1.0F, consumed) : consumed;
         return new y0.c_2(result);
      }
      case 17: {
         ((Number)input).longValue();
         o.o2_2 accumulator = (o.o2_2)this.receiver;
         float pending = accumulator.e;
         // e is copied and reset to zero before the callback runs, so anything added to e during
         // the callback stays for the next call and is not counted in this one.
         accumulator.e = 0.0F;
         ((g7.c_2)this.argument).i(pending);
         return u6.k_2.a;
      }
      case 18: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         Context context = (Context)this.receiver;
         Context applicationContext = context.getApplicationContext();
         p1.n0_2 callbacks = (p1.n0_2)this.argument;
         // The callbacks go on the application context rather than the given one; the index-4
         // m.k0_2 holds the given context and the callbacks.
         applicationContext.registerComponentCallbacks(callbacks);
         return new m.k0_2(context, 4, callbacks);
      }
      case 19: {
         Throwable cause = (Throwable)input;
         p1.r0_2 owner = (p1.r0_2)this.receiver;
         h0.y_2 callback = (h0.y_2)this.argument;
         synchronized(owner.i) {
            owner.k.remove(callback);
         }

         return u6.k_2.a;
      }
      case 20: {
         Throwable cause = (Throwable)input;
         ((Choreographer)((h0.f1_2)this.receiver).f).removeFrameCallback((h0.y_2)this.argument);
         return u6.k_2.a;
      }
      case 21: {
         p1.n_2 viewTree = (p1.n_2)input;
         g7.e_2 content = (g7.e_2)this.argument;
         p1.w2_2 composition = (p1.w2_2)this.receiver;
         // Once g is set, nothing happens. On the first pass h is null, so the lifecycle is stored
         // and this composition is added to it. On later passes the wrapped content is handed to
         // f.j only while the lifecycle state is at least CREATED, though i is updated either way.
         if (!composition.g) {
            androidx.lifecycle.w_2 lifecycle = viewTree.a.d();
            composition.i = content;
            if (composition.h == null) {
               composition.h = lifecycle;
               lifecycle.a(composition);
            } else if (lifecycle.c.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
               h0.u_2 original = composition.f;
               p1.v2_2 wrapped = new p1.v2_2(composition, content, 1);
               original.j(new p0.a_2(-2000640158, wrapped, true));
            }
         }

         return u6.k_2.a;
      }
      case 22: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         q.x0_2 insets = (q.x0_2)this.receiver;
         View view = (View)this.argument;
         q.a0 listener = insets.t;
         // The listener is installed only when s is 0, so several uses share one install. s still
         // grows on every call, and the index-5 m.k0_2 holds the insets and the view.
         if (insets.s == 0) {
            int classMarker = x2.s_2.a;
            x2.l_2.u(view, listener);
            // Insets are requested now only for a view that is already attached.
            if (view.isAttachedToWindow()) {
               view.requestApplyInsets();
            }

            view.addOnAttachStateChangeListener(listener);
            x2.s_2.a(view, listener);
         }

         ++insets.s;
         return new m.k0_2(insets, 5, view);
      }
      case 23: {
         Throwable cause = (Throwable)input;
         ((r7.d_2)this.receiver).g.removeCallbacks((b4.m_2)this.argument);
         return u6.k_2.a;
      }
      case 24: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         s.k0_2 owner = (s.k0_2)this.receiver;
         Collection items = owner.c;
         Object item = this.argument;
         // The argument leaves owner.c as soon as the effect starts; the index-6 m.k0_2 holds the
         // owner and the item.
         items.remove(item);
         return new m.k0_2(owner, 6, item);
      }
      case 25: {
         long position = ((y0.c_2)input).a;
         w1.s_2 coordinates = (w1.s_2)((h0.w0_2)this.receiver).getValue();
         // When the coordinates state is null, nothing reaches the callback; otherwise the
         // position is mapped through m first.
         if (coordinates != null) {
            ((g7.c_2)this.argument).i(coordinates.m(position));
         }

         return u6.k_2.a;
      }
      case 26: {
         KeyEvent keyEvent = ((h1.b_2)input).a;
         // Back key released while in selection mode clears the selection.
         if (((v.f1_2)this.receiver).a() == v.f0_2.Selection && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && h1.c_2.B(keyEvent) == 1) {
            ((x.a1_2)this.argument).e(null);
            // The event counts as consumed only when all three checks hold, and then e is called
            // with null.
            handled = true;
         }

         return handled;
      }
      case 27: {
         KeyEvent keyEvent = ((h1.b_2)input).a;
         x0.d_2 focusManager = (x0.d_2)this.receiver;
         InputDevice device = keyEvent.getDevice();
         // D-pad key presses from a physical device move focus or show the keyboard.
         if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual() && h1.c_2.B(keyEvent) == 2) {
            // Each direction maps to a b argument: up 5, down 6, left 3, right 4. handled is b's
            // own result, so a move that b refuses leaves the key unconsumed.
            if (v.l0_2.k(keyEvent, KeyEvent.KEYCODE_DPAD_UP)) {
               handled = ((x0.e_2)focusManager).b(5);
            } else if (v.l0_2.k(keyEvent, KeyEvent.KEYCODE_DPAD_DOWN)) {
               handled = ((x0.e_2)focusManager).b(6);
            } else if (v.l0_2.k(keyEvent, KeyEvent.KEYCODE_DPAD_LEFT)) {
               handled = ((x0.e_2)focusManager).b(3);
            } else if (v.l0_2.k(keyEvent, KeyEvent.KEYCODE_DPAD_RIGHT)) {
               handled = ((x0.e_2)focusManager).b(4);
            } else if (v.l0_2.k(keyEvent, KeyEvent.KEYCODE_DPAD_CENTER)) {
               p1.c2_2 keyboardController = ((v.f1_2)this.argument).c;
               if (keyboardController != null) {
                  c2.y_2 inputService = ((p1.e1_2)keyboardController).a;
                  // ShowKeyboard is sent only while b holds a non-null value.
                  if ((c2.d0_2)inputService.b.get() != null) {
                     inputService.a.a(c2.z.ShowKeyboard);
                  }
               }

               // Center always counts as handled, even with no controller or input session.
               handled = true;
            }
         }

         return handled;
      }
      case 28: {
         h0.f0_2 effectScope = (h0.f0_2)input;
         h0.w0_2 state = (h0.w0_2)this.receiver;
         p.k_2 interactions = (p.k_2)this.argument;
         // Nothing changes when this effect starts; it only returns the index-7 m.k0_2 holding the
         // state and the interactions.
         return new m.k0_2(state, 7, interactions);
      }
      default: {
         x.l_2 layout = (x.l_2)input;
         // n gets the whole range of the layout's text, from 0 to the length of layout.f.a.a.e.
         x.i_2.n((w6.e_2)this.receiver, (x.n_2)this.argument, layout, 0, layout.f.a.a.e.length());
         return u6.k_2.a;
      }
      }
   }

   /**
    * Fixes selector 29, which matches no numbered case, so i runs the default body with target and
    * state.
    */
   public ActionLambda(x.i_2 owner, w6.e_2 target, x.n_2 state) {
      super(1);
      this.selector = 29;
      this.receiver = target;
      this.argument = state;
   }
}
