/*
 * Builds WidgetConfigUseCase objects from providers of WidgetConfigDao, NoteDao and BookDao: get()
 * pulls one instance from each and passes them to newInstance, which calls the constructor with
 * the widget-config DAO first.
 */
package com.valdelor.book.pkg.domain.widget;

import com.valdelor.book.pkg.data.db.dao.BookDao;
import com.valdelor.book.pkg.data.db.dao.NoteDao;
import com.valdelor.book.pkg.data.db.dao.WidgetConfigDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetConfigUseCase_Factory implements Provider {
  private final Provider<WidgetConfigDao> mDaoProvider;

  private final Provider<NoteDao> mNoteDaoProvider;

  private final Provider<BookDao> mBookDaoProvider;

  public WidgetConfigUseCase_Factory(Provider<WidgetConfigDao> mDaoProvider,
      Provider<NoteDao> mNoteDaoProvider, Provider<BookDao> mBookDaoProvider) {
    this.mDaoProvider = mDaoProvider;
    this.mNoteDaoProvider = mNoteDaoProvider;
    this.mBookDaoProvider = mBookDaoProvider;
  }

  @Override
  public WidgetConfigUseCase get() {
    // Queries the three providers left to right on each call and returns a new use case each time;
    // the argument order must match newInstance's parameters (config, note, book).
    return newInstance(mDaoProvider.get(), mNoteDaoProvider.get(), mBookDaoProvider.get());
  }

  public static WidgetConfigUseCase_Factory create(Provider<WidgetConfigDao> mDaoProvider,
      Provider<NoteDao> mNoteDaoProvider, Provider<BookDao> mBookDaoProvider) {
    return new WidgetConfigUseCase_Factory(mDaoProvider, mNoteDaoProvider, mBookDaoProvider);
  }

  /**
   * Static, so a caller already holding the three DAOs can build a use case without any provider.
   */
  public static WidgetConfigUseCase newInstance(WidgetConfigDao mDao, NoteDao mNoteDao,
      BookDao mBookDao) {
    return new WidgetConfigUseCase(mDao, mNoteDao, mBookDao);
  }
}
