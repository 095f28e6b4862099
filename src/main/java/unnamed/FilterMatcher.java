/*
 * Tracks, for one tour and one filter, which field terms are still unmatched and the lowest match
 * tier seen so far. Each matchTerms call removes the terms found in the given strings and reports
 * whether any are left. matchType starts at 6, which rankPanos treats as no match.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class FilterMatcher {
    public final Tour pano;
    final SearchFilter filter;
    public int matchType;
    private final Set remainingTerms;
    public boolean hasLongTerm;

    public FilterMatcher(SearchFilter filter, Tour pano) {
        this.filter = filter;
        this.pano = pano;
        this.matchType = 6;
        this.remainingTerms = new HashSet(filter.fieldTerms);
        this.hasLongTerm = false;
        Set fieldTerms = filter.fieldTerms;

        for (Object obj : fieldTerms) {
            String term = (String) obj;
            // Any field term of three or more characters sets hasLongTerm; rankPanos uses it to
            // decide whether description and sight text are searched at all.
            if (term.length() >= 3) {
                this.hasLongTerm = true;
            }
        }

    }

    /**
     * Unmatched terms carry over between calls, so terms can be satisfied across several fields.
     * For example, with terms {"rome","forum"}, a title holding "rome" leaves "forum", and a later
     * POI call at tier 1 that finds "forum" returns true while matchType stays 0.
     */
    public final boolean matchTerms(int matchType, Collection source) {
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            Set matchedTerms = SearchFilter.matchingTerms(this.remainingTerms, candidate);
            this.remainingTerms.removeAll(matchedTerms);
            if (!matchedTerms.isEmpty()) {
                this.matchType = Math.min(this.matchType, matchType);
            }
        }
        return this.remainingTerms.isEmpty();
    }

}
