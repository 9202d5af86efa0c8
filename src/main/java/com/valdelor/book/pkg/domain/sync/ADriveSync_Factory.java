/*
 * Supplies ADriveSync objects, which need no dependencies: create() returns one shared factory,
 * and every get() on it builds a new ADriveSync through newInstance.
 */
package com.valdelor.book.pkg.domain.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ADriveSync_Factory implements Provider {
  @Override
  public ADriveSync get() {
    return newInstance();
  }

  public static ADriveSync_Factory create() {
    // The holder class is initialized only on first use, and the JVM runs that initialization
    // once, so INSTANCE is created once without explicit locking.
    return InstanceHolder.instance();
  }

  public static ADriveSync newInstance() {
    return new ADriveSync();
  }

  // Lazily holds the single factory instance.
  public static final class InstanceHolder {
    private static final ADriveSync_Factory INSTANCE = new ADriveSync_Factory();

    private InstanceHolder() {}

    public static ADriveSync_Factory instance() {
      return INSTANCE;
    }
  }
}
