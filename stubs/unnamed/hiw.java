// Stands in for the async HTTP library's server request: e() is its query.
package unnamed;

public interface hiw {
  hhb e();
}
