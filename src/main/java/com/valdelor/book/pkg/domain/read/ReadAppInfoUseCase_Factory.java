/*
 * Supplies ReadAppInfoUseCase objects: get pulls a ReadAppInfoDao from the stored provider and
 * passes it to newInstance, which builds a new use case on each call with no caching.
 */
package com.valdelor.book.pkg.domain.read;

import com.valdelor.book.pkg.data.db.dao.ReadAppInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadAppInfoUseCase_Factory implements Provider<ReadAppInfoUseCase> {
  private final Provider<ReadAppInfoDao> mDaoProvider;

  public ReadAppInfoUseCase_Factory(Provider<ReadAppInfoDao> mDaoProvider) {
    this.mDaoProvider = mDaoProvider;
  }

  @Override
  public ReadAppInfoUseCase get() {
    return newInstance(mDaoProvider.get());
  }

  public static ReadAppInfoUseCase_Factory create(Provider<ReadAppInfoDao> mDaoProvider) {
    return new ReadAppInfoUseCase_Factory(mDaoProvider);
  }

  /**
   * Lets callers that already hold a DAO build the use case directly, skipping the provider.
   */
  public static ReadAppInfoUseCase newInstance(ReadAppInfoDao mDao) {
    return new ReadAppInfoUseCase(mDao);
  }
}
