/*
 * Supplies ReadRecordUseCase objects: get asks the stored provider for a ReadRecordDao and passes
 * it through newInstance to the use case constructor, producing a new instance on every call.
 */
package com.valdelor.book.pkg.domain.reading;

import com.valdelor.book.pkg.data.db.dao.ReadRecordDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadRecordUseCase_Factory implements Provider<ReadRecordUseCase> {
  /**
   * Held rather than resolved at construction, so the DAO is looked up on each get.
   */
  private final Provider<ReadRecordDao> mRecordDaoProvider;

  public ReadRecordUseCase_Factory(Provider<ReadRecordDao> mRecordDaoProvider) {
    this.mRecordDaoProvider = mRecordDaoProvider;
  }

  @Override
  public ReadRecordUseCase get() {
    return newInstance(mRecordDaoProvider.get());
  }

  public static ReadRecordUseCase_Factory create(Provider<ReadRecordDao> mRecordDaoProvider) {
    return new ReadRecordUseCase_Factory(mRecordDaoProvider);
  }

  public static ReadRecordUseCase newInstance(ReadRecordDao mRecordDao) {
    return new ReadRecordUseCase(mRecordDao);
  }
}
