package unnamed;

/**
 * The app's screens' activity: a support activity (pm) with its fragment manager, action bar and
 * up navigation.
 */
public class BaseActivity extends pm {
}
