/*
 * Configuration screen for a book home-screen widget. It passes the widget id to
 * WidgetConfigBookViewModel, forwards switch clicks and picked book ids to it, and redraws the
 * preview each time the config flow emits. The view model stores and saves each click, and the
 * re-emitted config then sets the switches, so switch state follows the stored config rather than
 * the click. The save button waits for the write before returning the widget result.
 */
package com.valdelor.book.pkg.widget.config.book

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valdelor.book.pkg.databinding.ActivityWidgetBookConfigBinding
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.ui.color.ShapeDrawables
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import launcher.registerActivityResultLauncher
import helper.launchBookSelectorWithDefaults
import widgetparser.parseBookConfig
import widgetbinding.bindBookWidget

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseWidgetConfigActivity::class)
class WidgetConfigBookActivity : Hilt_WidgetConfigBookActivity<ActivityWidgetBookConfigBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single thread;
     * the view model is created on that first access.
     */
    val viewModel: WidgetConfigBookViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[WidgetConfigBookViewModel::class.java]
    }

    /**
     * The picker's returned id list goes to InitialBookSelector, which applies only the first id
     * through setBook; an empty list changes nothing.
     */
    private val accountRequest = registerActivityResultLauncher(InitialBookSelector(this))

    override fun initObserver() {
        collectOnStarted(viewModel.config) { config ->
            // The preview is only drawn once a book has been attached to the config
            if (config == null || config.book == null) return@collectOnStarted

            val cfg = parseBookConfig(config)
            with(binding) {
                itemShowBookName.setChecked(cfg.showBookName)
                itemShowBookBackground.setChecked(cfg.showBackground)

                widgetBook.bindBookWidget(config)
                widgetBook.ivBg.setImageDrawable(
                    ShapeDrawables.createCornerDrawable(10f, surfaceColor)
                )
                widgetBook.rlContainer.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // Loads or creates the config for this widget id; if neither succeeds, config stays null
        // and the preview is never drawn.
        viewModel.init(mAppWidgetId)
        binding.btnSave.setOnClickListener {
            // save() completes before returnWidgetResult runs, so the result is returned only
            // after the config has been stored.
            lifecycleScope.launch {
                viewModel.save()
                returnWidgetResult()
            }
        }
        binding.itemSwitchBook.setOnClickListener {
            launchBookSelectorWithDefaults(accountRequest, this)
        }
        binding.itemShowBookName.setOnClickListener {
            // Sends the opposite of the current checked state; the switch itself is updated only
            // when the saved config re-emits to the observer.
            viewModel.toggleShowBookName(!binding.itemShowBookName.isChecked)
        }
        binding.itemShowBookBackground.setOnClickListener {
            viewModel.toggleShowBackground(!binding.itemShowBookBackground.isChecked)
        }

        with(binding.btnSave) {
            setTextColor(onPrimaryColor)
            background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
        }
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    companion object
}
