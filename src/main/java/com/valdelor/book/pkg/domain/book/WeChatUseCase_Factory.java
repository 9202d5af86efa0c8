/*
 * Assembles a WeChatUseCase for Dagger from eleven dependencies, each behind its own provider: two
 * HTTP services, eight DAOs and an AppTagViewModel. The constructor and create only store the
 * providers, and nothing is resolved until get pulls one value from every provider and hands them
 * to newInstance, which calls the WeChatUseCase constructor. Adding or reordering a dependency
 * means keeping the fields, both parameter lists, the get call and newInstance in the same order.
 */
package com.valdelor.book.pkg.domain.book;

import com.valdelor.book.pkg.data.db.dao.BookDao;
import com.valdelor.book.pkg.data.db.dao.ChapterDao;
import com.valdelor.book.pkg.data.db.dao.NoteDao;
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao;
import com.valdelor.book.pkg.data.db.dao.ReadStatusDao;
import com.valdelor.book.pkg.data.db.dao.ReviewDao;
import com.valdelor.panda.shared.data.db.dao.TagDao;
import com.valdelor.book.pkg.data.db.dao.TagRelDao;
import com.valdelor.book.pkg.data.http.PandaService;
import com.valdelor.book.pkg.data.http.WeChatService;
import com.valdelor.book.pkg.ui.app.AppTagViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata record no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeChatUseCase_Factory implements Provider<WeChatUseCase> {
  private final Provider<WeChatService> mServiceProvider;

  private final Provider<PandaService> mPandaServiceProvider;

  private final Provider<BookDao> mBookDaoProvider;

  private final Provider<NoteDao> mNoteDaoProvider;

  private final Provider<ChapterDao> mChapterDaoProvider;

  private final Provider<ReviewDao> mReviewDaoProvider;

  /**
   * TagDao comes from the shared panda package, while the other DAOs come from the book package.
   */
  private final Provider<TagDao> mTagDaoProvider;

  private final Provider<TagRelDao> mTagRelDaoProvider;

  private final Provider<ReadRecordDao> mReadRecordDaoProvider;

  private final Provider<ReadStatusDao> mReadStatusDaoProvider;

  /**
   * A view model, rather than a service or DAO, is injected into this use case in the same way as
   * the other dependencies.
   */
  private final Provider<AppTagViewModel> mAppTagViewModelProvider;

  public WeChatUseCase_Factory(Provider<WeChatService> mServiceProvider,
      Provider<PandaService> mPandaServiceProvider, Provider<BookDao> mBookDaoProvider,
      Provider<NoteDao> mNoteDaoProvider, Provider<ChapterDao> mChapterDaoProvider,
      Provider<ReviewDao> mReviewDaoProvider, Provider<TagDao> mTagDaoProvider,
      Provider<TagRelDao> mTagRelDaoProvider, Provider<ReadRecordDao> mReadRecordDaoProvider,
      Provider<ReadStatusDao> mReadStatusDaoProvider,
      Provider<AppTagViewModel> mAppTagViewModelProvider) {
    // Each provider is stored once and never reassigned, because every field is final.
    this.mServiceProvider = mServiceProvider;
    this.mPandaServiceProvider = mPandaServiceProvider;
    this.mBookDaoProvider = mBookDaoProvider;
    this.mNoteDaoProvider = mNoteDaoProvider;
    this.mChapterDaoProvider = mChapterDaoProvider;
    this.mReviewDaoProvider = mReviewDaoProvider;
    this.mTagDaoProvider = mTagDaoProvider;
    this.mTagRelDaoProvider = mTagRelDaoProvider;
    this.mReadRecordDaoProvider = mReadRecordDaoProvider;
    this.mReadStatusDaoProvider = mReadStatusDaoProvider;
    this.mAppTagViewModelProvider = mAppTagViewModelProvider;
  }

  @Override
  public WeChatUseCase get() {
    // Java evaluates these arguments left to right, so the eleven providers are queried in field
    // order; one get makes eleven provider calls, and two gets make twenty-two.
    return newInstance(mServiceProvider.get(), mPandaServiceProvider.get(), mBookDaoProvider.get(), mNoteDaoProvider.get(), mChapterDaoProvider.get(), mReviewDaoProvider.get(), mTagDaoProvider.get(), mTagRelDaoProvider.get(), mReadRecordDaoProvider.get(), mReadStatusDaoProvider.get(), mAppTagViewModelProvider.get());
  }

  public static WeChatUseCase_Factory create(Provider<WeChatService> mServiceProvider,
      Provider<PandaService> mPandaServiceProvider, Provider<BookDao> mBookDaoProvider,
      Provider<NoteDao> mNoteDaoProvider, Provider<ChapterDao> mChapterDaoProvider,
      Provider<ReviewDao> mReviewDaoProvider, Provider<TagDao> mTagDaoProvider,
      Provider<TagRelDao> mTagRelDaoProvider, Provider<ReadRecordDao> mReadRecordDaoProvider,
      Provider<ReadStatusDao> mReadStatusDaoProvider,
      Provider<AppTagViewModel> mAppTagViewModelProvider) {
    // Does the same as the public constructor, and the argument order must match it exactly.
    return new WeChatUseCase_Factory(mServiceProvider, mPandaServiceProvider, mBookDaoProvider, mNoteDaoProvider, mChapterDaoProvider, mReviewDaoProvider, mTagDaoProvider, mTagRelDaoProvider, mReadRecordDaoProvider, mReadStatusDaoProvider, mAppTagViewModelProvider);
  }

  public static WeChatUseCase newInstance(WeChatService mService, PandaService mPandaService,
      BookDao mBookDao, NoteDao mNoteDao, ChapterDao mChapterDao, ReviewDao mReviewDao,
      TagDao mTagDao, TagRelDao mTagRelDao, ReadRecordDao mReadRecordDao,
      ReadStatusDao mReadStatusDao, AppTagViewModel mAppTagViewModel) {
    // Passes all eleven values by position, so their order here must match the WeChatUseCase
    // constructor's parameters.
    return new WeChatUseCase(mService, mPandaService, mBookDao, mNoteDao, mChapterDao, mReviewDao, mTagDao, mTagRelDao, mReadRecordDao, mReadStatusDao, mAppTagViewModel);
  }
}
