/*
 * Row key holding a Context, passing -1 and 6 to RequestKey.
 */
package unnamed;

import android.content.Context;

final class MessageItem extends RequestKey {
  public final Context context;

  public MessageItem(Context context) {
    super(-1, 6);
    this.context = context;
  }
}
