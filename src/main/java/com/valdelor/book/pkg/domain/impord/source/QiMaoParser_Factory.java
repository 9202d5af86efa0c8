/*
 * Supplies QiMaoParser instances through a dependency-free javax.inject Provider. create() returns
 * one shared factory from InstanceHolder, and get() or newInstance() constructs a fresh
 * QiMaoParser every time it is called.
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
public final class QiMaoParser_Factory implements Provider<QiMaoParser> {
  @Override
  public QiMaoParser get() {
    return newInstance();
  }

  public static QiMaoParser_Factory create() {
    return InstanceHolder.instance();
  }

  public static QiMaoParser newInstance() {
    return new QiMaoParser();
  }

  public static final class InstanceHolder {
    /**
     * This single factory is created when instance() first initializes the holder class.
     */
    private static final QiMaoParser_Factory INSTANCE = new QiMaoParser_Factory();

    private InstanceHolder() {}

    public static QiMaoParser_Factory instance() {
      return INSTANCE;
    }
  }
}
