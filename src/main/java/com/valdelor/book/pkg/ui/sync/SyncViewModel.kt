/*
 * Runs data sync for three backends (local directory, WebDAV, cloud drive) and holds the sync
 * settings and in-progress flags. The persisted SyncConfig is loaded into a StateFlow at
 * construction and every later change to it is written back through saveSyncConfig. startSync
 * checks setup and running flags, then in a coroutine refreshes drive info, hands the config and
 * the chosen ISync to SyncHelper, restores, backs up, stamps the sync time and refreshes the book
 * and tag view models. Config changes are made with copy, so collectors of config receive a new
 * value for each change.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.lifecycle.viewModelScope

import logging.ErrorLogger
import common.hideLoading
import common.showLoading

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.local.LocalKVHelper
import com.valdelor.book.pkg.domain.sync.ADriveConfig
import com.valdelor.book.pkg.domain.sync.ADriveSync
import com.valdelor.book.pkg.domain.sync.ISync
import com.valdelor.book.pkg.domain.sync.LocalConfig
import com.valdelor.book.pkg.domain.sync.LocalSync
import com.valdelor.book.pkg.domain.sync.SyncConfig
import com.valdelor.book.pkg.domain.sync.SyncHelper
import com.valdelor.book.pkg.domain.sync.SyncState
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.sync.SyncType.A_DRIVE
import com.valdelor.panda.shared.sync.SyncType.LOCAL
import com.valdelor.panda.shared.sync.SyncType.WEB_DAV
import com.valdelor.book.pkg.domain.sync.WedDAVSync
import com.valdelor.book.pkg.extension.toast
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.valdelor.book.pkg.ui.app.AppTagViewModel
import com.evdavex.mojito.mvvm.BaseViewModel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * As a singleton, one instance and so one set of syncing flags is shared by every caller.
 */
@Singleton
class SyncViewModel @Inject constructor(
    mAppBookViewModel: AppBookViewModel,
    mAppTagViewModel: AppTagViewModel,
    mLocalSync: LocalSync,
    mADriveSync: ADriveSync
) : BaseViewModel() {

    private val bookViewModel = mAppBookViewModel
    private val tagViewModel = mAppTagViewModel

    private val localSync = mLocalSync
    private val aDriveSync = mADriveSync

    /**
     * Settings per backend; read by the sync guards and passed to SyncHelper on each run.
     */
    private val mutableConfig = MutableStateFlow(SyncConfig())
    /**
     * Per-backend in-progress flags, set and cleared only through updateSyncState.
     */
    private val mutableState = MutableStateFlow(SyncState())

    val config = mutableConfig.asStateFlow()
    private val state = mutableState.asStateFlow()

    private val webDAVSync = WedDAVSync()

    init {
        // Replaces the default SyncConfig with the stored one before any caller can read config.
        mutableConfig.value = LocalKVHelper.getSyncConfig()
    }

    /**
     * 授权阿里云盘
     */
    fun authAliDrive() {
        aDriveSync.auth()
    }


    fun startAutoSync() {
        // The cloud drive takes priority: when it is authorised and a local directory is also set,
        // only the cloud sync starts.
        if (mutableConfig.value.isAliAuthed) {
            startSync(A_DRIVE)
        } else if (mutableConfig.value.isLocalConfig) {
            startSync(LOCAL)
        }
    }

    /**
     * 清除阿里云盘授权
     */
    fun clearAliAuth() {
        aDriveSync.clearAuth()
        // Blanks only the account and directory fields, so syncTime and any other drive settings
        // survive; a missing drive config starts from DEFAULT.
        mutableConfig.value = mutableConfig.value.copy(
            aDriveConfig = (mutableConfig.value.aDriveConfig ?: ADriveConfig.DEFAULT).copy(
                nick_name = "",
                avatar = "",
                driverId = "",
                rootDirId = "",
                mediaDirId = ""
            )
        )

        saveSyncConfig()
        toast("已清除授权")
    }

    /**
     * 只负责随刷新更新网络相关信息
     */
    private suspend fun fetchDriveInfo() {
        // Falling back to DEFAULT lets the first successful fetch create a drive config even when
        // none was saved.
        val config = mutableConfig.value.aDriveConfig ?: ADriveConfig.DEFAULT

        val driveInfo = aDriveSync.getBasicInfo()

        // A null result leaves the config unchanged and nothing is saved.
        if (driveInfo != null) {
            mutableConfig.value = mutableConfig.value.copy(
                aDriveConfig = config.copy(
                    nick_name = driveInfo.nickname,
                    avatar = driveInfo.avatar,
                    driverId = driveInfo.driverId,
                    rootDirId = driveInfo.rootDirId,
                    mediaDirId = driveInfo.mediaDirId,
                )
            )

            saveSyncConfig()
        }
    }

    /**
     * 刷新用户信息
     */
    fun launchDriveInfoFetch() {
        viewModelScope.launch {
            fetchDriveInfo()
        }
    }

    /**
     * The when is used as a value, so it must cover every SyncType; a new enum value must also be
     * added here, in updateSyncState and in resetSyncTime.
     */
    private fun getSyncer(syncType: SyncType): ISync {
        return when (syncType) {
            SyncType.LOCAL -> localSync
            SyncType.WEB_DAV -> webDAVSync
            SyncType.A_DRIVE -> {
                // 初始化阿里云盘的驱动器ID
                aDriveSync.initDriverId(mutableConfig.value.aDriveConfig?.driverId)
                aDriveSync
            }
        }
    }

    /**
     * 判断是否已经授权阿里云盘
     */
    fun isAliAuthed(): Boolean {
        return mutableConfig.value.isAliAuthed
    }

    /**
     * 保存同步配置
     */

    fun saveSyncConfig() {
        LocalKVHelper.updateSyncConfig(mutableConfig.value)
    }


    private fun updateSyncState(
        syncType: SyncType,
        syncStatus: Boolean
    ) {
        // Changes only the flag of the given type and leaves the other two as they are.
        mutableState.value = when (syncType) {
            LOCAL -> mutableState.value.copy(isLocalSyncing = syncStatus)
            WEB_DAV -> mutableState.value.copy(isWebDAVSyncing = syncStatus)
            A_DRIVE -> mutableState.value.copy(isADriveSyncing = syncStatus)
        }
    }

    /**
     * 开始同步：先从服务器恢复数据，再备份本地数据
     */
    fun startSync(
        syncType: SyncType, background: Boolean = true
    ) {

        // These guards run synchronously before the coroutine starts; a run of the same type
        // already in progress returns without a toast.
        if (syncType == A_DRIVE) {
            if (!isAliAuthed()) {
                toast("请先授权阿里云盘")
                return
            }

            if (state.value.isADriveSyncing) {
                return
            }
        } else if (syncType == LOCAL) {
            if (!mutableConfig.value.isLocalConfig) {
                toast("请先设置本地同步目录")
                return
            }

            if (state.value.isLocalSyncing) {
                return
            }

        }

        viewModelScope.launch {
            LogUtils.i("startSync: ${com.blankj.utilcode.util.c.f()}")

            if (!background) showLoading()
            // The flag is raised before the try, so the finally block below is what clears it.
            updateSyncState(syncType, true)
            var failed = false
            // Order matters: fetchDriveInfo runs first so updateSyncType receives the current
            // config, and restore runs before backup.
            try {

                // 首先刷新用户相关信息
                fetchDriveInfo()

                // 后续的更新都需要在云盘信息获取到后才能进行
                SyncHelper.updateSyncType(
                    syncType,

                    mutableConfig.value,
                    getSyncer(syncType)
                )
                // 先从服务器获取数据
                SyncHelper.restore()

                // 然后将本地数据上传到服务器
                SyncHelper.backup()

                // 更新最后同步时间
                resetSyncTime(syncType)

                // 同步完成，刷新图书和标签列表
                bookViewModel.refreshBooks()
                tagViewModel.refreshAll()

            } catch (e: CancellationException) {
                // CancellationException is a subclass of Exception, so without this rethrow the
                // next catch would swallow cancellation and report it as a failure.
                throw e
            } catch (e: Exception) {
                // Any other error is logged and recorded in failed, and the coroutine ends
                // normally.
                ErrorLogger.log(e)
                failed = true
            } finally {
                // The flag and the loading overlay are always reset, including on cancellation.
                updateSyncState(syncType, false)
                if (!background) hideLoading()
            }

            // "同步完成" shows only when no error occurred.
            if (!background) {
                // Only foreground runs give feedback; for example, startSync(LOCAL, false) with
                // backup throwing clears the flag, hides loading, then shows the failure toast.
                toast(if (failed) "同步失败" else "同步完成")
            }
        }
    }

    fun setLocalSyncDir(dir: String) {
        // An empty path is ignored and the stored directory is kept.
        if (dir.isEmpty()) return

        // When no local config exists yet, a new one is created with only dir set.
        val config = mutableConfig.value.localConfig ?: LocalConfig("")
        mutableConfig.value = mutableConfig.value.copy(
            localConfig = config.copy(dir = dir)
        )
        saveSyncConfig()
    }

    /**
     * 更新同步时间
     */
    private fun resetSyncTime(
        syncType: SyncType
    ) {
        val nowSeconds = TimeHelper.now()
        // If the chosen backend's config is null, the safe call keeps it null, so no time is
        // recorded, but the config is still saved.
        mutableConfig.value = when (syncType) {
            LOCAL -> mutableConfig.value.copy(
                localConfig = mutableConfig.value.localConfig?.copy(syncTime = nowSeconds)
            )

            WEB_DAV -> mutableConfig.value.copy(
                webDAVConfig = mutableConfig.value.webDAVConfig?.copy(syncTime = nowSeconds)
            )

            A_DRIVE -> mutableConfig.value.copy(
                aDriveConfig = mutableConfig.value.aDriveConfig?.copy(syncTime = nowSeconds)
            )
        }

        saveSyncConfig()
    }

}
