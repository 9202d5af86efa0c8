/*
 * Supplies GeekBangParser instances through a javax.inject Provider that takes no dependencies.
 * The factory returned by create() is a single shared object, but every get() or newInstance()
 * call constructs a new GeekBangParser.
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
public final class GeekBangParser_Factory implements Provider<GeekBangParser> {
  @Override
  public GeekBangParser get() {
    return newInstance();
  }

  public static GeekBangParser_Factory create() {
    return InstanceHolder.instance();
  }

  public static GeekBangParser newInstance() {
    return new GeekBangParser();
  }

  public static final class InstanceHolder {
    /**
     * Constructed once, the first time instance() triggers initialization of InstanceHolder. After
     * that, create() keeps returning this same object.
     */
    private static final GeekBangParser_Factory INSTANCE = new GeekBangParser_Factory();

    private InstanceHolder() {}

    public static GeekBangParser_Factory instance() {
      return INSTANCE;
    }
  }
}
