/*
 * Builds two callbacks for the preview screen: a book-list handler that passes the first chosen
 * book to the view model, and a draw block that records content into a layer.
 */
package com.valdelor.book.pkg.widget.compose.test

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.valdelor.book.pkg.extension.showToast

object WidgetTestPreviewLambda {

    fun bookSelectHandler(activity: WidgetTestPreviewActivity): (List<String>) -> Unit = { books ->
        activity.viewModel.run {
            // An empty list sets no book, yet the toast below still shows.
            books.firstOrNull()?.let { setBook(it) }
        }
        showToast("已切换到新书籍")
    }

    // Records the content into the layer and still draws it on screen
    fun drawWithTextLayer(layer: GraphicsLayer): ContentDrawScope.() -> Unit = {
        val contentScope = this
        layer.record {
            // The record block has its own draw receiver, so the outer content scope is captured
            // to draw the composable's content into the layer.
            contentScope.drawContent()
        }
        drawContent()
    }
}
