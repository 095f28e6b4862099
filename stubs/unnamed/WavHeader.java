// Stand-in for ExoPlayer's WavHeader: the format of a WAV file's samples.
package unnamed;

/**
 * Holds the six format values exactly as the constructor receives them, with no checks.
 */
public final class WavHeader {
  public final int numChannels;
  public final int sampleRateHz;
  public final int averageBytesPerSecond;
  public final int blockAlignment;
  public final int bitsPerSample;
  public final int encoding;

  public WavHeader(int numChannels, int sampleRateHz, int averageBytesPerSecond,
      int blockAlignment, int bitsPerSample, int encoding) {
    this.numChannels = numChannels;
    this.sampleRateHz = sampleRateHz;
    this.averageBytesPerSecond = averageBytesPerSecond;
    this.blockAlignment = blockAlignment;
    this.bitsPerSample = bitsPerSample;
    this.encoding = encoding;
  }
}
