// Stands in for the async HTTP library's server router (hiv) under its de-obfuscated names:
// get/post add a route whose path is a regular expression.
package unnamed;

public interface WebServer {
  void get(String regex, RequestCallback callback);

  void post(String regex, RequestCallback callback);
}
