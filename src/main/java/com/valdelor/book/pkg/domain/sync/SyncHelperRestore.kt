/*
 * Restores from the newest backup in the service's data directory. Files are keyed by a number in
 * their names, and the one with the largest key is downloaded to the internal cache and restored
 * into the database. Local media are then restored and older backups are pruned. Any exception
 * ends the restore with a printed stack trace.
 */
package com.valdelor.book.pkg.domain.sync

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import util.helper.PathHelper

private suspend fun SyncHelper.restore(
    service: ISync
) {
    try {
        val files = service.listFiles(dataDir())
        log("restore: files $files")
        val maxVersion = HashMap<Long, SyncFileInfo>().also { map ->

            files.forEach { f ->
                try {
                    if(!f.isDir) {
                        // For "book_1700_x" the key is 1700; names that don't parse are skipped,
                        // and equal keys keep the file listed later.
                        map[getFileName(f).split("_")[1].toLong()] = f
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
                log("restore ${f.syncType} ${f.filePath} ${f.isDir}")
            }
        }
        log("restore ${dataDir()} ${maxVersion} files：${files}")
        if(maxVersion.isEmpty()) {
            return
        }
        val maxTimestamp = maxVersion.keys.max()
        val info = maxVersion[maxTimestamp]!!
        val targetFile = info.filePath 
        val dstFile = PathUtils.join(PathHelper.getInternalCachePath(), getFileName(info))
        // A failed download leaves the database untouched.
        if (!service.download(targetFile, dstFile)) return

        restoreDB(dstFile)
        
        val files2 = localMedias()
        restoreMedias(files2)

        // keep only the 15 newest database backups
        val sorted = maxVersion.keys.sorted().asReversed()
        if(sorted.size > 15) {
            // With 18 backups, the three oldest (indices 15 to 17) are deleted.
            for (i in 15 until sorted.size) {
                val key = sorted[i]
                val v = maxVersion[key]!!
                service.delete(v.filePath)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The backup's file name: the name the backend lists, else the last part of its path.
 */
private fun getFileName(info: SyncFileInfo): String = info.name.ifEmpty { FileUtils.getFileName(info.filePath) }
