/*
 * Supplies ChangePeiParser instances through a javax.inject Provider that has no dependencies.
 * create() hands out one shared factory, but get() and newInstance() construct a new
 * ChangePeiParser on every call.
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
public final class ChangePeiParser_Factory implements Provider<ChangePeiParser> {
  @Override
  public ChangePeiParser get() {
    return newInstance();
  }

  public static ChangePeiParser_Factory create() {
    return InstanceHolder.instance();
  }

  public static ChangePeiParser newInstance() {
    return new ChangePeiParser();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized by a call to instance(), so create()
     * never allocates a factory.
     */
    private static final ChangePeiParser_Factory INSTANCE = new ChangePeiParser_Factory();

    private InstanceHolder() {}

    public static ChangePeiParser_Factory instance() {
      return INSTANCE;
    }
  }
}
