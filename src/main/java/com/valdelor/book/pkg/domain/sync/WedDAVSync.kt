/*
 * Implements the ISync operations for a WebDAV endpoint, keeping the URL and credentials last
 * passed to init. Upload, download and delete report success as a Boolean, and listFiles returns
 * SyncFileInfo entries for a directory.
 */
package com.valdelor.book.pkg.domain.sync

import storage.StoragePermission

class WedDAVSync : ISync {

    private var mUrl = ""
    private var mUsername = ""
    private var mPassword = ""

    /** 目前始终视为链接正常 */
    fun checkLink(): Boolean {
        return true
    }

    fun init(url: String, username: String, password: String) {
        // Logs in again only when any of the three values differs, so repeated calls with the same
        // settings do nothing; fields are stored after login, so if login throws they keep the old
        // values and the next call retries.
        if (mUrl != url || mUsername != username || mPassword != password) {
            StoragePermission().login(username, password)
            mUrl = url
            mUsername = username
            mPassword = password
        }
    }

    override suspend fun upload(localPath: String, targetPath: String): Boolean {
        try {
            // 尚未实现，直接返回成功
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override suspend fun listFiles(dir: String): List<SyncFileInfo> {
        // 尚未实现，返回空列表
        return listOf()
    }

    override suspend fun download(
        targetPath: String,
        localPath: String
    ): Boolean {
        try {
            // 尚未实现，直接返回成功
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override suspend fun delete(targetPath: String): Boolean {
        try {
            // 尚未实现，直接返回成功
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
