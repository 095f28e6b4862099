package unnamed;

/** A range of decimal values, printed as start~end, or just start when both ends are the same. */
@Deprecated
public final class DecimalRange {

  /** The first value of the range. */
  @Deprecated
  public final DecimalValue start;

  /** The last value of the range. */
  @Deprecated
  public final DecimalValue end;

  @Deprecated
  public DecimalRange(DecimalValue start, DecimalValue end) {
    // Both ends must have the same visibleDecimals, or construction throws with both values in the
    // message.
    if (start.visibleDecimals != end.visibleDecimals) {
      String valueOf = String.valueOf(start);
      String valueOf2 = String.valueOf(end);
      // 55 covers the 54-character message prefix plus the tilde.
      StringBuilder sb = new StringBuilder(valueOf.length() + 55 + valueOf2.length());
      sb.append("Ranges must have the same number of visible decimals: ");
      sb.append(valueOf);
      sb.append("~");
      sb.append(valueOf2);
      throw new IllegalArgumentException(sb.toString());
    }
    this.start = start;
    this.end = end;
  }

  @Override
  @Deprecated
  public final String toString() {
    String valueOf = String.valueOf(this.start);
    StringBuilder sb = new StringBuilder(valueOf.length() + 30);
    sb.append(valueOf);
    // This compares references, not equals, so two distinct but equal values still print as
    // start~end.
    if (this.end != this.start) {
      String valueOf2 = String.valueOf(this.end);
      StringBuilder sb2 = new StringBuilder(valueOf2.length() + 1);
      sb2.append("~");
      sb2.append(valueOf2);
      valueOf = sb2.toString();
    } else {
      valueOf = "";
    }
    sb.append(valueOf);
    return sb.toString();
  }
}
