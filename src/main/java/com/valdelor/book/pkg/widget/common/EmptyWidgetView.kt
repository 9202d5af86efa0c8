/*
 * A placeholder widget view that reuses the graph layout and shows only its title, whose text
 * callers set through setTitle.
 */
package com.valdelor.book.pkg.widget.common

import android.content.Context
import android.widget.TextView

import com.valdelor.book.pkg.R

class EmptyWidgetView(context: Context) : PandaWidgetView(context, null) {
    /**
     * This runs after the superclass constructor has inflated the layout, so the lookup can
     * succeed; !! throws if the layout has no title.
     */
    private val title = findViewById<TextView>(R.id.title)!!.apply {
        visibility = VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.widget_graph

    fun setTitle(text: String?) {
        title.text = text
    }
}
