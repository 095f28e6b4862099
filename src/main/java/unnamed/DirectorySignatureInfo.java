package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * The signed contents of one directory: the SHA-256 digest of each file in it, by name in name
 * order (pano zips and the signature file left out), and the directory's own signature, read from
 * the file SIGNATURE_FILE when present (an encoded KeySignature, "1:nickname:base64").
 */
public final class DirectorySignatureInfo {
  public static final String SIGNATURE_FILE = ".signature";

  private final File directory;
  private final TreeMap<String, DataBlob> entries = new TreeMap<>();
  private Optional<KeySignature> signature = Optional.absent();

  public DirectorySignatureInfo(String directoryPath) {
    this.directory = new File(directoryPath);
  }

  /** Reads the digests and the signature; an unreadable directory throws. */
  public final void load() throws IOException {
    File[] files = directory.listFiles();
    if (files == null) {
      throw new IOException("Cannot list directory " + directory);
    }
    Arrays.sort(files);
    entries.clear();
    signature = Optional.absent();
    for (File file : files) {
      if (!file.isFile() || (file.getName().startsWith("pano.") && file.getName().endsWith(".zip"))) {
        continue;
      }
      if (SIGNATURE_FILE.equals(file.getName())) {
        String encoded = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        signature = Optional.fromNullable(SignatureParser.parse(encoded.trim()));
        continue;
      }
      entries.put(file.getName(), Hashing.hashFunction().hashBytes(readAll(file)));
    }
  }

  private static byte[] readAll(File file) throws IOException {
    try (InputStream in = new FileInputStream(file)) {
      return in.readAllBytes();
    }
  }

  public final Optional<KeySignature> getSignature() {
    return signature;
  }

  public final Map<String, DataBlob> getEntries() {
    return entries;
  }
}
