/*
 * Per-message field access through a builder, used by HashingTransmitter.hashField.
 */
package unnamed;

interface HashedFieldAccessor {

  String getHashedName(ffq builder);

  String getName(ffq builder);

  void clearHashedName(ffq builder);

  void setHashedId(ffq builder, Long hashed);
}
