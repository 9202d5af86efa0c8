package com.valdelor.panda.shared.sync.kmp

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import com.blankj.utilcode.util.Utils
import com.elnerel.core.FileNotFound
import com.elnerel.core.FileReadError
import com.elnerel.core.SyncResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.LifecycleObserver
import util.helper.PathHelper
import java.io.File

/**
 * The app's side of the sync engine: the shared database file and the local images.
 */
class KmpSyncClient : LifecycleObserver {

    /** The file that app.di.DatabaseBuilder opens the shared BookDatabase from. */
    private fun databaseFile(): File = Utils.getApp().getDatabasePath(DB_NAME)

    /** The database file, with the write-ahead log's pages written into it first, so that a copy holds every row. */
    override suspend fun fetchDatabaseFile(): String = withContext(Dispatchers.IO) {
        val file = databaseFile()
        if (file.isFile) BundledSQLiteDriver().open(file.absolutePath).use { it.execSQL("PRAGMA wal_checkpoint(FULL)") }
        if (file.isFile) file.absolutePath else ""
    }

    override fun pathHelper(): PathHelper = PathHelper

    override suspend fun listLocalMedia(): List<String> = withContext(Dispatchers.IO) {
        val baseDir = File(mediaBaseDir())
        baseDir.walkTopDown()
            .filter { it.isFile }
            .map { it.relativeTo(baseDir).invariantSeparatorsPath }
            .toList()
    }

    override fun mediaBaseDir(): String = PathHelper.getImageDir()

    /**
     * Copies each row of the backup that is missing locally or newer than the local copy (by id
     * and updateTime); local rows missing from the backup stay.
     */
    override suspend fun importDatabase(path: String): SyncResult<Unit> = importRows(path, restore = false)

    /**
     * Restores a backup the user chose: each of its rows replaces the local row of the same id, whatever their
     * updateTime (a row deleted or changed since comes back as the backup holds it); local rows missing from the
     * backup stay.
     */
    suspend fun importBackup(path: String): SyncResult<Unit> = importRows(path, restore = true)

    private suspend fun importRows(path: String, restore: Boolean): SyncResult<Unit> = withContext(Dispatchers.IO) {
        if (!File(path).isFile) {
            return@withContext SyncResult.failure(FileNotFound("备份数据库不存在", path))
        }
        try {
            BundledSQLiteDriver().open(databaseFile().absolutePath).use { connection ->
                connection.execSQL("PRAGMA foreign_keys = OFF")
                connection.prepare("ATTACH DATABASE ? AS backup").use {
                    it.bindText(1, path)
                    it.step()
                }
                try {
                    connection.execSQL("BEGIN TRANSACTION")
                    try {
                        for (table in tableNames(connection, "backup")) {
                            mergeTable(connection, table, restore)
                        }
                        connection.execSQL("COMMIT")
                    } catch (e: Exception) {
                        connection.execSQL("ROLLBACK")
                        throw e
                    }
                } finally {
                    connection.execSQL("DETACH DATABASE backup")
                }
            }
            SyncResult.success(Unit)
        } catch (e: Exception) {
            SyncResult.failure(FileReadError("导入数据库失败: ${e.message}", path))
        }
    }

    override suspend fun importMediaFile(remotePath: String, localPath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val file = File(localPath)
        if (file.isFile && file.length() > 0L) {
            SyncResult.success(Unit)
        } else {
            SyncResult.failure(FileNotFound("媒体文件下载后不存在: $remotePath", localPath))
        }
    }

    private fun tableNames(connection: SQLiteConnection, schema: String): List<String> =
        connection.prepare("SELECT name FROM $schema.sqlite_master WHERE type = ?").use {
            it.bindText(1, "table")
            buildList { while (it.step()) add(it.getText(0)) }
        }

    private fun columnNames(connection: SQLiteConnection, schema: String, table: String): List<String> =
        connection.prepare("PRAGMA $schema.table_info(${quote(table)})").use {
            val nameIndex = it.getColumnNames().indexOf("name")
            buildList { while (it.step()) add(it.getText(nameIndex)) }
        }

    /** Tables without id and updateTime (Room's own, sqlite's) and tables of another shape are skipped; [restore] takes every
     *  backup row, else only rows missing locally or newer than the local copy. */
    private fun mergeTable(connection: SQLiteConnection, table: String, restore: Boolean) {
        val columns = columnNames(connection, "main", table)
        if ("id" !in columns || "updateTime" !in columns) return
        if (!columnNames(connection, "backup", table).containsAll(columns)) return
        val columnList = columns.joinToString(", ") { quote(it) }
        val select = "INSERT OR REPLACE INTO main.${quote(table)} ($columnList) SELECT $columnList FROM backup.${quote(table)} AS b"
        connection.execSQL(
            if (restore) select
            else "$select WHERE NOT EXISTS (SELECT 1 FROM main.${quote(table)} AS m WHERE m.id = b.id AND m.updateTime >= b.updateTime)"
        )
    }

    private fun quote(name: String): String = "\"" + name.replace("\"", "\"\"") + "\""

    private companion object {
        const val DB_NAME = "book.db"
    }
}
