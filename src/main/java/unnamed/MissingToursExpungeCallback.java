/*
 * Shared stateless listener for the removal of missing Tour Repo tours; it only logs, under
 * TourRepoClient2's tag, an exception the result carries.
 */
package unnamed;

import android.util.Log;

final class MissingToursExpungeCallback implements ResultListener
{
  static final ResultListener instance = new MissingToursExpungeCallback();

  @Override
  public final void onComplete(final eaz exception)
  {
    if (exception.a()) {
    	Log.e(TourRepoClient2.TAG, "Exception when expunging missing Tour Repo tours.", (Throwable)exception.b());
    }
  }

  private MissingToursExpungeCallback() {}
}
