/*
 * Settings screen for syncing with a cloud drive account. initView wires each setting row to an
 * action on the Koin-provided SyncViewModel: logging in, starting a manual sync, opening the sync
 * log, and changing whether the user's own device is filtered. initViewObserver collects the view
 * model's syncConfig while the view is at least STARTED. It writes the account name, the last sync
 * time and the filter state back into those same rows.
 */
package com.valdelor.book.pkg.ui.sync

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentSyncADriveBinding
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import viewext.setting as setOnSettingItemClickListener
import util.getKoinInstance
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel as SharedViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel as SettingViewModel
import java.util.Date

class SyncADriveFragment : BaseAppFragment<FragmentSyncADriveBinding>() {

    /**
     * Fetched from Koin lazily, so the lookup happens the first time a row click or the observer
     * uses it.
     */
    private val viewModel by lazy {
        getKoinInstance().get<SyncViewModel>()
    }
    private val sharedViewModel by lazy { activityScopedViewModel<SharedViewModel>() }
    private val settingViewModel by lazy { activityScopedViewModel<SettingViewModel>() }

    override fun getTitleBarView(): View = binding.toolbar

    override fun initView(view: View) {
        binding.itemAuth.apply {
            setTitle("授权")
            setOnSettingItemClickListener {
                viewModel.login(requireActivity())
            }
        }

        binding.itemLastSyncTime.apply {
            setTitle("同步时间")
        }

        binding.itemSyncNow.apply {
            setTitle("手动同步")
            setOnSettingItemClickListener {
                viewModel.drivedSync()
            }
        }

        binding.itemSyncLog.apply {
            setOnClickListener {
                findNavController().navigate(R.id.action_syncADriveFragment_to_dataSyncLogFragment)
            }
        }

        binding.itemFilterMyDevice.apply {
            setOnClickListener {
                // Sends the row's current checked state, and the observer later sets the switch
                // again from syncConfig.
                viewModel.drivedFilterMyDeviceChange(isChecked)
            }
        }
    }

    override fun initViewObserver(viewLifecycleOwner : LifecycleOwner) {
        collectWithLifecycle(viewModel.syncConfig, Lifecycle.State.STARTED) { config: SyncConfig ->
            config.aDriveConfig?.let { aDriveConfig ->
                val nikeName = if (aDriveConfig.driverId.isNotEmpty()) {
                    aDriveConfig.nickname
                } else {
                    "授权"
                }

                binding.itemAuth.setTitle(nikeName)
                // A lastSyncTime of 0 marks a drive that has never synced. Any other value is
                // formatted as epoch milliseconds in local time, so 1000 shows one second after
                // the epoch.
                binding.itemLastSyncTime.setContent(
                    if (aDriveConfig.lastSyncTime == 0L) "尚未同步" else TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        Date(
                            aDriveConfig.lastSyncTime
                        )
                    )
                )

                binding.itemFilterMyDevice.setChecked(aDriveConfig.filterSelf)

            } ?: run {
                binding.itemLastSyncTime.setContent("尚未同步")
            }

        }
    }
}
