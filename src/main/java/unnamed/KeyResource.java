package unnamed;

import java.security.PublicKey;
import java.util.Collections;
import java.util.Map;

/** The public keys built into the app, by nickname (each key's fingerprint). */
public final class KeyResource {
  public final String name;
  public final Map keys;

  public KeyResource(String name, Map<String, PublicKey> keys) {
    this.name = name;
    this.keys = Collections.unmodifiableMap(keys);
  }
}
