// Stand-in for Compose's Composer (obfuscated h0.o_2), a plain recorder like a renderer: every composable body runs on
// each pass (no skipping), remembered values are kept by call position (group-key path + slot index) between passes,
// and the screen is recorded as text nodes, each with the click / input / toggle handler nearest to it.
// A pass runs at ComposeView.setContent and again, on the main looper, after snapshot state changes.
package h0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public class o_2 extends compose.Composer {
    /** inserting: never, so the decompiled bodies read their key-hash slot the same way on every pass. */
    public boolean O;
    /** compoundKeyHash. */
    public int P;

    /** One recorded text on the screen with the handlers nearest to it. */
    public static final class Node {
        public final String text;
        public Function0 click;
        public Function0 longClick;
        public Function1 input;
        public Function0 toggle;
        final String path;

        Node(String text, String path, Function0 click, Function0 longClick, Function1 input, Function0 toggle) {
            this.text = text;
            this.path = path;
            this.click = click;
            this.longClick = longClick;
            this.input = input;
            this.toggle = toggle;
        }

        public String line() {
            return text + (click != null ? " [click]" : "") + (longClick != null ? " [long]" : "")
                    + (input != null ? " [input]" : "") + (toggle != null ? " [toggle]" : "");
        }
    }

    private static final class Group {
        final String path;
        final boolean node;
        final HashMap<Object, Integer> children = new HashMap<>();
        int slot;
        Function0 click, longClick, toggle;
        Function1 input;

        Group(String path, boolean node) {
            this.path = path;
            this.node = node;
        }
    }

    private static final ThreadLocal<o_2> CURRENT = new ThreadLocal<>();

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> provided = new ArrayList<>();
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private HashSet<String> visited = new HashSet<>();
    private List<Node> nodes = new ArrayList<>();
    private ArrayList<Node> recording = new ArrayList<>();
    private Object content;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;
    private ObserverHandle writeHandle;
    private ObserverHandle applyHandle;
    private CoroutineScope effectScope;

    public o_2(Context context) {
        this.context = context;
    }

    /** The composer of the pass running on this thread (platform locals read their host from it). */
    public static o_2 current() {
        return CURRENT.get();
    }

    public Context context() {
        return context;
    }

    // ---------------------------------------------------------------- passes

    /** Installs the root content, runs the first pass and watches snapshot writes for the next ones. */
    public void setContent(Object content) {
        this.content = content;
        disposed = false;
        if (writeHandle == null) {
            writeHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                onStateWrite();
                return Unit.INSTANCE;
            });
            applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                onStateWrite();
                return Unit.INSTANCE;
            });
        }
        pass();
    }

    /** Drops everything remembered (effects are cancelled) and stops watching state. */
    public void dispose() {
        disposed = true;
        if (writeHandle != null) {
            writeHandle.dispose();
            applyHandle.dispose();
            writeHandle = null;
            applyHandle = null;
        }
        for (ArrayList<Object> values : slots.values()) {
            forgetAll(values);
        }
        slots.clear();
        runRememberCallbacks();
        if (effectScope != null) {
            CoroutineScopeKt.cancel(effectScope, null);
            effectScope = null;
        }
    }

    private void onStateWrite() {
        // Writes made by the pass itself don't schedule another one.
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        main.post(() -> {
            Snapshot.Companion.sendApplyNotifications();
            synchronized (this) {
                scheduled = false;
            }
            if (!disposed) {
                pass();
            }
        });
    }

    /** Runs the root content once, rebuilding the recorded screen. */
    public void pass() {
        if (composing || content == null) {
            return;
        }
        composing = true;
        o_2 previous = CURRENT.get();
        CURRENT.set(this);
        stack.clear();
        provided.clear();
        visited = new HashSet<>();
        recording = new ArrayList<>();
        stack.add(new Group("", false));
        visited.add("");
        try {
            call(content, this, 0);
        } finally {
            composing = false;
            CURRENT.set(previous);
            nodes = recording;
            Iterator<Map.Entry<String, ArrayList<Object>>> it = slots.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ArrayList<Object>> e = it.next();
                if (!visited.contains(e.getKey())) {
                    forgetAll(e.getValue());
                    it.remove();
                }
            }
            runRememberCallbacks();
        }
    }

    private void forgetAll(List<Object> values) {
        for (Object v : values) {
            if (v instanceof RememberObserver) {
                toForget.add((RememberObserver) v);
            }
        }
    }

    private void runRememberCallbacks() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        for (RememberObserver r : remember) {
            r.onRemembered();
        }
    }

    // ---------------------------------------------------------------- the recorded screen

    public List<Node> nodes() {
        return nodes;
    }

    /** Records one text with the handlers of its own modifier, else the nearest enclosing ones. */
    public void text(String text, Object modifier) {
        if (text == null) {
            return;
        }
        Function0 click = null, longClick = null, toggle = null;
        Function1 input = null;
        if (modifier instanceof androidx.compose.ui.Modifier) {
            for (Object e : ((androidx.compose.ui.Modifier) modifier).elements()) {
                if (e instanceof androidx.compose.ui.Modifier.Handler) {
                    androidx.compose.ui.Modifier.Handler h = (androidx.compose.ui.Modifier.Handler) e;
                    if (click == null) click = h.click;
                    if (longClick == null) longClick = h.longClick;
                    if (input == null) input = h.input;
                    if (toggle == null) toggle = h.toggle;
                }
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group g = stack.get(i);
            if (click == null) click = g.click;
            if (longClick == null) longClick = g.longClick;
            if (input == null) input = g.input;
            if (toggle == null) toggle = g.toggle;
        }
        recording.add(new Node(text, stack.get(stack.size() - 1).path, click, longClick, input, toggle));
    }

    /**
     * A control without text of its own (a switch, a checkbox ...): its handlers go to the texts recorded before it in
     * the same group (its row's label) that have none of that kind.
     */
    public void control(Function0 click, Function1 input, Function0 toggle) {
        String path = stack.get(stack.size() - 1).path;
        for (int i = recording.size() - 1; i >= 0; i--) {
            Node n = recording.get(i);
            if (!n.path.equals(path) && !n.path.startsWith(path + "/")) {
                break;
            }
            if (n.click == null) n.click = click;
            if (n.input == null) n.input = input;
            if (n.toggle == null) n.toggle = toggle;
        }
    }

    /** Gives the innermost open group (a layout node, a button, a field ...) the handlers of the modifier. */
    public void attach(Object modifier) {
        if (!(modifier instanceof androidx.compose.ui.Modifier)) {
            return;
        }
        for (Object e : ((androidx.compose.ui.Modifier) modifier).elements()) {
            if (e instanceof androidx.compose.ui.Modifier.Handler) {
                androidx.compose.ui.Modifier.Handler h = (androidx.compose.ui.Modifier.Handler) e;
                handlers(h.click, h.longClick, h.input, h.toggle);
            }
        }
    }

    /** Sets handlers on the innermost open group (the first one given of each kind wins). */
    public void handlers(Function0 click, Function0 longClick, Function1 input, Function0 toggle) {
        Group g = stack.get(stack.size() - 1);
        if (g.click == null) g.click = click;
        if (g.longClick == null) g.longClick = longClick;
        if (g.input == null) g.input = input;
        if (g.toggle == null) g.toggle = toggle;
    }

    /** Opens a group that holds handlers for what is composed inside it; close it with {@link #r(boolean)}. */
    public void scope(int key, Object modifier, Function0 click, Function0 longClick, Function1 input, Function0 toggle) {
        R(key);
        handlers(click, longClick, input, toggle);
        attach(modifier);
    }

    // ---------------------------------------------------------------- groups and slots

    private void start(Object key, boolean node) {
        Group parent = stack.get(stack.size() - 1);
        Integer seen = parent.children.get(key);
        int n = seen == null ? 0 : seen;
        parent.children.put(key, n + 1);
        String path = parent.path + "/" + key + (n == 0 ? "" : "#" + n);
        stack.add(new Group(path, node));
        visited.add(path);
    }

    private void end(boolean node) {
        if (node) {
            for (int i = stack.size() - 1; i > 0; i--) {
                if (stack.get(i).node) {
                    while (stack.size() > i) {
                        stack.remove(stack.size() - 1);
                    }
                    return;
                }
            }
        }
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
    }

    /** Opens a group keyed by any object (lazy items use their item key). */
    public void startGroup(Object key) {
        start(key, false);
    }

    private ArrayList<Object> slotList() {
        Group g = stack.get(stack.size() - 1);
        ArrayList<Object> list = slots.get(g.path);
        if (list == null) {
            list = new ArrayList<>();
            slots.put(g.path, list);
        }
        return list;
    }

    private Object read() {
        Group g = stack.get(stack.size() - 1);
        int index = g.slot++;
        ArrayList<Object> list = slotList();
        return index < list.size() ? list.get(index) : k_2.a;
    }

    private void write(Object value) {
        Group g = stack.get(stack.size() - 1);
        int index = g.slot - 1;
        if (index < 0) {
            index = g.slot++;
        }
        ArrayList<Object> list = slotList();
        while (list.size() <= index) {
            list.add(k_2.a);
        }
        Object old = list.set(index, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                toForget.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    private boolean changedValue(Object value) {
        Object old = read();
        if (old != k_2.a && Objects.equals(old, value)) {
            return false;
        }
        return store(value);
    }

    /** Stores value in the slot just read: what a changed check does when the value differs. */
    private boolean store(Object value) {
        Group g = stack.get(stack.size() - 1);
        ArrayList<Object> list = slotList();
        int index = g.slot - 1;
        while (list.size() <= index) {
            list.add(k_2.a);
        }
        list.set(index, value);
        return true;
    }

    /** startRestartGroup */
    public o_2 S(int key) {
        start(key, false);
        return this;
    }

    /** endRestartGroup: the scope's update block is kept but never needed (every pass runs everything). */
    public m1_2 t() {
        end(false);
        return new m1_2();
    }

    /** skipToGroupEnd: never reached, {@link #z()} is always false. */
    public void M() {
    }

    /** skipping: never. */
    public boolean z() {
        return false;
    }

    /** startReplaceableGroup */
    public void R(int key) {
        start(key, false);
    }

    /** end (endReplaceableGroup for false, endNode for true) */
    public void r(boolean isNode) {
        end(isNode);
    }

    /** startReusableNode */
    public void U() {
        start(125, true);
    }

    /** createNode */
    public void m(Object factory) {
    }

    /** useNode */
    public void g0() {
    }

    /** rememberedValue */
    public Object H() {
        return read();
    }

    /** updateRememberedValue */
    public void d0(Object value) {
        write(value);
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return changedValue(value);
    }

    /** changedInstance(Object) */
    public boolean h(Object value) {
        Object old = read();
        if (old == value) {
            return false;
        }
        return store(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return changedValue(value);
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return changedValue(value);
    }

    /** currentCompositionLocalMap */
    public h1_2 n() {
        return new h1_2();
    }

    /** consume(CompositionLocal) */
    public Object k(Object local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Map<Object, Object> m = provided.get(i);
            if (m.containsKey(local)) {
                return m.get(local);
            }
        }
        return ((l2_2) local).defaultValue();
    }

    // ---------------------------------------------------------------- helpers for the stand-ins

    /** Composes content with the given provided values (ProvidedValue: local -> value) visible to it. */
    public void provide(Object[] values, Object content, Object... args) {
        IdentityHashMap<Object, Object> m = new IdentityHashMap<>();
        for (Object v : values) {
            l2_2.Provided p = (l2_2.Provided) v;
            m.put(p.local, p.value);
        }
        provided.add(m);
        try {
            call(content, args);
        } finally {
            provided.remove(provided.size() - 1);
        }
    }

    /** remember(keys) { calculation } at this call position. */
    public Object remember(int key, Object[] keys, Function0 calculation) {
        R(key);
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= changedValue(k);
        }
        Object value = read();
        if (invalid || value == k_2.a) {
            value = calculation.invoke();
            write(value);
        }
        r(false);
        return value;
    }

    /** LaunchedEffect: launches block (a suspend (CoroutineScope) -> Unit) once per keys on the main dispatcher. */
    public void launchedEffect(Object[] keys, Object block) {
        remember(-1371986847, keys, () -> new Effect(this, block, null));
    }

    /** DisposableEffect: runs effect (DisposableEffectScope -> DisposableEffectResult) once per keys. */
    public void disposableEffect(Object[] keys, Function1 effect) {
        remember(-1239538271, keys, () -> new Effect(this, null, effect));
    }

    CoroutineScope effectScope() {
        if (effectScope == null) {
            effectScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        }
        return effectScope;
    }

    /** A remembered effect: started when remembered, stopped when its group leaves the screen or its keys change. */
    static final class Effect implements RememberObserver {
        private final o_2 composer;
        private final Object block;
        private final Function1 disposable;
        private Job job;
        private Object result;

        Effect(o_2 composer, Object block, Function1 disposable) {
            this.composer = composer;
            this.block = block;
            this.disposable = disposable;
        }

        @Override
        public void onRemembered() {
            if (block != null) {
                job = BuildersKt.launch(composer.effectScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) block);
            } else {
                result = disposable.invoke(new f0_2());
            }
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
            if (result instanceof androidx.compose.runtime.DisposableEffectResult) {
                ((androidx.compose.runtime.DisposableEffectResult) result).dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** Invokes a composable lambda (or any Kotlin function) with the given arguments. */
    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                return ((Function0) fn).invoke();
            case 1:
                return ((Function1) fn).invoke(args[0]);
            case 2:
                return ((Function2) fn).invoke(args[0], args[1]);
            case 3:
                return ((Function3) fn).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
            default:
                throw new IllegalArgumentException("arity " + args.length);
        }
    }

    /** Runs a composable content lambda: (composer, changed), or (scope, composer, changed) when a scope is given. */
    public void content(Object fn, Object scope) {
        if (fn == null) {
            return;
        }
        if (scope != null && fn instanceof Function3) {
            call(fn, scope, this, 0);
        } else {
            call(fn, this, 0);
        }
    }
}
