/*
 * Subclasses InstanceIdService, adding only a log tag taken from the class name.
 */
package com.google.vr.expeditions.firebase;

import unnamed.InstanceIdService;

/**
 * A {@link InstanceIdService} implementation.
 */
public class InstanceIdListenerService extends InstanceIdService {
  private static final String TAG = InstanceIdListenerService.class.getSimpleName();
}
