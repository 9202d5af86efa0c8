/*
 * Runs the widget configuration screen for a book. initView passes bookId to the view model and
 * wires the save button, the switch-book row and the two toggle rows. initObserver repaints the
 * preview and the switches each time the view model's widgetConfig emits a config that has a book.
 * Clicking a row changes the view model's state. Saving awaits viewModel.saveConfig inside
 * lifecycleScope and only then calls finishConfig.
 */
package com.valdelor.book.pkg.widget.config

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.valdelor.book.pkg.databinding.ActivityWidgetBookConfigBinding
import com.evdavex.mojito.entension.collectLatestIn

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

import launcher.registerResultLauncher
import theme.ThemeDrawables
import widgetbook.applyConfigData
import widgetconfig.parseWidgetConfig

/**
 * 书籍的小组件配置界面
 */
@AndroidEntryPoint(WidgetConfigActivity::class)
class WidgetConfigBookActivity :
    Hilt_WidgetConfigBookActivity<ActivityWidgetBookConfigBinding>() {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must not race across threads.
     * Here the view model is only read from this activity's callbacks.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[WidgetConfigBookViewModel::class.java]
    }

    private val switchBookLauncher = registerResultLauncher(this) { result ->
        viewModel.switchBook(result)
    }

    override val toolbarView: View
        get() = binding.toolbar

    val viewModel: WidgetConfigBookViewModel by viewModelLazy

    override fun initObserver() {
        // A null config, or one whose book is null, leaves the switches and the preview as they
        // were.
        collectLatestIn(this, viewModel.widgetConfig) { config ->
            if (config?.book != null) {
                // The switches are filled from the parsed config. Later clicks flip their checked
                // state in the view and toggle the same flag in the view model's config.
                val widgetConfig = parseWidgetConfig(config)
                binding.itemShowBookName.isChecked = widgetConfig.showBookName
                binding.itemShowBookBackground.isChecked = widgetConfig.showBackground
                binding.widgetBook.applyConfigData(config)
                // The image and the container each get their own drawable, both built with the
                // same 10f radius and widgetBackgroundColor.
                binding.widgetBook.ivBg.setImageDrawable(
                    ThemeDrawables.createDrawableSelected(10f, widgetBackgroundColor)
                )
                binding.widgetBook.rlContainer.background =
                    ThemeDrawables.createDrawableSelected(10f, widgetBackgroundColor)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewModel.init(bookId)
        binding.btnSave.setOnClickListener {
            // 保存配置后结束配置界面
            lifecycleScope.launch {
                viewModel.saveConfig()
                // finishConfig runs only after saveConfig returns normally; an exception from
                // saveConfig skips finishing.
                finishConfig()
            }
        }
        binding.itemSwitchBook.setOnClickListener { switchBookLauncher.launch(Unit) }
        binding.itemShowBookName.setOnClickListener {
            binding.itemShowBookName.isChecked =
                !binding.itemShowBookName.isChecked
            viewModel.toggleShowBookName()
        }
        binding.itemShowBookBackground.setOnClickListener {
            binding.itemShowBookBackground.isChecked =
                !binding.itemShowBookBackground.isChecked
            viewModel.toggleShowBackground()
        }
        binding.btnSave.apply {
            setTextColor(btnBgColor)
            background = ThemeDrawables.createDrawableSelected(20f, btnTextColor)
        }
    }

    companion object
}
