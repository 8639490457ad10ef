// Stand-in for androidx.core's ShortcutInfoCompat as R8 left it (obfuscated q2.b_2): a context, b id, c intents,
// d short label, e icon, f persons (o2.n0_2), g long-lived; toShortcut() hands it on to the real ShortcutInfoCompat.
package q2;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.Person;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class b_2 {
    public Context a;
    public String b;
    public Intent[] c;
    public CharSequence d;
    public IconCompat e;
    public o2.n0_2[] f;
    public boolean g;

    ShortcutInfoCompat toShortcut() {
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(a, b).setShortLabel(d).setIntents(c)
                .setLongLived(g);
        if (e != null) {
            builder.setIcon(e);
        }
        if (f != null) {
            Person[] persons = new Person[f.length];
            for (int i = 0; i < f.length; i++) {
                persons[i] = f[i].toPerson();
            }
            builder.setPersons(persons);
        }
        return builder.build();
    }
}
