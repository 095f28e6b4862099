package unnamed;

/** Public key dao. */
public interface PublicKeyDao {
  /** Insert a public key. */
  public void insert(PublicKeyEntity... publicKeyEntities);

  /** Find a single record belonging to keyNickname. */
  public PublicKeyEntity findByKeyNickname(String keyNickname);
}
