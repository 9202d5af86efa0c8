// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl): a centred popup with a title,
// a text field and cancel/confirm buttons; confirm hands the typed text to the listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

fun interface OnInputConfirmListener {
    fun onConfirm(text: String)
}

open class InputConfirmPopupView(context: Context) : CenterPopupView(context) {

    val editText = EditText(context)
    private val titleView = TextView(context)
    var inputConfirmListener: OnInputConfirmListener? = null
    var isAutoDismiss = true

    fun setTitle(title: CharSequence?, hint: CharSequence? = null, content: CharSequence? = null): InputConfirmPopupView = apply {
        titleView.text = title
        editText.hint = hint
        editText.setText(content)
    }

    /**
     * Gives 0 in this stub, and onCreate builds the title, field and buttons in code without
     * calling CenterPopupView's inflate. XPopup's own class returns its bundled confirm layout and
     * inflates that.
     */
    override fun getImplLayoutId(): Int = 0

    override fun onCreate() {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(Button(context).apply {
                text = context.getString(android.R.string.cancel)
                setOnClickListener { dismiss() }
            })
            addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                setOnClickListener {
                    inputConfirmListener?.onConfirm(editText.text.toString())
                    if (isAutoDismiss) dismiss()
                }
            })
        }
        centerPopupContainer.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(titleView)
            addView(editText)
            addView(buttons)
        })
    }
}
