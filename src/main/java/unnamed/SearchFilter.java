/*
 * Holds search terms split into field terms and plain terms, plus two flags and a result cap, and
 * ranks tours against them. Filters are built by copying: withTerms and withMaxResults each return
 * a new filter. rankPanos gives every tour a match tier from 0 to 6 using FilterMatcher and
 * optionally a preview score. Tours with a positive score and a tier below 6 come first, highest
 * score first. The rest follow grouped by tier, and tier-6 tours are dropped.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SearchFilter {
    /**
     * Caps how many tours rankPanos returns; the default leaves the list uncut.
     */
    private int maxResults = Integer.MAX_VALUE;

    /**
     * Terms that arrived with the two-character prefix, stored with the prefix stripped; matched
     * as substrings of tour text.
     */
    public Set fieldTerms = new HashSet();
    /**
     * Terms without the prefix; a tour passes only if its snapshot's photoSets contain all of
     * them.
     */
    public Set plainTerms = new HashSet();
    /**
     * When set, rankPanos gives tier 6 to tours whose state is not active.
     */
    public boolean strictFlag = false;

    /**
     * When set, rankPanos gives tier 6 to tours that have a viewable scene.
     */
    public boolean negatedFlag = false;

    public SearchFilter() {
        Predicate isAccessible = given0 ->
                matchingTerms(this.fieldTerms, (String) given0).size() == this.fieldTerms.size();
    }

    /**
     * maxResults is not copied here, so the copy starts with Integer.MAX_VALUE; withMaxResults
     * sets it after copying.
     */
    public SearchFilter(SearchFilter filter) {
        Predicate isAccessible = given0 ->
                matchingTerms(this.fieldTerms, (String) given0).size() == this.fieldTerms.size();
        this.strictFlag = filter.strictFlag;
        this.negatedFlag = filter.negatedFlag;
        this.plainTerms = CollectionUtils.copySet(filter.plainTerms);
        this.fieldTerms = CollectionUtils.copySet(filter.fieldTerms);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof SearchFilter) {
            SearchFilter filter = (SearchFilter) other;
            return this.maxResults == filter.maxResults
                    && this.fieldTerms.equals(filter.fieldTerms)
                    && this.plainTerms.equals(filter.plainTerms)
                    && this.strictFlag == filter.strictFlag
                    && this.negatedFlag == filter.negatedFlag;
        }
        return false;
    }


    /**
     * The tier is the lowest tier at which a field term was found, provided all field terms end up
     * found. The tiers are: 0 when there are no field terms or a hit is in title or address; 1 for
     * POIs; 2 for descriptions; 3 for scene names; 4 for the thumbnail; 5 for sight text; 6 for no
     * match. The returned list is a subList view of the assembled list.
     */
    public final List rankPanos(List panos) {
        List result = new ArrayList();

        List<Tour> exactMatches = new ArrayList();
        List<Tour> titleMatches = new ArrayList();
        List<Tour> addressMatches = new ArrayList();
        List<Tour> tagMatches = new ArrayList();
        List<Tour> sceneMatches = new ArrayList();
        List<Tour> sightMatches = new ArrayList();
        List<ScoredEntry> scoredMatches = new ArrayList();

        for (int index = 0; index < panos.size(); ++index) {
            Tour pano = (Tour) panos.get(index);
            FilterMatcher matcher = new FilterMatcher(this, pano);
            int matchType;
            matching:
            {
                // The gate checks run before any text matching, so a tour they reject never
                // reaches the term search.
                if (matcher.filter.strictFlag && !pano.getState().isActive()) {
                    matchType = 6;
                } else if (!matcher.filter.plainTerms.isEmpty() && !pano.tourHolder.getSnapshot().photoSets.containsAll(matcher.filter.plainTerms) || matcher.filter.negatedFlag && pano.hasViewableScene()) {
                    matchType = 6;
                } else if (matcher.filter.fieldTerms.isEmpty()) {
                    matchType = 0;
                } else if (matcher.matchTerms(0, ImmutableSet.of(pano.getTitle(), pano.getAddress()))) {
                    matchType = matcher.matchType;
                } else if (matcher.matchTerms(1, pano.tourHolder.getSnapshot().pois)) {
                    matchType = matcher.matchType;
                } else if (matcher.hasLongTerm && matcher.matchTerms(2, ImmutableSet.of(LocalizedStrings.pickLocalized(pano.tourHolder.getSnapshot().texts, pano.tourHolder.getSnapshot().description), pano.tourHolder.getSnapshot().description))) {
                    matchType = matcher.matchType;
                } else if (pano.getThumbnailOptional().isPresent() && matcher.matchTerms(4, ImmutableSet.of((String) pano.getThumbnailOptional().get()))) {
                    matchType = matcher.matchType;
                } else {
                    List scenes = pano.getScenes();
                    // Scenes are tried in order, name first and then that scene's sights, so the
                    // first scene or sight that completes the remaining terms decides the tier.
                    for (int sceneIndex = 0; sceneIndex < scenes.size(); sceneIndex++) {
                        Scene scene = (Scene) scenes.get(sceneIndex);
                        if (matcher.matchTerms(3, ImmutableSet.of(scene.getLocalizedName(), scene.getNameKey()))) {
                            matchType = matcher.matchType;
                            break matching;
                        }

                        if (matcher.hasLongTerm) {
                            List sights = scene.sights;
                            for (int sightIndex = 0; sightIndex < sights.size(); sightIndex++) {
                                Sight sight = (Sight) sights.get(sightIndex);
                                String sightName = sight.getLocalizedName();
                                TextMessage sightText = sight.proto.b;
                                // A missing sight text message is replaced by the default instance
                                // so that its field a can be read.
                                if (sightText == null) {
                                    sightText = TextMessage.defaultInstance;
                                }
                                if (matcher.matchTerms(5, ImmutableSet.of(sightName, sightText.a))) {
                                    matchType = matcher.matchType;
                                    break matching;
                                }
                            }
                        }
                    }
                    // Reached only when no scene or sight completed the terms.
                    matchType = 6;
                }
            }

            // The score is independent of the tier. It comes from the first preview segment whose
            // groups are all satisfied; for example, segments [(groups A, 0.0), (groups B, 2.5)]
            // where only B is satisfied give a score of 2.5.
            Optional searchScoring = pano.tourHolder.getSnapshot().preview;
            double score = 0.0D;
            if (searchScoring.isPresent()) {
                List segments = ((PreviewProto) searchScoring.get()).a;

                for (int segmentIndex = 0; segmentIndex < segments.size(); segmentIndex++) {
                    TermSegment query = (TermSegment) segments.get(segmentIndex);
                    List groups = query.a;

                    // A segment scores only if every group has at least one term in this filter.
                    boolean matched = true;
                    for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
                        TermGroup orTermGroup = (TermGroup) groups.get(groupIndex);
                        List terms = orTermGroup.a;

                        boolean groupMatched = false;
                        for (int termIndex = 0; termIndex < terms.size(); termIndex++) {
                            String term = (String) terms.get(termIndex);
                            // Prefixed preview terms are compared against field terms after
                            // stripping the prefix, and unprefixed ones against plain terms,
                            // mirroring how withTerms sorts input.
                            if (BrokerHandlerInternal.hasPolyPrefix(term)) {
                                if (this.fieldTerms.contains(SearchFilter.stripPrefix(term))) {
                                    groupMatched = true;
                                    break;
                                }
                            } else if (this.plainTerms.contains(term)) {
                                groupMatched = true;
                                break;
                            }
                        }

                        if (!groupMatched) {
                            matched = false;
                            break;
                        }
                    }

                    if (matched) {
                        score = query.b;
                        break;
                    }
                }
            }

            // A positive score only counts for a matched tour; a tour with score zero or less
            // falls back to its tier bucket.
            if (score > 0.0D && matchType != 6) {
                scoredMatches.add(ScoredEntry.of(Double.valueOf(score), pano));
            } else {
                switch (matchType) {
                    case 0:
                        exactMatches.add(pano);
                        break;
                    case 1:
                        titleMatches.add(pano);
                        break;
                    case 2:
                        addressMatches.add(pano);
                        break;
                    case 3:
                        sceneMatches.add(pano);
                        break;
                    case 4:
                        tagMatches.add(pano);
                        break;
                    case 5:
                        sightMatches.add(pano);
                        break;
                    case 6:
                        // Tier 6 continues the outer loop, so the tour is left out of every list.
                        continue;
                    default:
                        throw new IllegalArgumentException("Invalid match type");
                }
            }
        }

        // Collections.sort is stable, so tours with equal scores keep their input order.
        Collections.sort(scoredMatches, new ScoreComparator());
        Iterator scoredIterator = scoredMatches.iterator();

        List<Tour> filteredPanos = new ArrayList();
        while (scoredIterator.hasNext()) {
            ScoredEntry scoredNavigationState = (ScoredEntry) scoredIterator.next();
            filteredPanos.add((Tour) scoredNavigationState.value);
        }

        result.addAll(filteredPanos);
        // The tier buckets are appended in the order 0, 1, 2, 4, 3, 5, so thumbnail hits rank
        // ahead of scene-name hits.
        result.addAll(exactMatches);
        result.addAll(titleMatches);
        result.addAll(addressMatches);
        result.addAll(tagMatches);
        result.addAll(sceneMatches);
        result.addAll(sightMatches);
        // For example, with maxResults 2 and five assembled tours, the first two are returned.
        return result.subList(0, Math.min(this.maxResults, result.size()));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.maxResults, this.fieldTerms, this.plainTerms, this.strictFlag, this.negatedFlag});
    }

    /**
     * True only when both term sets are empty; the flags and maxResults are ignored.
     */
    public final boolean isEmpty() {
        return this.fieldTerms.isEmpty() && this.plainTerms.isEmpty();
    }

    /**
     * Returns the terms from set that occur in s, ignoring case. For example, set {"Rom","xyz"}
     * and s "ROMA" give {"Rom"}. The terms keep their original case, so callers can removeAll them
     * from the same set.
     */
    public static final Set matchingTerms(Set set, String s) {
        Set matchedTerms = CollectionUtils.newSet();
        String lowercasedS = s.toLowerCase();
        Iterator iterator = set.iterator();

        while (iterator.hasNext()) {
            String term = (String) iterator.next();
            if (lowercasedS.contains(term.toLowerCase())) {
                matchedTerms.add(term);
            }
        }

        return matchedTerms;
    }

    /**
     * Wraps one term in a set and delegates to withTerms, so the prefix rules apply the same way.
     */
    public final SearchFilter withTerm(String term) {
        String[] terms = new String[]{term};
        HashSet termSet = CollectionUtils.newSet(terms.length);
        Collections.addAll(termSet, terms);
        return this.withTerms(termSet);
    }

    /**
     * Prefixed terms go to fieldTerms with the two characters removed and are dropped if nothing
     * is left; all other terms go to plainTerms. The toAdd flags are always false because toAdd is
     * freshly constructed, so the OR steps keep this filter's flags.
     */
    public final SearchFilter withTerms(Collection list) {
        SearchFilter toAdd = new SearchFilter();

        for (Object aList : list) {
            String term = (String) aList;
            if (BrokerHandlerInternal.hasPolyPrefix(term)) {
                String modifiedTerm = stripPrefix(term);
                if (!TextUtils.isEmpty(modifiedTerm)) {
                    toAdd.fieldTerms.add(modifiedTerm);
                }
            } else {
                toAdd.plainTerms.add(term);
            }
        }

        SearchFilter newFilter = new SearchFilter(this);
        newFilter.strictFlag = newFilter.strictFlag || toAdd.strictFlag;
        newFilter.negatedFlag = newFilter.negatedFlag || toAdd.negatedFlag;

        newFilter.plainTerms = CollectionUtils.union(newFilter.plainTerms, toAdd.plainTerms);
        newFilter.fieldTerms = CollectionUtils.union(newFilter.fieldTerms, toAdd.fieldTerms);
        return newFilter;
    }

    /**
     * Copies the filter with the copy constructor and then sets the cap.
     */
    public final SearchFilter withMaxResults(int maxResults) {
        SearchFilter filter = new SearchFilter(this);
        filter.maxResults = maxResults;
        return filter;
    }

    /**
     * Removes the first two characters only when hasPolyPrefix accepts the term; otherwise returns
     * it unchanged.
     */
    public static String stripPrefix(String term) {
        return BrokerHandlerInternal.hasPolyPrefix(term) ? term.substring(2) : term;
    }
}
