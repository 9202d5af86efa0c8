/*
 * Connects the app's sync layer to a cloud drive through a callback-based SDK client, covering
 * sign-in, upload, download, paged listing, deletion and creating the app's two folders. Each
 * suspend method wraps one client call in suspendCoroutine, so the calling coroutine waits until a
 * success or error callback resumes it. The drive id is shared state: upload, download, delete and
 * listing read mDriveId, which stays empty until initDriverId is called, while createDir takes its
 * drive id as a parameter. getBasicInfo finds the drive id and creates the folders, and transfers
 * then address those folders by file id rather than by path.
 */
package com.valdelor.book.pkg.domain.sync

import android.app.Activity
import android.util.Log
import com.mivano.databox.opensdk.AliyunpanClient
import com.mivano.databox.opensdk.AliyunpanClientConfig
import com.mivano.databox.opensdk.AliyunpanException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.valdelor.panda.shared.sync.adrive.ADBasicInfo
import com.valdelor.book.pkg.domain.sync.adrive.ADDriveInfo
import com.valdelor.book.pkg.domain.sync.adrive.ADFile
import com.valdelor.book.pkg.domain.sync.adrive.ADFiles
import com.valdelor.book.pkg.domain.sync.adrive.ADFolderInfo
import command.DeleteFile
import command.GetDriveInfo
import command.GetFileList
import command.CreateFile
import util.helper.PathHelper
import transfer.TransferTask
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import javax.inject.Inject
import javax.inject.Singleton
import com.valdelor.panda.shared.sync.SyncType

/**
 * 阿里云盘同步引擎
 */
@Singleton
class ADriveSync @Inject constructor() : ISync {

    companion object {
        /**
         * Tag used only by log, which writes to Logcat; the other messages go through SyncLog
         * instead.
         */
        private const val TAG = "ADriveSync"
    }

    /**
     * Built once in init and used only to create the client, so scope or download path changes
     * need a new instance.
     */
    private val mConfig: AliyunpanClientConfig
    private val mClient: AliyunpanClient
    /**
     * Empty until initDriverId runs; upload, download, delete and getFiles send whatever value it
     * holds at call time.
     */
    private var mDriveId: String = ""

    init {
        // Requests read and write access to all files and points the SDK's download directory at
        // the sync dir, where download first saves files before copying them to their target.
        mConfig = AliyunpanClientConfig.Builder(Utils.getApp(), "YOUR_ALIYUNPAN_APP_ID")
            .scope("user:base,file:all:read,file:all:write")
            .baseDownloadFilePath(PathHelper.getSyncDir())
            .build()
        LogUtils.i("ADriveSync: ${mConfig.appId}")
        // The class is a singleton, so the client is created once per injected instance and shared
        // by all sync calls.
        mClient = AliyunpanClient.init(mConfig)
    }

    /**
     * 通过 Activity 获取 token
     */
    fun fetchToken(context: Activity) {
        // Delegates to the SDK with the Activity it needs to complete the token step.
        mClient.fetchToken(context)
    }

    /**
     * 请求用户进行阿里云盘授权
     */
    fun auth() {
        // The success callback only logs; the value it receives is ignored, unlike the overload
        // below.
        mClient.oauth(
            { task ->
                SyncLog.log("请求授权")
            }
        ) { exception: Exception ->
            SyncLog.log("请求授权出错: $exception")
        }
    }

    /**
     * 请求用户进行阿里云盘授权，授权码交给 [onCode]（换取令牌）
     */
    fun auth(onCode: (String) -> Unit) {
        mClient.oauth({ code ->
            SyncLog.log("请求授权")
            (code as? String)?.let(onCode)
        }) { exception: Exception ->
            SyncLog.log("请求授权出错: $exception")
        }
    }

    /**
     * 清除授权
     */
    fun clearAuth(){
        // Clears the client's stored authorization; mDriveId is left as it is.
        mClient.clearOauth()
    }

    /**
     * 初始化 DriverId
     */
    fun initDriverId(id: String?) {
        // A null id is stored as the empty string, so later drive calls send "" rather than null.
        mDriveId = if (id != null) {
            id
        } else {
            ""
        }
    }

    override suspend fun upload(localPath: String, targetPath: String): Boolean {
        // Suspends until a transfer state or the build error callback resumes the coroutine.
        return suspendCoroutine { continuation ->
            try {
                // targetPath must be "parentFileId/fileName": "abc123/notes.db" yields parent
                // "abc123" and name "notes.db". A path with no slash makes index 1 throw, and the
                // catch below resumes with that error.
                val fullTargetPathArr: List<String> = targetPath.split("/")
                val parentFileId = fullTargetPathArr[0]
                val fileName = fullTargetPathArr[1]
                // The file is placed under parentFileId using the "refuse" name mode, so a name
                // clash is reported through the error callback below.
                mClient.buildUpload(
                    mDriveId,
                    localPath,
                    parentFileId,
                    "refuse",
                    { task ->
                        task.addStateChange { taskState: TransferTask.TaskState? ->
                            if (taskState == TransferTask.TaskState.Abort) {
                                log("upload taskState Abort ")
                                // Abort resumes with false rather than an exception, so callers
                                // can tell a cancelled upload from a failed one.
                                continuation.resume(false)
                            } else if (taskState is TransferTask.TaskState.Completed) {
                                log("upload taskState Completed " + taskState.file)
                                continuation.resume(true)
                            } else if (taskState is TransferTask.TaskState.Failed) {
                                log("upload taskState Failed " + taskState.exception)
                                continuation.resumeWithException(taskState.exception)
                            } else if (taskState is TransferTask.TaskState.Running) {
                                log("upload taskState Running Progress=" + taskState.progress)
                            } else if (taskState == TransferTask.TaskState.Waiting) {
                                log("upload taskState Waiting")
                            }
                        }
                        // The state listener is attached before start, so transitions that happen
                        // right after starting are still seen.
                        val startResult = task.start()
                        log("upload start task = $task startResult = $startResult")
                    }) { exception: Exception ->
                    log("upload start error = $exception")
                    // The match is on the exact message text, so any other wording is rethrown as
                    // an error.
                    if (exception is AliyunpanException && "file already exist" == exception.message) {
                        // 同步文件已存在，因此不做任何操作
                        continuation.resume(true)
                    } else {
                        continuation.resumeWithException(exception)
                    }
                }
            } catch (e: Exception) {
                // Covers errors thrown while parsing targetPath or building the upload before any
                // callback runs.
                SyncLog.log("upload 上传失败: $e")
                e.printStackTrace()
                continuation.resumeWithException(e)
            }
        }
    }

    override suspend fun download(
        targetPath: String,
        localPath: String,
    ): Boolean {
        return suspendCoroutine { continuation ->
            try {
                log("download() called with: targetPath = $targetPath localPath = $localPath")
                // The file is fetched by its file id into the SDK's download directory, and the
                // Completed branch then copies it to localPath.
                mClient.buildDownload(
                    mDriveId,
                    targetPath,
                    { task: TransferTask ->
                        task.addStateChange { taskState: TransferTask.TaskState? ->
                            if (taskState == TransferTask.TaskState.Abort) {
                                log("taskState Abort ")
                                continuation.resume(false)
                            } else if (taskState is TransferTask.TaskState.Completed) {
                                log("taskState Completed " + taskState.file)
                                // The coroutine resumes with the copy result only after this call
                                // returns. If it throws, no result is delivered.
                                val copied = FileUtils.copy(
                                    taskState.file,
                                    java.io.File(localPath)
                                )
                                // The boolean from the copy becomes the download result, so a
                                // failed copy returns false even though the transfer finished.
                                continuation.resume(copied)
                            } else if (taskState is TransferTask.TaskState.Failed) {
                                log("taskState Failed " + taskState.exception)
                                continuation.resumeWithException(taskState.exception)
                            } else if (taskState is TransferTask.TaskState.Running) {
                                log("taskState Running Progress=" + taskState.progress)
                            } else if (taskState == TransferTask.TaskState.Waiting) {
                                log("taskState Waiting")
                            }
                        }
                        val startResult = task.start()
                        log("start task = $task startResult = $startResult")
                    }, { exception ->
                        log("buildDownload failed $exception")
                        // Build errors are passed to the caller as exceptions, not as false.
                        continuation.resumeWithException(exception)
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Collects all pages into one list. With 1200 files and a page size of 500, three requests
     * return 500, 500 and 200 items, and the loop stops when nextMarker comes back empty.
     */
    override suspend fun listFiles(dir: String): List<SyncFileInfo> {
        val fileList = mutableListOf<ADFile>()
        val res = getFiles(dir, null)
        fileList.addAll(res.items)
        var marker = res.nextMarker
        while (marker.isNotEmpty()) {
            // Waits 100 ms between page requests to space out calls to the service.
            delay(100)
            val nextRes = getFiles(dir, marker)
            fileList.addAll(nextRes.items)
            marker = nextRes.nextMarker
        }
        return fileList.map {
            // Each entry is keyed by its file id, so listing results can be passed straight back
            // to download or delete.
            SyncFileInfo(SyncType.A_DRIVE, it.fileId, false, it.name)
        }
    }

    override suspend fun delete(targetPath: String): Boolean {
        return try {
            // True means the request reached the success callback. The error callback gives false.
            // The server response or error is also logged here.
            suspendCoroutine { continuation ->
                mClient.send(DeleteFile(mDriveId, targetPath), { res ->
                    val json = res.data.asJsonString()
                    SyncLog.log("delete code: ${res.code} data: $json")
                    continuation.resume(true)
                }) { exception: Exception? ->
                    SyncLog.log("delete code: $exception")
                    continuation.resume(false)
                }
            }
        } catch (e: Exception) {
            // Returns false for exceptions thrown outside the callbacks, such as while building
            // the request.
            e.printStackTrace()
            false
        }
    }

    /**
     * 创建数据目录、媒体目录
     *
     * @return 用户信息、driveId 及两个目录的 ID，出错时返回 null
     */
    suspend fun getBasicInfo(): ADBasicInfo? {
        try {
            val info = getDriverInfo()
            // The backup drive is preferred; the resource drive is used only when the backup id is
            // empty.
            val driverId = info.backupDriveId.ifEmpty {
                info.resourceDriveId
            }
            // The data folder is created under the default "root" parent, and the media folder is
            // then created inside it using the data folder's file id.
            val metaFolder = createDir(SyncConfig.DATA_DIR_NAME, driverId)
            val mediaFolder = createDir(SyncConfig.MEDIA_DIR_NAME, driverId, metaFolder.fileId)
            // The chosen drive id is returned but not stored in mDriveId; this method leaves that
            // field unchanged.
            return ADBasicInfo(info.userName, info.avatar, driverId, metaFolder.fileId, mediaFolder.fileId)
        } catch (e: Exception) {
            // Any failure from the lookup or from either folder creation ends as null, with no
            // error logged here.
            return null
        }
    }

    /**
     * 简答的打印实现
     */
    fun log(content: String) {
        // Writes at debug level under TAG.
        Log.d(TAG, content)
    }

    /**
     * 获取 drive 基本信息
     */
    private suspend fun getDriverInfo(): ADDriveInfo {
        return suspendCoroutine { continuation ->
            mClient.send(
                GetDriveInfo(),
                { res ->
                    val json = res.data.asJsonString()
                    SyncLog.log("getDriverInfo code: ${res.code} data: $json")
                    // The raw response data is logged and then parsed with Gson into ADDriveInfo.
                    val info = GsonUtils.fromJson(json, ADDriveInfo::class.java)
                    continuation.resume(info)
                },
                { exception ->
                    SyncLog.log("getDriverInfo: $exception")
                    continuation.resumeWithException(exception)
                })
        }
    }


    /**
     * 获取目录下文件
     *
     * @param marker 翻页
     *
     * @return 当前页的文件列表
     */
    private suspend fun getFiles(dir: String, marker: String?): ADFiles {
        return suspendCoroutine { continuation ->
            mClient.send(
                GetFileList(
                    deriveId = mDriveId,
                    limit = 500,
                    marker = marker,
                    parentFileId = dir,
                    type = "file"
                ),
                { res ->
                    val json = res.data.asJsonString()
                    SyncLog.log("getFiles code: ${res.code} data: $json")
                    // The parsed ADFiles gives both this page's items and the nextMarker that
                    // listFiles loops on.
                    val files = GsonUtils.fromJson(json, ADFiles::class.java)
                    continuation.resume(files)
                }, { exception ->
                    SyncLog.log("getFiles code: $exception")
                    continuation.resumeWithException(exception)
                })
        }
    }


    /**
     * 创建一个文件夹，返回它的信息
     */
    suspend fun createDir(
        dir: String,
        driveId: String,
        parentFileId: String = "root"
    ): ADFolderInfo {
        return suspendCoroutine { continuation ->
            SyncLog.log("createDir: $dir driveId: $driveId parentFileId: $parentFileId")
            // Uses the "refuse" name mode to create a folder named dir under parentFileId in the
            // given drive.
            val backupMeta = CreateFile(
                checkNameMode = "refuse",
                deriveId = driveId,
                parentFileId = parentFileId,
                type = "folder",
                name = dir
            )
            mClient.send(backupMeta, { res ->
                val json = res.data.asJsonString()
                val folderInfo = GsonUtils.fromJson(json, ADFolderInfo::class.java)
                SyncLog.log("createDir code: ${res.code} data: $json")
                continuation.resume(folderInfo)
            }, { exception: Exception? ->
                SyncLog.log("createDir code: $exception")
                // Creation errors are passed to the caller as exceptions, which getBasicInfo turns
                // into a null result.
                continuation.resumeWithException(exception!!)
            })
        }
    }
}
