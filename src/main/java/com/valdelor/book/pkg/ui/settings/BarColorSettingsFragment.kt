/*
 * Settings screen whose toolbar navigation button pops the navigation back stack and whose toolbar
 * is handed to the base class as its title bar; while started it also collects three flows from
 * the shared view model.
 */
package com.valdelor.book.pkg.ui.settings

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.databinding.FragmentBarColorSettingsBinding
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class BarColorSettingsFragment : Hilt_BarColorSettingsFragment<FragmentBarColorSettingsBinding>() {
    override fun initView(view: View) {
        // Leaving goes through the navigation controller, which removes the top destination from
        // its stack.
        binding.toolbar.setNavigationOnClickListener {
            nav().popBackStack()
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(getSingleViewModel().appSettingsFlow) { }
        collectOnStarted(getSingleViewModel().appSecondarySettingsFlow) { }
        collectOnStarted(getSingleViewModel().userFlow) { }
    }

    override fun getTitleBarView() = binding.toolbar

}
