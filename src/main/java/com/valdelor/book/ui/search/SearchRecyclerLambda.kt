/*
 * Registers LinkBook rows with the cell_search_book layout on a BindingAdapter and binds each row
 * through setUpHolder. textContent wraps a string as a composable Text.
 */
package com.valdelor.book.ui.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.search.LinkBook

/** 配置搜索结果列表 */
private fun BindingAdapter.initBinding(fragment: SearchRemoteFragment, recyclerView: RecyclerView) {
    addType<LinkBook>(R.layout.cell_search_book)
    onBind {
        setUpHolder(fragment, this)
    }
}

private fun textContent(text: String): @Composable () -> Unit = {
    Text(text)
}
