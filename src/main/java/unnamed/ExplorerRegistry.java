/*
 * Registry of heartbeat tasks keyed by explorer description, with every method synchronized on the
 * instance. Readers get immutable snapshots: viewpoints by id, all ids, or only the ids of
 * inactive explorers. addTask and removeExplorer change the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ExplorerRegistry implements ViewpointSource {

  private final Map<String, ExplorerHeartbeat> explorers;

  public ExplorerRegistry() {
    explorers =  new HashMap();
  }

  @Override
  public final synchronized ede getViewpoints() {
    Map<String, ExplorerHeartbeat> map = explorers;
    ExplorerFunction function = new ExplorerFunction();
    Checks.checkNotNull(function);
    ValueTransformer transformer = new ValueTransformer(function);
    return FrozenMap.copyOf(new TransformedValuesMap(map, transformer));
  }

  @Override
  public final synchronized Set getKeys() {
    FrozenMap viewpoints = getViewpoints();
    // Applies ActiveExplorerPredicate to each entry's value, so only ids whose isActive is false
    // remain.
    Condition condition = Conditions.compose(new ActiveExplorerPredicate(), EntryPart.VALUE);
    Checks.checkNotNull(condition);
    Checks.checkNotNull(viewpoints);
    return FrozenSet.copyOf(new EntryFilteredMap(viewpoints, condition).keySet());
  }

  public final synchronized Maybe findExplorer(String paramString) {
    Maybe task = findTask(paramString);
    if (task.isPresent()) {
      return Maybe.of(((ExplorerHeartbeat) task.get()).explorer);
    }
    return (Maybe) NoValue.INSTANCE;
  }

  public final synchronized Set getExplorerIds() {
    return FrozenSet.copyOf(explorers.keySet());
  }

  public final synchronized Maybe findTask(String paramString) {
    return Maybe.fromNullable((ExplorerHeartbeat) explorers.get(paramString));
  }

  public final synchronized void addTask(ExplorerHeartbeat paramExplorerHeartbeat) {
    // An existing task with the same description is replaced without being cancelled; JoinHandler
    // removes the old one first.
    explorers.put(paramExplorerHeartbeat.explorer.getDescription(), paramExplorerHeartbeat);
  }

  public final synchronized boolean removeExplorer(String paramString) {
    // The entry is removed before heartbeat.removeExplorer() runs, so that call sees the explorer
    // as absent and only cancels its pending run. The result is true only when an entry existed.
    ExplorerHeartbeat heartbeat = (ExplorerHeartbeat) explorers.remove(paramString);
    boolean bool = false;
    if (heartbeat != null) {
      heartbeat.removeExplorer();
      bool = true;
    }
    return bool;
  }
}
