/*
 * Supplies BookShelfRepository instances to a Dagger graph: get pulls a BookShelfDao from the
 * stored provider and passes it to newInstance, which calls the repository constructor. The static
 * create and newInstance let callers build the factory, or a repository, without the graph.
 */
package com.valdelor.book.pkg.data.repository;

import com.valdelor.book.pkg.data.db.dao.BookShelfDao;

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
public final class BookShelfRepository_Factory implements Provider<BookShelfRepository> {
  private final Provider<BookShelfDao> habitDaoProvider;

  public BookShelfRepository_Factory(Provider<BookShelfDao> habitDaoProvider) {
    this.habitDaoProvider = habitDaoProvider;
  }

  @Override
  public BookShelfRepository get() {
    // The provider is asked again on every call, and each get builds a new repository.
    return newInstance(habitDaoProvider.get());
  }

  public static BookShelfRepository_Factory create(Provider<BookShelfDao> habitDaoProvider) {
    return new BookShelfRepository_Factory(habitDaoProvider);
  }

  public static BookShelfRepository newInstance(BookShelfDao habitDao) {
    return new BookShelfRepository(habitDao);
  }
}
