/*
 * Handles one of three click actions chosen by the integer code given at construction: 0 opens a
 * reading app or the app picker, 1 toggles which timer views are shown, and any other value asks
 * before exiting. It reads and writes the fragment's flags and binding views directly, so clicks
 * must only arrive while the fragment's binding exists.
 */
package com.valdelor.book.pkg.ui.reading

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.showConfirmDialog
import app.helpers.ComposeHelpers
import com.elnerel.backend.UiHelpers
import com.valdelor.book.pkg.ui.reading.app.ReadAppActivity
import kotlinx.coroutines.launch

class ReadingTimerClickListener(private val fragment: ReadingTimerFragment, private val action: Int) : View.OnClickListener {
    
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // When the shared state counts as started, the launch runs in the fragment's
                // lifecycle scope and is cancelled with it; otherwise ReadAppActivity opens in
                // select mode.
                if (UiHelpers.isStarted(fragment.viewModel.sharedViewModel.state.value)) {
                    fragment.lifecycleScope.launch { launchReadApp(fragment) }
                } else {
                    ReadAppActivity.selectFromAppsInfo()
                }
            }
            1 -> {
                // The flag is flipped first, so every visibility call below uses the new value.
                fragment.isInitialized = !fragment.isInitialized
                if (fragment.isRunning) {
                    ComposeHelpers.setVisible(fragment.binding.ivCover)
                    fragment.binding.lavReading?.let { ComposeHelpers.setVisibilityByFlagInvisible(it, fragment.isInitialized) }
                } else {
                    fragment.binding.lavReading?.let { ComposeHelpers.setVisible(it) }
                    ComposeHelpers.setVisibilityByFlagInvisible(fragment.binding.ivCover, fragment.isInitialized)
                }
                fragment.binding.groupButtons?.let { ComposeHelpers.setVisibilityByFlagInvisible(it, fragment.isInitialized) }
            }
            else -> {
                // exitReading runs only if the user confirms the dialog.
                showConfirmDialog("提示", "是否退出本次阅读计时？") { fragment.exitReading() }
            }
        }
    }
}
