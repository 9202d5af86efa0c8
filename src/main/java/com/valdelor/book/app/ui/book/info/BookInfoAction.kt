/*
 * Turns a numeric action code into a click handler for the book info screen: invoke reads the
 * fragment's view model state at call time and opens the matching input popup, selector or slider.
 * Choices made there come back through BookInfoCallback2, whose code picks the view model update,
 * so each code passed here must pair with the right callback code. Every branch that needs the
 * host activity does nothing while mActivity is null.
 */
package com.valdelor.book.app.ui.book.info

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.core.showInputConfirmPopup
import app.dialog.showChapterSelector
import app.helper.launchTagSelector
import app.helper.showReadingProgressPopup
import com.valdelor.book.pkg.ui.common.AppNumProgressFragment
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.coroutines.launch

/**
 * Codes 0 to 6 each have their own branch; every other value falls into the current-progress
 * editor.
 */
class BookInfoAction(
    private val target: BookInfoFragment,
    private val action: Int,
): Function0<kotlin.Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                // showFolderInput runs in a coroutine on the fragment's lifecycle scope, so it is
                // cancelled with that lifecycle.
                target.lifecycleScope.launch {
                    target.showFolderInput()
                }
            }
            1 -> {
                // The current tags are passed so the selector starts from them; the selection
                // returns through target.tagSelectCallback.
                val tags = target.viewModel.tags.value
                target.mActivity?.let {
                    launchTagSelector(target.tagSelectCallback, it, TagType.BOOK, tags)
                }
            }
            2 -> {
                target.findNavController().d()
            }
            3 -> {
                // 只有页码类进度允许编辑总页数
                val progress = target.viewModel.progress.value
                // Null progress or a chapter, percent or none type leaves this click without any
                // effect.
                if (progress != null && (progress.progressType == ProgressType.PAGE
                            || progress.progressType == ProgressType.PAGE_NO_TIME)) {
                    // The typed text goes to callback 13, which parses it with toIntOrNull, so
                    // non-numeric text reaches updateTotalPages as null.
                    showInputConfirmPopup(
                        "总页数",
                        progress.totalProgress.toString(),
                        "请输入总页数",
                        BookInfoCallback2(target, 13)
                    )
                }
            }
            4 -> {
                // The popup is anchored to the progress-type row's content view, and its choice
                // returns through callback 15 as a ProgressType.
                val contentView = target.binding.itemProgressType.contentView
                target.mActivity?.let {
                    showReadingProgressPopup(it, contentView, true, BookInfoCallback2(target, 15))
                }
            }
            5 -> {
                val chapters = target.viewModel.chapters.value
                target.mActivity?.let {
                    // The current start chapter id marks the preselected entry; callback 5 then
                    // calls setStartChapter.
                    showChapterSelector(
                        it,
                        chapters,
                        target.viewModel.currentProgressState.value.startChapterId,
                        BookInfoCallback2(target, 5)
                    )
                }
            }
            6 -> {
                val chapters = target.viewModel.chapters.value
                target.mActivity?.let {
                    // Same as code 5 but for the end chapter, routed through callback 6 to
                    // setEndChapter.
                    showChapterSelector(
                        it,
                        chapters,
                        target.viewModel.currentProgressState.value.endChapterId,
                        BookInfoCallback2(target, 6)
                    )
                }
            }
            else -> {
                // Edits the current reading progress in the form its progress type calls for; a
                // null progress opens nothing.
                val progress = target.viewModel.progress.value
                val chapters = target.viewModel.chapters.value
                // Callback 10 sets the current chapter; this one instance is reused by the
                // selector lambda below.
                val onChapterSelected = BookInfoCallback2(target, 10)
                if (progress != null) {
                    when (progress.progressType) {
                        ProgressType.NONE -> {
                            // 无进度类型不允许编辑
                        }
                        // The lambda forwards the chosen chapter to callback 10, which calls
                        // setCurrentChapter.
                        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                            target.mActivity?.let {
                                showChapterSelector(
                                    it,
                                    chapters,
                                    target.viewModel.currentProgressState.value.currentChapterId
                                ) { chapter ->
                                    onChapterSelected(chapter)
                                }
                            }
                        }
                        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                            // 创建页码进度选择器
                            val fragment = AppNumProgressFragment.newInstance(
                                currentProgress = progress.currentProgress,
                                minProgress = 1f,
                                maxProgress = progress.totalProgress
                            ).apply {
                                // On confirm, callback 16 truncates the Float value to an Int
                                // before updating progress.
                                onConfirmListener = BookInfoCallback2(target, 16)
                            }
                            fragment.w(
                                target.childFragmentManager,
                                "AppSliderFragment"
                            )
                        }
                        ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                            // 创建百分比进度选择器
                            val fragment = AppNumProgressFragment.newInstance(
                                currentProgress = progress.currentProgress
                            ).apply {
                                // Code 17 falls into the else branch of BookInfoCallback2, which
                                // handles the value exactly like 16.
                                onConfirmListener = BookInfoCallback2(target, 17)
                            }
                            fragment.w(
                                target.childFragmentManager,
                                "AppSliderFragment"
                            )
                        }
                    }
                }
            }
        }
    }
}
