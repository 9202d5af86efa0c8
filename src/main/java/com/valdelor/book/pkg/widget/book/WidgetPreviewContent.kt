/*
 * Renders a preview of the book widget for a given config. It reads dataState.value during
 * composition, so the preview recomposes whenever that state changes.
 */
package com.valdelor.book.pkg.widget.book

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.valdelor.book.pkg.widget.compose.BookWidgetContent
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo

class WidgetPreviewContent(
    private val dataState: State<WidgetReadDurationInfo>,
) {

    @Composable
    operator fun invoke(config: WidgetConfig) {
        BookWidgetContent(
            config = config,
            data = dataState.value.data,
        )
    }
}
