// Stands in for the async HTTP library's server request (hiw) under its de-obfuscated name.
package unnamed;

public interface ServerRequest extends hiw {
  hhb getQuery();
}
