/*
 * Shows a reusable empty-state view, either a message or a retry button, through a holder built
 * around a weak reference to a RecyclerView. attach() must run first because it creates the holder
 * that the other methods use. Both show methods share one lazily inflated view kept in emptyView,
 * choose which of its widgets is visible, pass the view to the holder's reattachView and loop its
 * animation.
 */
package app.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.valdelor.book.pkg.widget.book.BookWidgetImageTarget
import com.ralnevik.common.R
import com.ralnevik.common.databinding.CommonLayoutEmptyBinding
import com.evdavex.mojito.entension.setGone
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.evdavex.mojito.entension.visible
import java.lang.ref.WeakReference
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class EmptyStateHelper
    @Inject
    constructor(
        @ActivityContext private val context: Context,
    ) {
        // Lateinit, so any method that reads it before attach() throws
        // UninitializedPropertyAccessException.
        private lateinit var mHolder: BookWidgetImageTarget
        // Inflated on the first show call and reused afterwards, so each show method must undo
        // what the other one changed on it.
        private var emptyView: View? = null

        fun attach(recyclerView: RecyclerView) {
            mHolder = BookWidgetImageTarget(WeakReference(recyclerView))
        }

        fun refresh() {
            (mHolder.source as WeakReference<View>).get()?.let {
                mHolder.reattachView(it)
            }
        }

        fun showEmpty(
            @ColorInt color: Int?,
            text: String,
        ) {
            // attach() must have been called before the view is inflated
            val view =
                emptyView ?: mHolder.let { LayoutInflater.from(context).inflate(R.layout.common_layout_empty, null) }
            val bind = CommonLayoutEmptyBinding.bind(view)
            bind.btnRetry.setGone()
            // Removes a click listener left by an earlier showRetry() on the reused view.
            bind.btnRetry.setOnClickListener(null)
            bind.tvEmpty.setVisibilityByFlag(text.isNotEmpty())
            bind.tvEmpty.text = text
            // The parameter is nullable, but a null color throws NullPointerException here.
            bind.tvEmpty.setTextColor(color!!)
            emptyView = view
            mHolder.reattachView(view)
            // Loops without end, starting over from the beginning on each pass.
            bind.lavEmpty.repeatCount = Animation.INFINITE
            bind.lavEmpty.repeatMode = Animation.RESTART
            bind.lavEmpty.playAnimation()
        }

        fun showRetry(
            text: String,
            @ColorInt color: Int?,
            onClick: (() -> Unit)?,
        ) {
            // attach() must have been called before the view is inflated
            val view =
                emptyView ?: mHolder.let { LayoutInflater.from(context).inflate(R.layout.common_layout_empty, null) }
            val bind = CommonLayoutEmptyBinding.bind(view)
            bind.tvEmpty.setGone()
            bind.btnRetry.apply {
                this.text = text
                setTextColor(color!!)
                visible()
                setOnClickListener { onClick?.invoke() }
            }
            emptyView = view
            mHolder.reattachView(view)
            bind.lavEmpty.repeatCount = Animation.INFINITE
            bind.lavEmpty.repeatMode = Animation.RESTART
            bind.lavEmpty.playAnimation()
        }
    }
