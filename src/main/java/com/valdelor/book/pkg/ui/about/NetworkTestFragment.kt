/*
 * Runs a network connection test and shows its progress: after the view is created, the view model
 * starts the test, and each text its log flow emits appears in the progress label.
 */
package com.valdelor.book.pkg.ui.about

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.databinding.FragmentNetworkTestBinding
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

/**
 * desc   : 网络链接测试页面
 */
@AndroidEntryPoint(com.ralnevik.common.base.BaseBottomSheetFragment::class)
class NetworkTestFragment : Hilt_NetworkTestFragment<FragmentNetworkTestBinding>() {

    private val viewModel by viewModels<NetworkTestViewModel>()

    override fun afterViewCreated() {
        viewModel.startTest()
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Each emission replaces the label text, so only the latest message stays visible.
        collectWithLifecycle(viewModel.logFlow, Lifecycle.State.STARTED) { progress ->
            binding.tvTestProgress.text = progress
        }
    }

    companion object {
        const val DEFAULT_TAB: Int = 0
    }

}
