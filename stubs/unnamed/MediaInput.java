// Stand-in for ExoPlayer's ExtractorInput: media bytes read ahead ("peeked") without being
// consumed.
// Read errors are not declared (callers pass them through unchecked).
package unnamed;

public interface MediaInput {
  void peekFully(byte[] target, int offset, int length);

  void advancePeekPosition(int length);
}
