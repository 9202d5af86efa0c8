/*
 * Supplies NoteUseCase objects to a dependency-injection graph: get asks each stored provider for
 * its DAO and hands both to newInstance, which calls the use case constructor. Nothing is cached,
 * so every get call yields a new use case.
 */
package com.valdelor.book.pkg.domain.note;

import com.valdelor.book.pkg.data.db.dao.NoteDao;
import com.valdelor.book.pkg.data.db.dao.TagRelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoteUseCase_Factory implements Provider<NoteUseCase> {
  private final Provider<NoteDao> mNoteDaoProvider;

  private final Provider<TagRelDao> mTagRelDaoProvider;

  public NoteUseCase_Factory(
      Provider<NoteDao> mNoteDaoProvider, Provider<TagRelDao> mTagRelDaoProvider) {
    this.mNoteDaoProvider = mNoteDaoProvider;
    this.mTagRelDaoProvider = mTagRelDaoProvider;
  }

  @Override
  public NoteUseCase get() {
    // The note DAO provider is queried before the tag relation one, and the argument order must
    // match the NoteUseCase constructor.
    return newInstance(mNoteDaoProvider.get(), mTagRelDaoProvider.get());
  }

  public static NoteUseCase_Factory create(
      Provider<NoteDao> mNoteDaoProvider, Provider<TagRelDao> mTagRelDaoProvider) {
    return new NoteUseCase_Factory(mNoteDaoProvider, mTagRelDaoProvider);
  }

  public static NoteUseCase newInstance(NoteDao mNoteDao, TagRelDao mTagRelDao) {
    return new NoteUseCase(mNoteDao, mTagRelDao);
  }
}
