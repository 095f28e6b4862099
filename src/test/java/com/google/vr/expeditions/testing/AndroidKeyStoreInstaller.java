package com.google.vr.expeditions.testing;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import unnamed.AndroidKeyStoreProvider;

/**
 * Plugs the AndroidKeyStore stand-in into Robolectric: Robolectric creates every ShadowProvider
 * listed in META-INF/services before any test (and the start command) runs, so creating this one
 * registers the provider. It adds no shadows.
 */
public final class AndroidKeyStoreInstaller implements ShadowProvider {
  public AndroidKeyStoreInstaller() {
    AndroidKeyStoreProvider.install();
  }

  @Override
  public void reset(ClassTracker classTracker) {}

  @Override
  public String[] getProvidedPackageNames() {
    return new String[0];
  }

  @Override
  public Collection<Map.Entry<String, String>> getShadows() {
    return Collections.emptyList();
  }
}
