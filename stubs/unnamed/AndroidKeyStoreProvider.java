// Stand-in for Android's "AndroidKeyStore" security provider (a host piece that Robolectric lacks):
// a KeyStore of device keys and a KeyPairGenerator for RSA keys made from a KeyGenParameterSpec (or
// the older KeyPairGeneratorSpec), whose alias names the new entry. Keys are kept in memory for
// the process; each private key comes with a one-certificate chain carrying its public key.
// install() registers it; the tests and the start command do that through
// com.google.vr.expeditions.testing.AndroidKeyStoreInstaller.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreProvider extends Provider {
  public static final String NAME = "AndroidKeyStore";

  /** alias -> entry; shared by every KeyStore instance, as the device's store is. */
  static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

  public AndroidKeyStoreProvider() {
    super(NAME, "1.0", "Device key store kept in memory");
    putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null));
    putService(new Service(this, "KeyPairGenerator", "RSA", Generator.class.getName(), null, null));
  }

  /** Registers the provider once per process. */
  public static synchronized void install() {
    if (Security.getProvider(NAME) == null) {
      Security.addProvider(new AndroidKeyStoreProvider());
    }
  }

  static final class Entry {
    final Key key;
    final Certificate[] chain;
    final Date created = new Date();

    Entry(Key key, Certificate[] chain) {
      this.key = key;
      this.chain = chain;
    }
  }

  /** A self-issued certificate holding a device key's public half. */
  static final class DeviceCertificate extends Certificate {
    private final PublicKey publicKey;

    DeviceCertificate(PublicKey publicKey) {
      super("X.509");
      this.publicKey = publicKey;
    }

    @Override
    public byte[] getEncoded() {
      return publicKey.getEncoded();
    }

    @Override
    public void verify(PublicKey key) throws SignatureException {
      if (!key.equals(publicKey)) {
        throw new SignatureException("Certificate was not issued for this key");
      }
    }

    @Override
    public void verify(PublicKey key, String sigProvider) throws SignatureException {
      verify(key);
    }

    @Override
    public String toString() {
      return "DeviceCertificate[" + publicKey.getAlgorithm() + "]";
    }

    @Override
    public PublicKey getPublicKey() {
      return publicKey;
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      Entry entry = ENTRIES.get(alias);
      return entry == null ? null : entry.key;
    }

    /** Device keys need no password: a key entry is a PrivateKeyEntry, else a certificate entry. */
    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
      Entry entry = ENTRIES.get(alias);
      if (entry == null) {
        return null;
      }
      return entry.key instanceof PrivateKey
          ? new KeyStore.PrivateKeyEntry((PrivateKey) entry.key, entry.chain.clone())
          : new KeyStore.TrustedCertificateEntry(entry.chain[0]);
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      Entry entry = ENTRIES.get(alias);
      return entry == null || entry.chain == null ? null : entry.chain.clone();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      Entry entry = ENTRIES.get(alias);
      return entry == null || entry.chain == null || entry.chain.length == 0 ? null : entry.chain[0];
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      Entry entry = ENTRIES.get(alias);
      return entry == null ? null : entry.created;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      ENTRIES.put(alias, new Entry(key, chain == null ? null : chain.clone()));
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
      throw new KeyStoreException("Encoded keys can't be imported");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      ENTRIES.put(alias, new Entry(null, new Certificate[] {cert}));
    }

    @Override
    public void engineDeleteEntry(String alias) {
      ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      return Collections.enumeration(ENTRIES.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      Entry entry = ENTRIES.get(alias);
      return entry != null && entry.key != null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      Entry entry = ENTRIES.get(alias);
      return entry != null && entry.key == null;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
        Certificate[] chain = entry.getValue().chain;
        if (chain != null && chain.length > 0 && chain[0].equals(cert)) {
          return entry.getKey();
        }
      }
      return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
      // Entries live in the provider; there is nothing to write.
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
      // The device store needs no loading.
    }
  }

  /** Makes an RSA key pair and stores it under the spec's alias. */
  public static final class Generator extends KeyPairGeneratorSpi {
    private String alias;
    private int keySize = 2048;

    @Override
    public void initialize(int keysize, SecureRandom random) {
      this.keySize = keysize;
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException {
      // KeyGenParameterSpec and KeyPairGeneratorSpec both name the alias; read by reflection so
      // that either class loader's spec works.
      try {
        alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
        int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
        if (size > 0) {
          keySize = size;
        }
      } catch (ReflectiveOperationException e) {
        throw new InvalidAlgorithmParameterException("Not a key store key spec: " + params, e);
      }
    }

    @Override
    public KeyPair generateKeyPair() {
      if (alias == null) {
        throw new IllegalStateException("Not initialized with a key store key spec");
      }
      try {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        generator.initialize(keySize);
        KeyPair pair = generator.generateKeyPair();
        ENTRIES.put(alias, new Entry(pair.getPrivate(),
            new Certificate[] {new DeviceCertificate(pair.getPublic())}));
        return pair;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
