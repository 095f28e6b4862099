package com.google.vr.expeditions.jni.tourcatalog;

/**
 * A request named a tour that the tour catalog does not hold. Callers name it
 * TourCatalogService$TourNotFound, so it is a top-level class of that name.
 */
public class TourCatalogService$TourNotFound extends RuntimeException {
  public TourCatalogService$TourNotFound(String msg) {
    super(msg);
  }
}
