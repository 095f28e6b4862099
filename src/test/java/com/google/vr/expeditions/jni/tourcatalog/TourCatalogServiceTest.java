/*
 * Tests the tour catalog service's Java calls into its native catalog, which is kept in a SQLite
 * file under the app's files directory. open() wires the service by hand: it creates the native
 * handle, gives the service two single-thread executors, loads three entries and queues a mark of
 * t1 as downloaded. The builder helpers assemble tour entries, id lists and filter prompts
 * directly on proto instances. In a filter, a tour must match every prompt of some entry, but only
 * one entry; each callback is bridged to a CompletableFuture with a 5 s wait.
 */
package com.google.vr.expeditions.jni.tourcatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DownloadRequest;
import unnamed.ExplorerStorage;
import unnamed.ItemListMessage;
import unnamed.Optional;
import unnamed.ProtoBuilder;
import unnamed.PromptEntryProto;
import unnamed.PromptProto;
import unnamed.PromptsProto;
import unnamed.TourEntry3;
import unnamed.TourEntryDetails;
import unnamed.TourMetadata;

/** The tour catalog's Java side through TourCatalogService: entries, downloaded set, filters. */
@RunWith(RobolectricTestRunner.class)
public class TourCatalogServiceTest {
  private TourCatalogService service;

  @Before
  public void open() throws Exception {
    service = new TourCatalogService(new ExplorerStorage(RuntimeEnvironment.getApplication()));
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "TourCatalog/TourCatalog.sqlite");
    // nativeInit returns the handle that every later native call takes as its first argument.
    service.nativeHandle = service.nativeInit(file.getPath());
    // A single thread keeps native calls in submission order, so the downloaded mark queued below
    // runs before any later task on this executor.
    service.serviceExecutor = Executors.newSingleThreadExecutor();
    service.backgroundExecutor = Executors.newSingleThreadExecutor();
    ProtoBuilder list = ItemListMessage.defaultInstance.createBuilder();
    list.add(entry("t1", null, null));
    list.add(entry("t2", null, "h"));
    list.add(entry("t3", "h", null));
    CompletableFuture<Optional> set = new CompletableFuture<>();
    service.setEntries((ItemListMessage) list.build(), set::complete);
    // Waits up to 5 s for setEntries to call back, so the three entries exist before the
    // downloaded mark is queued.
    assertTrue(!set.get(5, TimeUnit.SECONDS).a());
    // Only t1 becomes downloaded here; t2 and t3 differ from it solely by the ids in their saved
    // and downloaded lists.
    service.serviceExecutor.execute(() -> service.nativeSetToursDownloaded(service.nativeHandle, ids("t1").toByteArray()));
  }

  /**
   * Builds an entry whose details metadata carries the id; the bit-field ORs mark each nested
   * field as set.
   */
  private static TourEntry3 entry(String id, String downloadedBy, String savedBy) {
    ProtoBuilder metadata = TourMetadata.DEFAULT_INSTANCE.createBuilder();
    metadata.copyOnWrite();
    ((TourMetadata) metadata.instance).id = id;
    ((TourMetadata) metadata.instance).bitField0_ |= 1;
    ProtoBuilder details = TourEntryDetails.DEFAULT_INSTANCE.createBuilder();
    details.copyOnWrite();
    ((TourEntryDetails) details.instance).metadata = (TourMetadata) metadata.build();
    ((TourEntryDetails) details.instance).bitField0 |= 2;
    ProtoBuilder entry = TourEntry3.DEFAULT_INSTANCE.createBuilder();
    entry.copyOnWrite();
    TourEntry3 message = (TourEntry3) entry.instance;
    message.details = (TourEntryDetails) details.build();
    message.bitField0 |= 1;
    // When downloadedBy or savedBy is not null, the matching repeated list is first copied to a
    // mutable list and then gets that one id.
    if (downloadedBy != null) {
      message.downloadedIds = unnamed.feg.mutableCopy(message.downloadedIds);
      message.downloadedIds.add(downloadedBy);
    }
    if (savedBy != null) {
      message.savedIds = unnamed.feg.mutableCopy(message.savedIds);
      message.savedIds.add(savedBy);
    }
    return (TourEntry3) entry.build();
  }

  private static DownloadRequest ids(String... ids) {
    ProtoBuilder builder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
    builder.addAllTourIds(Arrays.asList(ids));
    return (DownloadRequest) builder.build();
  }

  private static PromptProto prompt(int type, String value) {
    ProtoBuilder builder = PromptProto.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    PromptProto prompt = (PromptProto) builder.instance;
    prompt.type = type;
    prompt.value = value;
    // OR-ing in 3 sets the two low bits, one for type and one for value.
    prompt.bitField0 |= 3;
    return (PromptProto) builder.build();
  }

  /**
   * Each varargs array becomes one PromptEntryProto that holds its prompts in order.
   */
  private static PromptsProto filter(PromptProto[]... entries) {
    ProtoBuilder filter = PromptsProto.DEFAULT_INSTANCE.createBuilder();
    for (PromptProto[] prompts : entries) {
      ProtoBuilder entry = PromptEntryProto.DEFAULT_INSTANCE.createBuilder();
      for (PromptProto prompt : prompts) {
        entry.add(prompt);
      }
      filter.add(entry.build());
    }
    return (PromptsProto) filter.build();
  }

  /**
   * The callback passes a value and an error Optional; the test fails with the error's text if a()
   * holds on it, and otherwise returns the id list taken from b().
   */
  private List<Object> query(PromptsProto filter) throws Exception {
    CompletableFuture<Optional[]> result = new CompletableFuture<>();
    service.queryTourIdsWithFilterList("", filter, (value, error) -> result.complete(new Optional[] {value, error}));
    Optional[] answer = result.get(5, TimeUnit.SECONDS);
    assertTrue(String.valueOf(answer[1]), !answer[1].a());
    return ((DownloadRequest) answer[0].b()).tourIds;
  }

  @Test
  public void entriesAreOredAndPromptsAnded() throws Exception {
    // The default filter matches all three tours, returned in insertion order.
    assertEquals(Arrays.asList("t1", "t2", "t3"), query(PromptsProto.DEFAULT_FILTER));
    // Downloaded by h OR saved by h.
    assertEquals(Arrays.asList("t2", "t3"),
        query(filter(new PromptProto[] {prompt(3, "h")}, new PromptProto[] {prompt(6, "h")})));
    // Set before a later time AND not downloaded.
    String later = String.valueOf(System.currentTimeMillis() + 60_000);
    // Prompt 5 with a time 60 000 ms ahead matches all three tours, so prompt 2 alone splits them:
    // NO leaves t2 and t3, and YES leaves t1, the one marked in open().
    assertEquals(Arrays.asList("t2", "t3"), query(filter(new PromptProto[] {prompt(5, later), prompt(2, "NO")})));
    assertEquals(Arrays.asList("t1"), query(filter(new PromptProto[] {prompt(5, later), prompt(2, "YES")})));
    // With a time of 0, no tour satisfies prompt 5, so the AND yields an empty list.
    assertEquals(Arrays.asList(), query(filter(new PromptProto[] {prompt(5, "0"), prompt(2, "NO")})));
  }

  @Test
  public void unknownIdsAreSkippedAndRemovedToursGoMissing() throws Exception {
    CompletableFuture<Optional[]> one = new CompletableFuture<>();
    service.getEntriesById("nope", (value, error) -> one.complete(new Optional[] {value, error}));
    // A single unknown id comes back as a NativeException in the error Optional.
    assertTrue(one.get(5, TimeUnit.SECONDS)[1].b() instanceof TourCatalogService$NativeException);
    CompletableFuture<Optional[]> entries = new CompletableFuture<>();
    // In a batch, unknown ids are skipped: two items come back, and the second one, t1, carries
    // the downloaded flag.
    service.getEntries(ids("t3", "nope", "t1"), (value, error) -> entries.complete(new Optional[] {value, error}));
    List items = ((ItemListMessage) entries.get(5, TimeUnit.SECONDS)[0].b()).items;
    assertEquals(2, items.size());
    assertTrue(((TourEntry3) items.get(1)).downloaded);
    // submit(...).get() blocks until the removal has run, because the missing-ids call below runs
    // directly on the test thread.
    service.serviceExecutor.submit(() -> service.nativeRemoveTourIds(service.nativeHandle, ids("t2").toByteArray())).get();
    DownloadRequest missing = (DownloadRequest) unnamed.ProtoBase.parseFrom(DownloadRequest.DEFAULT_INSTANCE,
        service.nativeGetMissingTourIds(service.nativeHandle, ids("t1", "t2").toByteArray()));
    // Only t2 is reported, since t1 is still in the catalog.
    assertEquals(Arrays.asList("t2"), missing.tourIds);
  }
}
