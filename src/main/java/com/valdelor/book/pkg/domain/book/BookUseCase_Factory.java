/*
 * Supplies BookUseCase instances to Dagger from a BookDao provider. create and the public
 * constructor do the same thing, and newInstance is the one place here that calls the BookUseCase
 * constructor, used by get and open to callers that already hold a DAO.
 */
package com.valdelor.book.pkg.domain.book;

import com.valdelor.book.pkg.data.db.dao.BookDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookUseCase_Factory implements Provider<BookUseCase> {
  private final Provider<BookDao> mBookDaoProvider;

  public BookUseCase_Factory(Provider<BookDao> mBookDaoProvider) {
    this.mBookDaoProvider = mBookDaoProvider;
  }

  @Override
  public BookUseCase get() {
    // The DAO is fetched at call time rather than stored.
    return newInstance(mBookDaoProvider.get());
  }

  public static BookUseCase_Factory create(Provider<BookDao> mBookDaoProvider) {
    return new BookUseCase_Factory(mBookDaoProvider);
  }

  public static BookUseCase newInstance(BookDao mBookDao) {
    return new BookUseCase(mBookDao);
  }
}
