/*
 * Starts a Room builder for BookDatabase at a given file path, with the migration objects it holds
 * registered. The returned builder is unfinished: the build(factory) extension adds the seed
 * callback, bundled driver, IO dispatcher and BookDatabase.migrations before building.
 */
package app.di

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valdelor.panda.shared.data.db.BookDatabase

class DatabaseFactory(val application: Application) {
    val migration1To2 = Migration1To2()
    val migration2To3 = Migration2To3()
    val migration4To5 = Migration4To5()
    val migration5To6 = Migration5To6()
    val migration6To7 = Migration6To7()
    val migration7To8 = Migration7To8()
    val migration8To9 = Migration8To9()
    val migration9To10 = ReadAppMigration9To10()
    val migration10To11 = Migration10To11()
    val migration11To12 = Migration11To12()
    val migration12To13 = Migration12To13()

    fun createBuilder(path: String): RoomDatabase.Builder<BookDatabase> {
        // Room chains these steps to climb from the stored version to the current one.
        return Room.databaseBuilder<BookDatabase>(application, path)
            .addMigrations(migration1To2, migration2To3, EmptyMigration3To4(3, 4), migration4To5, migration5To6, migration6To7, migration7To8, migration8To9, migration9To10, migration10To11, migration11To12)
    }
}
