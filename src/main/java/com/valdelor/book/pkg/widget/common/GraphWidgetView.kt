package com.valdelor.book.pkg.widget.common

import android.content.Context
import android.view.View
import android.widget.TextView

import com.valdelor.book.pkg.R

/**
 * title is the layout's R.id.title, looked up once the superclass constructor has inflated it.
 */
class GraphWidgetView protected constructor(context: Context) : PandaWidgetView(context) {
    fun getDataView(): View? = null

    private lateinit var title: TextView

    init {
        title = findViewById<TextView>(R.id.title)!!
    }

    override fun getLayoutId(): Int = R.layout.widget_graph

    fun setTitle(text: String?) {
        title.text = text
    }
}
