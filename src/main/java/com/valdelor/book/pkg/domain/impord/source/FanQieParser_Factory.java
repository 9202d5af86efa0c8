/*
 * Supplies FanQieParser instances through a javax.inject Provider with no inputs. create() returns
 * the one factory kept in InstanceHolder, while get() and newInstance() build a separate
 * FanQieParser each time they run.
 */
package com.valdelor.book.pkg.domain.impord.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FanQieParser_Factory implements Provider<FanQieParser> {
  @Override
  public FanQieParser get() {
    return newInstance();
  }

  public static FanQieParser_Factory create() {
    return InstanceHolder.instance();
  }

  public static FanQieParser newInstance() {
    return new FanQieParser();
  }

  public static final class InstanceHolder {
    /**
     * Initialized only when instance() first loads InstanceHolder, and reused by every later
     * create() call.
     */
    private static final FanQieParser_Factory INSTANCE = new FanQieParser_Factory();

    private InstanceHolder() {}

    public static FanQieParser_Factory instance() {
      return INSTANCE;
    }
  }
}
