/*
 * Lets Hilt inject each DAO interface by asking the shared BookDatabase for it at injection time.
 * None of the providers carries a scope, so Hilt calls the method again for every injection, and
 * which instances are shared depends on what BookDatabase.db() returns. Each method only forwards
 * to the matching accessor; nothing here opens or builds the database.
 */
package com.valdelor.book.pkg.di

import com.valdelor.book.pkg.data.db.BookDatabase
import com.valdelor.book.pkg.data.db.dao.BookDao
import com.valdelor.book.pkg.data.db.dao.BookShelfDao
import com.valdelor.book.pkg.data.db.dao.ChapterDao
import com.valdelor.book.pkg.data.db.dao.GroupDao
import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.dao.ReadAppDao
import com.valdelor.book.pkg.data.db.dao.ReadAppInfoDao
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao
import com.valdelor.book.pkg.data.db.dao.ReadSourceDao
import com.valdelor.book.pkg.data.db.dao.ReadStatusDao
import com.valdelor.book.pkg.data.db.dao.ReadingBookDao
import com.valdelor.book.pkg.data.db.dao.ReviewDao
import com.valdelor.book.pkg.data.db.dao.TagDao
import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.dao.WidgetConfigDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the DAOs of the app's one BookDatabase (BookDatabase.db()) to the @Inject constructors
 * that ask for them.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Hilt picks the provider by return type, so two methods returning the same DAO type would
     * clash as duplicate bindings at compile time.
     */
    @Provides
    fun bookDao(): BookDao = BookDatabase.db().bookDao()

    @Provides
    fun bookShelfDao(): BookShelfDao = BookDatabase.db().bookShelfDao()

    @Provides
    fun chapterDao(): ChapterDao = BookDatabase.db().chapterDao()

    @Provides
    fun groupDao(): GroupDao = BookDatabase.db().groupDao()

    @Provides
    fun noteDao(): NoteDao = BookDatabase.db().noteDao()

    @Provides
    fun tagDao(): TagDao = BookDatabase.db().tagDao()

    @Provides
    fun reviewDao(): ReviewDao = BookDatabase.db().reviewDao()

    /**
     * ReadRecordDao comes from the database's readingRecordDao() accessor; the names differ, but
     * the types match.
     */
    @Provides
    fun readRecordDao(): ReadRecordDao = BookDatabase.db().readingRecordDao()

    @Provides
    fun readStatusDao(): ReadStatusDao = BookDatabase.db().readStatusDao()

    /**
     * TagRelDao is a separate binding beside TagDao, though both read the book_tag and note_tag
     * tables.
     */
    @Provides
    fun tagRelDao(): TagRelDao = BookDatabase.db().tagRelDao()

    @Provides
    fun widgetConfigDao(): WidgetConfigDao = BookDatabase.db().widgetConfigDao()

    @Provides
    fun readAppDao(): ReadAppDao = BookDatabase.db().readAppDao()

    @Provides
    fun readAppInfoDao(): ReadAppInfoDao = BookDatabase.db().readAppInfoDao()

    @Provides
    fun readingBookDao(): ReadingBookDao = BookDatabase.db().readingBookDao()

    @Provides
    fun readSourceDao(): ReadSourceDao = BookDatabase.db().readSourceDao()
}
