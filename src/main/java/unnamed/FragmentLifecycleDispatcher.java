package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Relays fragment lifecycle events up a chain of parent managers and across a local list of
 * registered holders. Each dispatch method first forwards the same event to the parent's
 * dispatcher with the recursive flag set, then walks this level's holders. Forwarding repeats at
 * each level until it reaches a fragment with no parent, so ancestors see an event before this
 * level does.
 */
final class FragmentLifecycleDispatcher {

  /**
   * The fragment whose parent link decides whether an event travels further up.
   */
  private final Loader fragment;
  /**
   * Copy-on-write list: each loop walks a snapshot, so holders added or removed during a dispatch
   * do not cause ConcurrentModificationException and only affect later dispatches.
   */
  private final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

  public FragmentLifecycleDispatcher(Loader fragment) {
    this.fragment = fragment;
  }

  /**
   * Saved state is passed up unchanged; in forwarded calls recursive is true, which marks the
   * event as coming from a descendant.
   */
  void dispatchFragmentCreatedWithState(TourEntry entry, Bundle savedState, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    // Forwarding comes before the local loop, so for a chain root, child, grandchild, the root's
    // holders are walked first, then the child's, then the grandchild's.
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentCreatedWithState(entry, savedState, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  /**
   * The entry names the fragment whose lifecycle changed, which may be a descendant of this
   * dispatcher's fragment; it is forwarded to every ancestor as is.
   */
  void dispatchFragmentStarted(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentStarted(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentStartedWithState(TourEntry entry, Bundle savedState, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentStartedWithState(entry, savedState, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentDestroyed(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentDestroyed(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentDetached(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentDetached(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentResumed(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentResumed(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentAttached(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentAttached(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentAttachedWithState(TourEntry entry, Bundle savedState, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentAttachedWithState(entry, savedState, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentActivityCreated(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentActivityCreated(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentActivityCreatedWithState(TourEntry entry, Bundle savedState, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentActivityCreatedWithState(entry, savedState, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentCreated(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentCreated(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentPaused(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentPaused(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  /**
   * Also passes the created view and saved state up the chain unchanged, so every ancestor level
   * sees the same view object.
   */
  void dispatchFragmentViewCreated(TourEntry entry, View view, Bundle savedState, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentViewCreated(entry, view, savedState, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }

  void dispatchFragmentStopped(TourEntry entry, boolean recursive) {
    TourEntry parent = this.fragment.parent;
    // A null parent ends the upward walk, and only this level's holders are then visited.
    if (parent != null) {
      parent.getManager().lifecycleDispatcher.dispatchFragmentStopped(entry, true);
    }

    Iterator iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      ToggleState holder = (ToggleState) iterator.next();
      if (!recursive) {
        ValueHolder callback = holder.value;
        throw null;
      }
      boolean enabled = holder.enabled;
    }
  }
}
