// Stand-in for the Aliyunpan open SDK's AliyunpanClient (com.mivano.databox.opensdk), which no
// registry serves. Its authorization is a plain sign-in stand-in: it asks the drive's open API
// (the host that the system property adrive.api.host names, as the app's ADriveClient reads it)
// for an authorization code and hands it to the success callback, from which the app exchanges it
// for its tokens. The client itself holds no token: clearing has nothing to clear, and the drive
// commands and transfers it is asked for fail (the app syncs through ADriveClient).
package com.mivano.databox.opensdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread
import transfer.TransferTask

class AliyunpanClient private constructor(val config: AliyunpanClientConfig) {

    private var accessToken: String? = null

    /** Reads the token that an authorization handed back to [activity]; there is none here. */
    fun fetchToken(activity: Activity) {
        accessToken = activity.intent?.getStringExtra("access_token")
    }

    fun oauth(onSuccess: (Any?) -> Unit, onFailure: (Exception) -> Unit) {
        val host = System.getProperty("adrive.api.host", "https://openapi.alipan.com")
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                val url = URL("$host/oauth/authorize?client_id=${URLEncoder.encode(config.appId, "UTF-8")}" +
                    "&scope=${URLEncoder.encode(config.scope, "UTF-8")}&response_type=code")
                val answer = url.openStream().use { it.readBytes().toString(Charsets.UTF_8) }
                val code = Regex("\"code\"\\s*:\\s*\"([^\"]+)\"").find(answer)?.groupValues?.get(1)
                    ?: throw AliyunpanException("AuthFailed", "no authorization code: $answer")
                main.post { onSuccess(code) }
            } catch (e: Exception) {
                main.post { onFailure(e as? AliyunpanException ?: AliyunpanException("AuthFailed", e.toString())) }
            }
        }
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
