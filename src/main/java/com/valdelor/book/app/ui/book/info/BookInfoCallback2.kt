/*
 * Receives the results of pickers and input popups on the book info screen and routes each to one
 * fragment call or view model update, chosen by the code fixed at construction. The result arrives
 * untyped and is cast to the type its code expects, so a result of another type throws
 * ClassCastException. The codes must match those BookInfoAction passes, for example 13 for total
 * pages and 15 for progress type.
 */
package com.valdelor.book.app.ui.book.info

import androidx.lifecycle.lifecycleScope
import app.util.hideSoftInput
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.coroutines.launch

class BookInfoCallback2(
    private val target: BookInfoFragment,
    private val action: Int,
): Function1<Any?, kotlin.Unit> {
    override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                // Unchecked cast; an empty list is ignored, so no file request is launched.
                val files = result as List<String>
                LogUtils.a("files: $files")
                if (files.isNotEmpty()) {
                    // requestSelectFile runs in a coroutine on the fragment's lifecycle scope.
                    target.lifecycleScope.launch {
                        target.requestSelectFile(files)
                    }
                }
            }
            1 -> {
                val value = result as String
                // The soft keyboard is hidden first, then the folder is saved in a coroutine.
                hideSoftInput()
                target.lifecycleScope.launch {
                    target.saveFolder(value)
                }
            }
            2 -> {
                // 获取用户输入的文本内容
                val value = result as String
                target.viewModel.updateTitle(value)
            }
            3 -> {
                // Unchecked generic cast: only the List itself is checked here, not its element
                // types.
                val value = result as List<Tag>
                target.viewModel.updateTags(value)
            }
            4 -> {
                // 获取用户输入的文本
                val value = result as String
                target.viewModel.updateDescription(value)
            }
            5 -> {
                // 开始章节选择回调
                val selectedChapter = result as Chapter
                target.viewModel.setStartChapter(selectedChapter)
            }
            6 -> {
                // 结束章节选择回调
                val selectedChapter = result as Chapter
                target.viewModel.setEndChapter(selectedChapter)
            }
            7 -> {
                val value = result as String
                target.viewModel.updateNote(value)
            }
            8 -> {
                val value = result as String
                target.viewModel.updateCategory(value)
            }
            9 -> {
                val value = result as String
                target.viewModel.updatePublisher(value)
            }
            10 -> {
                // 本书阅读章节回调
                val selectedChapter = result as Chapter
                target.viewModel.setCurrentChapter(selectedChapter)
            }
            11 -> {
                // 处理页数确认
                val inputText = result as String
                // toIntOrNull turns "320" into 320 and "abc" or an empty field into null, which is
                // passed on as is.
                val pageCount = inputText.toIntOrNull()
                target.viewModel.updatePageCount(pageCount)
            }
            12 -> {
                // 处理丛书确认
                val inputText = result as String
                target.viewModel.updateSeries(inputText)
            }
            13 -> {
                // 处理总页数确认
                val inputText = result as String
                // Same parsing as the page count: text that is not a whole number clears the value
                // to null.
                val totalPages = inputText.toIntOrNull()
                target.viewModel.updateTotalPages(totalPages)
            }
            14 -> {
                // 处理ISBN确认
                val inputText = result as String
                target.viewModel.updateIsbn(inputText)
            }
            15 -> {
                // 处理进度类型选择
                val selectedProgressType = result as ProgressType
                target.viewModel.updateProgressType(selectedProgressType)
            }
            16 -> {
                // The slider reports a Float; toInt truncates toward zero, so 45.9 becomes 45.
                val floatValue = result as Float
                target.viewModel.updateCurrentProgress(floatValue.toInt())
            }
            else -> {
                // Reached by code 17 and any unknown code, each treated as a Float progress value
                // just like 16.
                val floatValue = result as Float
                target.viewModel.updateCurrentProgress(floatValue.toInt())
            }
        }
    }
}
