/*
 * Holds four animation values, a TourEntry, an id and two ActivityState values; the two-argument
 * constructor stores cmd as the id and sets both states to RESUMED.
 */
package unnamed;

final class ActivityRecord {
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    TourEntry fragment;
    int id;
    ActivityState lifecycleState;
    ActivityState maxLifecycleState;

    public ActivityRecord() {}

    public ActivityRecord(int cmd, TourEntry fragment)
    {
        this.id = cmd;
        this.fragment = fragment;
        this.lifecycleState = ActivityState.RESUMED;
        this.maxLifecycleState = ActivityState.RESUMED;

    }
}
