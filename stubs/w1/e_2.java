// Stand-in for Compose's AnnotatedString (obfuscated w1.e_2): the text and its string annotations (w1.d_2);
// a(start, end, tag) = getStringAnnotations(tag, start, end).
package w1;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final String text;
    public final List annotations;

    public e_2(String text, List annotations, int defaults) {
        this.text = text;
        this.annotations = annotations == null ? new ArrayList() : annotations;
    }

    public List a(int start, int end, String tag) {
        ArrayList out = new ArrayList();
        for (Object o : annotations) {
            d_2 r = (d_2) o;
            if (tag.equals(r.d) && r.b <= end && start <= r.c) {
                out.add(r);
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return text;
    }
}
