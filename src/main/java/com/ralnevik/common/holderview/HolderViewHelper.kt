/*
 * Swaps a bound view for a shared empty-state layout, and can put the original content back. The
 * layout shows either a message or a retry button, with a looping Lottie animation. bindHolderView
 * must run first: it wraps the view in a weak-reference holder that the show and restore calls act
 * on. The inflated layout is cached after first use, so showEmpty and showRetry reconfigure the
 * same view.
 */
package com.ralnevik.common.holderview

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.StringUtils
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.evdavex.mojito.entension.visible
import com.ralnevik.common.R
import com.ralnevik.common.databinding.CommonLayoutEmptyBinding
import com.ralnevik.common.view.holderview.HolderView
import com.ralnevik.common.view.holderview.WeakReferenceHolder
import theme.ThemeColors
import dagger.hilt.android.qualifiers.ActivityContext
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * 状态效应 空提示
 */
class HolderViewHelper @Inject constructor(@ActivityContext private val context: Context) {
    /**
     * Because this is lateinit, any show or restore call made before bindHolderView throws.
     */
    private lateinit var mHolder: HolderView

    private var emptyView: View? = null

    fun bindHolderView(view: View) {
        mHolder = WeakReferenceHolder(WeakReference(view))
    }

    fun showEmpty(emptyContent: String? = null) {
        // Reuses the cached layout, so only the first call of either show method inflates it.
        val emptyView = this.emptyView
            ?: mHolder.createView(context, R.layout.common_layout_empty)
        val binding = CommonLayoutEmptyBinding.bind(emptyView).apply {
            // Clears the retry state that an earlier showRetry may have left on the shared view.
            btnRetry.gone()
            btnRetry.setOnClickListener(null)
            tvEmpty.setVisibilityByFlag(!emptyContent.isNullOrEmpty())
            tvEmpty.text = emptyContent.toString()
            tvEmpty.setTextColor(ThemeColors.resolve(ThemeColors.primary()))
        }
        this.emptyView = emptyView

        mHolder.show(emptyView)

        // Repeats indefinitely, restarting from the beginning each cycle, once the view is shown.
        binding.lavEmpty.apply {
            setRepeatCount(LottieDrawable.INFINITE)
            setRepeatMode(LottieDrawable.RESTART)
            playAnimation()
        }
    }

    fun restoreContent() {
        mHolder.restore()
    }

    fun showRetry(retryContent: String = StringUtils.getString(R.string.refresh), onRetryClicked: (() -> Unit)? = null) {
        val retryView = this.emptyView
            ?: mHolder.createView(context, R.layout.common_layout_empty)
        val binding = CommonLayoutEmptyBinding.bind(retryView).apply {
            // Hides any message that an earlier showEmpty left on the shared view.
            tvEmpty.gone()
            btnRetry.apply {
                text = retryContent
                visible()
                setOnClickListener {
                    onRetryClicked?.invoke()
                }
            }
        }
        this.emptyView = retryView

        mHolder.show(retryView)


        binding.lavEmpty.apply {
            setRepeatCount(LottieDrawable.INFINITE)
            setRepeatMode(LottieDrawable.RESTART)
            playAnimation()
        }
    }
}
