/*
 * Acts as the sync hub screen. The toolbar's navigation icon goes back up, and each of the two
 * setting items opens its own sync screen through a fixed navigation action, either the local
 * backup screen or the cloud drive screen.
 */
package com.valdelor.book.pkg.ui.sync

import android.view.View
import androidx.navigation.findNavController
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentSyncBinding
import viewext.setting
import com.valdelor.book.pkg.ui.settings.safeNavigateUp

/**
 * Hilt generates Hilt_SyncFragment on top of BaseAppFragment, so this class keeps the base's
 * initView and getTitleBarView hooks.
 */
@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class SyncFragment : Hilt_SyncFragment<FragmentSyncBinding>() {

    override fun initView(view: View) {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                safeNavigateUp()
            }

            with(itemLocalSync) {
                setTitle("本地备份")
                setting {
                    findNavController().navigate(R.id.action_syncFragment_to_syncLocalFragment)
                }
            }
            with(itemADriveSync) {
                setTitle("阿里云盘同步")
                setting {
                    findNavController().navigate(R.id.action_syncFragment_to_syncADriveFragment)
                }
            }
        }
    }

    override fun getTitleBarView() = binding.toolbar
}
