package unnamed;

/** What the adjust-object toolbar asks of its host activity: its button, and its close icon. */
public interface ModeCallbacks {
  void onSceneReset();

  void onSceneCleared();
}
