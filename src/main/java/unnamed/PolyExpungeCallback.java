/*
 * Shared stateless listener for removing missing Poly tours. It logs, under PolyRepoClient's tag,
 * an exception the result holds, and does nothing else.
 */
package unnamed;

import android.util.Log;

final class PolyExpungeCallback implements ResultListener
{
  static final ResultListener instance = new PolyExpungeCallback();

  @Override
  public final void onComplete(final eaz exception)
  {
	  String str = PolyRepoClient.TAG;
	  if (exception.a()) {
		  Log.e(PolyRepoClient.TAG, "Exception when expunging missing Poly tours.", (Throwable)exception.b());
	  }
  }

  private PolyExpungeCallback() {}
}
