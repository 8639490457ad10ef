// Stand-in for Kotlin's kotlin.collections.builders.ListBuilder (obfuscated w6.b_2): the list buildList makes.
package w6;

import java.util.ArrayList;

public final class b_2 extends ArrayList<Object> {
}
