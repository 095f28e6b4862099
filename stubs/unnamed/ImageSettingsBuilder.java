// Stand-in for the account-menu library's client-settings builder (the library can't be had here).
package unnamed;

public final class ImageSettingsBuilder {
  public int clientId;

  public ImageSettings build() {
    return new ImageSettings(clientId);
  }
}
