package unnamed;

/** Accepts or refuses an object, e.g. a file that RequestSigner may digest. */
public interface ObjectFilter {
  boolean accept(Object object);
}
