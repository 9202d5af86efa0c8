/*
 * Holds one sync target (type, config and ISync client) as shared singleton state, copies local
 * book-cover images to and from a remote media directory, and merges a backup database into the
 * local one. updateSyncType must run first, because until it does mSync is null and backup,
 * backupMedias, restore and restoreMedias return without doing anything. backup and restore both
 * take their file list from localMedias and run the transfer on Dispatchers.IO. restoreDB loads
 * every table of both databases into key-indexed maps, keeps the backup rows that are missing
 * locally or carry a greater updateTime, and inserts them table by table.
 */
package com.valdelor.book.pkg.domain.sync

import util.helper.PathHelper

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.data.db.BookDatabase
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.GroupBookTable
import com.valdelor.book.pkg.data.db.table.GroupTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.ReadAppInfoTable
import com.valdelor.book.pkg.data.db.table.ReadAppTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.data.db.table.ReadSourceTable
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.data.db.table.ReadingBookTable
import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import com.valdelor.panda.shared.sync.SyncType

/**
 * The three vars below are shared by every caller and read again on each dataDir or mediaDir call,
 * so a later updateSyncType redirects any transfer that has not yet computed its directory.
 */
object SyncHelper {

    private const val TAG = "SyncHelper"

    /**
     * Starts as LOCAL with a default SyncConfig, so dataDir and mediaDir return a value even
     * before updateSyncType is called.
     */
    private var mSyncType: SyncType = SyncType.LOCAL
    private var mSyncConfig: SyncConfig = SyncConfig()
    /**
     * Null means no target has been set, and every transfer method checks for it before doing any
     * work.
     */
    private var mSync: ISync? = null

    /**
     * Only transfers cover images; the database file is not uploaded along this path.
     */
    suspend fun backup() {
        log("backup: $mSyncType ${dataDir()} ${mediaDir()}")
        mSync ?: return
        // localMedias queries the database and upload does file I/O, so both run off the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            backupMedias(localMedias())
        }
    }

    /**
     * Each relative path p is uploaded to PathUtils.join(mediaDir(), p), so the remote layout
     * mirrors the relative paths. Missing local files are skipped, and an upload failure is logged
     * per file, so the loop goes on with the remaining paths.
     */
    internal suspend fun backupMedias(paths: List<String>) {
        log("backup: backupMedias: $paths")
        val sync = mSync ?: return
        paths.forEach { path ->
            val filePath = PathHelper.getImagePath(path)
            if (FileUtils.isFileExists(filePath)) {
                try {
                    // mediaDir() is recomputed for every file rather than once for the batch.
                    val remoteFilePath = PathUtils.join(mediaDir(), path)
                    sync.upload(filePath, remoteFilePath)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine actually stops, instead of being
                    // logged as one failed upload and moving on to the next file.
                    if (e is CancellationException) throw e
                    SyncLog.log("backup: media upload failed: $e")
                }
            } else {
                log("backup: backupMedias file not exist $path")
            }

        }
    }

    /**
     * Replaces type, config and client together, so dataDir, mediaDir and all transfers use the
     * new target from the next call on.
     */
    fun updateSyncType(syncType: SyncType, config: SyncConfig, sync: ISync) {
        mSyncType = syncType
        mSyncConfig = config
        mSync = sync
    }

    /**
     * The directory depends on both the config and the type, and a change to either changes the
     * result.
     */
    internal fun dataDir(): String {
        return mSyncConfig.syncDataDir(mSyncType)
    }

    private fun mediaDir(): String {
        return mSyncConfig.syncMediaDir(mSyncType)
    }

    /**
     * Keys every row so that backup and local rows can be matched. associateBy keeps the last row
     * for a repeated key. Link tables use a composite string key, so bookId 3 with tagId 7 becomes
     * "3_7". readApps is keyed by bookId, so only one such row per book takes part in the merge.
     */
    private suspend fun getSyncTables(db: BookDatabase): SyncTables {
        return SyncTables(
            db.tableDao().books().associateBy { it.id },
            db.tableDao().readingBooks().associateBy { it.id },
            db.tableDao().chapters().associateBy { it.id },
            db.tableDao().groups().associateBy { it.id },
            db.tableDao().groupBooks().associateBy { it.id },
            db.tableDao().notes().associateBy { it.id },
            db.tableDao().tags().associateBy { it.id },
            db.tableDao().reviews().associateBy { it.id },
            db.tableDao().readRecords().associateBy { it.id },
            db.tableDao().readStatus().associateBy { it.id },
            db.tableDao().bookTags().associateBy { "${it.bookId}_${it.tagId}" },
            db.tableDao().noteTags().associateBy { "${it.noteId}_${it.tagId}" },
            db.tableDao().bookList().associateBy { "${it.bookId}_${it.tagId}" },
            db.tableDao().readApps().associateBy { it.bookId },
            db.tableDao().readAppInfo().associateBy { it.id },
            db.tableDao().readSources().associateBy { it.id }
        )
    }

    /**
     * Collects cover values that are non-empty and do not start with "http", which leaves web
     * covers out. Duplicates are kept, so two books sharing a cover yield that path twice.
     */
    internal suspend fun localMedias(): List<String> {
        return BookDatabase.db().tableDao()
            .books().mapNotNull {
                if (it.cover.isNotEmpty() && !it.cover.startsWith("http")) it.cover
                else null
            }

    }

    internal fun log(str: String) {}

    /**
     * Like backup, this restores cover images only.
     */
    suspend fun restore() {
        mSync ?: return
        withContext(Dispatchers.IO) {
            restoreMedias(localMedias())
        }
    }

    /**
     * Fetches the remote listing once and indexes it by bare file name, ignoring directories. A
     * local path "x/a.jpg" therefore matches a remote "y/a.jpg", and if two remote files share a
     * name, the later one in the listing wins. A file is downloaded only when it is absent locally
     * and a remote match exists, so existing local files are never overwritten.
     */
    suspend fun restoreMedias(list: List<String>) {
        val sync = mSync ?: return
        val imageDir = mediaDir()
        val remoteMedias = sync.listFiles(imageDir)
        val fileInfos = HashMap<String, SyncFileInfo>()
        remoteMedias.forEach { media ->
            fileInfos[FileUtils.getFileName(media.fileName)] = media
        }
        log("restoreMedias: remoteMedias $remoteMedias")
        list.forEach {
            val fileName = FileUtils.getFileName(it)
            val filePath = PathHelper.getImagePath(it)
            if (!FileUtils.isFileExists(filePath) && fileInfos.containsKey(fileName)) {
                val info = fileInfos[fileName]
                // The !! holds because containsKey was checked in the condition just above.
                sync.download(info!!.filePath, filePath)
            }
        }
    }

    /**
     * Builds a file name from a fixed prefix, the current time, the device model with spaces
     * removed, two further DeviceUtils values and the file name of path, and ends it with ".pn".
     */
    internal fun targetDbName(path: String): String {
        val timeStamp = TimeUtils.getNowMills()
        val mfMode = DeviceUtils.getModel().replace(" ", "")
        val mfSign = DeviceUtils.d()
        val apk = mfMode + "_" + mfSign + "_" + DeviceUtils.c()
        return "PandaNote_${TimeUtils.millis2String(timeStamp, "YYYYMMDDHHmmss")}_${apk}_${FileUtils.getFileName(path)}.pn"
    }

    // Copies rows from the backup database that are missing locally or newer than the local copy.
    internal suspend fun restoreDB(syncDBPath: String) {
        // The backup database is read first and the live one second, and every table of both is
        // held in memory at once.
        val syncTables = getSyncTables(BookDatabase.backupDB(syncDBPath))
        val localTables = getSyncTables(BookDatabase.db())

        // The same rule repeats for all sixteen tables. A backup row is kept when its key is
        // absent locally or the local updateTime is strictly smaller. With local 100 and backup
        // 150 the row is taken, but with 150 and 150 it is skipped, so ties keep the local row.
        // Rows found only locally are left untouched, and nothing is deleted.
        var insertBooks = mutableListOf<BookTable>()
        syncTables.books.keys.forEach {
            val remoteTable = syncTables.books[it]!!
            val localTable = localTables.books[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertBooks.add(remoteTable)
            }
        }

        var insertReadingBooks = mutableListOf<ReadingBookTable>()
        syncTables.readingBooks.keys.forEach {
            val remoteTable = syncTables.readingBooks[it]!!
            val localTable = localTables.readingBooks[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertReadingBooks.add(remoteTable)
            }
        }

        var insertChapters = mutableListOf<ChapterTable>()
        syncTables.chapters.keys.forEach {
            val remoteTable = syncTables.chapters[it]!!
            val localTable = localTables.chapters[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertChapters.add(remoteTable)
            }
        }

        var insertGroups = mutableListOf<GroupTable>()
        syncTables.groups.keys.forEach {
            val remoteTable = syncTables.groups[it]!!
            val localTable = localTables.groups[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertGroups.add(remoteTable)
            }
        }

        var insertGroupBooks = mutableListOf<GroupBookTable>()
        syncTables.groupBooks.keys.forEach {
            val remoteTable = syncTables.groupBooks[it]!!
            val localTable = localTables.groupBooks[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertGroupBooks.add(remoteTable)
            }
        }

        var insertNotes = mutableListOf<NoteTable>()
        syncTables.notes.keys.forEach {
            val remoteTable = syncTables.notes[it]!!
            val localTable = localTables.notes[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertNotes.add(remoteTable)
            }
        }

        var insertTags = mutableListOf<TagTable>()
        syncTables.tags.keys.forEach {
            val remoteTable = syncTables.tags[it]!!
            val localTable = localTables.tags[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertTags.add(remoteTable)
            }
        }

        var insertReviews = mutableListOf<ReviewTable>()
        syncTables.reviews.keys.forEach {
            val remoteTable = syncTables.reviews[it]!!
            val localTable = localTables.reviews[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertReviews.add(remoteTable)
            }
        }

        var insertReadRecords = mutableListOf<ReadRecordTable>()
        syncTables.readRecords.keys.forEach {
            val remoteTable = syncTables.readRecords[it]!!
            val localTable = localTables.readRecords[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertReadRecords.add(remoteTable)
            }
        }

        var insertReadStatus = mutableListOf<ReadStatusTable>()
        syncTables.readStatus.keys.forEach {
            val remoteTable = syncTables.readStatus[it]!!
            val localTable = localTables.readStatus[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertReadStatus.add(remoteTable)
            }
        }

        // Tag links are matched on the bookId_tagId key built in getSyncTables rather than on a
        // row id.
        var insertBookTags = mutableListOf<BookTagTable>()
        syncTables.bookTags.keys.forEach {
            val remoteTable = syncTables.bookTags[it]!!
            val localTable = localTables.bookTags[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertBookTags.add(remoteTable)
            }
        }


        var insertNoteTags = mutableListOf<NoteTagTable>()
        syncTables.noteTags.keys.forEach {
            val remoteTable = syncTables.noteTags[it]!!
            val localTable = localTables.noteTags[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertNoteTags.add(remoteTable)
            }
        }

        var insertBookList = mutableListOf<BookListTable>()
        syncTables.bookList.keys.forEach {
            val remoteTable = syncTables.bookList[it]!!
            val localTable = localTables.bookList[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertBookList.add(remoteTable)
            }
        }

        // Matched by bookId, so a book's app row is compared only against the single local row
        // kept for that book.
        var insertReadApps = mutableListOf<ReadAppTable>()
        syncTables.readApps.keys.forEach {
            val remoteTable = syncTables.readApps[it]!!
            val localTable = localTables.readApps[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertReadApps.add(remoteTable)
            }
        }

        var insertReadAppInfo = mutableListOf<ReadAppInfoTable>()
        syncTables.readAppInfo.keys.forEach {
            val remoteTable = syncTables.readAppInfo[it]!!
            val localTable = localTables.readAppInfo[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertReadAppInfo.add(remoteTable)
            }
        }

        // The map is read as readSource here, while the insert calls below use the same singular
        // name.
        var insertReadSource = mutableListOf<ReadSourceTable>()
        syncTables.readSource.keys.forEach {
            val remoteTable = syncTables.readSource[it]!!
            val localTable = localTables.readSource[it]
            if (localTable == null || localTable.updateTime < remoteTable.updateTime) {
                insertReadSource.add(remoteTable)
            }
        }

        // Rows picked because the local copy is older share their key with an existing row, so the
        // result for those rows depends on how these insert methods handle the conflict. Each
        // table is a separate call with no surrounding transaction shown here, so a failure
        // partway through leaves the earlier tables already written.
        val tableDao = BookDatabase.db().tableDao()
        // Empty lists are skipped, so unchanged tables cause no DAO call at all.
        if (insertBooks.isNotEmpty()) tableDao.insertBooks(insertBooks)
        if (insertReadingBooks.isNotEmpty()) tableDao.insertReadingBooks(insertReadingBooks)
        if (insertChapters.isNotEmpty()) tableDao.insertChapters(insertChapters)
        if (insertGroups.isNotEmpty()) tableDao.insertGroups(insertGroups)
        if (insertGroupBooks.isNotEmpty()) tableDao.insertGroupBooks(insertGroupBooks)
        if (insertNotes.isNotEmpty()) tableDao.insertNotes(insertNotes)
        if (insertTags.isNotEmpty()) tableDao.insertTags(insertTags)
        if (insertReviews.isNotEmpty()) tableDao.insertReviews(insertReviews)
        if (insertReadRecords.isNotEmpty()) tableDao.insertReadRecords(insertReadRecords)
        if (insertReadStatus.isNotEmpty()) tableDao.insertReadStatus(insertReadStatus)
        if (insertBookTags.isNotEmpty()) tableDao.insertBookTags(insertBookTags)
        if (insertNoteTags.isNotEmpty()) tableDao.insertNoteTags(insertNoteTags)
        if (insertBookList.isNotEmpty()) tableDao.insertBookList(insertBookList)
        if (insertReadApps.isNotEmpty()) tableDao.insertReadApps(insertReadApps)
        if (insertReadAppInfo.isNotEmpty()) tableDao.insertReadAppInfo(insertReadAppInfo)
        if (insertReadSource.isNotEmpty()) tableDao.insertReadSource(insertReadSource)
    }

}
