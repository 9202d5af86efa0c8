// Stand-in for XPopup's list popups (com.lxj.xpopup.impl): a column of text items, shown in the
// middle of the window, at the bottom, or attached under a view; tapping an item reports its
// position and text to the select listener and, with autoDismiss, closes the popup. A checked
// position, when set, is marked with a CheckView.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.widget.CheckView

fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}

/** Builds the item rows into [column] and wires their taps. */
internal class ListContent(private val context: Context) {
    var data: List<String> = emptyList()
    var checkedPosition = -1
    var listener: OnSelectListener? = null
    var autoDismiss = true

    fun fill(column: LinearLayout, dismiss: () -> Unit) {
        column.removeAllViews()
        val padding = (14 * context.resources.displayMetrics.density).toInt()
        data.forEachIndexed { position, text ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            row.addView(TextView(context).apply { this.text = text }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            if (position == checkedPosition) row.addView(CheckView(context), LinearLayout.LayoutParams(padding * 2, padding * 2))
            row.setOnClickListener {
                if (checkedPosition != -1) {
                    checkedPosition = position
                    fill(column, dismiss)
                }
                listener?.onSelect(position, text)
                if (autoDismiss) dismiss()
            }
            column.addView(row)
        }
    }
}

open class CenterListPopupView(context: Context) : CenterPopupView(context) {
    private val content = ListContent(context)
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    var checkedPosition: Int
        get() = content.checkedPosition
        set(value) {
            content.checkedPosition = value
        }

    fun setStringData(data: List<String>): CenterListPopupView = apply { content.data = data }

    fun setOnSelectListener(listener: OnSelectListener): CenterListPopupView = apply { content.listener = listener }

    override fun getImplLayoutId(): Int = 0

    override fun onCreate() {
        centerPopupContainer.addView(ScrollView(context).apply { addView(column) })
        content.fill(column, ::dismiss)
    }
}

open class BottomListPopupView(context: Context) : CenterListPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        (centerPopupContainer.layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
    }
}

open class AttachListPopupView(context: Context) : AttachPopupView(context) {
    private val content = ListContent(context)
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    fun setStringData(data: List<String>): AttachListPopupView = apply { content.data = data }

    fun setOnSelectListener(listener: OnSelectListener): AttachListPopupView = apply { content.listener = listener }

    override fun getImplLayoutId(): Int = 0

    override fun onCreate() {
        attachPopupContainer.addView(column)
        content.fill(column, ::dismiss)
    }
}

/** An attached popup whose content the subclass inflates into it, shown as a panel under the view. */
abstract class PartShadowPopupView(context: Context) : AttachPopupView(context) {
    override fun onCreate() {
        if (attachPopupContainer.childCount == 0) {
            View.inflate(context, getImplLayoutId(), attachPopupContainer)
        }
    }
}
