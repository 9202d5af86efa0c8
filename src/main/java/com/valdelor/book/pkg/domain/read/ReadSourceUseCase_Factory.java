/*
 * Supplies ReadSourceUseCase objects by fetching a ReadSourceDao from the held provider inside get
 * and constructing a new use case around it each time.
 */
package com.valdelor.book.pkg.domain.read;

import com.valdelor.book.pkg.data.db.dao.ReadSourceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadSourceUseCase_Factory implements Provider<ReadSourceUseCase> {
  private final Provider<ReadSourceDao> mDaoProvider;

  public ReadSourceUseCase_Factory(Provider<ReadSourceDao> mDaoProvider) {
    this.mDaoProvider = mDaoProvider;
  }

  @Override
  public ReadSourceUseCase get() {
    // The DAO is fetched per call rather than in the constructor, so whatever the provider returns
    // at call time is used.
    return newInstance(mDaoProvider.get());
  }

  public static ReadSourceUseCase_Factory create(Provider<ReadSourceDao> mDaoProvider) {
    return new ReadSourceUseCase_Factory(mDaoProvider);
  }

  public static ReadSourceUseCase newInstance(ReadSourceDao mDao) {
    return new ReadSourceUseCase(mDao);
  }
}
