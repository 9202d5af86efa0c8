/*
 * Moves a Room database from version 9 to 10 by creating the read_app_info table and inserting two
 * default reading-app rows stamped with the current time. Both migrate overloads run the same
 * three statements, one through a driver SQLiteConnection and one through a SupportSQLiteDatabase.
 * ReadAppSeedCallback inserts the same rows into newly created databases, so edits to these rows
 * belong in both places.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL
import com.valdelor.panda.shared.helper.TimeUtils

class ReadAppMigration9To10 : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        // One timestamp read before the inserts gives both rows identical createTime and
        // updateTime.
        val now = TimeUtils.currentTimeMillis()
        // IF NOT EXISTS skips creation when the table is present, but the plain INSERTs below
        // would then fail on an id already stored, since id is the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `read_app_info` (`id` TEXT NOT NULL, `app` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // isDeleted and syncTime start at 0; the Long now is interpolated straight into the SQL
        // text.
        connection.execSQL("INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('we_read', '微信读书', 'com.tencent.calvaza', 'com.tencent.calvaza.LauncherActivity', 0, $now, $now, 0)")
        connection.execSQL("INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('legado', '阅读', 'id.legado.app.release', 'io.legado.app.ui.welcome.WelcomeActivity', 0, $now, $now, 0)")
    }

    /**
     * Same statements as the connection overload; change both together.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val now = TimeUtils.currentTimeMillis()
        database.execSQL("CREATE TABLE IF NOT EXISTS `read_app_info` (`id` TEXT NOT NULL, `app` TEXT NOT NULL, `pkg` TEXT NOT NULL, `launcher` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('we_read', '微信读书', 'com.tencent.calvaza', 'com.tencent.calvaza.LauncherActivity', 0, $now, $now, 0)")
        database.execSQL("INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES ('legado', '阅读', 'id.legado.app.release', 'io.legado.app.ui.welcome.WelcomeActivity', 0, $now, $now, 0)")
    }
}
