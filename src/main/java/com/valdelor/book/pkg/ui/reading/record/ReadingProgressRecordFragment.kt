/*
 * Edits one reading-progress record for a single book, using a view model shared with the host
 * activity. The view model's flows are collected only while the view is started, and they drive
 * the cover, the title, the visible rows and the texts. Taps on rows go to ReadingRecordAction
 * objects that carry integer codes. Both back paths go through confirmExit, and the save button
 * goes through saveRecord. The isFinished flag decides whether the record-toggle row or the delete
 * button is shown, and whether leaving needs a confirmation.
 */
package com.valdelor.book.pkg.ui.reading.record

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.activity.addCallback
import dialog.showConfirmDialog
import app.ui.color.ShapeDrawables
import com.valdelor.book.pkg.extension.showToast
import app.util3.isPercentOrPage
import com.evdavex.mojito.entension.setGone
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.databinding.FragmentReadingProgressRecordBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel
import com.evdavex.mojito.entension.collectOnStarted
import result.registerActivityCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class ReadingProgressRecordFragment :
    Hilt_ReadingProgressRecordFragment<FragmentReadingProgressRecordBinding>() {
    // Shared with the host activity, which fills it from its arguments.
    val viewModel: ReadingProgressRecordViewModel by activityViewModel()
    /**
     * Created once, when the fragment is constructed, with this fragment and the code 0 passed to
     * ReadingProgressCallback.
     */
    val launcher = registerActivityCallback(ReadingProgressCallback(this, 0))

    /**
     * When isFinished is true, the activity is closed at once with no dialog. Otherwise the user
     * must confirm leaving. The system back press and the toolbar back icon both call this, so
     * both exits behave the same.
     */
    internal fun confirmExit() {
        if (viewModel.isFinished.value) {
            baseActivity?.finish()
            return
        }

        showConfirmDialog(
            title = "提示", message = "确定要退出吗？",
            cancelText = "取消",
            confirmText = "确定",
            onConfirm = {
                baseActivity?.finish()
            }
        )
    }

    /**
     * The suspending save runs in lifecycleScope, so it is cancelled if the fragment's lifecycle
     * is destroyed. When save returns null, no prompt is possible and the activity simply closes
     * with a toast.
     */
    internal fun saveRecord() {
        lifecycleScope.launch {
            val existingRecord = viewModel.save()
            // Offer to mark the book as read when the saved record reaches its end
            val shouldAskToMarkAsRead = !viewModel.isFinished.value && existingRecord != null &&
                    viewModel.book.value.let { book ->
                        book != null && book.progressType != ProgressType.NONE &&
                                (if (book.progressType == ProgressType.CHAPTER_NO_TIME) {
                                    // For chapter-based books, the prompt needs the record's end
                                    // chapter to equal the last loaded chapter. With chapters a,
                                    // b, c, an end chapter of c prompts, while b, or a null end
                                    // chapter, just closes.
                                    val endChapterId = existingRecord.endChapter?.id
                                    endChapterId != null &&
                                            viewModel.chapters.value.lastOrNull()?.id == endChapterId
                                } else {
                                    // For the other non-NONE types, the end value must equal the
                                    // book's total exactly. A totalProgress of 300 with an
                                    // endProgress of 300 prompts, while 299 just closes.
                                    book.totalProgress == existingRecord.endProgress
                                })
                    }
            LogUtils.d("saveRecord: $shouldAskToMarkAsRead ")
            if (shouldAskToMarkAsRead) {
                // Both buttons lead away from the screen: confirm also records the finish status,
                // cancel only closes.
                showConfirmDialog(
                    title = "提示", message = "该书籍似乎已读完，是否为该书添加已读状态",
                    confirmText = "添加",
                    onConfirm = ReadingRecordAction(this@ReadingProgressRecordFragment, 9),
                    onCancel = ReadingRecordAction(this@ReadingProgressRecordFragment, 8)
                )
            } else {
                // 保存后退出
                baseActivity?.finish()
                showToast("记录已保存")
            }
        }
    }

    override fun getTitleBarView(): View = binding.toolbar

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.navigationBarColor(
            ColorUtils.int2ArgbString(backgroundColor3)
        )
    }

    override fun initView(view: View) {
        // No lifecycle owner is passed, so the callback is not tied to the fragment's view
        // lifecycle.
        baseActivity?.onBackPressedDispatcher?.addCallback {
            confirmExit()
        }

        binding.ivBack.setOnClickListener {
            confirmExit()
        }

        binding.llContainer.background =
            ShapeDrawables.createSurfaceDrawable(12f)

        // Starts hidden, and the isFinished collector later sets its visibility from the flag.
        binding.tvDelete.setGone()
        binding.tvDelete.setOnClickListener {
            ReadingRecordAction(this, 4).invoke()
        }

        binding.itemStartTime.setOnClickListener {
            ReadingRecordAction(this, 5).invoke()
        }
        binding.itemEndPosition.setOnClickListener {
            ReadingRecordAction(this, 6).invoke()
        }
        binding.btnSave.setOnClickListener {
            saveRecord()
        }

        binding.itemRemark.setOnClickListener {
            ReadingRecordAction(this, 7).invoke()
        }
        // The checked state is not set here, since the isReading collector applies it whenever
        // that flow emits.
        binding.itemNeedRecord.setOnClickListener(ReadingToggleClickListener(this, 0))
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        viewModel.run {
            // A finished record shows the delete button and hides the toggle, which matches
            // confirmExit skipping its dialog in the same state.
            collectOnStarted(isFinished) { isFinished ->
                binding.itemNeedRecord.setVisibilityByFlag(!isFinished)
                binding.tvDelete.setVisibilityByFlag(isFinished)
            }
            collectOnStarted(book) { book ->
                if (book != null) {
                    binding.ivCover.loadCover(book.cover, 14)
                    binding.tvName.text = book.name

                    LogUtils.d("book: " + book.progressType)
                    // Books with progress type NONE get no end-position row, just as saveRecord
                    // never prompts for them.
                    binding.itemEndPosition.setVisibilityByFlag(
                        book.progressType != ProgressType.NONE
                    )

                    binding.itemEndPosition.setTitle(
                        if (book.progressType
                                .isPercentOrPage()
                        ) "结束位置" else "当前章节"
                    )

                    binding.itemEndPosition.setTitle("阅读至")
                }
            }

            // Only the second element of the pair is shown as the row's content.
            collectOnStarted(startTimeWithFormatted) { time ->
                binding.itemStartTime.setContent(time.second)
            }
            collectOnStarted(endText) { progress ->
                LogUtils.d("endProgress: " + progress)
                // Empty strings are skipped, so the row keeps its earlier content instead of being
                // cleared.
                if (progress.isNotEmpty()) binding.itemEndPosition.setContent(progress)
            }
            collectOnStarted(remark) { remark ->
                if (remark.isNotEmpty()) binding.itemRemark.setContent(remark)
            }
            collectOnStarted(isReading) { isReading ->
                binding.itemNeedRecord.setChecked(isReading)
                binding.itemNeedRecord.setSubTitle(
                    if (isReading) "生成的记录可在书籍详情页记录 tab 下查看"
                    else "仅修改当前书籍的阅读进度，不会添加记录"
                )
                // When isReading is false, the start-time and remark rows are hidden, in line with
                // the subtitle saying that only the book's progress changes.
                binding.itemStartTime.setVisibilityByFlag(isReading)
                binding.itemRemark.setVisibilityByFlag(isReading)

                binding.itemEndPosition.setDivider(isReading)
            }
        }
    }

}
