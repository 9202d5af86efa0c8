/*
 * Dispatches five one-argument callbacks through a single Function1. The id picks the branch, and
 * receiverCapture and the argument are cast to the types that branch expects, so a mismatch throws
 * ClassCastException. Id 0 sets the support type from a chosen option, and id 1 parses text and
 * submits the notes. Ids 2 and 3 forward to a Function0 or a MutableState, and the remaining
 * branch binds a ClipboardNote into a list cell. Every branch returns Unit.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import android.view.View
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.CellClipboardNoteBinding
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import app.ui.color.ShapeDrawables
import java.lang.reflect.InvocationTargetException
import util.setHighlightOverlay
import util.updateSelectionTint

// One-argument callbacks of the clipboard import screens, selected by [id].
class ClipboardImportLambda(
    val id: Int,
    val receiverCapture: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                val receiver = receiverCapture as ClipboardImportActivity
                val item = p1 as AppOption
                // Maps the chosen option to its clipboard format, CalvaZa by default
                val type =
                    when (item.titleRes) {
                        // For example, an option titled clipboard_support_duo_kan selects DUO_KAN,
                        // while any title not listed falls back to WE_READ, the same result as the
                        // first entry.
                        R.string.clipboard_support_we_read -> ClipboardSupportType.WE_READ
                        R.string.clipboard_support_duo_kan -> ClipboardSupportType.DUO_KAN
                        R.string.clipboard_support_dou_ban_app -> ClipboardSupportType.DOU_BAN_APP
                        R.string.clipboard_support_wang_yi_wa_niu -> ClipboardSupportType.WANG_YI_WA_NIU
                        R.string.clipboard_support_zhang_yue -> ClipboardSupportType.ZHANG_YUE
                        R.string.clipboard_support_zhang_yue_jing_xuan -> ClipboardSupportType.ZHANG_YUE_JING_XUAN
                        R.string.clipboard_support_jing_du_tian_xia -> ClipboardSupportType.JING_DU_TIAN_XIA
                        else -> ClipboardSupportType.WE_READ
                    }
                (receiver.viewModel.value as ClipboardImportViewModel).setSupportType(type)
                Unit
            }

            // The value firstOrNull returns from the list is cast to String?, so a null result reaches
            // parse as null, and a value of any other type throws.
            1 -> {
                val receiver = receiverCapture as ClipboardImportFragment
                val list = p1 as List<*>
                // The parse result is submitted straight to parsedNotes, so the list shown is
                // replaced by whatever this text yields.
                val viewModel = receiver.viewModel.value as ClipboardImportViewModel
                val text = list.firstOrNull() as String?
                viewModel.parsedNotes.submit(viewModel.parse(text))
                Unit
            }

            2 -> {
                val receiver = receiverCapture as Function0<*>
                val it = p1 as Boolean
                // The receiver is invoked whether the Boolean is true or false.
                receiver.invoke()
                Unit
            }

            3 -> {
                val receiver = receiverCapture as MutableState<Any?>
                val it = p1 as String
                // Writing the string into the Compose state notifies any composition reading that
                // state.
                receiver.value = it
                Unit
            }

            else -> {
                // The receiver supplies surfaceColor and onSurfaceColor for the styling below.
                val receiver: BaseAppFragment = receiverCapture as ClipboardImportSelectorFragment
                val holder = p1 as BindingAdapter.BindingViewHolder
                val note = holder.getModel<ClipboardNote>()
                // A binding is cached on the holder, so the reflective bind call runs only the
                // first time a given item view is bound.
                val cached = holder.viewBinding
                val binding =
                    if (cached == null) {
                        try {
                            // The static bind(View) is looked up by reflection and invoked with a
                            // null receiver. If bind itself throws, the InvocationTargetException
                            // leaves binding null and the cell unstyled.
                            val method = CellClipboardNoteBinding::class.java.getMethod("bind", View::class.java)
                            val vb = method.invoke(null, holder.itemView) as? CellClipboardNoteBinding
                            holder.viewBinding = vb
                            vb
                        } catch (_: InvocationTargetException) {
                            null
                        }
                    } else {
                        // A cached binding of another type becomes null through as?, so the
                        // styling below is skipped for that cell.
                        cached as? CellClipboardNoteBinding
                    }
                // All styling runs only when a binding exists. For example, an empty chapter
                // leaves the chapter line blank, while chapter "一" shows as "章节: 一".
                if (binding != null) {
                    // Rounded card with surfaceColor background
                    binding.root.setBackground(
                        ShapeDrawables.createCornerDrawable(12f, receiver.surfaceColor),
                    )

                    // Note text and remark
                    binding.noteView.bindNoteAndThought(
                        cn = note.note,
                        remarks = note.remark ?: "",
                        zoomInEnabled = false,
                    )

                    // Chapter name
                    binding.tvChapterName.text =
                        if (note.chapter.isEmpty()) {
                            ""
                        } else {
                            "章节: ${note.chapter}"
                        }
                    // The chapter and time lines use the same ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f) colour,
                    // so change both together.
                    binding.tvChapterName.setTextColor(
                        ColorUtils.setAlphaComponent(receiver.onSurfaceColor, 0.55f),
                    )

                    // Created time
                    binding.tvCreateTime.setTextColor(
                        ColorUtils.setAlphaComponent(receiver.onSurfaceColor, 0.55f),
                    )
                    // A null date shows as an empty line.
                    binding.tvCreateTime.text = note.date ?: ""

                    // Checkbox
                    binding.checkbox.updateSelectionTint(note.checked, animate = true)

                    // Highlight overlay
                    binding.clContainer.setHighlightOverlay(
                        isHighlighted = note.checked,
                        cornerRadiusDp = 10f,
                    )

                    // A new listener is attached on every bind and captures this note and binding,
                    // so a recycled view always acts on the note it currently shows.
                    binding.root.setOnClickListener(ClipboardNoteClickListener(note, binding))
                }
                Unit
            }
        }
}
