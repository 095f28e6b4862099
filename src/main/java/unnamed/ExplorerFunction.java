/*
 * Maps an ExplorerHeartbeat to the Viewpoint it monitors, giving null when the input is null.
 */
package unnamed;

final class ExplorerFunction implements Mapper {

  public ExplorerFunction() {
  }

  @Override
  public final Object apply(Object paramObject) {
    ExplorerHeartbeat heartbeat = (ExplorerHeartbeat) paramObject;
    if (heartbeat != null) {
      return heartbeat.explorer;
    }
    return null;
  }
}
