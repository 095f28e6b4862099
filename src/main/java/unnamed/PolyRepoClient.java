package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Poly (3D-asset) tour service. The signed-in account's own assets (category 1) and the assets
 * it saved (category 2) are listed page by page, each asset's TourMetadata fetched with its ETag,
 * and the two lists merged; a tour downloads as the zip its asset names. Calls go to the host the
 * app configures for the tour repository. With no account the list is empty.
 */
public class PolyRepoClient implements TourService {
  public static final String TAG = PolyRepoClient.class.getSimpleName();
  /** The key of the format collection that holds a tour's files. */
  static final int TOUR_FORMAT = 21;
  private static ifb channel;
  public final Context context;
  public final AppStorage appStorage;
  public final ExecutorService executor;
  public final hfr httpClient;

  public PolyRepoClient(AppStorage appStorage) {
    this.context = appStorage.context.getApplicationContext();
    this.appStorage = appStorage;
    // Cached threads: a page listener blocks on metadata fetches queued on this executor.
    this.executor = Executors.newCachedThreadPool();
    this.httpClient = new hfr(new hcq("PolyServer"));
    TourRepoClient repoConfig = new TourRepoClient(context);
    channel = new ifb(() -> {
      String host = repoConfig.getBackendHost();
      return (host.contains("://") ? "" : "https://").concat(host).concat("/poly");
    });
  }

  /** The Poly service's calls, each carrying headers. */
  public static final class PolyStub {
    private final Map headers;

    PolyStub(Map headers) {
      this.headers = headers;
    }

    public final void fetchAsset(GetAssetRequest request, ifi observer) {
      channel.a("get_asset", request, PolyAsset.DEFAULT_INSTANCE, headers, observer);
    }

    /** One page of the account's assets: category 1 its own, 2 those it saved. */
    public final void listAssets(int category, String pageToken, ifi observer) {
      channel.a("list_assets?category=" + category + "&page_token=" + android.net.Uri.encode(pageToken),
          null, ListAssetsResponse.DEFAULT_INSTANCE, headers, observer);
    }
  }

  public static PolyStub createPolyStub(Map headers) {
    return new PolyStub(headers);
  }

  static Map getAuthHeaders(Context context, String accountName) throws IOException, bbh {
    try {
      return TourRepoClient.getAuthHeaders(context, accountName);
    } catch (DownloadException e) {
      throw new IOException(e);
    }
  }

  /** The headers for the current account, or none without one. */
  final Map requestOptions() throws IOException, bbh {
    String accountName = (String) ExpeditionsPrefs.getCurrentAccountName(context).a("");
    return TextUtils.isEmpty(accountName) ? eeo.a : getAuthHeaders(context, accountName);
  }

  /** The headers for the current account; a failure to get them fails sink and gives none. */
  final Map requestOptions(emc sink) {
    try {
      return requestOptions();
    } catch (IOException | bbh e) {
      sink.a(e);
      return eeo.a;
    }
  }

  /** The URL of the asset's first tour-format file of the given ResourceType, or "". */
  static String resourceUrl(PolyAsset asset, int type) {
    FormatCollection formats = (FormatCollection) asset.c.get(Integer.valueOf(TOUR_FORMAT));
    if (formats == null) {
      return "";
    }
    for (Object format : formats.a) {
      for (Object item : ((PolyFormat) format).b) {
        PolyResource resource = (PolyResource) item;
        if (ResourceType.fromValue(resource.c) == type) {
          return resource.b;
        }
      }
    }
    return "";
  }

  /** The URL of the asset's TourMetadata. */
  public static String getAssetId(PolyAsset asset) {
    return resourceUrl(asset, ResourceType.METADATA);
  }

  /** The URL of the asset's thumbnail, kept as the entry's url. */
  public static String getTourKey(PolyAsset asset) {
    return resourceUrl(asset, ResourceType.THUMBNAIL);
  }

  /**
   * Joins entries of one tour (listed as the account's own and as saved) into one, keeping the
   * first's details and both id lists.
   */
  public static lj mergeTourLists(List entries) {
    Map byId = new LinkedHashMap();
    for (Object item : entries) {
      TourEntry3 entry = (TourEntry3) item;
      String id = entry.details.metadata.id;
      TourEntry3 seen = (TourEntry3) byId.get(id);
      if (seen == null) {
        byId.put(id, entry);
        continue;
      }
      fea builder = seen.toBuilder();
      builder.copyOnWrite();
      TourEntry3 merged = (TourEntry3) builder.instance;
      if (!merged.downloadedIds.a()) {
        merged.downloadedIds = feg.mutableCopy(merged.downloadedIds);
      }
      merged.downloadedIds.addAll(entry.downloadedIds);
      if (!merged.savedIds.a()) {
        merged.savedIds = feg.mutableCopy(merged.savedIds);
      }
      merged.savedIds.addAll(entry.savedIds);
      byId.put(id, builder.build());
    }
    fea list = ItemListMessage.defaultInstance.createBuilder();
    for (Object entry : byId.values()) {
      list.a((TourEntry3) entry);
    }
    return lj.a((ItemListMessage) list.build(), eag.a);
  }

  /** Lists every page of one category of the account's assets; future gets their entries. */
  final void queryTours(int category, String accountName, ifb unused, Map headers, emc future) {
    List entries = new ArrayList();
    String pageToken = "";
    try {
      while (true) {
        emc page = emc.f();
        createPolyStub(headers).listAssets(category, pageToken,
            new PolyTourListListener(page, executor, httpClient, accountName, category, headers));
        lj result = (lj) page.get();
        entries.addAll(((ItemListMessage) result.first).items);
        eaz next = (eaz) result.second;
        if (!next.a()) {
          break;
        }
        pageToken = (String) next.b();
      }
    } catch (InterruptedException | ExecutionException e) {
      future.a(e.getCause() != null ? e.getCause() : e);
      return;
    }
    future.a(entries);
  }

  @Override
  public elu getTours() {
    emc result = emc.f();
    String accountName = (String) ExpeditionsPrefs.getCurrentAccountName(context).a("");
    if (TextUtils.isEmpty(accountName)) {
      result.a(lj.a(ItemListMessage.defaultInstance, eag.a));
      return result;
    }
    Map headers;
    try {
      headers = getAuthHeaders(context, accountName);
    } catch (IOException | bbh e) {
      result.a(e);
      return result;
    }
    emc own = emc.f();
    emc saved = emc.f();
    // Entries name the account by its hash, as the My tours filter and the cards look it up.
    String accountKey = DialogHelper.getAccountHash(context);
    executor.execute(new LocalToursLoadTask(this, accountKey, channel, headers, own));
    executor.execute(new RemoteToursLoadTask(this, accountKey, channel, headers, saved));
    executor.execute(new TourMergeTask(own, saved, result));
    return result;
  }

  @Override
  public elu loadTours(String tourId, boolean isLoadingRequired, TourProgressForwarder listener) {
    emc result = emc.f();
    executor.execute(new TourQueryTask(this, tourId, listener, result));
    return result;
  }

  /** Nothing is kept from a Poly list, so nothing is stale. */
  @Override
  public void saveSyncTime(long time, String tourType) {}

  @Override
  public TourKind getKind() {
    return TourKind.POLY;
  }
}
