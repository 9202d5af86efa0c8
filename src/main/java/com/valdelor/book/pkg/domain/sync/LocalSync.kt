/*
 * Implements ISync on the device file system through FileUtils, so download and upload are the
 * same copy run in opposite directions. Before copying, each one creates the destination's parent
 * folder if it is missing. Exceptions are printed and returned as false, so callers never see them
 * thrown.
 */
package com.valdelor.book.pkg.domain.sync

import com.blankj.utilcode.util.FileUtils

import javax.inject.Inject
import com.valdelor.panda.shared.sync.SyncType

class LocalSync @Inject constructor() : ISync {

    override suspend fun listFiles(dir: String): List<SyncFileInfo> {
        val files = FileUtils.listFilesInDir(dir)
        return files.map {
            // Each entry is tagged LOCAL with its full path and an empty name, so fileName derives
            // it from the path.
            SyncFileInfo(SyncType.LOCAL, it.path, it.isDirectory)
        }
    }

    override suspend fun download(targetPath: String, localPath: String): Boolean {
        return try {
            FileUtils.createOrExistsDir(FileUtils.getDirName(localPath))
            FileUtils.copy(targetPath, localPath)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun upload(localPath: String, targetPath: String): Boolean {
        return try {
            FileUtils.createOrExistsDir(FileUtils.getDirName(targetPath))
            FileUtils.copy(localPath, targetPath)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun delete(targetPath: String): Boolean {
        return try {
            FileUtils.delete(targetPath)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
