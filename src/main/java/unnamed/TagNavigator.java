/*
 * Rebuilds the visible list of browse entries each time a tag is chosen. selectItem extends the
 * path header, records the chosen tag's dimension id and raises requirement counts. It then copies
 * a prefix unchanged and re-filters the rest: tags sharing the chosen tag's parent or with used-up
 * requirements drop out, appendGroup expands the chosen node, and appendTag re-flags each group's
 * first and last entries. applySelections chains selectItem over a list of ids, each call starting
 * from the previous result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TagNavigator {
    public final String id;
    public final TourEntryList trail;
    private final Map tagsById;

    public TagNavigator(String id, TourEntryList trail, Map tagsById) {
        this.id = id;
        this.trail = trail;
        this.tagsById = tagsById;
    }

    /**
     * Flag 2 marks the first tag of a group and 4 the last, so a lone tag gets 6; an existing
     * entry whose flags already match is reused.
     */
    private static void appendTag(BrowseTag tag, TagNode node, boolean firstInGroup, boolean lastInGroup, List entries) {
        int flags = firstInGroup ? 2 : 0;
        if (lastInGroup) {
            flags |= 4;
        }

        BrowseTag entry;
        // A tag excluded from analytics carries bit 8, which these flags never include, so such a
        // tag is always rebuilt.
        if (flags == tag.getFlags()) {
            entry = tag;
        } else {
            entry = node.toBrowseTag(flags);
        }

        entries.add(entry);
    }

    /**
     * Appends the node, then its available children with flags 0 except the last, which gets 4;
     * the values 7 and 5 differ only in bit 2.
     */
    private static final void appendGroup(TagNode node, boolean fullGroup, CountMap handler, List entries) {
        int flags = fullGroup || node.tag.getDimensionId().equals(node.tag.getParentId()) ? 7 : 5;
        boolean isEmpty = node.children.isEmpty();
        BrowseTag navTag = node.toBrowseTag(flags);
        entries.add(navTag);
        if (!isEmpty) {
            List children = node.children;
            int size = children.size();
            TagNode last = null;

            for (int i = 0; i < size; i++) {
                TagNode child = (TagNode) children.get(i);
                // With a null parentId the parent test fails for any non-null parent id, so only
                // requirement limits can exclude a child.
                if (isAvailable(child, null, handler)) {
                    if (last != null) {
                        entries.add(last.toBrowseTag(0));
                    }

                    last = child;
                }
            }

            if (last != null) {
                entries.add(last.toBrowseTag(4));
            }

        }
    }

    /**
     * Rejects a node whose parent id equals parentId, or one of whose requirements would reach
     * minCount with one more selection. Example: minCount 2 with a stored count of 1 gives 1 + 1
     * >= 2, so the node is rejected.
     */
    private static boolean isAvailable(TagNode child, String parentId, CountMap handler) {
        if (child.getParentId().equals(parentId)) {
            return false;
        } else {
            if (handler != null && !child.requirements.isEmpty()) {
                List requirements = child.requirements;
                int size = requirements.size();

                for (int i = 0; i < size; i++) {
                    Requirement requirement = (Requirement) requirements.get(i);
                    int index = handler.indexOfKey(requirement);
                    if (index >= 0 && (Integer) handler.valueAt(index) + 1 >= requirement.minCount) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    public final TourEntryList navigateTo(List tourIds) {
        return this.applySelections(this.trail, tourIds);
    }

    /**
     * Returns currentList unchanged when the id has no TagNode. Throws IllegalArgumentException
     * when a requirement would reach its minCount, and IllegalStateException when a group is still
     * open at a header or at the index in currentList.flags.
     */
    public final TourEntryList selectItem(TourEntryList currentList, int loc) {
        String id = currentList.get(loc).getId();
        PathList parentHeader = currentList.header;
        Object emptyHeader = PathList.EMPTY;
        Preconditions.checkNotNull(parentHeader);
        Preconditions.checkNotNull(id);
        int headerSize = parentHeader.size + 1;
        PathList header = new PathList(parentHeader, id, headerSize);
        // For a list whose name is not this navigator's id, only the extended header goes to
        // forHeader, and no tag lookup happens.
        if (!this.id.equals(currentList.name)) {
            return TourEntryList.forHeader(header);
        } else {
            TagNode selected = (TagNode) this.tagsById.get(id);
            if (selected == null) {
                return currentList;
            } else {
                List addedDimensions;
                // Copies the current children rather than changing them, and adds the dimension id
                // at most once.
                if (currentList.children.contains(selected.getDimensionId())) {
                    addedDimensions = currentList.children;
                } else {
                    addedDimensions = new ArrayList(currentList.children.size() + 1);
                    addedDimensions.addAll(currentList.children);
                    addedDimensions.add(selected.getDimensionId());
                }

                CountMap updatedHandler = currentList.handler;
                CountMap countMap;
                // A node with requirements gets a fresh CountMap with each of its counts raised;
                // otherwise the same map object is kept, and the identity tests below use that to
                // tell whether the limits changed.
                if (!selected.requirements.isEmpty()) {
                    countMap = new CountMap(updatedHandler);
                    List requirements = selected.requirements;
                    int size = requirements.size();

                    for (int i = 0; i < size; ++i) {
                        Requirement requirement = (Requirement) requirements.get(i);
                        int index = countMap.indexOfKey(requirement);
                        if (index >= 0) {
                            int count = (Integer) countMap.valueAt(index) + 1;
                            // Example: minCount 3 with a stored count of 2 gives 3 and throws; a
                            // rebuild under those limits already hides such a node, since 2 + 1 >=
                            // 3.
                            if (requirement.minCount <= count) {
                                throw new IllegalArgumentException();
                            }

                            countMap.setValueAt(index, count);
                        } else {
                            countMap.put(requirement, 1);
                        }
                    }
                } else {
                    countMap = updatedHandler;
                }

                // Entries before this index are copied unchanged.
                int removeThreshold;
                thresholdSearch:
                {
                    // With unchanged counts, entries before currentList.flags are kept. If that
                    // index lies past loc, the kept entries end at the nearest header or
                    // EMPTY_ENTRY before loc, or none are kept. Changed counts re-filter every
                    // entry.
                    if (countMap == updatedHandler) {
                        removeThreshold = currentList.flags;
                        if (removeThreshold > loc) {
                            for (int i = loc - 1; i >= 0; --i) {
                                BrowseTag tag = currentList.get(i);
                                if (tag.isHeader() || tag == TourEntryList.EMPTY_ENTRY) {
                                    removeThreshold = i + 1;
                                    break thresholdSearch;
                                }
                            }

                            removeThreshold = 0;
                        }
                    } else {
                        removeThreshold = 0;
                    }
                }

                int size = currentList.size();
                int flags = currentList.flags;
                List entries = new ArrayList(size);
                entries.add(TourEntryList.EMPTY_ENTRY);
                int i = !currentList.header.isEmpty() ? 1 : 0;
                // previous holds the last available tag until a later available tag or the group
                // end decides whether it closes its group; groupStart keeps a group's start even
                // when its first tag was filtered out.
                TagNode previousNode = null;
                BrowseTag previous = null;
                boolean groupStart = false;
                // Marks the boundary position in the new list; it stays equal to currentList.flags
                // if the loop never reaches that index.
                int index = flags;

                for (; i < size; ++i) {
                    // If the selection lies at or past the boundary, its group is inserted here
                    // with fullGroup true; no group may be open at this point.
                    if (i == flags) {
                        if (previous != null || previousNode != null || groupStart) {
                            throw new IllegalStateException();
                        }

                        if (loc >= flags) {
                            appendGroup(selected, true, countMap, entries);
                        }

                        index = entries.size();
                    }

                    BrowseTag tag = currentList.get(i);
                    if (i < removeThreshold) {
                        entries.add(tag);
                    } else if (!tag.isHeader()) {
                        // A selection at or past the boundary also lands here and is dropped by
                        // the parent test, because it was already inserted at the boundary.
                        if (i != loc || i >= flags) {
                            TagNode node = (TagNode) this.tagsById.get(tag.getId());
                            Preconditions.checkNotNull(node);
                            if (previous == null && !groupStart) {
                                groupStart = tag.isGroupStart();
                            }

                            String parentId = selected.getParentId();
                            CountMap limits;
                            // Requirement limits apply only when this selection changed the
                            // counts.
                            if (countMap != updatedHandler) {
                                limits = countMap;
                            } else {
                                limits = null;
                            }

                            if (isAvailable(node, parentId, limits)) {
                                if (previous != null) {
                                    appendTag(previous, previousNode, groupStart, false, entries);
                                    groupStart = false;
                                }

                                previousNode = node;
                                previous = tag;
                            }

                            // Example: group tags A, B, C with B filtered out give A with flag 2
                            // and C with flag 4; a group with no available tag adds nothing.
                            if (tag.isGroupEnd()) {
                                if (previous != null) {
                                    appendTag(previous, previousNode, groupStart, true, entries);
                                    previousNode = null;
                                    previous = null;
                                    groupStart = false;
                                } else {
                                    previousNode = null;
                                    previous = null;
                                    groupStart = false;
                                }
                            }
                        } else {
                            if (previous != null || previousNode != null) {
                                throw new IllegalStateException();
                            }

                            // A selection before the boundary is replaced in place by its expanded
                            // group.
                            appendGroup(selected, false, countMap, entries);
                            groupStart = false;
                        }
                    } else {
                        if (previous != null || previousNode != null || groupStart) {
                            throw new IllegalStateException();
                        }

                        entries.add(tag);
                    }
                }

                return new TourEntryList(this.id, entries, header, addedDimensions, currentList, countMap, index);
            }
        }
    }

    /**
     * Ids that are not found, or that are found on a header entry, are skipped without error.
     */
    public final TourEntryList applySelections(TourEntryList parentList, List tourIds) {
        TourEntryList currentList = parentList;

        for (Object tourId : (Iterable) tourIds) {
            String id = (String) tourId;
            int position = currentList.indexOfTourId(id);
            if (position >= 0 && !currentList.get(position).isHeader()) {
                currentList = this.selectItem(currentList, position);
            }
        }

        return currentList;
    }
}
