// Stand-in for the support library's FontRequest: a font provider's authority and package, the
// query, and the provider's certificates.
package unnamed;

import java.util.List;

public final class FontRequest {
  public final String authority;
  public final String providerPackage;
  public final String query;
  public final List<List<byte[]>> certificates;

  public FontRequest(String authority, String providerPackage, String query,
      List<List<byte[]>> certificates) {
    this.authority = authority;
    this.providerPackage = providerPackage;
    this.query = query;
    this.certificates = certificates;
  }
}
