/*
 * Defines suspend file operations on one sync target: download copies targetPath to localPath,
 * upload copies the other way, and each returns a Boolean for success.
 */
package com.valdelor.book.pkg.domain.sync

interface ISync {

    suspend fun listFiles(dir: String): List<SyncFileInfo>

    suspend fun download(targetPath: String, localPath: String): Boolean

    suspend fun upload(localPath: String, targetPath: String): Boolean

    suspend fun delete(targetPath: String): Boolean
}
