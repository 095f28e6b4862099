// Stand-in for the account-menu library's retriever over an avatar loader (the library can't be
// had here).
package unnamed;

public final class ContentRetriever implements ImageRetriever {
  public final ContentHolder holder;

  public ContentRetriever(ContentHolder holder) {
    this.holder = holder;
  }
}
