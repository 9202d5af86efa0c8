/*
 * Supplies LocalSync objects, which take no constructor arguments; create() returns one shared
 * factory, and every get() on it builds a new LocalSync via newInstance.
 */
package com.valdelor.book.pkg.domain.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalSync_Factory implements Provider {
  @Override
  public LocalSync get() {
    return newInstance();
  }

  public static LocalSync_Factory create() {
    return InstanceHolder.instance();
  }

  public static LocalSync newInstance() {
    return new LocalSync();
  }

  // Lazily holds the single factory instance.
  public static final class InstanceHolder {
    /**
     * Created during class initialization of the holder, which the JVM runs once, so all create()
     * callers share this instance.
     */
    private static final LocalSync_Factory INSTANCE = new LocalSync_Factory();

    private InstanceHolder() {}

    public static LocalSync_Factory instance() {
      return INSTANCE;
    }
  }
}
