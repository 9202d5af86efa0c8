/*
 * Runs one reading-record screen action per instance, and the integer kind picks which one:
 * saving, deleting, opening date or date-time sheets, adjusting duration, picking a position,
 * continuing into the timer, text input, the progress-type popup, discarding, or choosing a book.
 * Each branch reads the fragment's view-model flows when invoked, so it sees their current values.
 * Results from pickers and popups go back through ReadingRecordCallback or
 * ReadingDatePickedListener, each with its own kind.
 */
package com.valdelor.book.pkg.ui.reading.record

import androidx.lifecycle.lifecycleScope
import cancel.CancelHelper
import com.blankj.utilcode.util.ActivityUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.databinding.FragmentReadingRecordBinding
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.book.pkg.ui.app.AppDateTimeSheetFragment
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import dialog.showConfirmDialog
import app.helper.TextUtil
import helper.launchBookSelectorWithDefaults
import helper.launchTextInput
import kotlinx.coroutines.launch
import java.util.Calendar

class RecordActionHandler(val fragment: ReadingRecordFragment, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            // Kinds 0 and 2 both just save.
            0 -> fragment.saveRecord()
            1 -> {
                // deleteRecord suspends, so it runs in the fragment's lifecycleScope and is
                // cancelled if that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.viewModel.deleteRecord()
                }
            }
            2 -> fragment.saveRecord()
            3 -> {
                var startTime = (fragment.viewModel.startTimeFlowView.value as Number).toLong()
                // A zero start time means none is set, so the picker opens at the current time.
                if (startTime == 0L) startTime = System.currentTimeMillis()
                val show = fragment.viewModel.timingFlowView.value as Boolean
                // While timing is on, a full date-time sheet is shown and its result goes to
                // callback kind 7. Otherwise only a date is picked.
                if (show) {
                    val endTime = (fragment.viewModel.endTimeFlowView.value as Number).toLong()
                    AppDateTimeSheetFragment.show(fragment.childFragmentManager, startTime, 0, endTime, ReadingRecordCallback(fragment, 7))
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(startTime)
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                    // zero-based, so March reads as 2 and is passed as 3.
                    AppDateSheetFragment.show(fragment.childFragmentManager, DateEntity.target(calendar.get(1), calendar.get(2) + 1, calendar.get(5)), ReadingDatePickedListener(fragment, 1))
                }
            }
            4 -> {
                val now = System.currentTimeMillis()
                val startTime = (fragment.viewModel.startTimeFlowView.value as Number).toLong()
                // The sheet opens at the current time, with the start time and a second clock
                // reading as its other arguments. The result goes to callback kind 4.
                AppDateTimeSheetFragment.show(fragment.childFragmentManager, now, startTime, System.currentTimeMillis(), ReadingRecordCallback(fragment, 4))
            }
            5 -> {
                // Duration can't be changed while timing is on. Without a host activity the action
                // also silently does nothing.
                if ((fragment.viewModel.timingFlowView.value as Boolean)) return
                val activity = fragment.baseActivity ?: return
                val duration = (fragment.viewModel.readDurationFlowView.value as Number).toLong()
                CancelHelper.cancelWith(activity, duration, ReadingRecordCallback(fragment, 6))
            }
            6 -> fragment.selectPosition(true)
            7 -> fragment.selectPosition(false)
            8 -> {
                // Despite its name, status holds the book id.
                val status = fragment.viewModel.getBookId()
                val duration = (fragment.viewModel.readDurationFlowView.value as Number).toLong()
                val startTime = (fragment.viewModel.startTimeFlowView.value as Number).toLong()
                // The end time is read but not used.
                (fragment.viewModel.endTimeFlowView.value as Number).toLong()
                val readingStatus = fragment.viewModel.titleFlowView.value as String
                (fragment.appReadingViewModel.value as AppReadingViewModel).continueViewingAfterStore(status, duration, startTime, readingStatus)
                val activity = fragment.baseActivity
                if (activity != null) {
                    activity.finish()
                }
                // The timer screen starts even when no base activity was found to finish.
                ActivityUtils.startActivity(ReadingTimerActivity::class.java)
            }
            9 -> {
                val activity = fragment.baseActivity
                if (activity != null) {
                    // The input is pre-filled with the current title and tied to the current book
                    // id.
                    launchTextInput(fragment.activityViewModelDelegate, activity, fragment.viewModel.titleFlowView.value as String, "对于刚刚所读的内容，你有什么感想呢？", fragment.viewModel.getBookId())
                }
            }
            10 -> {
                val activity = fragment.baseActivity
                if (activity != null) {
                    // The popup is anchored to the progress-type item, and the choice goes to
                    // callback kind 5.
                    TextUtil.showReadingProgressPopup(activity, (fragment.binding as FragmentReadingRecordBinding).itemProgressType.contentView, false, ReadingRecordCallback(fragment, 5))
                }
            }
            11 -> fragment.confirmDiscard()
            // The confirm action is a new kind-1 handler, so the record is deleted only after the
            // user confirms.
            12 -> showConfirmDialog(message = "删除操作不可撤销，确认删除该记录吗？", onConfirm = RecordActionHandler(fragment, 1))
            else -> {
                val activity = fragment.baseActivity
                if (activity != null) {
                    launchBookSelectorWithDefaults(fragment.sharedViewModelDelegate, activity, false, null, 14)
                }
            }
        }
    }
}
