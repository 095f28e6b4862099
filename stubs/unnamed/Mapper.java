// Stand-in for Guava's Function (outside code that can't be had), under another name callers use;
// apply is ValueExtractor's.
package unnamed;

public interface Mapper extends ValueExtractor {}
