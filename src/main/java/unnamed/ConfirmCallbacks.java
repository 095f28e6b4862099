package unnamed;

/**
 * Callback interface that all activities using this fragment must implement.
 */
public interface ConfirmCallbacks {
  /**
   * Called when the positive button of the resume point dialog is pressed.
   */
  void onConfirm();
}
