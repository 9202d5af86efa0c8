package app.di

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import util.isIos
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.platform.AppPlatform

/**
 * onCreate runs only for a newly created database. Upgraded databases get these rows from
 * ReadAppMigration9To10 and Migration10To11.
 */
class ReadAppSeedCallback : RoomDatabase.Callback() {
    // Seeds the default reading apps when the database is first created.
    override fun onCreate(connection: SQLiteConnection) {
        super.onCreate(connection)

        // Seeding is skipped whenever isIos reports true for AppPlatform.ANDROID.
        if (AppPlatform.ANDROID.isIos()) return

        // One timestamp serves both rows' createTime and updateTime, and syncTime starts at 0.
        val now = TimeUtils.currentTimeMillis()
        connection.execSQL(
            "INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                    "VALUES ('we_read', '微信读书', 'com.tencent.calvaza', 'com.tencent.calvaza.LauncherActivity', 0, $now, $now, 0)"
        )

        connection.execSQL(
            "INSERT INTO `read_app_info` (`id`, `app`, `pkg`, `launcher`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) " +
                    "VALUES ('legado', '阅读', 'id.legado.app.release', 'io.legado.app.ui.welcome.WelcomeActivity', 0, $now, $now, 0)"
        )

        // The reading sources that Migration10To11 seeds on upgrade, each 10 ms older than the one before.
        listOf("we_read" to "微信读书", "e_book" to "电子书", "paper_book" to "纸质书", "kindle" to "Kindle").forEachIndexed { i, (id, name) ->
            connection.prepare(
                "INSERT INTO `read_source` (`id`, `name`, `isDeleted`, `createTime`, `updateTime`, `syncTime`) VALUES (?, ?, 0, ?, ?, 0)"
            ).use {
                it.bindText(1, id)
                it.bindText(2, name)
                it.bindLong(3, now - 10L * i)
                it.bindLong(4, now)
                it.step()
            }
        }
    }
}
