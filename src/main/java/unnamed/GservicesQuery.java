/*
 * Reads one key through cgx.a with the owner's content resolver; GservicesLoader.getValue runs it
 * and casts the result to String.
 */
package unnamed;

import android.content.ContentResolver;

final class GservicesQuery implements ContentQuery {

  private final GservicesLoader owner;
  private final String key;

  @Override
  public Object execute() {
    ContentResolver cr = owner.context.getContentResolver();
    return cgx.a(cr, key);
  }

  public GservicesQuery(GservicesLoader owner, String key) {
    this.owner = owner;
    this.key = key;
  }
}
