/*
 * Configures one bar-chart summary widget. initViews records the widget id and loads that widget's
 * stored config. If none is stored, it builds and saves a default one, attaches the book and
 * publishes the config to the view model. initObserver binds the preview from configState whenever
 * a config with a book arrives. The save button runs viewModel.save and only then returns the
 * widget result.
 */
package com.valdelor.book.pkg.widget.summary.bar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.book.pkg.databinding.ActivityWidgetBookConfigBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.account.vip.DebugMenuClickListener
import com.valdelor.panda.shared.domain.widget.WidgetBookReadConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.evdavex.mojito.entension.collectOnStarted
import launcher.registerActivityResultLauncher
import widgetbinding.bindBookWidget
import widgetparser.parseBookReadConfig
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseWidgetConfigActivity::class)
class WidgetConfigSummaryBarActivity : Hilt_WidgetConfigSummaryBarActivity<ActivityWidgetBookConfigBinding>() {
  /**
   * NONE skips synchronization, so the first access must not race across threads.
   */
  val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<WidgetConfigSummaryBarViewModel>()
  }
  /**
   * Created as a field during construction, so it exists before any lifecycle callback runs, and
   * results go to SummaryBarResultCallback.
   */
  val launcher = registerActivityResultLauncher(this, SummaryBarResultCallback(this))

  override fun initObserver() {
    // Null states and configs without a resolved book are skipped, so the preview is never bound
    // from a bare config.
    collectOnStarted(viewModel.configState) {
      if (it != null && it.book != null) {
        parseBookReadConfig(it)
        binding.widgetBook.bindBookWidget(it)
      }
    }
  }

  override fun initViews(savedInstanceState: Bundle?) {
    super.initViews(savedInstanceState)
    // Set before the coroutine starts, so the view model holds the same id that the lookup below
    // uses.
    viewModel.widgetId = mAppWidgetId
    // Runs in viewModelScope, so the lookup or insert keeps going if the activity is recreated
    // partway through.
    viewModel.viewModelScope.launch {
      // Without a stored config, create one for the first reading book, else the first book
      val config =
              viewModel.configRepository.getWidgetById(mAppWidgetId)
                      ?: run {
                        val now = TimeHelper.nowMillis()
                        val bookId =
                                viewModel.readingBookUseCase.getAllBooks().firstOrNull()?.id
                                        ?: run {
                                          viewModel.bookUseCase.getAllBooks().firstOrNull()?.id
                                        }
                        // With no books at all, nothing is inserted and configFlow is not updated.
                        if (bookId == null) return@launch
                        // Both timestamps get the same now value, and the payload is the chosen
                        // book id serialized as JSON.
                        val config =
                                WidgetConfig(
                                        mAppWidgetId,
                                        WidgetType.SUMMARY_BAR,
                                        GsonUtils.toJson(WidgetBookReadConfig(bookId)),
                                        now,
                                        now,
                                )
                        // Saved right away, so reopening this widget's configuration finds the row
                        // instead of building another one.
                        viewModel.configRepository.insert(config)
                        config
                      }
      val data = parseBookReadConfig(config)
      // If no book matches the stored id, this is null and the observer ignores the config.
      config.book = viewModel.bookUseCase.getBook(data.bookId)
      viewModel.configFlow.value = config
    }
    // Action 0 matches saveAndReturn, and action 1 is wired to the switch-book item.
    binding.btnSave.setOnClickListener(SummaryBarClickListener(this, 0))
    binding.itemSwitchBook.setOnClickListener(SummaryBarClickListener(this, 1))
    binding.itemShowBookName.setOnClickListener(DebugMenuClickListener(5))
    binding.itemShowBookBackground.setOnClickListener(DebugMenuClickListener(5))
  }

  /** The save button (SummaryBarClickListener action 0). */
  fun saveAndReturn() {
      // The result is returned only after save finishes, and the whole sequence is cancelled if
      // the activity is destroyed first.
      lifecycleScope.launch {
        viewModel.save()
        returnWidgetResult()
      }
  }

  override fun getTitleBarView(): View = binding.toolbar

  companion object {
    const val DEFAULT_WIDGET_ID = 0
  }
}
