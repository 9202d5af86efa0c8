/*
 * Routes one untyped callback value into the reading-record screen, with `caseIndex` fixed at
 * construction choosing the action. Indexes 0 to 7 each cast `params` to one expected type and
 * pass it to `fragment.viewModel`. Any other index treats `params` as an `OnBackPressedCallback`
 * and asks the fragment to confirm discarding. A value of the wrong type makes the cast throw
 * `ClassCastException`.
 */
package com.valdelor.book.pkg.ui.reading.record

import androidx.activity.OnBackPressedCallback
import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.types.ProgressType
import app.core.createInputConfirmPopup

class ReadingRecordCallback(val fragment: ReadingRecordFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (caseIndex) {
            0 -> kotlin.run {
                // Only the first id is used, and `first()` throws `NoSuchElementException` if the
                // list is empty.
                val bookIds = params as List<String>
                fragment.viewModel.setBookIdAndLoad(bookIds.first())
            }
            1 -> kotlin.run {
                val chapter = params as Chapter
                // The chapter is assigned before `updateTitles()` so the titles are rebuilt from
                // the new value; case 2 does the same for the end chapter.
                fragment.viewModel.run { startChapter = chapter; updateTitles() }
            }
            2 -> kotlin.run {
                val chapter = params as Chapter
                fragment.viewModel.run { endChapter = chapter; updateTitles() }
            }
            3 -> kotlin.run {
                val currentElements = params as String
                fragment.viewModel.titleFlow.value = currentElements
            }
            4 -> kotlin.run {
                val endTime = params as Long
                fragment.viewModel.setEndTime(endTime)
            }
            5 -> kotlin.run {
                val newType = params as ProgressType
                // Switching to PAGE while book progress is below 1.0 first opens an input popup,
                // and `StatusLambda(13, fragment, newType)` carries the chosen type onward. Every
                // other switch, including PAGE at progress 1.0 or above, changes the type at once
                // with a null second argument.
                if (newType == ProgressType.PAGE && fragment.viewModel.getBookProgress() < 1.0f) {
                    createInputConfirmPopup("总页数", "", "请输入总页数", StatusLambda(13, fragment, newType))
                } else {
                    fragment.viewModel.changeProgressType(newType, null)
                }
            }
            6 -> kotlin.run {
                val duration = params as Long
                fragment.viewModel.setReadDuration(duration)
            }
            7 -> kotlin.run {
                val startTime = params as Long
                fragment.viewModel.setStartTime(startTime)
            }
            else -> kotlin.run {
                // The cast only checks the type; the callback value itself is not otherwise used.
                params as OnBackPressedCallback
                fragment.confirmDiscard()
            }
        }
    }
}
