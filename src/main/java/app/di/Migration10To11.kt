/*
 * Moves the Room schema from version 10 to 11. It creates the read_source table, seeds four fixed
 * sources, and adds a readSource text column to book. The same steps appear twice because Room
 * calls the SQLiteConnection overload when it runs on a SQLiteDriver and the SupportSQLiteDatabase
 * overload otherwise. Both must stay identical so that either path reaches the same schema.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import com.valdelor.panda.shared.helper.TimeUtils

class Migration10To11 : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS guards only the table creation. The inserts below are plain, so each
        // seeded id must be absent, or the primary key rejects it and the migration fails.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_source` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // The timestamp is read once and reused, so all seeded rows share one updateTime and the
        // offsets are exact. Example: currentTs 1000 gives createTime 1000, 990, 980 and 970 for
        // we_read, e_book, paper_book and kindle.
        val currentTs = TimeUtils.currentTimeMillis()

        // Seed the built-in read sources, each created slightly earlier than the previous one
        connection.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('we_read', '微信读书', 0, $currentTs, $currentTs, 0)",
        )

        connection.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('e_book', '电子书', 0, ${currentTs -
                    10}, $currentTs, 0)",
        )
        connection.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('paper_book', '纸质书', 0, ${currentTs -
                    20}, $currentTs, 0)",
        )
        connection.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('kindle', 'Kindle', 0, ${
                    currentTs -
                        30
                }, $currentTs, 0)",
        )

        // SQLite needs a default value to add a NOT NULL column, so every existing book row gets
        // the empty string as its readSource.
        connection.execSQL(
            "ALTER TABLE book ADD COLUMN readSource " +
                "TEXT NOT NULL DEFAULT ''",
        )
    }

    /**
     * Same steps for the SupportSQLiteDatabase path; any change above must be mirrored here.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `read_source` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        val currentTs = TimeUtils.currentTimeMillis()

        database.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('we_read', '微信读书', 0, $currentTs, $currentTs, 0)",
        )

        database.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('e_book', '电子书', 0, ${currentTs -
                    10}, $currentTs, 0)",
        )
        database.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('paper_book', '纸质书', 0, ${currentTs -
                    20}, $currentTs, 0)",
        )
        database.execSQL(
            "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                "VALUES ('kindle', 'Kindle', 0, ${
                    currentTs -
                        30
                }, $currentTs, 0)",
        )

        database.execSQL(
            "ALTER TABLE book ADD COLUMN readSource " +
                "TEXT NOT NULL DEFAULT ''",
        )
    }
}
