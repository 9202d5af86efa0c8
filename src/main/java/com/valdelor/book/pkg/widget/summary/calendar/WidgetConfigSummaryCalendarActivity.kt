/*
 * Lets the user configure a summary calendar widget. The view model is initialised with the
 * inherited widget id, and its config flow drives a preview. Picking a book goes through an
 * activity result launcher to SelectBookCallback. Save stores the config and only then returns the
 * result to the host.
 */
package com.valdelor.book.pkg.widget.summary.calendar

import launcher.registerActivityResultLauncher
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.base.BaseWidgetConfigActivity
import com.valdelor.book.pkg.databinding.ActivityWidgetBookConfigBinding
import com.valdelor.book.pkg.ui.account.vip.DebugMenuClickListener
import helper.launchBookSelectorWithDefaults
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import widgetbinding.bindBookWidget
import widgetparser.parseBookReadConfig

@AndroidEntryPoint(BaseWidgetConfigActivity::class)
class WidgetConfigSummaryCalendarActivity : Hilt_WidgetConfigSummaryCalendarActivity<ActivityWidgetBookConfigBinding>() {
    /**
     * Created on first access without locking, so it is safe to touch only from the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<WidgetConfigSummaryCalendarViewModel>()
    }
    private val launcher = registerActivityResultLauncher(this, SelectBookCallback(this))

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Loads or creates the config for the inherited mAppWidgetId.
        viewModel.init(mAppWidgetId)
        binding.btnSave.setOnClickListener {
            // save is awaited before returnWidgetResult, so the widget already has its stored
            // config and refreshed state when the host gets the result.
            viewModel.viewModelScope.launch {
                viewModel.save()
                returnWidgetResult()
            }
        }
        binding.itemSwitchBook.setOnClickListener {
            // Opens the single-select book selector; the chosen ids reach SelectBookCallback.
            launchBookSelectorWithDefaults(launcher, this)
        }
        binding.itemShowBookName.setOnClickListener(DebugMenuClickListener(6))
        binding.itemShowBookBackground.setOnClickListener(DebugMenuClickListener(6))
    }

    override fun initObserver() {
        collectOnStarted(viewModel.configState) {
            // The preview is bound only once a config with a resolved book exists; a null config
            // or missing book leaves it unchanged.
            if (it?.book != null) {
                val config = parseBookReadConfig(it)
                binding.widgetBook.bindBookWidget(it)
            }
        }
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    companion object {
        const val DEFAULT_WIDGET_ID = 0
    }
}
