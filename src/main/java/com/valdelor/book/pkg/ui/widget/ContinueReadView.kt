/*
 * Compact continue-reading control whose label comes from a read status. setStatus turns a
 * ReadStatus.Status into text through continueReadText, and onMeasure fixes the control's size.
 */
package com.valdelor.book.pkg.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ViewContinueReadBinding
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.domain.status.continueReadText
import com.blankj.utilcode.util.SizeUtils

class ContinueReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * This binding is public, unlike the binding in the other widgets, so callers can reach its
     * views directly.
     */
    val binding =
        LayoutInflater.from(context).inflate(R.layout.view_continue_read, this).let {
            ViewContinueReadBinding.bind(it)
        }

    /**
     * dp2px scales by the display density, so at a density of 2 the view measures 180 x 64 pixels.
     * Children are then laid out inside that exact size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always measured at a fixed 90 x 32 size, ignoring the incoming specs
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(90f), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(32f), View.MeasureSpec.EXACTLY)
        )
    }

    fun setStatus(status: ReadStatus.Status) {
        binding.tvContinueRead.text = status.continueReadText()
    }
}
