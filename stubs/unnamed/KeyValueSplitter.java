// Stand-in for Guava's Splitter.MapSplitter (outside code that can't be had): holds the splitter
// that cuts a text into entries and the one that cuts each entry into key and value; callers walk
// the parts themselves.
package unnamed;

public final class KeyValueSplitter {
  public final TextSplitter entrySplitter;
  public final TextSplitter keyValueSplitter;

  public KeyValueSplitter(TextSplitter entrySplitter, TextSplitter keyValueSplitter) {
    this.entrySplitter = entrySplitter;
    this.keyValueSplitter = Preconditions.checkNotNull(keyValueSplitter);
  }
}
