/*
 * Builds BookListUseCase objects from a single TagRelDao supplied through a javax.inject Provider.
 * create() wraps that provider in a new factory, and get() resolves it again on every call before
 * invoking the BookListUseCase constructor.
 */
package com.valdelor.book.pkg.domain.list;

import com.valdelor.book.pkg.data.db.dao.TagRelDao;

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
public final class BookListUseCase_Factory implements Provider<BookListUseCase> {
  private final Provider<TagRelDao> mDaoProvider;

  public BookListUseCase_Factory(Provider<TagRelDao> mDaoProvider) {
    this.mDaoProvider = mDaoProvider;
  }

  @Override
  public BookListUseCase get() {
    // Nothing is cached here, so each call yields a new BookListUseCase even if the provider
    // returns the same TagRelDao.
    return newInstance(mDaoProvider.get());
  }

  public static BookListUseCase_Factory create(Provider<TagRelDao> mDaoProvider) {
    return new BookListUseCase_Factory(mDaoProvider);
  }

  public static BookListUseCase newInstance(TagRelDao mDao) {
    return new BookListUseCase(mDao);
  }
}
