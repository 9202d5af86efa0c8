/*
 * Supplies BookListRelUseCase objects from a single TagRelDao provider; get fetches the DAO and
 * newInstance builds a new use case around it on every call.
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
public final class BookListRelUseCase_Factory implements Provider<BookListRelUseCase> {
  private final Provider<TagRelDao> mTagRelDaoProvider;

  public BookListRelUseCase_Factory(Provider<TagRelDao> mTagRelDaoProvider) {
    this.mTagRelDaoProvider = mTagRelDaoProvider;
  }

  @Override
  public BookListRelUseCase get() {
    return newInstance(mTagRelDaoProvider.get());
  }

  public static BookListRelUseCase_Factory create(Provider<TagRelDao> mTagRelDaoProvider) {
    return new BookListRelUseCase_Factory(mTagRelDaoProvider);
  }

  /**
   * The same TagRelDao type also feeds the book-tag and note-tag factories in this package, each
   * wiring it into a different use case.
   */
  public static BookListRelUseCase newInstance(TagRelDao mTagRelDao) {
    return new BookListRelUseCase(mTagRelDao);
  }
}
