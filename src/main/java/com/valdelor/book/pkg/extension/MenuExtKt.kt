/*
 * Shows an XPopup list anchored to a view and turns the tapped row's index into a callback.
 * showProgressMenu builds on this to pick a progress display type.
 */
package com.valdelor.book.pkg.extension

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.ui.widget.popup.AppPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun AppCompatActivity.showOptionsPopup(v : View, items : List<String>, onClick: (Int) -> Unit) : BasePopupView? {
    // AppPopupView's click callback supplies two values, and only the index is forwarded, so
    // onClick gets 0 for the first item.
    val contentView = AppPopupView(this, items, { i, _ -> onClick(i) })
    return XPopup.Builder(this).hasStatusBarShadow(true).hasShadowBg(true).moveUpToKeyboard(false).atView(v).asCustom(contentView).show()
}

fun AppCompatActivity.showProgressMenu(v : View, onSelected: (ProgressType)->Unit) : BasePopupView?
    = showOptionsPopup(v, listOf("章节", "页码", "百分比")) {
        onSelected(
            when(it) {
                0 -> ProgressType.CHAPTER
                1 -> ProgressType.PAGE
                2 -> ProgressType.PERCENT
                else -> ProgressType.NONE
            }
        )
    }
