// Stand-in for Compose's ComposeView (prettified platform.ComposeView): a FrameLayout that runs its content through the
// composer stand-in (h0.o_2) -- a pass at setContent and after each snapshot state change -- and shows nothing;
// the recorded screen is read and driven here by text: dump, texts, hasText, click, clickLast, longClick, type, toggle.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import h0.o_2;

public class ComposeView extends FrameLayout {
    private final o_2 composer;

    public ComposeView(Context context) {
        super(context);
        composer = new o_2(context);
    }

    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Object content) {
        composer.setContent(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }

    /** The recorded screen: one line per text in order, marked [click] / [long] / [input] / [toggle] when a handler is near. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        for (o_2.Node n : composer.nodes()) {
            sb.append(n.line()).append('\n');
        }
        return sb.toString();
    }

    public List<String> texts() {
        ArrayList<String> texts = new ArrayList<>();
        for (o_2.Node n : composer.nodes()) {
            texts.add(n.text);
        }
        return texts;
    }

    public boolean hasText(String exact) {
        return texts().contains(exact);
    }

    /** Invokes the click handler nearest to the first text equal to text (else containing it). */
    public void click(String text) {
        find(text, "click").click.invoke();
    }

    /** Invokes the click handler of the last text equal to text: a dialog's button over a control of the same name. */
    public void clickLast(String text) {
        List<o_2.Node> nodes = composer.nodes();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).text.equals(text) && nodes.get(i).click != null) {
                nodes.get(i).click.invoke();
                return;
            }
        }
        throw new AssertionError("no click handler near \"" + text + "\" on the screen:\n" + dump());
    }

    public void longClick(String text) {
        find(text, "long").longClick.invoke();
    }

    /** Types value into the field nearest to text (the field's value, or its label / placeholder). */
    public void type(String text, String value) {
        find(text, "input").input.invoke(value);
    }

    /** Flips the switch / checkbox nearest to text. */
    public void toggle(String text) {
        find(text, "toggle").toggle.invoke();
    }

    private o_2.Node find(String text, String kind) {
        List<o_2.Node> nodes = composer.nodes();
        for (int pass = 0; pass < 2; pass++) {
            for (o_2.Node n : nodes) {
                boolean match = pass == 0 ? n.text.equals(text) : n.text.contains(text);
                if (match && has(n, kind)) {
                    return n;
                }
            }
        }
        throw new AssertionError("no " + kind + " handler near \"" + text + "\" on the screen:\n" + dump());
    }

    private static boolean has(o_2.Node n, String kind) {
        switch (kind) {
            case "click":
                return n.click != null;
            case "long":
                return n.longClick != null;
            case "input":
                return n.input != null;
            default:
                return n.toggle != null;
        }
    }
}
