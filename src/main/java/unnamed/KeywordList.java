/*
 * Serializable list of Keyword entries that refuses a second entry with a name already present and
 * prints entries joined by a semicolon and two spaces.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

final class KeywordList implements Serializable {
    private static final long serialVersionUID = 1;
    public boolean ordered = false;
    public final List entries = new ArrayList();

    public KeywordList() {
    }

    public final void add(Keyword keyword) {
        String localName = keyword.name;
        List entries = this.entries;
        int listSize = entries.size();
        // Linear scan over the names, so each add costs time proportional to the current size; a
        // match throws before anything is added.
        for (int i = 0; i < listSize; i++) {
            if (localName.equals(((Keyword) entries.get(i)).name)) {
                String valueOf = String.valueOf(localName);
                // Either branch yields the text "Duplicate keyword: " followed by the name, so an
                // empty name still throws.
                throw new IllegalArgumentException(valueOf.length() == 0 ? new String("Duplicate keyword: ") : "Duplicate keyword: ".concat(valueOf));
            }
        }
        this.entries.add(keyword);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        List entries = this.entries;
        int listSize = entries.size();
        for (int i = 0; i < listSize; i++) {
            Keyword keyword = (Keyword) entries.get(i);
            // A separator is added only once the builder holds text, so entries printing as a and
            // b give "a;  b".
            if (sb.length() != 0) {
                sb.append(";  ");
            }
            sb.append(keyword);
        }
        return sb.toString();
    }
}
