package com.google.vr.expeditions.common.crypto.android;

import unnamed.PublicKeyDao;
import unnamed.RoomDatabaseBase;

/** Database that gives access to the stored public keys. */
public abstract class PublicKeyDatabase extends RoomDatabaseBase {
  /**
   * The subclass creates one DAO on first call and returns that same instance after.
   */
  public abstract PublicKeyDao publicKeyDao();
}
