/*
 * Shows and saves one reading record as a Compose screen. The view model's state flows are
 * collected into Compose state and passed, together with callbacks that call back into the view
 * model, to ReadingRecordContent. Values handed over through the current back stack entry's saved
 * state handle are applied in a LaunchedEffect. On save, the view model builds the record in a
 * coroutine, and a non-null result goes to saveRecord. saveRecord picks where to navigate based on
 * which activities are in the task stack.
 */
@file:JvmName("ReadingRecordPageKt")
package com.valdelor.book.pkg.ui.reading.record

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import kotlinx.coroutines.launch
import launcher.rememberBookPickerLauncher
import helper.launchBookSelectorWithDefaults
import launchers.rememberTextEditLauncher
import navigation.LocalNavController
import org.koin.compose.koinInject
import recordcontent.ReadingRecordContent
import app.misc.TimerFloatManager
import com.valdelor.book.pkg.extension.showToast

@Composable
fun ReadingRecordPage(
    onBackClick: () -> Unit,
    viewModel: ReadingRecordViewModel = koinInject(),
    singleViewModel: AppReadingViewModel = koinInject()
) {
    // Core Compose infrastructure
    val context = LocalContext.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    // Null when there is no current back stack entry; the effect below then applies nothing.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle

    // ViewModel state flows
    val book by viewModel.bookFlowView.collectAsState()
    val isTiming by viewModel.timingFlowView.collectAsState()
    // Starts as an empty string, and collection follows the lifecycle instead of running for the
    // whole composition.
    val startTimeFormatted by viewModel.startTimeWithFormatted.collectAsStateWithLifecycle("")
    val endTime by viewModel.endTimeFlowView.collectAsState()
    val readDuration by viewModel.readDurationFlowView.collectAsState()
    val startChapterTitle by viewModel.startChapterTitleFlowView.collectAsState()
    val endChapterTitle by viewModel.endChapterTitleFlowView.collectAsState()
    val title by viewModel.titleFlowView.collectAsState()
    val fromRecordId by viewModel.fromRecordIdFlowView.collectAsState()

    // Helper picker launchers
    val bookPickerLauncher = rememberBookPickerLauncher(onResult = { book ->
        viewModel.onBookSelected(book)
    })

    // The returned launcher is not kept; the call only registers the callback that routes edited
    // text into onTextSaved.
    rememberTextEditLauncher(onTextSaved = { text ->
        viewModel.onTextSaved(text)
    })

    // Apply values handed over through the saved state handle
    LaunchedEffect(savedStateHandle) {
        // The effect is keyed on the handle instance, so these values are applied once per handle,
        // not on every recomposition.
        savedStateHandle?.let { handle ->
            val hasTitle = handle.contains("title")
            // A missing key and a stored 0 both count as absent; only the fact is passed on, since
            // setFromRecordId takes no id.
            val hasFromRecordId = (handle.get<Long>("fromRecordId") ?: 0L) != 0L
            // Zero marks "not provided" for both bookId and endTime, so a real value of 0 is
            // ignored.
            val bookId = handle.get<Long>("bookId") ?: 0L
            val endTime = handle.get<Long>("endTime") ?: 0L

            if (hasFromRecordId) {
                viewModel.setFromRecordId()
            }
            if (bookId != 0L) {
                // The id is passed as text, e.g. 42L becomes "42".
                viewModel.setBookIdAndLoad(bookId.toString())
            }
            if (endTime != 0L) {
                // setBookChapter is called only after the end time is set, and only when one was
                // handed over.
                viewModel.setEndTime(endTime)
                viewModel.setBookChapter()
            }
            // The key's presence is enough: a title stored as null still calls onTextSaved, with
            // an empty string.
            if (hasTitle) {
                viewModel.onTextSaved(handle.get<String>("title") ?: "")
            }
        }
    }

    // isTiming and readDuration are captured from the current composition, so the progress and
    // orientation callbacks pass the values seen at the last recomposition.
    ReadingRecordContent(
        book = book,
        isTiming = isTiming,
        startTimeFormatted = startTimeFormatted,
        endTime = endTime,
        readDuration = readDuration,
        startChapterTitle = startChapterTitle,
        endChapterTitle = endChapterTitle,
        title = title,
        fromRecordId = fromRecordId,
        onBookSelect = {
            scope.launch {
                // The flag is reset before leaving, in the same coroutine, so the order holds.
                viewModel.resetFlag()
                onBackClick()
            }
        },
        onBack = onBackClick, // Use the onBackClick parameter directly
        onSave = { launchBookSelectorWithDefaults(bookPickerLauncher) },

        // Progress callbacks
        updateProgressType = { viewModel.updateProgressType() },
        onProgressChange = { viewModel.onProgressChange(isTiming) },

        // View state callbacks
        saveMonochromeOptimization = {},
        onScreenOrientationChange = { viewModel.onScreenOrientationChange(isTiming, readDuration) },

        // Launch callbacks
        launchBookPicker = { navController.popBackStack() },
        launchReadingTimerPage = { viewModel.launchReadingTimerPage(context) },
        launchLightReadPage = { viewModel.launchLightReadPage(context) },
        clearBookIdCallback = {},
        setYearCallback = { viewModel.setYear() },

        saveRecord = {
            scope.launch {
                // A null result from saveRecord ends here, with no navigation and no toast.
                viewModel.saveRecord()?.let { record ->
                    saveRecord(context, record, singleViewModel, onBackClick)
                }
            }
        }
    )
}

/**
 * Navigates after a record is saved. Seen from a ReadingRecordActivity context, it also dismisses
 * the timer float and publishes the record into the shared view model's flow. It then returns to
 * MainActivity if ReadingTimerActivity is in the stack, and otherwise calls onBack. A toast
 * follows in every case.
 */
fun saveRecord(
    context: Context,
    record: ReadRecord,
    singleViewModel: AppReadingViewModel,
    onBack: () -> Unit
) {
    val fromTimer = ActivityUtils.isActivityExistsInStack(
        ReadingTimerActivity::class.java
    )
    val isExistMainActivity = ActivityUtils.isActivityExistsInStack(
        MainActivity::class.java
    )
    if (context is ReadingRecordActivity) {
        TimerFloatManager.dismissTimerFloat()
        // 记录书籍关联的最近阅读信息
        singleViewModel.shareRecordFlow.value = record
    }
    // From the timer with no MainActivity, a new one is started. If MainActivity exists, every
    // activity above it is finished, and the false argument keeps MainActivity itself.
    if (fromTimer) {
        if (!isExistMainActivity) {
            ActivityUtils.startActivity(MainActivity::class.java)
        } else {
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
        }
    } else {
        onBack()
    }
    // Runs after whichever navigation branch was taken.
    showToast("记录已保存")
}
