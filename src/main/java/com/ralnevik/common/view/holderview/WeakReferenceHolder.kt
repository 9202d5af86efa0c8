package com.ralnevik.common.view.holderview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * A [HolderView] over a content view that it holds weakly, so the holder does not keep the view
 * alive. The placeholder goes into the content view's parent, in its place and with its layout
 * params; once the content view is gone, every call does nothing.
 */
class WeakReferenceHolder(private val target: WeakReference<View>) : HolderView {

    private var holderView: View? = null

    override fun createView(context: Context, layoutRes: Int): View {
        val parent = target.get()?.parent as? ViewGroup
        return LayoutInflater.from(context).inflate(layoutRes, parent, false)
    }

    override fun show(view: View) {
        val content = target.get() ?: return
        val parent = content.parent as? ViewGroup ?: return
        if (holderView !== view) {
            holderView?.let { parent.removeView(it) }
            (view.parent as? ViewGroup)?.removeView(view)
            parent.addView(view, parent.indexOfChild(content) + 1, content.layoutParams)
            holderView = view
        }
        view.visibility = View.VISIBLE
        content.visibility = View.GONE
    }

    override fun restore() {
        val content = target.get() ?: return
        holderView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        holderView = null
        content.visibility = View.VISIBLE
    }
}
