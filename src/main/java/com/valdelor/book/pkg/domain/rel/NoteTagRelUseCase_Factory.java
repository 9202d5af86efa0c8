/*
 * Supplies NoteTagRelUseCase objects by pulling a TagRelDao from the stored provider in get and
 * handing it to newInstance, which constructs a fresh use case each time.
 */
package com.valdelor.book.pkg.domain.rel;

import com.valdelor.book.pkg.data.db.dao.TagRelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata annotations list no scope or qualifier values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoteTagRelUseCase_Factory implements Provider<NoteTagRelUseCase> {
  private final Provider<TagRelDao> mTagRelDaoProvider;

  public NoteTagRelUseCase_Factory(Provider<TagRelDao> mTagRelDaoProvider) {
    this.mTagRelDaoProvider = mTagRelDaoProvider;
  }

  @Override
  public NoteTagRelUseCase get() {
    return newInstance(mTagRelDaoProvider.get());
  }

  public static NoteTagRelUseCase_Factory create(Provider<TagRelDao> mTagRelDaoProvider) {
    return new NoteTagRelUseCase_Factory(mTagRelDaoProvider);
  }

  /**
   * Usable without a provider when a DAO is already at hand.
   */
  public static NoteTagRelUseCase newInstance(TagRelDao mTagRelDao) {
    return new NoteTagRelUseCase(mTagRelDao);
  }
}
