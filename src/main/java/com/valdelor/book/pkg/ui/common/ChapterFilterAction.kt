/*
 * Provides a one-argument function object for the chapter selector dialog, and kind selects its
 * job. Kind 0 styles a BRV DefaultDecoration as the list divider. Any other kind filters the
 * dialog's chapters by a query string and pushes the result into rvChapters.
 */
package com.valdelor.book.pkg.ui.common

import app.ui.color.ColorHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.models
import com.valdelor.panda.shared.domain.chapter.Chapter

class ChapterFilterAction(
    private val dialog: ChapterSelectorDialog,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(param1: Any?) {
        when (kind) {
            0 -> setupDivider(
                setup = param1 as DefaultDecoration,
                b = dialog
            )
            else -> filterChapters(
                query = param1 as String,
                b = dialog
            )
        }
    }

    companion object {
        /**
         * An empty query restores the full chapterItems list. Otherwise the match is a
         * case-sensitive substring test on the title, so with titles "Chapter 1" and "chapter 2",
         * the query "Chapter" keeps only the first.
         */
        private fun filterChapters(query: String, b: ChapterSelectorDialog) {
            var result: List<Chapter>
            if (query.length != 0) {
                val matches = arrayListOf<Chapter>()
                for (chapter in b.chapterItems) {
                    if (chapter.title.contains(query, ignoreCase = false)) {
                        matches.add(chapter)
                    }
                }
                result = matches
            } else {
                result = b.chapterItems
            }
            with(b.binding) { rvChapters }.models = result
        }

        private fun setupDivider(setup: DefaultDecoration, b: ChapterSelectorDialog) {
            setup.setDivider()
            // Both side margins are 20dp, converted to pixels for the current screen density.
            setup.setMargin(SizeUtils.dp2px(20.0f), SizeUtils.dp2px(20.0f))
            val view = b.onSurfaceColor
            val color = ColorHelper.brandColor
            // The divider takes the dialog's onSurfaceColor with its alpha set to 0.05, which
            // gives a faint line that follows the theme.
            setup.setColor(ColorUtils.setAlphaComponent(view, 0.05f))
        }
    }
}
