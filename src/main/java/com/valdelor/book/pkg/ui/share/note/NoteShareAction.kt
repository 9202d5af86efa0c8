/*
 * Runs one note-share action, chosen by the integer kind, so a single class can serve as each
 * button callback. Kind 0 finishes the host activity and kind 1 opens the option sheet. Kinds 2
 * and 3 hand new actions of kinds 4 and 5 to fragment.runIfVip. Kind 4 snapshots the note
 * container into the album, and any other kind does the same and then opens a share intent for the
 * saved file.
 */
package com.valdelor.book.pkg.ui.share.note

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.book.pkg.extension.showToast

internal class NoteShareAction(
    private val fragment: NoteShareFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.mActivity?.finish()
            }
            1 -> {
                NoteShareOptionFragment().show(
                    fragment.childFragmentManager,
                    "NoteShareOptionFragment"
                )
            }
            2 -> {
                // Kind 2 does not save here; it wraps kind 4 so the save runs through runIfVip.
                fragment.runIfVip(NoteShareAction(fragment, 4))
            }
            3 -> {
                fragment.runIfVip(NoteShareAction(fragment, 5))
            }
            4 -> {
                val clNoteContainer = fragment.binding!!.flNoteContainer
                // captureView can return null, and then nothing is saved and no toast appears.
                val bitmap = ViewBitmapHelper.captureView(clNoteContainer)
                if (bitmap != null) {
                    val format = Bitmap.CompressFormat.PNG
                    // save2Album returns null on failure, so the success toast shows only when a
                    // file comes back.
                    if (ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
                        showToast("已保存至相册")
                }
            }
            else -> {
                val clNoteContainer = fragment.binding!!.flNoteContainer
                val bitmap = ViewBitmapHelper.captureView(clNoteContainer)
                if (bitmap != null) {
                    val format = Bitmap.CompressFormat.PNG
                    // When save2Album gives null, the method returns right away with the failure
                    // toast, so no share intent starts.
                    val file = ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")
                    // The share intent carries both the fixed text and the saved image file.
                    fragment.startActivity(IntentUtils.getShareTextImageIntent("分享书简", file))
                }
            }
        }
    }
}
