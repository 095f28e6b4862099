/*
 * Holds an Activity, a Context and a Handler passed to the constructor, together with a ga
 * instance created for each object. The constructor passes the context and the handler, each with
 * its own message, to cg.a before storing them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

public class fq extends fm
{
  final ga e = new ga();
  public final Activity b;
  public final Context c;
  public final Handler d;

  public fq(Activity b, Context c, Handler d)
  {
    this.b = b;
    cg.a(c, "context == null");
    this.c = c;
    cg.a(d, "handler == null");
    this.d = d;
  }

  @Override
  public View a(int i)
  {
    throw null;
  }

  public void a(fd fd, Intent intent, int i)
  {
    throw null;
  }

  @Override
  public boolean aa()
  {
    throw null;
  }

  public void c()
  {
    throw null;
  }
}
