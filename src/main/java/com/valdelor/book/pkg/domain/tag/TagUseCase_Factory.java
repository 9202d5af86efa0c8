/*
 * Builds TagUseCase objects from two DAO providers, one for TagDao and one for TagRelDao: get()
 * pulls one of each and passes them, in that order, to newInstance, which calls the TagUseCase
 * constructor.
 */
package com.valdelor.book.pkg.domain.tag;

import com.valdelor.panda.shared.data.db.dao.TagDao;
import com.valdelor.book.pkg.data.db.dao.TagRelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagUseCase_Factory implements Provider {
  private final Provider<TagDao> mTagDaoProvider;

  private final Provider<TagRelDao> mTagRelDaoProvider;

  public TagUseCase_Factory(Provider<TagDao> mTagDaoProvider,
      Provider<TagRelDao> mTagRelDaoProvider) {
    this.mTagDaoProvider = mTagDaoProvider;
    this.mTagRelDaoProvider = mTagRelDaoProvider;
  }

  @Override
  public TagUseCase get() {
    // Providers are asked in field order, tag DAO first, and a new use case is returned on every
    // call.
    return newInstance(mTagDaoProvider.get(), mTagRelDaoProvider.get());
  }

  public static TagUseCase_Factory create(Provider<TagDao> mTagDaoProvider,
      Provider<TagRelDao> mTagRelDaoProvider) {
    return new TagUseCase_Factory(mTagDaoProvider, mTagRelDaoProvider);
  }

  public static TagUseCase newInstance(TagDao mTagDao, TagRelDao mTagRelDao) {
    return new TagUseCase(mTagDao, mTagRelDao);
  }
}
