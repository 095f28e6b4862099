package unnamed;

/**
 * The callback that CommonUtils.setCallback takes; no caller sets one.
 */
public interface Callback
{}
