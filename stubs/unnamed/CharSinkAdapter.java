// Stand-in for Guava's ByteSink.AsCharSink (outside code that can't be had), under the name callers
// use: a byte sink written through a charset. The two trailing constructor arguments are unused.
package unnamed;

import java.nio.charset.Charset;

public final class CharSinkAdapter {
  public final ByteOutput byteSink;
  public final Charset charset;

  public CharSinkAdapter(ByteOutput byteSink, Charset charset, Object unused1, Object unused2) {
    this.byteSink = Preconditions.checkNotNull(byteSink);
    this.charset = Preconditions.checkNotNull(charset);
  }
}
