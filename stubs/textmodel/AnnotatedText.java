// Stand-in for Compose's AnnotatedString under the prettified textmodel.AnnotatedText (as w1.e_2).
package textmodel;

import java.util.List;

public final class AnnotatedText extends w1.e_2 {
    public AnnotatedText(String text, List annotations, int defaults) {
        super(text, annotations, defaults);
    }
}
