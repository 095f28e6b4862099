// Stand-in for the account-menu library's avatar-image retriever (the library can't be had here).
package unnamed;

public interface ImageRetriever {
}
