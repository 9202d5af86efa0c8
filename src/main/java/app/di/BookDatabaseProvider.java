/*
 * Acts as a no-argument function that has Room find and instantiate the generated BookDatabase
 * implementation, the class whose name ends in _Impl. The public constructor permits instances
 * beyond the shared one.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import com.valdelor.panda.shared.data.db.BookDatabase;

/**
 * Each invoke calls KClassUtil.findAndInstantiateDatabaseImpl(BookDatabase.class, "_Impl") again; instance is a shared object.
 */
public final class BookDatabaseProvider implements Function0 {

    public static final BookDatabaseProvider instance = new BookDatabaseProvider();

    public BookDatabaseProvider(){

    }


    @Override
    public final Object invoke() {

        Class<BookDatabase> databaseClass = BookDatabase.class;
        return androidx.room.util.KClassUtil.findAndInstantiateDatabaseImpl(databaseClass, "_Impl");
    }
}
