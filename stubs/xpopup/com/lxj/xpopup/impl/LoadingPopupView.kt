// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a centred popup with a spinner and
// an optional title, shown while something loads.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView

class LoadingPopupView(context: Context) : BasePopupView(context) {

    enum class Style { Spinner, ProgressBar }

    var style: Style = Style.Spinner
    private val titleView = TextView(context)
    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        val padding = (20 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    init {
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: CharSequence?): LoadingPopupView = apply {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * No layout is given here, and onCreate builds the spinner and title in code rather than
     * inflating XPopup's loading layout.
     */
    override fun getImplLayoutId(): Int = 0

    override fun onCreate() {
        content.addView(ProgressBar(context, null, if (style == Style.Spinner) android.R.attr.progressBarStyle else android.R.attr.progressBarStyleHorizontal))
        content.addView(titleView)
        setTitle(titleView.text)
    }

    override fun getPopupImplView(): View = content

    override fun positionContent(host: ViewGroup) {
        content.requestLayout()
    }
}
