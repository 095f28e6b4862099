// Stand-in for the account-menu library's client settings (the library can't be had here): the
// client id; builder() gives an ImageSettingsBuilder.
package unnamed;

public final class ImageSettings {
  public final int clientId;

  ImageSettings(int clientId) {
    this.clientId = clientId;
  }

  public static ImageSettingsBuilder builder() {
    return new ImageSettingsBuilder();
  }
}
