/*
 * Serves as the click handler for the toolbar buttons of RandomReviewFragment, with the kind
 * choosing the action. Kind 0 finishes the screen and kind 1 opens the review config sheet. Kinds
 * 2, 3 and above act on viewModel.currentInfo: they edit its thought, copy its text, or start
 * sharing it by note id. They do nothing when there is no current note.
 */
package com.valdelor.book.pkg.ui.main.home.notereview

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.valdelor.book.pkg.ui.share.note.NoteShareActivity
import helper.launchTextInputWithDefaults
import com.valdelor.book.pkg.extension.showToast

internal class ReviewToolbarClickListener(
    private val fragment: RandomReviewFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.run {
                finish()
            }

            1 -> fragment.run {
                RandomReviewConfigFragment.show(supportFragmentManager)
            }

            2 -> fragment.run {
                // return@run leaves only this branch, so a null current note is a silent no-op.
                val note = (viewModel.currentInfo ?: return@run).note
                textInputLauncher.launchTextInputWithDefaults(
                    activity = activity,
                    text = note.thought,
                    name = "想法",
                )
            }

            3 -> fragment.run {
                val note = (viewModel.currentInfo ?: return@run).note
                // Builds the note line first. The thought goes on a new line only if it is
                // non-empty, so a note without a thought copies as a single line.
                val str = StringBuilder()
                str.append("书简：${note.note}")
                if (note.thought.isNotEmpty()) {
                    str.appendLine()
                    str.append("想法：${note.thought}")
                }
                ClipboardUtils.copyText(str)
                showToast("复制成功")
            }

            else -> fragment.run {
                val note = (viewModel.currentInfo ?: return@run).note
                // The share screen gets only the note id, not the note object.
                NoteShareActivity.start(note.id)
            }
        }
    }
}
