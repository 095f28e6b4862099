/*
 * Fronts a native tour catalog. Each request method creates a named timing record and runs a task
 * on serviceExecutor, while dispatchTourTask and dispatchTwoCallbackTask deliver results to
 * callbacks through backgroundExecutor. The native* methods pass a handle and serialized byte
 * arrays to TourCatalogStore. Neither executor is set by the constructor, so both must be assigned
 * before any request or dispatch call. Registered listeners are told of catalog changes only when
 * notifyAllListeners is called.
 */
package com.google.vr.expeditions.jni.tourcatalog;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.AppStorage;
import unnamed.CallbackNotifier;
import unnamed.CatalogListener;
import unnamed.DownloadRequest;
import unnamed.DualResultCallback;
import unnamed.GetTourEntriesTask;
import unnamed.ItemListMessage;
import unnamed.NativeLoader;
import unnamed.PromptsProto;
import unnamed.QueryTourEntriesTask;
import unnamed.QueryTourIdsTask;
import unnamed.SetTourEntriesTask;
import unnamed.SingleEntryCallback;
import unnamed.SingleResultCallback;
import unnamed.TimedOperation;
import unnamed.TimingLog;
import unnamed.ValueCallbackNotifier;
import unnamed.Optional;
import unnamed.fea;

/**
 * Java wrapper around the native tour catalog library.
 */
public class TourCatalogService {

  static {
    // A failed load is only logged, so class initialization still completes.
    try {
      NativeLoader.load("com/google/vr/expeditions/jni/tourcatalog/libtourcatalogjni.so");
    }
    catch (UnsatisfiedLinkError e) {
      Log.e(TourCatalogService.class.getSimpleName(),
          "Unable to link against native lib; ",
          e);
    }
  }

  /**
   * Request and result protos cross this boundary as serialized byte arrays rather than objects.
   */
  public long nativeInit(String storageRoot) { return TourCatalogStore.init(storageRoot); }
  public byte[] nativeGetEntries(long nativePointer, byte[] downloadRequestBytes) { return TourCatalogStore.getEntries(nativePointer, downloadRequestBytes); }
  public void nativeSetEntries(long nativePointer, byte[] itemListMsgBytes) { TourCatalogStore.setEntries(nativePointer, itemListMsgBytes); }
  public byte[] nativeGetMissingTourIds(long nativePointer, byte[] downloadRequestBytes) { return TourCatalogStore.getMissingTourIds(nativePointer, downloadRequestBytes); }
  public byte[] nativeSetToursDownloaded(long nativePointer, byte[] downloadRequestBytes) { return TourCatalogStore.setToursDownloaded(nativePointer, downloadRequestBytes); }
  public byte[] nativeQueryTourIdsWithFilterList(long nativePointer, String userLdapUuid,
      byte[] promptsProtoBytes) { return TourCatalogStore.queryTourIdsWithFilterList(nativePointer, userLdapUuid, promptsProtoBytes); }
  public void nativeDissociateToursFromUserIdentity(long nativePointer,
      String userLdapUuid, byte[] toBeDissociatedTourIdsBytes) { TourCatalogStore.dissociateToursFromUserIdentity(nativePointer, userLdapUuid, toBeDissociatedTourIdsBytes); }
  public void nativeRemoveTourIds(long nativePointer, byte[] toBeRemovedTourIdsRequestBytes) { TourCatalogStore.removeTourIds(nativePointer, toBeRemovedTourIdsRequestBytes); }

  /** Log tag; the simple name of this class. */
  public static final String TAG = TourCatalogService.class.getSimpleName();

  // Listeners notified of tour catalog state changes.
  private final List<CatalogListener> listeners;

  // Executor for tour catalog tasks.
  public ExecutorService serviceExecutor;

  // Executor for delivering results to callbacks.
  public ExecutorService backgroundExecutor;

  /**
   * Stays 0 after construction, because the constructor does not call nativeInit.
   */
  public long nativeHandle = 0;
  public final AppStorage transport;

  /**
   * Only the listener list is created here; the executors and nativeHandle are left for the owner
   * to set.
   */
  public TourCatalogService(AppStorage transport) {
    this.listeners = new ArrayList<>();
    this.transport = transport;
  }

  /**
   * The ArrayList allows duplicates, so a listener added twice is notified twice per change.
   */
  public final void addListener(CatalogListener listener) {
    listeners.add(listener);
  }

  /**
   * Delivery happens on backgroundExecutor, so the callback does not run on the thread that does
   * the catalog work.
   */
  public final void dispatchTourTask(SingleResultCallback callback, Optional result) {
    backgroundExecutor.execute(new CallbackNotifier(callback, result));
  }

  /**
   * Carries the cached and the network result together, so the callback gets both in a single
   * call.
   */
  public final void dispatchTwoCallbackTask(
      DualResultCallback callback,
      Optional fromCache,
      Optional fromNetwork) {
    backgroundExecutor.execute(new ValueCallbackNotifier(callback, fromCache, fromNetwork));
  }

  /**
   * Returns at once; the result reaches the callback later from the task.
   */
  public final void getEntries(DownloadRequest downloadRequest, DualResultCallback callback) {
    TimedOperation timedOperation = TimingLog.create(TAG + "::getEntries");
    serviceExecutor.execute(
        new GetTourEntriesTask(this, timedOperation, downloadRequest, callback));
  }

  /**
   * Builds a request holding only this tour id and wraps the callback in SingleEntryCallback, so
   * timing is logged under getEntries.
   */
  public final void getEntriesById(String tourId, DualResultCallback callback) {
    fea builder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
    builder.a(tourId);
    DownloadRequest downloadRequest = (DownloadRequest) builder.build();
    SingleEntryCallback timerCallback = new SingleEntryCallback(this, callback);
    getEntries(downloadRequest, timerCallback);
  }

  public final void notifyAllListeners() {
    // Size is read once, so a listener added during notification is not called in this pass.
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      listeners.get(i).onCatalogChanged();
    }
  }

  public final void queryEntriesWithFilterList(
      String callerId, PromptsProto promptsProto, DualResultCallback callback) {
    // A separate timing name keeps this query apart from queryTourIdsWithFilterList in the timing
    // log.
    TimedOperation timedOperation =
        TimingLog.create(TAG + "::queryEntriesWithFilterList");
    serviceExecutor.execute(new QueryTourEntriesTask(
        this, timedOperation, callerId, promptsProto, callback));
  }

  public final void queryTourIdsWithFilterList(
      String callerId, PromptsProto promptsProto, DualResultCallback callback) {
    TimedOperation timedOperation =
        TimingLog.create(TAG + "::queryTourIdsWithFilterList");
    serviceExecutor.execute(new QueryTourIdsTask(
        this, timedOperation, callerId, promptsProto, callback));
  }

  /**
   * Removes only the first equal entry; a listener that is not registered causes no change.
   */
  public final void removeListener(CatalogListener listener) {
    listeners.remove(listener);
  }

  /**
   * Unlike the queries, this write reports through a SingleResultCallback, which takes one result.
   */
  public final void setEntries(ItemListMessage itemListMsg, SingleResultCallback callback) {
    TimedOperation timedOperation = TimingLog.create(TAG + "::setEntries");
    serviceExecutor.execute(new SetTourEntriesTask(
        this, timedOperation, itemListMsg, callback));
  }
}
