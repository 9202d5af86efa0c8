package com.elnerel.quark

import com.elnerel.core.SyncResult

/**
 * The Quark drive calls that QuarkBackend makes; QuarkClient carries them out over HTTP.
 */
interface QuarkApi {
    /** Takes the signed-in cookie ("a=1; b=2") and checks it against the account. */
    suspend fun initialize(cookie: String): SyncResult<Unit>

    suspend fun listFiles(parentFid: String, page: Int, size: Int): SyncResult<QuarkFileList>

    suspend fun uploadFile(localPath: String, remoteFileName: String, parentId: String): SyncResult<QuarkUploadFinishResult>

    suspend fun downloadFile(fid: String, localPath: String): SyncResult<Unit>

    suspend fun deleteFile(fid: String): SyncResult<Unit>

    suspend fun createFolder(parentId: String, fileName: String): SyncResult<QuarkCreateFolderResult>
}
