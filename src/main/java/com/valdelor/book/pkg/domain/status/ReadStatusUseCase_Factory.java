/*
 * Builds ReadStatusUseCase objects from a ReadStatusDao provider: get() asks the provider for a
 * DAO and hands it to newInstance, which calls the constructor.
 */
package com.valdelor.book.pkg.domain.status;

import com.valdelor.book.pkg.data.db.dao.ReadStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadStatusUseCase_Factory implements Provider {
  private final Provider<ReadStatusDao> mReadStatusDaoProvider;

  public ReadStatusUseCase_Factory(Provider<ReadStatusDao> mReadStatusDaoProvider) {
    this.mReadStatusDaoProvider = mReadStatusDaoProvider;
  }

  @Override
  public ReadStatusUseCase get() {
    // Each call constructs a new use case; whether the DAO is shared depends only on the provider
    // given to create() or the constructor.
    return newInstance(mReadStatusDaoProvider.get());
  }

  public static ReadStatusUseCase_Factory create(Provider<ReadStatusDao> mReadStatusDaoProvider) {
    return new ReadStatusUseCase_Factory(mReadStatusDaoProvider);
  }

  public static ReadStatusUseCase newInstance(ReadStatusDao mReadStatusDao) {
    return new ReadStatusUseCase(mReadStatusDao);
  }
}
