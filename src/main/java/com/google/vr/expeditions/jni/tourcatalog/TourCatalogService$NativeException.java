package com.google.vr.expeditions.jni.tourcatalog;

/**
 * A failure reported by the tour catalog (a closed or unreadable catalog, a malformed request).
 * Callers name it TourCatalogService$NativeException, so it is a top-level class of that name.
 */
public class TourCatalogService$NativeException extends RuntimeException {
  public TourCatalogService$NativeException(String msg) {
    super(msg);
  }
}
