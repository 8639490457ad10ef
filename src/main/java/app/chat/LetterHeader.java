/*
 * A list item for one letter group. Equality, hash and the key that l.x0_2.o makes from "letter-"
 * and letter all depend on letter alone, so two headers with the same letter match each other.
 */
package app.chat;

// List header for an alphabetical letter group.
public final class LetterHeader implements ListItem {
    public final String letter;

    public LetterHeader(String letter) {
        this.letter = letter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LetterHeader)) {
            return false;
        }
        LetterHeader other = (LetterHeader) o;
        if (!h7.j_2.a(letter, other.letter)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return l.x0_2.o("letter-", letter);
    }

    @Override
    public final int hashCode() {
        return letter.hashCode();
    }

    @Override
    public final String toString() {
        return a5.a_2.i("Header(letter=", letter, ")");
    }
}
