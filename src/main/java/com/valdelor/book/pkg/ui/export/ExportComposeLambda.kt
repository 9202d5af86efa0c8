/*
 * Builds reusable lambdas for the export screens: a Compose top bar with a fixed title and back
 * handler, plain error text, and a BindingAdapter setup block for the Markdown export chip list.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import app.ui.util.TopBarWithTitle

private fun TopBarContent(onBack: () -> Unit): @Composable () -> Unit = {
    TopBarWithTitle("飞书多维表格 Demo", onBack)
}

private fun ErrorTextContent(error: String): @Composable () -> Unit = {
    Text(error)
}

/**
 * Passes the cl_container id and a ChipClickHandler bound to this adapter to g, and assigns a
 * MarkdownAdapterCallback built from the fragment and 1 to d.
 */
private fun MarkdownChipAdapterSetup(fragment: ExportMarkdownFragment): BindingAdapter.(RecyclerView) -> Unit = {
    // Book 和 Tag 共用同一个带删除按钮的标签布局
    addType<Book>(R.layout.chip_tag_with_delete)
    addType<Tag>(R.layout.chip_tag_with_delete)
    g(intArrayOf(R.id.cl_container), ChipClickHandler(fragment, this))
    d = MarkdownAdapterCallback(fragment, 1)
}
