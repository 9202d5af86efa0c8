/*
 * Supplies BookTagRelUseCase objects: each get pulls a TagRelDao from the held provider and
 * constructs a new use case with it, with no caching between calls.
 */
package com.valdelor.book.pkg.domain.rel;

import com.valdelor.book.pkg.data.db.dao.TagRelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookTagRelUseCase_Factory implements Provider<BookTagRelUseCase> {
  /**
   * The only dependency; if this provider is null, construction succeeds and get fails with a
   * NullPointerException.
   */
  private final Provider<TagRelDao> mTagRelDaoProvider;

  public BookTagRelUseCase_Factory(Provider<TagRelDao> mTagRelDaoProvider) {
    this.mTagRelDaoProvider = mTagRelDaoProvider;
  }

  @Override
  public BookTagRelUseCase get() {
    return newInstance(mTagRelDaoProvider.get());
  }

  public static BookTagRelUseCase_Factory create(Provider<TagRelDao> mTagRelDaoProvider) {
    return new BookTagRelUseCase_Factory(mTagRelDaoProvider);
  }

  public static BookTagRelUseCase newInstance(TagRelDao mTagRelDao) {
    return new BookTagRelUseCase(mTagRelDao);
  }
}
