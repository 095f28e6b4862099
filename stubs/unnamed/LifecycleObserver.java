// Stand-in for AndroidX's LiveData (outside code that can't be had) under the second name that
// TourDataHelper and its callers use: the same thing as ag, whose a(owner, observer) is observe.
package unnamed;

public class LifecycleObserver extends ag {
}
