// Stand-in for Guava's Maps.EntryFunction (outside code that can't be had): KEY or VALUE of a
// map entry.
package unnamed;

import java.util.Map;

public enum EntryPart implements ValueExtractor {
  KEY {
    @Override
    public Object apply(Object entry) {
      return entry == null ? null : ((Map.Entry) entry).getKey();
    }
  },
  VALUE {
    @Override
    public Object apply(Object entry) {
      return entry == null ? null : ((Map.Entry) entry).getValue();
    }
  };
}
