/*
 * Supplies ReadingBookUseCase instances from the ReadingBookDao provider held in mDaoProvider.
 * Nothing is cached: each get asks the provider for a DAO and wraps it in a newly constructed use
 * case.
 */
package com.valdelor.book.pkg.domain.book;

import com.valdelor.book.pkg.data.db.dao.ReadingBookDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingBookUseCase_Factory implements Provider<ReadingBookUseCase> {
  private final Provider<ReadingBookDao> mDaoProvider;

  public ReadingBookUseCase_Factory(Provider<ReadingBookDao> mDaoProvider) {
    this.mDaoProvider = mDaoProvider;
  }

  @Override
  public ReadingBookUseCase get() {
    return newInstance(mDaoProvider.get());
  }

  public static ReadingBookUseCase_Factory create(Provider<ReadingBookDao> mDaoProvider) {
    return new ReadingBookUseCase_Factory(mDaoProvider);
  }

  /**
   * The DAO is passed unchanged to the constructor, with no null check here.
   */
  public static ReadingBookUseCase newInstance(ReadingBookDao mDao) {
    return new ReadingBookUseCase(mDao);
  }
}
