/*
 * Supplies ReadAppUseCase objects: get fetches a ReadAppDao from the stored provider on every call
 * and wraps it in a newly constructed use case, so no instance is reused.
 */
package com.valdelor.book.pkg.domain.read;

import com.valdelor.book.pkg.data.db.dao.ReadAppDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadAppUseCase_Factory implements Provider<ReadAppUseCase> {
  private final Provider<ReadAppDao> mDaoProvider;

  public ReadAppUseCase_Factory(Provider<ReadAppDao> mDaoProvider) {
    this.mDaoProvider = mDaoProvider;
  }

  @Override
  public ReadAppUseCase get() {
    return newInstance(mDaoProvider.get());
  }

  /**
   * Wraps a provider in a factory; the provider is stored as given and only queried later in get.
   */
  public static ReadAppUseCase_Factory create(Provider<ReadAppDao> mDaoProvider) {
    return new ReadAppUseCase_Factory(mDaoProvider);
  }

  public static ReadAppUseCase newInstance(ReadAppDao mDao) {
    return new ReadAppUseCase(mDao);
  }
}
