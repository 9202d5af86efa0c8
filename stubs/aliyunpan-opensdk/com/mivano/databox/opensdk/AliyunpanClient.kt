// Stand-in for the Aliyunpan open SDK's AliyunpanClient (com.mivano.databox.opensdk), which no
// registry serves: the sign-in to the Aliyun drive is a service that is not rebuilt here, so the
// client holds no token: authorization reports a failure, clearing it has nothing to clear, and
// the drive commands and transfers it is asked for fail.
package com.mivano.databox.opensdk

import android.app.Activity
import transfer.TransferTask

class AliyunpanClient private constructor(val config: AliyunpanClientConfig) {

    private var accessToken: String? = null

    /** Reads the token that an authorization handed back to [activity]; there is none here. */
    fun fetchToken(activity: Activity) {
        accessToken = activity.intent?.getStringExtra("access_token")
    }

    fun oauth(onSuccess: (Any?) -> Unit, onFailure: (Exception) -> Unit) {
        onFailure(AliyunpanException("AuthFailed", "Aliyunpan sign-in is not available"))
    }

    fun clearOauth() {
        accessToken = null
    }

    /** Sends one command (GetDriveInfo, GetFileList, CreateFile, DeleteFile); without the drive service it fails. */
    fun send(command: Any, onSuccess: (ResultResponse) -> Unit, onFailure: (Exception) -> Unit) {
        onFailure(unavailable(command::class.simpleName.orEmpty()))
    }

    /** Builds the upload of filePath into parentFileId; without the drive service it fails. */
    fun buildUpload(
        driveId: String,
        filePath: String,
        parentFileId: String,
        checkNameMode: String,
        onSuccess: (TransferTask) -> Unit,
        onFailure: (Exception) -> Unit,
    ) {
        onFailure(unavailable("upload"))
    }

    /** Builds the download of fileId into config.baseDownloadFilePath; without the drive service it fails. */
    fun buildDownload(driveId: String, fileId: String, onSuccess: (TransferTask) -> Unit, onFailure: (Exception) -> Unit) {
        onFailure(unavailable("download"))
    }

    private fun unavailable(what: String) =
        AliyunpanException(if (accessToken == null) "AuthFailed" else "Unavailable", "Aliyunpan $what is not available")

    companion object {
        @JvmStatic
        fun init(config: AliyunpanClientConfig): AliyunpanClient = AliyunpanClient(config)
    }
}
