package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Tracks entries two ways: an ordered list of added entries, locked on itself for edits and
 * copies, and a map from each who key to its state holder. An inactive entry keeps its key with a
 * null value until clearInactiveFragments sweeps it out.
 */
final class FragmentStore {
  public final ArrayList fragments = new ArrayList();
  public final HashMap activeFragments = new HashMap();
  public NonConfigState nonConfigState;

  FragmentStore() {
  }

  /**
   * A duplicate throws IllegalStateException before anything changes; success also flags the entry
   * as added.
   */
  final void addFragment(TourEntry tourEntry) {
    if (this.fragments.contains(tourEntry)) {
      throw new IllegalStateException("Fragment already added: " + tourEntry);
    }
    synchronized (this.fragments) {
      this.fragments.add(tourEntry);
    }
    tourEntry.added = true;
  }

  final void clearInactiveFragments() {
    this.activeFragments.values().removeAll(Collections.singleton(null));
  }

  final boolean containsFragment(String who) {
    return this.activeFragments.get(who) != null;
  }

  final TourEntry findFragmentByWho(String who) {
    FragmentStateHolder holder = (FragmentStateHolder) this.activeFragments.get(who);
    return holder != null ? holder.fragment : null;
  }

  /**
   * Keys left with a null holder come back as null elements, so callers must expect nulls.
   */
  final List getActiveFragments() {
    ArrayList arrayList = new ArrayList();
    for (FragmentStateHolder holder
        : (Collection<FragmentStateHolder>) this.activeFragments.values()) {
      if (holder != null) {
        arrayList.add(holder.fragment);
      } else {
        arrayList.add(null);
      }
    }
    return arrayList;
  }

  final FragmentStateHolder getActiveState(String who) {
    return (FragmentStateHolder) this.activeFragments.get(who);
  }

  /**
   * Returns a copy, so the caller can iterate while the list changes; an empty list gives the
   * shared immutable empty list.
   */
  final List getAddedFragments() {
    if (this.fragments.isEmpty()) {
      return Collections.emptyList();
    }
    synchronized (this.fragments) {
      return new ArrayList(this.fragments);
    }
  }

  final void makeActive(FragmentStateHolder holder) {
    TourEntry tourEntry = holder.fragment;
    // A key with only a null placeholder counts as absent and gets the new holder; a live holder
    // is never replaced.
    if (!containsFragment(tourEntry.who)) {
      this.activeFragments.put(tourEntry.who, holder);
      boolean retainInstance = tourEntry.retainInstance;
      if (Loader.isLoggable(2)) {
        String message = "Added fragment to active set " + tourEntry;
      }
    }
  }

  final void makeInactive(FragmentStateHolder holder) {
    TourEntry tourEntry = holder.fragment;
    if (tourEntry.retained) {
      NonConfigState state = this.nonConfigState;
      if (!state.isStateSaved && state.retainedFragments.remove(tourEntry.who) != null
          && Loader.isLoggable(2)) {
        String message = "Updating retained Fragments: Removed " + tourEntry;
      }
    }
    // Storing null instead of removing keeps the key; the relinking below runs only if a live
    // holder was there.
    if (this.activeFragments.put(tourEntry.who, null) != null) {
      if (Loader.isLoggable(2)) {
        String message = "Removed fragment from active set " + tourEntry;
      }
      for (FragmentStateHolder otherHolder
          : (Collection<FragmentStateHolder>) this.activeFragments.values()) {
        if (otherHolder != null) {
          TourEntry otherEntry = otherHolder.fragment;
          // Entries that target this one by key now hold it directly, with their targetWho
          // cleared.
          if (tourEntry.who.equals(otherEntry.targetWho)) {
            otherEntry.target = tourEntry;
            otherEntry.targetWho = null;
          }
        }
      }
      // This entry's own target is looked up by key; an inactive or unknown key yields null.
      if (tourEntry.targetWho != null) {
        tourEntry.target = findFragmentByWho(tourEntry.targetWho);
      }
    }
  }

  final void removeFragment(TourEntry tourEntry) {
    synchronized (this.fragments) {
      this.fragments.remove(tourEntry);
    }
    tourEntry.added = false;
  }
}
