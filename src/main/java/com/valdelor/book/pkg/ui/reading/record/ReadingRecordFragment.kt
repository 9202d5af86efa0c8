/*
 * Edits one reading record held in the activity-scoped ReadingRecordViewModel. initView wires each
 * row and button to pickers, dialogs or numbered handler objects, and initViewObserver copies the
 * view model's flows back into those rows while the view is started. Picking a position branches
 * on the book's progress kind: a chapter list, a page range or a percent range. Deleting and
 * saving run in lifecycleScope and refresh widgets through WidgetUpdateHelper.updateAll before
 * leaving. Saving ends in finishWithRecord, which picks the exit route from whether
 * ReadingTimerActivity and MainActivity are in the back stack.
 */
package com.valdelor.book.pkg.ui.reading.record

import popup.ConfirmDialogs
import android.content.res.ColorStateList
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.ui.common.ChapterSelectorDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.databinding.FragmentReadingRecordBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.common.AppRangeInputFragment
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dialog.showConfirmDialog
import app.ui.color.ShapeDrawables
import com.valdelor.book.pkg.extension.showToast
import app.util3.isPercentOrPage
import kotlinx.coroutines.launch
import launcher.registerFragmentSelectLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import result.registerActivityCallback
import app.misc.TimerFloatManager
import com.evdavex.mojito.entension.setVisibilityByFlag
import kotlin.math.max

/**
 * @description 阅读记录页面
 */
@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class ReadingRecordFragment : Hilt_ReadingRecordFragment<FragmentReadingRecordBinding>() {

    /**
     * Built lazily, so the provider runs only on the first access to value; finishWithRecord reads
     * this one and casts it to AppReadingViewModel.
     */
    internal val appReadingViewModel = lazy(RecordViewModelProvider(this, 1))
    @JvmField internal val mainViewModel = lazy(RecordViewModelProvider(this, 2))
    // Shared with the host activity, which fills it from its arguments.
    val viewModel: ReadingRecordViewModel by activityViewModel()
    internal val sharedViewModelDelegate =
        registerFragmentSelectLauncher(ReadingRecordCallback(this, 0))
    internal val activityViewModelDelegate =
        registerActivityCallback(ReadingRecordCallback(this, 3))


    override fun initView(view: View) {
        // The system back press and the toolbar arrow both go through confirmDiscard, so a new
        // record cannot be left without the discard prompt.
        baseActivity?.onBackPressedDispatcher?.addCallback { confirmDiscard() }

        binding.ivBack.setOnClickListener { confirmDiscard() }

        binding.tvDelete.setOnClickListener {
            ConfirmDialogs.show(
                "提示",
                "是否删除该记录？删除后不可恢复",
                confirmText = "删除",
                cancelText = "再想想",
                onConfirm = {
                    lifecycleScope.launch {
                        // deleteRecord reports success as a Boolean; on false the page stays open
                        // and widgets are not refreshed.
                        viewModel.deleteRecord().let {
                            if (!it) return@launch
                            WidgetUpdateHelper.updateAll()
                            baseActivity?.finish()
                        }
                    }
                },
            )
        }
        binding.tvChangeBook.setOnClickListener { RecordActionHandler(this, 13)() }
        binding.itemTimeType.setOnClickListener(ReadingToggleClickListener(this, 1))
        binding.itemStartTime.setOnClickListener { RecordActionHandler(this, 3)() }
        binding.itemEndTime.setOnClickListener { RecordActionHandler(this, 4)() }
        binding.itemDuration.setOnClickListener {
            // The duration picker opens with the current duration.
            RecordActionHandler(this, 5)()
        }
        binding.itemStartPosition.setOnClickListener {
            this@ReadingRecordFragment.selectPosition(
                true
            )
        }
        binding.itemEndPosition.setOnClickListener {
            this@ReadingRecordFragment.selectPosition(
                false
            )
        }

        binding.btnSave.setOnClickListener { saveRecord() }

        binding.itemRemark.setOnClickListener {
            RecordActionHandler(this, 9)()
        }

        binding.itemProgressType.setOnClickListener { RecordActionHandler(this, 10)() }

        // The header and save button are tinted in code from the theme color properties, with
        // secondary items at 55% alpha.
        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvDelete.imageTintList =
            ColorStateList.valueOf(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        binding.tvName.setTextColor(onBackgroundColor)
        binding.tvChangeBook.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))

        binding.btnSave.setTextColor(onPrimaryColor)
        binding.btnSave.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
    }

    /**
     * begin is true for the start row and false for the end row; if the book matches none of the
     * three progress kinds, nothing opens.
     */
    internal fun selectPosition(begin: Boolean) {
        // 章节进度选章节，页码与百分比进度弹出范围输入
        if (viewModel.isChapterProgress()) {
            val chapters = viewModel.chapterListFlow.value
            if (begin) {
                // The dialog preselects the chapter already chosen for this end, or nothing when
                // that chapter is null; callbacks 1 and 2 tell the two ends apart.
                ChapterSelectorDialog(chapters, viewModel.startChapter?.id, ReadingRecordCallback(this, 1))
                    .show(childFragmentManager, "ChapterSelectorDialog")
            } else {
                ChapterSelectorDialog(chapters, viewModel.endChapter?.id, ReadingRecordCallback(this, 2))
                    .show(childFragmentManager, "ChapterSelectorDialog")
            }
        } else if (viewModel.isPageProgress()) {
            // Both ends are clamped so the range opens valid: start is at least 1 and end is at
            // least start. For example, startPage 0 and endPage 0 open as 1..1, and startPage 30
            // with endPage 10 opens as 30..30. The upper bound is the book's total page count.
            val fragment = AppRangeInputFragment.newInstance(
                max(viewModel.startPage.toFloat(), 1f),
                max(viewModel.endPage.toFloat(), max(viewModel.startPage.toFloat(), 1f)),
                1f,
                viewModel.getBookProgress(),
            )
            // The slider returns floats, and toInt truncates them, so 12.7 becomes page 12.
            fragment.onConfirmListener = { start, end -> ReadingPageRangeUpdater(this, 0).invoke(start.toInt(), end.toInt()) }
            fragment.show(childFragmentManager, "AppSliderFragment")
        } else if (viewModel.isPercentProgress()) {
            // Percent ranges get the same clamping with a floor of 0 and a fixed bound of 0..100;
            // for example, startPercent -5 with endPercent 40 opens as 0..40.
            val fragment = AppRangeInputFragment.newInstance(
                max(viewModel.startPercent.toFloat(), 0f),
                max(viewModel.endPercent.toFloat(), max(viewModel.startPercent.toFloat(), 0f)),
                0f,
                100f,
            )
            fragment.onConfirmListener = { start, end -> ReadingPageRangeUpdater(this, 1).invoke(start.toInt(), end.toInt()) }
            fragment.show(childFragmentManager, "AppSliderFragment")
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {

        // The delete button follows the flag that confirmDiscard also reads, so only a record
        // opened from an existing id can be deleted.
        collectOnStarted(viewModel.fromRecordIdFlowView) { fromRecordId ->
            binding.tvDelete.setVisibilityByFlag(fromRecordId)
        }
        collectOnStarted(viewModel.bookFlowView) { book ->
            if (book != null) {
                binding.ivCover.loadCover(book.cover, 14)
                binding.tvName.setText(book.name)
                LogUtils.d("book: ${book.progressType}")
                // The progress type row appears only while the book has no progress type. The
                // start row appears only for page or percent progress. The end row appears for any
                // type except NONE and is titled as the current chapter when the progress is by
                // chapter.
                binding.itemProgressType.setVisibilityByFlag(book.progressType == ProgressType.NONE)
                binding.itemStartPosition.setVisibilityByFlag(book.progressType.isPercentOrPage())
                binding.itemEndPosition.setVisibilityByFlag(book.progressType != ProgressType.NONE)
                binding.itemEndPosition.setTitle(
                    if (book.progressType.isPercentOrPage()) "结束位置" else "当前章节")
            }
        }
        // Only timed records show an end time row; the start row's title switches between a start
        // date and a single reading date.
        collectOnStarted(viewModel.timingFlowView) { isTimingRecord ->
            binding.itemTimeType.setChecked(isTimingRecord)
            binding.itemEndTime.setVisibilityByFlag(isTimingRecord)
            if (isTimingRecord)
                binding.itemStartTime.setTitle("开始日期")
            else
                binding.itemStartTime.setTitle("阅读日期")
        }
        collectOnStarted(viewModel.startTimeWithFormatted) { startTimeWithFormatted ->
            binding.itemStartTime.setContent(startTimeWithFormatted)
        }
        collectOnStarted(viewModel.endTimeFlowView) {
            // 0 marks an unset end time, so the row keeps its previous text instead of showing a
            // formatted epoch.
            if (it != 0L) binding.itemEndTime.setContent(TimeHelper.formatDateTime(it))
        }
        collectOnStarted(viewModel.readDurationFlowView) { binding.itemDuration.setContent(TimeHelper.formatClock(it)) }
        collectOnStarted(viewModel.startChapterTitleFlowView) { startProgress ->
            LogUtils.d("startProgress: $startProgress")
            // Empty titles are skipped so the row keeps its placeholder or earlier content; the
            // same applies to the end position and the remark below.
            if (startProgress.isNotEmpty()) binding.itemStartPosition.setContent(startProgress)
        }
        collectOnStarted(viewModel.endChapterTitleFlowView) { endProgress ->
            LogUtils.d("endProgress: $endProgress")
            if (endProgress.isNotEmpty()) binding.itemEndPosition.setContent(endProgress)
        }
        collectOnStarted(viewModel.titleFlowView) { if (it.isNotEmpty()) binding.itemRemark.setContent(it) }
    }

    override fun getTitleBarView(): View = binding.toolbar

    override fun configureImmersionBar(bar: ImmersionBar) {
        // Only the navigation bar color is set here, from the surface color as an ARGB string.
        bar.navigationBarColor(ColorUtils.int2ArgbString(surfaceColor))
    }

    /**
     * An existing record closes at once because nothing new would be lost. A new record gets a
     * prompt whose confirm button closes without saving and whose cancel button saves through
     * saveRecord.
     */
    internal fun confirmDiscard() {
        if (viewModel.fromRecordIdFlowView.value) {
            baseActivity?.finish()
        } else {
            ConfirmDialogs.show(
                "提示",
                "是否放弃该记录与阅读草稿？",
                confirmText = "继续阅读",
                cancelText = "保存",
                onConfirm = { baseActivity?.finish() },
                onCancel = { saveRecord() },
            )

        }
    }

    /**
     * save returns the stored record, which is checked for completion. Widgets are refreshed
     * before any dialog so they reflect the save even if the user leaves the prompt open.
     */
    internal fun saveRecord() {
        lifecycleScope.launch {
            val record = viewModel.save()
            val isRecordFinished = viewModel.isRecordFinished(record)
            WidgetUpdateHelper.updateAll()
            LogUtils.d("saveRecord: $isRecordFinished ")
            if (isRecordFinished) {
                // Confirming runs ReadingRecordFinishAction with the saved record.
                showConfirmDialog(
                    "提示",
                    "该书籍似乎已读完，是否为该书添加已读状态，并从正在阅读上移出。",
                    confirmText = "添加",
                    confirmBlock = ReadingRecordFinishAction(this@ReadingRecordFragment, record, 1))
                {
                    // This trailing lambda is the dismiss path. It closes the page without marking
                    // the book finished.
                    finishWithRecord(record)
                }
            } else {
                finishWithRecord(record)
            }
        }
    }

    fun finishWithRecord(record: ReadRecord?) {
        // Both stack checks are taken before anything is finished, so they describe the stack as
        // it was when the user saved.
        val hasTimerActivity = com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(ReadingTimerActivity::class.java)
        val hasMainActivity = com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity::class.java)
        // Only when hosted by ReadingRecordActivity is the floating timer dismissed and the saved
        // record, possibly null, published on shareRecordFlow for other screens.
        if (baseActivity is ReadingRecordActivity) {
            TimerFloatManager.dismissTimerFloat()
            (appReadingViewModel.value as AppReadingViewModel).shareRecordFlow.value = record
        }
        LogUtils.d("finishPage [hasMainActivity]$hasMainActivity [hasTimerActivity]$hasTimerActivity")
        // When the timer screen is in the stack, the user goes back to MainActivity. It is started
        // fresh if absent; otherwise finishToActivity with false closes every activity above it
        // and keeps MainActivity itself. Without the timer screen, only the host activity
        // finishes.
        if (hasTimerActivity) {
            if (!hasMainActivity)
                com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity::class.java)
            else ActivityUtils.finishToActivity(MainActivity::class.java, false)
        } else {
            baseActivity?.finish()
        }
        // The toast is shown on every route, after the navigation call.
        showToast("记录已保存")
    }
}
