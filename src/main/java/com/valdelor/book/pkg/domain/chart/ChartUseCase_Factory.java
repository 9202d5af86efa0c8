/*
 * Builds ChartUseCase objects from four data-access objects, each reached through its own
 * javax.inject Provider. get() resolves every provider and passes the results to newInstance(),
 * which calls the ChartUseCase constructor. create() only stores the providers in a new factory,
 * and newInstance() can be used directly when the DAOs are already in hand.
 */
package com.valdelor.book.pkg.domain.chart;

import com.valdelor.book.pkg.data.db.dao.BookDao;
import com.valdelor.book.pkg.data.db.dao.NoteDao;
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao;
import com.valdelor.panda.shared.data.db.dao.TagDao;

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
public final class ChartUseCase_Factory implements Provider<ChartUseCase> {
  // The four provider fields follow the constructor's argument order: books, notes, read records,
  // tags.
  private final Provider<BookDao> mBookDaoProvider;

  private final Provider<NoteDao> mNoteDaoProvider;

  private final Provider<ReadRecordDao> mReadRecordDaoProvider;

  private final Provider<TagDao> mTagDaoProvider;

  public ChartUseCase_Factory(Provider<BookDao> mBookDaoProvider,
      Provider<NoteDao> mNoteDaoProvider, Provider<ReadRecordDao> mReadRecordDaoProvider,
      Provider<TagDao> mTagDaoProvider) {
    this.mBookDaoProvider = mBookDaoProvider;
    this.mNoteDaoProvider = mNoteDaoProvider;
    this.mReadRecordDaoProvider = mReadRecordDaoProvider;
    this.mTagDaoProvider = mTagDaoProvider;
  }

  @Override
  public ChartUseCase get() {
    // Each call asks all four providers again, in constructor order, and returns a new
    // ChartUseCase. Whether the DAOs are shared between use cases depends only on those providers,
    // since nothing is cached here.
    return newInstance(mBookDaoProvider.get(), mNoteDaoProvider.get(), mReadRecordDaoProvider.get(), mTagDaoProvider.get());
  }

  public static ChartUseCase_Factory create(Provider<BookDao> mBookDaoProvider,
      Provider<NoteDao> mNoteDaoProvider, Provider<ReadRecordDao> mReadRecordDaoProvider,
      Provider<TagDao> mTagDaoProvider) {
    return new ChartUseCase_Factory(mBookDaoProvider, mNoteDaoProvider, mReadRecordDaoProvider, mTagDaoProvider);
  }

  public static ChartUseCase newInstance(BookDao mBookDao, NoteDao mNoteDao,
      ReadRecordDao mReadRecordDao, TagDao mTagDao) {
    return new ChartUseCase(mBookDao, mNoteDao, mReadRecordDao, mTagDao);
  }
}
