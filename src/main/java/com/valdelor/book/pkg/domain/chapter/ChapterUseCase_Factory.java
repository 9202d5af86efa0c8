/*
 * Supplies ChapterUseCase instances built from a ChapterDao and two other use cases,
 * LinkBookUseCase and WeChatUseCase, each behind a provider. get resolves the three providers in
 * that order and passes the results to newInstance. Because the use cases come through providers,
 * building one ChapterUseCase also builds whatever those providers construct.
 */
package com.valdelor.book.pkg.domain.chapter;

import com.valdelor.book.pkg.data.db.dao.ChapterDao;
import com.valdelor.book.pkg.domain.book.WeChatUseCase;
import com.valdelor.book.pkg.domain.impord.LinkBookUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChapterUseCase_Factory implements Provider<ChapterUseCase> {
  private final Provider<ChapterDao> mChapterDaoProvider;

  /**
   * This field holds a use case rather than a DAO, so the chapter use case depends on a type from
   * the impord package.
   */
  private final Provider<LinkBookUseCase> mLinkUseCaseProvider;

  private final Provider<WeChatUseCase> mWeChatUseCaseProvider;

  public ChapterUseCase_Factory(Provider<ChapterDao> mChapterDaoProvider,
      Provider<LinkBookUseCase> mLinkUseCaseProvider,
      Provider<WeChatUseCase> mWeChatUseCaseProvider) {
    this.mChapterDaoProvider = mChapterDaoProvider;
    this.mLinkUseCaseProvider = mLinkUseCaseProvider;
    this.mWeChatUseCaseProvider = mWeChatUseCaseProvider;
  }

  @Override
  public ChapterUseCase get() {
    // When mWeChatUseCaseProvider is a WeChatUseCase_Factory, this single call also triggers that
    // factory's eleven provider lookups.
    return newInstance(mChapterDaoProvider.get(), mLinkUseCaseProvider.get(), mWeChatUseCaseProvider.get());
  }

  public static ChapterUseCase_Factory create(Provider<ChapterDao> mChapterDaoProvider,
      Provider<LinkBookUseCase> mLinkUseCaseProvider,
      Provider<WeChatUseCase> mWeChatUseCaseProvider) {
    return new ChapterUseCase_Factory(mChapterDaoProvider, mLinkUseCaseProvider, mWeChatUseCaseProvider);
  }

  public static ChapterUseCase newInstance(ChapterDao mChapterDao,
      LinkBookUseCase mLinkUseCase, WeChatUseCase mWeChatUseCase) {
    return new ChapterUseCase(mChapterDao, mLinkUseCase, mWeChatUseCase);
  }
}
