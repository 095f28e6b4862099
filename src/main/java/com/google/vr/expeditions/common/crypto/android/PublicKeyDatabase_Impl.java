/*
 * Room-style database implementation for the stored public keys. The invalidation tracker watches
 * the single table "PublicKeyEntity". The open helper is built from the passed config, with a
 * callback that holds a table info reader and two fixed strings. The DAO is created lazily, once
 * per database instance, behind double-checked locking on a volatile field.
 */
package com.google.vr.expeditions.common.crypto.android;

import android.content.Context;

import java.util.HashMap;

import unnamed.OpenHelperCallback;
import unnamed.HelperConfigurationBuilder;
import unnamed.HelperConfiguration;
import unnamed.DatabaseOpenHelper;
import unnamed.FrameworkDatabaseOpenHelper;
import unnamed.DatabaseConfig;
import unnamed.TableInvalidationTracker;
import unnamed.PublicKeyTableInfoReader;
import unnamed.PublicKeyDao;
import unnamed.PublicKeyDaoImpl;

/** Implementation of {@link PublicKeyDatabase}. */
public final class PublicKeyDatabase_Impl extends PublicKeyDatabase {
  private volatile PublicKeyDao publicKeyDao;

  @Override
  protected final TableInvalidationTracker createInvalidationTracker() {
    // There are no shadow tables, so an empty map is passed to the tracker.
    HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _existingTablesMap = new HashMap<>(0);
    return new TableInvalidationTracker(this, _shadowTablesMap, "PublicKeyEntity");
  }

  @Override
  public final DatabaseOpenHelper createOpenHelper(DatabaseConfig config) {
    // The table info reader is given this database, and the callback receives it along with the
    // config.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new PublicKeyTableInfoReader(this), "911d5300e490b7b17647fa04061b656b", "8acd03ff1673cde6743fd8bff0edb425", null, null, null);
    final Context _context = config.context;
    final HelperConfigurationBuilder _confBuilder = new HelperConfigurationBuilder(_context);
    _confBuilder.name = config.name;
    _confBuilder.callback = _openCallback;
    final OpenHelperCallback _callback = _confBuilder.callback;
    if (_callback == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    final Context _builderContext = _confBuilder.context;
    // The context comes from config.context. If it is null, this throws IllegalArgumentException
    // before any helper is created.
    if (_builderContext == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final HelperConfiguration _conf = new HelperConfiguration(_builderContext, _confBuilder.name, _callback);
    return new FrameworkDatabaseOpenHelper(_conf.context, _conf.name, _conf.callback);
  }

  @Override
  public final PublicKeyDao publicKeyDao() {
    // This is the fast path without locking. Because the field is volatile, a reader that sees it
    // non-null also sees a fully constructed DAO.
    if (publicKeyDao != null) {
      return publicKeyDao;
    } else {
      synchronized(this) {
        // The value is checked again under the lock, so two threads racing past the first check
        // still create only one DAO, and every caller gets the same instance.
        if(publicKeyDao == null) {
          publicKeyDao = new PublicKeyDaoImpl(PublicKeyDatabase_Impl.this);
        }
        return publicKeyDao;
      }
    }
  }
}
