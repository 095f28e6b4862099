/*
 * Immutable value for one signature: protocol tag, signer key nickname and raw signature bytes,
 * checked on construction. encode gives the text form that SignatureParser.parse reads back.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

/** Represent a public key signature pair. */
public final class KeySignature {
  public final String protocol;
  public final String keyNickname;
  public final byte[] signatureData;
  public static final int PROTOCOL_VERSION = SignatureParser.PROTOCOL_VERSION;

  public KeySignature(String protocol, String keyNickname, byte[] signatureData) {
    ebb.a(!eba.a(protocol), "Bad protocol %s", protocol);
    ebb.a(!eba.a(keyNickname), "Bad keyNickname %s", keyNickname);
    ebb.a(signatureData, "Bad signatureData", signatureData);
    ebb.a(signatureData.length > 0, "Bad signatureData", signatureData);
    this.protocol = protocol;
    this.keyNickname = keyNickname;
    this.signatureData = signatureData;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || !(obj instanceof KeySignature)) {
      return false;
    } else {
      KeySignature keySignature = (KeySignature) obj;
      return ObjectsUtil.a(this.protocol, keySignature.protocol)
          && ObjectsUtil.a(this.keyNickname, keySignature.keyNickname)
          && Arrays.equals(this.signatureData, keySignature.signatureData);
    }
  }

  @Override
  public final int hashCode() {
    // The bytes enter through Arrays.hashCode so equal contents hash alike, matching the
    // Arrays.equals test in equals.
    return Arrays.hashCode(new Object[]{
        this.protocol, this.keyNickname, Arrays.hashCode(this.signatureData)});
  }

  public final String encode() {
    // Flag 2 is Base64.NO_WRAP, keeping the text on one line; for example protocol "1", nickname
    // "abc" and bytes {1, 2, 3} encode as "1:abc:AQID".
    return this.protocol
        + ":"
        + this.keyNickname
        + ":"
        + Base64.encodeToString(this.signatureData, 2);
  }

  @Override
  public final String toString() {
    return encode();
  }
}
