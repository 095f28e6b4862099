/*
 * Waits for two tour-list futures in order and concatenates their collections. It completes the
 * result future with PolyRepoClient.mergeTourLists applied to the combined list. If either wait
 * fails or is interrupted, the exception is logged and passed to the result future, and no partial
 * merge is made.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutionException;

final class TourMergeTask implements Runnable
{
    private final emc firstFuture;
    private final emc secondFuture;
    private final emc resultFuture;

    @Override
    public final void run()
    {
        emc firstFuture = this.firstFuture;
        emc secondFuture = this.secondFuture;
        emc resultFuture = this.resultFuture;
        try
        {
            ArrayList list = new ArrayList();
            // Blocks on the first future before the second; if the first fails, the second is
            // never awaited.
            list.addAll((Collection) firstFuture.get());
            list.addAll((Collection) secondFuture.get());
            resultFuture.a(PolyRepoClient.mergeTourLists(list));
        }
        catch (InterruptedException|ExecutionException e)
        {
            String str = String.valueOf(e);
            // The builder's initial capacity is the exception text's length plus 21, the length of
            // the fixed "Authentication error " prefix.
            Log.e(PolyRepoClient.TAG, new StringBuilder(String.valueOf(str).length() + 21).append("Authentication error ").append(str).toString());
            resultFuture.a(e);
        }
    }

    public TourMergeTask(emc firstFuture, emc secondFuture, emc resultFuture)
    {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
        this.resultFuture = resultFuture;
    }

}
