/*
 * Supplies QiDianUseCase instances through a javax.inject Provider that needs no inputs. Every
 * create() caller shares one factory held in InstanceHolder, but get() and newInstance() return a
 * newly built QiDianUseCase on each call.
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
public final class QiDianUseCase_Factory implements Provider<QiDianUseCase> {
  @Override
  public QiDianUseCase get() {
    return newInstance();
  }

  public static QiDianUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static QiDianUseCase newInstance() {
    return new QiDianUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily, when instance() first causes InstanceHolder to be initialized.
     */
    private static final QiDianUseCase_Factory INSTANCE = new QiDianUseCase_Factory();

    private InstanceHolder() {}

    public static QiDianUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
