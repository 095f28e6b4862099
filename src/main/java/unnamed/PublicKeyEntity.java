package unnamed;

/** Room model of public key table. */
public final class PublicKeyEntity {
  /**
   * insertKey never sets uid, so inserted entities carry 0.
   */
  public int uid;
  public String keyNickname;
  public byte[] data;
  /** Number of seconds since unix epoch seconds. */
  public long dateAdded;
}
