// Stand-in for Compose material-icons getters as R8 merged them (obfuscated j7.a_2): y = Edit, B = Person; a and d are
// the cached ArrowBack and DeleteSweep vectors the screens build once.
package j7;

public final class a_2 {
    public static d1.f_2 a;
    public static d1.f_2 d;
    private static d1.f_2 edit, person;

    private a_2() {
    }

    public static d1.f_2 y() {
        return edit != null ? edit : (edit = new d1.f_2("Filled.Edit"));
    }

    public static d1.f_2 B() {
        return person != null ? person : (person = new d1.f_2("Filled.Person"));
    }
}
