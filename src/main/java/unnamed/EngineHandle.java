/*
 * Thin wrapper that forwards every call to the fragmentManager of the FragmentHost it was given.
 * It keeps no state of its own, so each call reads the host's current fragmentManager.
 */
package unnamed;

public final class EngineHandle {
	public final FragmentHost engine;

	public EngineHandle(FragmentHost fragmentHost) {
		this.engine = fragmentHost;
	}

	public final void enable() {
		this.engine.fragmentManager.c(true);
	}

	public final fd getEntry(String entry) {
		return this.engine.fragmentManager.b(entry);
	}

	public final void disable() {
		this.engine.fragmentManager.f();
	}

	public final ga getStore() {
		return this.engine.fragmentManager;
	}
}
