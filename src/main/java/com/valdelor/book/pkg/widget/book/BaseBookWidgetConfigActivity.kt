/*
 * Base screen for configuring a book widget: a subclass supplies the view model, initViews sets it
 * up with the widget id, the Compose content shows a top bar over the config body, and saving
 * finishes with the widget result.
 */
package com.valdelor.book.pkg.widget.book

import android.os.Bundle
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import launcher.registerActivityResultLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity::class)
abstract class BaseBookWidgetConfigActivity : Hilt_BaseBookWidgetConfigActivity() {

	/** The book selector's launcher: the picked book goes into the config (BookWidgetConfigSetter's activity case). */
	val launcher = registerActivityResultLauncher(this, BookWidgetConfigSetter(this, 2))

	abstract val viewModel: BaseBookWidgetConfigViewModel

	override fun initViews(savedInstanceState: Bundle?) {
		super.initViews(savedInstanceState)

		val vm = viewModel

		vm.init(widgetId)
	}

	@Composable
	override fun Content() {
		Scaffold(
			topBar = { BaseBookWidgetLambda(this, 0).invoke(currentComposer, 0) },
			content = { ConfigScreenContent(this)(it) }
		)
	}

	/** The save button (ActivityActionLambda kind 0): saves, then returns the widget result. */
	fun launchSaveAndFinish() = lifecycleScope.launch { saveAndFinish() }

	/**
	 * Called from lifecycleScope, so it is cancelled if the activity is destroyed;
	 * finishWithWidgetResult is reached only after save returns normally.
	 */
	private suspend fun saveAndFinish() {
		val vm = viewModel
		vm.save()

		finishWithWidgetResult()
	}
}
