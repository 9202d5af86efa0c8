/*
 * Two composables draw the share option switches from a BookShareConfig and send taps back through
 * one callback per flag. The sheet variant hands all of its arguments to ShareOptionsSheet. The
 * section variant draws five titled cards, each showing one flag's value from config and calling
 * its own callback when tapped. There is no book name callback here.
 */
package com.valdelor.book.pkg.ui.share.book

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.compose.view.TitledCard
import com.valdelor.panda.shared.domain.share.BookShareConfig

// Content of the modal bottom sheet with the share options
@Composable
internal fun ColumnScope.ShareOptionsSheetContent(
    config: BookShareConfig,
    onToggleShowAuthor: () -> Unit,
    onToggleShowIntro: () -> Unit,
    onToggleShowReview: () -> Unit,
    onToggleShowReadStatus: () -> Unit,
    onToggleShowReadTime: () -> Unit,
) {
    // The arguments are positional, and the five callbacks share one type, so reordering them
    // would quietly swap which flag a switch toggles.
    ShareOptionsSheet(
        config,
        onToggleShowAuthor,
        onToggleShowIntro,
        onToggleShowReview,
        onToggleShowReadStatus,
        onToggleShowReadTime,
    )
}

// Content of the section listing the share option switches
@Composable
internal fun ColumnScope.ShareOptionsSectionContent(
    config: BookShareConfig,
    onToggleShowAuthor: () -> Unit,
    onToggleShowIntro: () -> Unit,
    onToggleShowReview: () -> Unit,
    onToggleShowReadStatus: () -> Unit,
    onToggleShowReadTime: () -> Unit,
) {
    // The card order here sets the order of the switches on screen.
    TitledCard("显示作者", config.showAuthor) {
        onToggleShowAuthor()
    }
    TitledCard("显示简介", config.showIntro) {
        onToggleShowIntro()
    }
    TitledCard("显示书评", config.showReview) {
        onToggleShowReview()
    }
    TitledCard("显示阅读状态", config.showReadStatus) {
        onToggleShowReadStatus()
    }
    TitledCard("显示阅读时长", config.showReadTime) {
        onToggleShowReadTime()
    }
}
