package app.di

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import util.isIos
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.platform.AppPlatform

/**
 * onCreate runs only for a newly created database. Upgraded databases get these rows from
 * ReadAppMigration9To10.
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
    }
}
