// Stand-in for androidx.core's Person as R8 left it (obfuscated o2.n0_2): a name, b icon, c uri, d key, e bot,
// f important; toPerson() hands it on to the real androidx.core.app.Person.
package o2;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

public final class n0_2 {
    public CharSequence a;
    public IconCompat b;
    public String c;
    public String d;
    public boolean e;
    public boolean f;

    public Person toPerson() {
        return new Person.Builder().setName(a).setIcon(b).setUri(c).setKey(d).setBot(e).setImportant(f).build();
    }

    static n0_2 of(Person person) {
        n0_2 p = new n0_2();
        if (person != null) {
            p.a = person.getName();
            p.b = person.getIcon();
            p.c = person.getUri();
            p.d = person.getKey();
            p.e = person.isBot();
            p.f = person.isImportant();
        }
        return p;
    }
}
