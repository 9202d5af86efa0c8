package com.elnerel.baidu

import com.elnerel.core.SyncResult
import io.ktor.client.HttpClient
import java.io.File

/**
 * The Baidu Pan calls that BaiduPanBackend makes; BaiDuPan carries them out over the xpan API.
 */
interface BaiduPanApi : BaiduMarker {
    val httpClient: HttpClient

    suspend fun refreshToken(config: BaiduPanConfig, refreshToken: String): SyncResult<BaiduAuth>

    suspend fun getUserInfo(accessToken: String): SyncResult<BaiduUserInfo>

    suspend fun getFileList(accessToken: String, dir: String, limit: Int): SyncResult<BaiduFileList>

    suspend fun getFileMeta(accessToken: String, fsIds: List<Long>): SyncResult<BaiduFileMetaList>

    suspend fun uploadFile(
        accessToken: String,
        diskPath: String,
        localPath: String,
        resumeModel: Int,
        renameMode: UploadRenameRtype,
    ): SyncResult<UploadSuccess>

    /** Fetches a dlink (with the token added) into target. */
    suspend fun download(accessToken: String, dlink: String, target: File): SyncResult<Unit>

    suspend fun createDirectory(accessToken: String, path: String, rtype: UploadRenameRtype): SyncResult<Unit>

    suspend fun deleteFiles(accessToken: String, paths: List<String>): SyncResult<Unit>
}
