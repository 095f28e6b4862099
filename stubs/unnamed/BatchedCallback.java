// Stand-in for the support library's SortedList.BatchedCallback (a callback that holds a sorted
// list's changes until the batch ends), which can't be had here. The lists here report changes as
// they happen and never wrap their callback in one; callers only test for the type.
package unnamed;

public abstract class BatchedCallback extends sk.Callback {}
