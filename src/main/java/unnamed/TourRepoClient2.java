/*
 * TourService for the TOUR_REPO kind. getTours and loadTours each create a future, queue a
 * TourListFetchTask or TourDownloadTask on a single-thread executor, and return the future at
 * once, so the task bodies run one at a time in submission order. saveSyncTime builds a
 * three-prompt filter from the given time and queries the catalog with it.
 * MissingToursQueryCallback then sends the returned tours to removal. The public fields are the
 * state those tasks read.
 */
package unnamed;

import android.content.Context;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TourRepoClient2 implements TourService
{
    /**
     * Log tag shared by the Tour Repo callbacks and tasks.
     */
    public static final String TAG = TourRepoClient2.class.getSimpleName();
    public final Context context;
    public final AppStorage authProvider;
    public final hfr httpClient;
    public final ExecutorService executor;
    /**
     * Supplies the backend host and the query-tours URL that the tasks read.
     */
    public final TourRepoClient repoConfig;
    
    @Override
    public final TourKind getKind()
    {
        return TourKind.TOUR_REPO;
    }

    @Override
    public final void saveSyncTime(final long time, final String key)
    {
        TourDownloadManager downloadManager = TourDownloadManager.getInstance(authProvider.context);
        TourCatalogService catalogService = downloadManager.catalogService;
        // First prompt: type 5, with the time as decimal text; for example, 12345 becomes "12345".
        fea builder = PromptProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        PromptProto prompt = (PromptProto) builder.instance;
        prompt.type = 5;
        prompt.bitField0 |= 1;
        String s = String.valueOf(time);
        builder.copyOnWrite();
        prompt = (PromptProto) builder.instance;
        s.getClass();
        prompt.bitField0 |= 2;
        prompt.value = s;
        PromptProto promptProto1 = (PromptProto) builder.build();
        // Second prompt: type 2 with the value "NO". It is built on a fresh builder, so the first
        // prompt is unaffected.
        builder = PromptProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        prompt = (PromptProto) builder.instance;
        prompt.type = 2;
        prompt.bitField0 |= 1;
        String s1 = "NO";
        builder.copyOnWrite();
        prompt = (PromptProto) builder.instance;
        prompt.bitField0 |= 2;
        prompt.value = s1;
        PromptProto promptProto2 = (PromptProto) builder.build();
        // Only Tour Repo tours (not Poly, type 4 "NO"): the Poly list is kept by its own client.
        builder = PromptProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        prompt = (PromptProto) builder.instance;
        prompt.type = 4;
        prompt.value = "NO";
        // Both presence bits are set in one step, the same result as the separate |= 1 and |= 2
        // used for the first two prompts.
        prompt.bitField0 |= 1 | 2;
        fea builder3 = PromptEntryProto.DEFAULT_INSTANCE.createBuilder();
        builder3.a(promptProto1);
        builder3.a(promptProto2);
        builder3.a((PromptProto) builder.build());
        // All three prompts go into one entry, and that single entry forms the whole filter.
        PromptEntryProto promptEntryProto = (PromptEntryProto) builder3.build();
        fea builder5 = PromptsProto.DEFAULT_INSTANCE.createBuilder();
        builder5.a(promptEntryProto);
        PromptsProto promptsProto = (PromptsProto) builder5.build();
        MissingToursQueryCallback dualResultCallback = new MissingToursQueryCallback(downloadManager);
        // Returns without waiting; removal of the matched tours happens later, inside the
        // callback.
        catalogService.queryTourIdsWithFilterList("", promptsProto, dualResultCallback);
    }

    @Override
    public final elu getTours()
    {
        // The future is returned before the task runs; the caller sees the list or the failure
        // only through it.
        emc localResultSink = emc.f();
        executor.execute(new TourListFetchTask(this, localResultSink));
        return localResultSink;
    }

    @Override
    public final elu loadTours(String tourId, boolean authenticated, TourProgressForwarder listener)
    {
        emc localResultSink = emc.f();
        executor.execute(new TourDownloadTask(this, tourId, authenticated, listener, localResultSink));
        return localResultSink;
    }

    public TourRepoClient2(Context context, AppStorage authProvider)
    {
        TourRepoClient localTourRepoClient = new TourRepoClient(context);
        // Only the application context is kept on this client, while repoConfig is built from the
        // context exactly as passed.
        this.context = context.getApplicationContext();
        this.authProvider = authProvider;
        hcq namedThreadFactory = new hcq("RepositoryServer");
        this.httpClient = new hfr(namedThreadFactory);
        // A single thread means a queued download waits for any earlier task's run method to
        // return.
        this.executor = Executors.newSingleThreadExecutor();
        this.repoConfig = localTourRepoClient;
        SecurityUtils.initSslContext(this.httpClient);
    }
}
