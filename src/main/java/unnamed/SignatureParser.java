/*
 * Reverses KeySignature.encode: splits the text on ':', checks for at least three tokens and
 * protocol "1", and Base64-decodes the third token; later tokens are ignored.
 */
package unnamed;

import android.util.Base64;

import java.util.List;

/** Parses encoded key signatures. */
public final class SignatureParser {
  private static final ebn COLON_SPLITTER = ebn.a(":").a();
  public static final int PROTOCOL_VERSION = 0;

  public static final KeySignature parse(String encodedSig) {
    List<String> tokens = COLON_SPLITTER.c(encodedSig);
    ebb.b(tokens.size() >= 3, "Signature %s malformed", tokens);
    String protocol = tokens.get(0);
    ebb.b("1".equals(protocol), "Signature %s unknown protocol", tokens);
    return new KeySignature(protocol,
        tokens.get(1), Base64.decode(tokens.get(2), 0));
  }
}
