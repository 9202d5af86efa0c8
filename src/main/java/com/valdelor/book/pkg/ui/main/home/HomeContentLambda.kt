/*
 * Builds the composable content and card-dismiss callbacks for the home, memory and note-tag
 * screens as factory functions, and HomeContentLambda routes to them by an integer kind. Most
 * factories wrap one screen composable, an Icon with a content description and tint, or a Text.
 * Three factories instead return callbacks that take a card item and a SwipeableCardDirection.
 * HomeContentLambda fixes its kind at construction and resolves the matching callback or content
 * on every invoke, so callers must pass arguments whose types fit that kind.
 */
package com.valdelor.book.pkg.ui.main.home

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.memory.MemoryNotePage
import com.valdelor.book.pkg.ui.main.memory.MemoryPage
import com.valdelor.book.pkg.ui.main.memory.MemoryRecordPage
import com.valdelor.book.pkg.ui.main.memory.MemoryReviewPage
import com.valdelor.book.pkg.ui.main.memory.ReviewPager
import com.valdelor.book.pkg.ui.main.note.NoteScreen
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.spartapps.swipeablecards.ui.SwipeableCardDirection
import compose.lowered.runComposable

/**
 * Page factories like this take no parameters, so the caller passes no state into the wrapped
 * screen composable.
 */
internal fun homeReadingBookShelf() = @Composable {
    HomeReadingBookShelf()
}

/**
 * The refresh, filter and expand icons share one shape: a fixed 20 dp size and the theme's
 * onBackground tint, which is read from MaterialTheme when the lambda composes, so it follows
 * theme changes.
 */
internal fun homeMemoryRefreshButton() =
    @Composable {
        Icon(
            painterResource(R.drawable.ic_refresh),
            "刷新",
            Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }

internal fun homeMemoryFilterButton() =
    @Composable {
        Icon(
            painterResource(R.drawable.ic_filter),
            "筛选",
            Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }

internal fun homeMemoryExpandButton() =
    @Composable {
        Icon(
            painterResource(R.drawable.ic_expand),
            "放大",
            Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }

/**
 * From here on, the icons keep Icon's default size and use a fixed white tint that does not follow
 * the theme's colors.
 */
internal fun homeMemorySettingButton() =
    @Composable { Icon(painterResource(R.drawable.ic_setting), "配置", tint = Color.White) }

internal fun homeMemoryCopyButton() =
    @Composable { Icon(painterResource(R.drawable.ic_copy), "复制", tint = Color.White) }

internal fun homeMemoryShareButton() =
    @Composable { Icon(painterResource(R.drawable.ic_share), "分享", tint = Color.White) }

internal fun homeMemoryCloseButton() =
    @Composable { Icon(painterResource(R.drawable.ic_close), "关闭", tint = Color.White) }

/**
 * The note-page close, setting, copy and share factories draw the same drawables and descriptions
 * as the four above, but each has its own case number in HomeContentLambda, so either set can
 * change without touching the other.
 */
internal fun homeMemoryNotePageCloseButton() =
    @Composable { Icon(painterResource(R.drawable.ic_close), "关闭", tint = Color.White) }

internal fun homeMemoryNotePageSettingButton() =
    @Composable { Icon(painterResource(R.drawable.ic_setting), "配置", tint = Color.White) }

internal fun homeMemoryNotePageCopyButton() =
    @Composable { Icon(painterResource(R.drawable.ic_copy), "复制", tint = Color.White) }

internal fun homeMemoryNotePageShareButton() =
    @Composable { Icon(painterResource(R.drawable.ic_share), "分享", tint = Color.White) }

internal fun memoryNotePageMemoryCard() =
    @Composable {
        MemoryNotePage()
    }

internal fun memoryPage() =
    @Composable {
        MemoryPage()
    }

internal fun memoryRecordPage() =
    @Composable {
        MemoryRecordPage()
    }


internal fun ReviewPagerPage() = @Composable {
    ReviewPager()
}

internal fun memoryReviewPage() = @Composable {
    MemoryReviewPage()
}

/**
 * The dismiss callbacks ignore both arguments. HomeContentLambda casts to these parameter types
 * before calling, so a mismatched argument fails with ClassCastException there rather than here.
 */
internal fun homeReviewCardOnDismiss() = { _: Review, _: SwipeableCardDirection ->

}

internal fun homeReviewCardMemoryCardOnDismiss() =
    { _: SelectableNoteInfo, _: SwipeableCardDirection ->

    }

internal fun homeReviewCardReadRecordCardOnDismiss() =
    { _: ReadRecord, _: SwipeableCardDirection ->

    }

internal fun noteTagMemoryAddButton() =
    @Composable { Icon(Icons.Default.Add, "添加", tint = MaterialTheme.colorScheme.primary) }

/**
 * Only this delete icon shrinks to 14 dp, and it passes no tint, so Icon falls back to its default
 * content-color tint.
 */
internal fun noteTagMemoryDeleteButton() =
    @Composable { Icon(Icons.Default.Delete, "删除", Modifier.size(14.dp)) }

/**
 * These three use English content descriptions with Icon's default size and tint, unlike the
 * Chinese descriptions above.
 */
internal fun filterButton() =
    @Composable { Icon(painterResource(R.drawable.ic_setting), "Filter") }

internal fun searchButton() =
    @Composable { Icon(painterResource(R.drawable.ic_search), "Search") }

internal fun addNote() =
    @Composable { Icon(painterResource(R.drawable.ic_add), "Add") }

internal fun noteScreen() =
    @Composable {
        NoteScreen()
    }

/**
 * This drawable comes from com.ralnevik.common.R, a separate resource class, not this app's R.
 */
internal fun noteTagScreenMoreAction() =
    @Composable {
        Icon(
            painterResource(com.ralnevik.common.R.drawable.ic_more_menu),
            "更多",
            tint = MaterialTheme.colorScheme.onBackground
        )
    }

internal fun noteTagTitle() =
    @Composable { Text("编辑标签") }

internal fun noteTagName() =
    @Composable { Text("请输入标签名称") }

/**
 * The factories above under the case numbers (their order in this file) by which the Java
 * composable singletons construct them: kinds 18 to 20 are the cards' dismiss callbacks and get
 * both arguments; every other kind draws its factory's content under the composer that the lowered
 * caller hands in, and any kind not listed draws the last one, [noteTagName].
 */
class HomeContentLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit on every branch, so callers typed against (Any?, Any?) -> Any? always receive
     * Unit. If an argument's type does not fit the kind, the cast throws ClassCastException before
     * any callback or content runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            18 -> homeReviewCardOnDismiss()(p1 as Review, p2 as SwipeableCardDirection)
            19 -> homeReviewCardMemoryCardOnDismiss()(p1 as SelectableNoteInfo, p2 as SwipeableCardDirection)
            20 -> homeReviewCardReadRecordCardOnDismiss()(p1 as ReadRecord, p2 as SwipeableCardDirection)
            else -> runComposable(p1 as Composer, content())
        }
        return Unit
    }

    /**
     * invoke handles kinds 18 to 20 itself, so they never reach this method. For example, kind 4
     * yields the white setting icon, and kind 99 falls to else and yields the tag-name hint text.
     */
    private fun content(): @Composable () -> Unit = when (kind) {
        0 -> homeReadingBookShelf()
        1 -> homeMemoryRefreshButton()
        2 -> homeMemoryFilterButton()
        3 -> homeMemoryExpandButton()
        4 -> homeMemorySettingButton()
        5 -> homeMemoryCopyButton()
        6 -> homeMemoryShareButton()
        7 -> homeMemoryCloseButton()
        8 -> homeMemoryNotePageCloseButton()
        9 -> homeMemoryNotePageSettingButton()
        10 -> homeMemoryNotePageCopyButton()
        11 -> homeMemoryNotePageShareButton()
        12 -> memoryNotePageMemoryCard()
        13 -> memoryPage()
        15 -> memoryRecordPage()
        16 -> ReviewPagerPage()
        17 -> memoryReviewPage()
        21 -> noteTagMemoryAddButton()
        22 -> noteTagMemoryDeleteButton()
        23 -> filterButton()
        24 -> searchButton()
        25 -> addNote()
        26 -> noteScreen()
        27 -> noteTagScreenMoreAction()
        28 -> noteTagTitle()
        else -> noteTagName()
    }
}
