/*
 * Sets up and runs local backup through a shared SyncViewModel. The directory picker and the
 * device-filter checkbox save a LocalConfig through updateConfig, and the manual backup item calls
 * localSync. The state collector then shows the directory, last sync time and filter flag in the
 * setting items. Click handlers read state.value at the moment of the click. Until a directory is
 * picked, localConfig is null: manual backup only shows a toast, and the filter toggle changes
 * only the checkbox.
 */
package com.valdelor.book.pkg.ui.sync

import android.Manifest
import android.os.Build
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentSyncLocalBinding
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.panda.shared.sync.LocalConfig
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import filepicker.FilePickerFactory
import viewext.setting
import util.getKoinInstance
import com.valdelor.book.pkg.ui.settings.safeNavigateUp
import java.util.Date

class SyncLocalFragment : BaseAppFragment<FragmentSyncLocalBinding>() {

    /**
     * On API 30 (R) and later, only the all-files access permission is listed; older versions list
     * both read and write external storage.
     */
    private val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    } else {
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Koin's single, so this page shares one SyncViewModel state with every sync screen.
     */
    private val syncViewModel by lazy {
        getKoinInstance().get<SyncViewModel>()
    }

    override fun initView(view: View) {
        with(binding) {
            toolbar.setNavigationOnClickListener { safeNavigateUp() }

            with(itemSyncDir) {
                setTitle("备份目录")
                setting {
                    navigateToDirSelect()
                }
            }
            itemLastSyncTime.setTitle("同步时间")
            with(itemSyncNow) {
                setTitle("手动备份")
                setting {
                    val localConfig = syncViewModel.state.value.localConfig
                    // Without a config there is no target directory, so localSync is skipped.
                    if (localConfig == null) {
                        ToastUtils.showShort("请先选择同步目录")
                        return@setting
                    }

                    syncViewModel.localSync()
                }
            }
            itemSyncLog.setOnClickListener {
                safeNavigate(SyncLocalFragmentDirections.actionSyncLocalFragmentToSyncLogFragment())
            }
            itemFilterMyDevice.setOnClickListener {
                // Flips the shown checkbox and stores it in localConfig.filterSelf when a config exists.
                itemFilterMyDevice.setChecked(!itemFilterMyDevice.isChecked)
                val localConfig = syncViewModel.state.value.localConfig
                if (localConfig != null) {
                    syncViewModel.updateConfig(localConfig = localConfig.copy(filterSelf = itemFilterMyDevice.isChecked))
                }
            }
        }
    }

    override fun getTitleBarView() = binding.toolbar

    override fun initViewObserver(owner: LifecycleOwner) {
        // Redraws the rows on each state emission while the page is at least STARTED.
        collectWithLifecycle(syncViewModel.state, Lifecycle.State.STARTED) {
            val localConfig = it.localConfig
            if (localConfig != null) {
                binding.itemSyncDir.setSubTitle(localConfig.dir)
                binding.itemLastSyncTime.setContent(
                    if (localConfig.lastSyncTime == 0L) "尚未同步"
                    else TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(localConfig.lastSyncTime))
                )
                binding.itemFilterMyDevice.setChecked(localConfig.filterSelf)
            } else binding.itemLastSyncTime.setContent("尚未同步")
        }
    }

    /**
     * Created when the fragment is constructed, so the launcher already exists before any click
     * can call navigateToDirSelect.
     */
    private val dirPickerLauncher = FilePickerFactory.registerPicker(this, FileType.DIR) {
        // A null result or a non-directory pick leaves this screen. An existing LocalConfig keeps its
        // other fields; a new one sets only dir, so its other fields take constructor defaults.
        if (it?.isDir == true) {
            val oldConfig = syncViewModel.state.value.localConfig
            syncViewModel.updateConfig(localConfig = oldConfig?.copy(dir = it.path) ?: LocalConfig(dir = it.path))
        } else {
            safeNavigateUp()
        }
    }

    private fun navigateToDirSelect() {
        // Starts the directory picker with a null input; the result comes back to the callback
        // above.
        dirPickerLauncher.launch(null)
    }

}
