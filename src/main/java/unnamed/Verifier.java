package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.Enumeration;

/**
 * Verification logic for a trusted public key with given name.
 */
public class Verifier {

    /**
     * Given a public key, computes a short fingerprint of it.
     *
     * @param key key in question
     * @return fingerprint string
     */
    public static String keyFingerprint(PublicKey key) throws IOException {
        byte[] bits = getBitString(key);
        return Base64.encodeToString(
                Arrays.copyOf(Hashing.hashFunction().hashBytes(bits).asBytes(), 8), Base64.DEFAULT).trim();
    }

    /**
     * Finds the DER BIT STRING in the encoded form of a public key that contains the bytes of a
     * verification key. This is used for identifying a public key by a hash of the key.
     */
    public static byte[] getBitString(PublicKey key) throws IOException {
        byte[] encodedKey = key.getEncoded();
        final DerBitString bitString =
                findBitString(new DerInputStream(new ByteArrayInputStream(encodedKey)).readObject());
        if (bitString == null) {
            throw new IOException("no der bit string in public key");
        }
        return bitString.bytes;
    }

    private static DerBitString findBitString(DerObject derObject) {
        if (derObject instanceof DerSequence) {
            for (Enumeration e = ((DerSequence) derObject).getObjects(); e.hasMoreElements(); ) {
                DerBitString r = findBitString((DerObject) e.nextElement());
                if (r != null) {
                    return r;
                }
            }
        } else if (derObject instanceof DerBitString) {
            return (DerBitString) derObject;
        }
        return null;
    }

    // The name of the key this verifier checks signatures for.
    public final String name;
    // The public key part of the verifier.
    public final PublicKey publicKey;

    protected Verifier() {
        this(null, null);
    }

    /**
     * Constructor for a verifier.
     *
     * @param name The name of the key
     * @param publicKey The public key part of the verifier
     */
    public Verifier(String name, PublicKey publicKey) {
        this.name = name;
        this.publicKey = publicKey;
    }

    /**
     * Verifies that the given signature correctly authenticates the given data.
     *
     * @param data The data blobs to verify
     * @param keySignature The signature to verify
     * @throws IOException if the signature is not for this key or is invalid
     */
    public final void verify(Iterable<DataBlob> data, KeySignature keySignature)
            throws IOException {
        if (!ObjectsUtil.equal(name, keySignature.keyNickname)) {
            throw new IOException("Verifier " + name + " can't verify " + keySignature);
        }
        try {
            Signature sig = SignatureFactory.newSignature();
            sig.initVerify(publicKey);
            for (DataBlob d : data) {
                sig.update(d.toBytes());
            }
            if (!sig.verify(keySignature.signatureData)) {
                throw new IOException(
                        "Verifier " + name + " doesn't match " + keySignature + " (" + sig + ")");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        } catch (InvalidKeyException e) {
            throw new IOException(e);
        } catch (SignatureException e) {
            throw new IOException(e);
        }
    }
}
