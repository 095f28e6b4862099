/*
 * Shared stateless callback for dissociating missing Poly tours from the account. It only logs,
 * under PolyRepoClient's tag, an exception the result holds.
 */
package unnamed;

import android.util.Log;

final class PolyDissociateCallback implements SingleResultCallback
{
  static final SingleResultCallback instance = new PolyDissociateCallback();

  @Override
  public final void onResult(final Optional exception)
  {
	  String str = PolyRepoClient.TAG;
	  if (exception.a()) {
		  Log.e(PolyRepoClient.TAG, "Exception when expunging missing Poly tours.", (Throwable)exception.b());
	  }
  }

  private PolyDissociateCallback() {}
}
