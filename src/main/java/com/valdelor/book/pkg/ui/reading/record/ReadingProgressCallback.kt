/*
 * Routes values from the reading-progress inputs into the fragment's view model, with one callback
 * instance per input. The constructor index fixes what a call does: indices 0 to 3 cast the value
 * and write the remark or one end position, and any other index ignores the value and asks the
 * fragment to confirm exit.
 */
package com.valdelor.book.pkg.ui.reading.record

import com.valdelor.panda.shared.domain.chapter.Chapter

class ReadingProgressCallback(
    private val fragment: ReadingProgressRecordFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Each branch casts without checking, so a wrong type or a null value throws; for example,
        // index 2 needs an Int page.
        when (index) {
            0 -> {
                val text = value as String
                fragment.viewModel.remark.value = text
            }

            1 -> {
                val chapter = value as Chapter
                fragment.viewModel.apply {
                    endChapter = chapter
                    // Only the end-position branches call updateTextStates after writing, so the
                    // view model recomputes its text states; the remark branch does not.
                    updateTextStates()
                }
            }

            2 -> {
                val page = value as Int
                fragment.viewModel.apply {
                    endPage = page
                    updateTextStates()
                }
            }

            3 -> {
                val progress = value as Int
                fragment.viewModel.apply {
                    endPercent = progress
                    updateTextStates()
                }
            }

            // back-pressed callback
            else -> fragment.confirmExit()
        }
    }
}
