/*
 * Provides two-argument lambda bodies chosen by kind: kinds 10 and 11 remove a tag when a list row
 * reports it, and kinds 27, 28 and every other kind draw a tab or event label as composable
 * content. For the label kinds p1 is the composer and p2 the changed bit mask; they may skip the
 * body when the mask says nothing changed, and otherwise draw a 14sp Text coloured by whether the
 * entry equals the current one. Captures are fixed at construction in first and second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.helper.TextUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import compose.lowered.runComposable
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.tag.Tag

// Each kind is a separate lambda body; first and second are the values it captured.
class TabLabelLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?, Any?) -> Any? {

    // The third argument is not used.
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    /**
     * Any kind other than 10, 11, 27 and 28 reaches the else branch and casts both captures to
     * BookShelfDefaultTab.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        10 -> {
            val fragment = first as AttachBookListFragment
            val adapter: RecyclerView.Adapter<*> = second as BindingAdapter
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            // A holder with a null or non-Tag model fails this cast before the view model is
            // touched; p2 is only checked to be an Int.
            val tag = holder.getModelOrNull<Any>() as Tag
            fragment.viewModel.removeSelectedTag(tag)
            // The tag leaves the view model first, and the adapter is then told about that one
            // row, using the holder's layoutPosition at click time.
            adapter.notifyItemRemoved(holder.layoutPosition)
            Unit
        }
        11 -> {
            val fragment = first as AttachTagFragment
            val adapter: RecyclerView.Adapter<*> = second as BindingAdapter
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            val tag = holder.getModelOrNull<Any>() as Tag
            // This matches kind 10, on the tag page's view model.
            fragment.viewModel.removeSelectedTag(tag)
            adapter.notifyItemRemoved(holder.layoutPosition)
            Unit
        }
        27 -> {
            val tab = first as MainTab
            val currentTab = second as MainTab
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // (changed and 3) != 2 is the parameters-changed flag: a mask of 2 gives false and
            // lets the composer take the skipToGroupEnd branch, while 0, 1 or 3 give true; changed
            // and 1 is passed as the second argument.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = TextUtil.mainTabLabel(tab)
                val fontSize = 14.sp
                // The highlight colour (primary) is used only for the entry equal to currentTab; every
                // other one gets onSurface.
                runComposable(composer) {
                    val color = if (tab == currentTab) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                    Text(label, color = color, fontSize = fontSize)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val event = first as MainTabLongClickEvent
            val currentEvent = second as MainTabLongClickEvent
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // Same skip rule as kind 27, here for the long-click event label.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = TextUtil.longClickEventLabel(event)
                val fontSize = 14.sp
                // The highlight colour (primary) is used only for the entry equal to currentEvent; every
                // other one gets onSurface.
                runComposable(composer) {
                    val color = if (event == currentEvent) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                    Text(label, color = color, fontSize = fontSize)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val tab = first as BookShelfDefaultTab
            val currentTab = second as BookShelfDefaultTab
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // Same skip rule again; this branch serves every unmatched kind.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val label = TextUtil.bookShelfDefaultTabLabel(tab)
                val fontSize = 14.sp
                // The highlight colour (primary) is used only for the entry equal to currentTab; every
                // other one gets onSurface.
                runComposable(composer) {
                    val color = if (tab == currentTab) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                    Text(label, color = color, fontSize = fontSize)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
