/*
 * Draws a note widget's body in Glance: an optional title block, then, when there is a summary, a
 * divider and a second text block. Each block is a full-width, start-aligned Column holding one
 * Row, and a separate composable helper draws that Row's content. All colours, texts and sizes
 * come from the constructor.
 */
package com.valdelor.book.pkg.widget.note.glance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.unit.ColorProvider
import com.valdelor.book.pkg.ui.book.note.NoteSelectionLambda

class NoteGlanceContent(
    private val accentColor: Int,
    val badgeCount: Int,
    val title: String,
    val summary: String,
    val caption: String,
    val footer: String,
    val footerSize: Int,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // An empty title drops only the first block, not the divider or the summary block.
        if (title.isNotEmpty()) {
            Column(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Horizontal.Start,
                content = { Row { NoteSelectionLambda(caption, badgeCount, title, summary).invoke(this) } },
            )
        }
        // The divider and the block below it share this test, so a summary with no title still
        // gets a divider above it; the spacing is 10 + 1 + 10 = 21 dp.
        if (summary.isNotEmpty()) {
            // Divider between the two text blocks
            Spacer(modifier = GlanceModifier.height(10.dp))
            Box(
                modifier = GlanceModifier.fillMaxWidth().height(1.dp)
                    .background(ColorProvider(Color(accentColor))),
                // The line is the Box's own background; it holds no content.
                content = {},
            )
            Spacer(modifier = GlanceModifier.height(10.dp))
        }
        if (summary.isNotEmpty()) {
            Column(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Horizontal.Start,
                content = { Row { NoteGlanceRowContent(footer, footerSize, summary, 0).invoke(this, currentComposer, 0) } },
            )
        }
    }
}
