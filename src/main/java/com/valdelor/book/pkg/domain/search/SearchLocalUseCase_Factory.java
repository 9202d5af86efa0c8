/*
 * Supplies SearchLocalUseCase objects that need four DAOs, for books, notes, reading records and
 * reviews. Each get call asks all four stored providers for a DAO, in that order, and passes the
 * results to newInstance, which constructs a new use case with no caching. The create and
 * constructor paths take the providers in the same order.
 */
package com.valdelor.book.pkg.domain.search;

import com.valdelor.book.pkg.data.db.dao.BookDao;
import com.valdelor.book.pkg.data.db.dao.NoteDao;
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao;
import com.valdelor.book.pkg.data.db.dao.ReviewDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchLocalUseCase_Factory implements Provider<SearchLocalUseCase> {
  private final Provider<BookDao> mBookDaoProvider;

  private final Provider<NoteDao> mNoteDaoProvider;

  private final Provider<ReadRecordDao> mReadRecordDaoProvider;

  private final Provider<ReviewDao> mReviewDaoProvider;

  /**
   * Stores the providers as given; none is queried until get.
   */
  public SearchLocalUseCase_Factory(
      Provider<BookDao> mBookDaoProvider,
      Provider<NoteDao> mNoteDaoProvider,
      Provider<ReadRecordDao> mReadRecordDaoProvider,
      Provider<ReviewDao> mReviewDaoProvider) {
    this.mBookDaoProvider = mBookDaoProvider;
    this.mNoteDaoProvider = mNoteDaoProvider;
    this.mReadRecordDaoProvider = mReadRecordDaoProvider;
    this.mReviewDaoProvider = mReviewDaoProvider;
  }

  @Override
  public SearchLocalUseCase get() {
    // Argument order must match the SearchLocalUseCase constructor; the four DAO types all differ,
    // so a swap fails to compile rather than miswiring.
    return newInstance(
        mBookDaoProvider.get(),
        mNoteDaoProvider.get(),
        mReadRecordDaoProvider.get(),
        mReviewDaoProvider.get());
  }

  public static SearchLocalUseCase_Factory create(
      Provider<BookDao> mBookDaoProvider,
      Provider<NoteDao> mNoteDaoProvider,
      Provider<ReadRecordDao> mReadRecordDaoProvider,
      Provider<ReviewDao> mReviewDaoProvider) {
    return new SearchLocalUseCase_Factory(
        mBookDaoProvider, mNoteDaoProvider, mReadRecordDaoProvider, mReviewDaoProvider);
  }

  /**
   * Builds the use case from ready DAOs, bypassing every provider.
   */
  public static SearchLocalUseCase newInstance(
      BookDao mBookDao,
      NoteDao mNoteDao,
      ReadRecordDao mReadRecordDao,
      ReviewDao mReviewDao) {
    return new SearchLocalUseCase(mBookDao, mNoteDao, mReadRecordDao, mReviewDao);
  }
}
