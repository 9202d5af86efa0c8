package com.valdelor.book.pkg.widget.book

import android.os.Bundle
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.helper.registerActivityResultLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity::class)
abstract class BaseBookWidgetConfigActivity : Hilt_BaseBookWidgetConfigActivity() {

	val viewModel = registerActivityResultLauncher(BookWidgetConfigSetter(this))

	abstract fun createViewModel(): BaseBookWidgetConfigViewModel

	override fun initViews(savedInstanceState: Bundle?) {
		super.initViews(savedInstanceState)

		val vm = createViewModel()

		vm.init(widgetId)
	}

	@Composable
	override fun AppContent() {
		Scaffold(
			topBar = { BookWidgetConfigTopBar() },
			content = {
				val scope = rememberCoroutineScope()
				ConfigScreenContent(onSave = { scope.launch { saveAndFinish() } })
			}
		)
	}

	private suspend fun saveAndFinish() {
		val vm = createViewModel()
		vm.save()

		// Runs only after save() completes, so the widget result follows the save.
		finishWithWidgetResult()
	}
}
