/*
 * Runs one action of the reading-record screen, picked by an integer id, against
 * ReadingProgressRecordFragment and its view model. Each instance holds a fragment and an id and
 * runs later as a no-argument function, so pickers, dialogs and buttons can take it as a callback.
 * Some branches hand out further callbacks in the same style, such as ReadingDatePickedListener,
 * ReadingProgressCallback, or this class with id 1, so one action leads into the next.
 */
package com.valdelor.book.pkg.ui.reading.record

import androidx.lifecycle.lifecycleScope
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.extension.book.handleProgressSelection
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.panda.shared.domain.progress.SelectProgressInfo
import dialog.showConfirmDialog
import helper.launchTextInput
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlinx.coroutines.launch
import com.valdelor.book.pkg.extension.showToast

class ReadingRecordAction(
    val fragment: ReadingProgressRecordFragment,
    val actionId: Int
) : () -> Unit {
    /**
     * Ids 0 to 8 each have their own branch. Any other id marks the book as finished, closes the
     * activity and shows the saved toast.
     */
    override fun invoke() {
        when (actionId) {
            5 -> {
                //获取选择时间
                var timestamp = fragment.viewModel.readTime.value
                //时间为0时使用当前时间
                if (timestamp == 0L) timestamp = TimeHelper.currentTimeMillis()
                // Calendar months count from zero, so MONTH is raised by one for the date entity.
                // For example, a March timestamp gives MONTH 2, which is passed as 3.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestamp
                AppDateSheetFragment.show(
                    fragment.childFragmentManager,
                    DateEntity.target(
                        calendar[YEAR],
                        calendar[MONTH] + 1,
                        calendar[DAY_OF_MONTH]
                    ),
                    ReadingDatePickedListener(fragment, 0)
                )
            }

            6 -> {
                val book = fragment.viewModel.book.value
                // Without a loaded book no progress info is built, and the let below then skips
                // the progress picker entirely.
                val progressInfo = book?.let {
                    SelectProgressInfo(
                        it.progressType,
                        it.totalProgress,
                        fragment.viewModel.getEndPosition(),
                        fragment.viewModel.endChapter?.id,
                        fragment.viewModel.chapters.value
                    )
                }
                progressInfo?.let {
                    fragment.mActivity?.apply {
                        handleProgressSelection(
                            it,
                            ReadingProgressCallback(fragment, 1),
                            ReadingProgressCallback(fragment, 2),
                            ReadingProgressCallback(fragment, 3)
                        )
                    }

                }
            }

            7 -> {
                fragment.mActivity?.let {
                    launchTextInput(
                        fragment.launcher,
                        it,
                        fragment.viewModel.remark.value,
                        "对于刚刚所读的内容，你有什么感想呢？",
                        bookId = fragment.viewModel.getBookId()
                    )
                }
            }

            0 -> fragment.saveRecord()
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            1 -> fragment.lifecycleScope.launch(block = initViewOnSave(fragment))
            3 -> fragment.confirmExit()

            8 -> {
                // finish runs only when an activity is attached, but the toast is shown in either
                // case.
                fragment.mActivity?.finish()
                showToast("记录已保存")
            }
            4 -> {
                // Confirming runs this class again with id 1, which launches initViewOnSave.
                showConfirmDialog(
                    message = "删除操作不可撤销，确认删除该记录吗？",
                    onRight = ReadingRecordAction(fragment, 1)
                )
            }
            2 -> fragment.mActivity?.finish()

            else -> {
                fragment.viewModel.addReadFinishStatus()
                fragment.mActivity?.finish()
                showToast("记录已保存")
            }
        }
    }
}
