package unnamed;

/** What the point-of-interest zoom screen asks of its host activity. */
public interface ExplorerListener {
  void onZoom(float zoomValue);

  void onReturnToDetails();

  void onDetailsHidden();
}
