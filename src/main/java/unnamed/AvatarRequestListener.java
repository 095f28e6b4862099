/*
 * Receives avatar requests; AvatarRequestListenerImpl turns each one into a load task.
 */
package unnamed;

public interface AvatarRequestListener {
    void onAvatarRequest(AvatarRequest avatarRequest);
}
