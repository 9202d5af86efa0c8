/*
 * Supplies DouBanUseCase instances through a dependency-free javax.inject Provider. Callers of
 * create() all share a single factory, yet each get() or newInstance() call returns a freshly
 * constructed DouBanUseCase.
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
public final class DouBanUseCase_Factory implements Provider<DouBanUseCase> {
  @Override
  public DouBanUseCase get() {
    return newInstance();
  }

  public static DouBanUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static DouBanUseCase newInstance() {
    return new DouBanUseCase();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this shared factory lazily, on the first instance() call that initializes
     * the holder class.
     */
    private static final DouBanUseCase_Factory INSTANCE = new DouBanUseCase_Factory();

    private InstanceHolder() {}

    public static DouBanUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
