// Stand-in for the account-menu library's avatar request handler (the library can't be had here):
// a request gets no image, so the avatar shows its placeholder.
package unnamed;

public final class AvatarIconImageRequestHandler implements AvatarRequestListener {
  public AvatarIconImageRequestHandler(AvatarRegistry registry, Class accountClass) {}

  @Override
  public void onAvatarRequest(AvatarRequest avatarRequest) {}
}
