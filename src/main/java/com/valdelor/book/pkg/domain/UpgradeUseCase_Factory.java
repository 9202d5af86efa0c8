/*
 * Builds an UpgradeUseCase from a ChapterDao and a NoteDao held behind two providers. Callers
 * either keep a factory from create and call get, which resolves both providers on every call, or
 * pass ready DAOs straight to newInstance.
 */
package com.valdelor.book.pkg.domain;

import com.valdelor.book.pkg.data.db.dao.ChapterDao;
import com.valdelor.book.pkg.data.db.dao.NoteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeUseCase_Factory implements Provider<UpgradeUseCase> {
  private final Provider<ChapterDao> mChapterDaoProvider;

  private final Provider<NoteDao> mNoteDaoProvider;

  public UpgradeUseCase_Factory(Provider<ChapterDao> mChapterDaoProvider,
      Provider<NoteDao> mNoteDaoProvider) {
    this.mChapterDaoProvider = mChapterDaoProvider;
    this.mNoteDaoProvider = mNoteDaoProvider;
  }

  @Override
  public UpgradeUseCase get() {
    // Each call constructs a new UpgradeUseCase, and Java's left-to-right argument evaluation asks
    // the chapter provider before the note provider.
    return newInstance(mChapterDaoProvider.get(), mNoteDaoProvider.get());
  }

  public static UpgradeUseCase_Factory create(Provider<ChapterDao> mChapterDaoProvider,
      Provider<NoteDao> mNoteDaoProvider) {
    return new UpgradeUseCase_Factory(mChapterDaoProvider, mNoteDaoProvider);
  }

  public static UpgradeUseCase newInstance(ChapterDao mChapterDao, NoteDao mNoteDao) {
    return new UpgradeUseCase(mChapterDao, mNoteDao);
  }
}
