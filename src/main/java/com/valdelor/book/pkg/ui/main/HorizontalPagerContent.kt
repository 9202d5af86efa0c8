/*
 * Chooses the composable for one page of a horizontal pager: the type code says which of three
 * pagers is asking, and the page index picks the entry from that pager's list. Main tabs and
 * memory tabs each map to a fixed screen. Image pages show a zoomable note image loaded from a
 * path built from its file name.
 */
package com.valdelor.book.pkg.ui.main

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.ContentScale
import com.github.drarilio.zoomimage.CoilZoomAsyncImage
import com.valdelor.book.pkg.ui.chart.ChartPage
import com.valdelor.book.pkg.ui.main.home.HomeContent
import com.valdelor.book.pkg.ui.main.memory.MemoryNotePage
import com.valdelor.book.pkg.ui.main.memory.MemoryPage
import com.valdelor.book.pkg.ui.main.memory.MemoryRecordPage
import com.valdelor.book.pkg.ui.main.memory.MemoryReviewPage
import com.valdelor.book.pkg.ui.main.note.NoteScreen
import com.valdelor.book.pkg.ui.main.shelf.ShelfScreen
import com.valdelor.book.pkg.ui.settings.pages.AccountSettingsPage
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MemoryTab
import util.helper.PathHelper

/**
 * Any type other than 0 or 1 is treated as the image pager. Each branch reads its list at page
 * with no bounds check, so page must be a valid index into the matching list or the call throws.
 */
@Composable
internal fun PagerScope.HorizontalPagerContent(
    type: Int,
    page: Int,
    mainTabs: List<MainScreenTab>,
    memoryTabs: List<MemoryTab>,
    imageList: List<NoteImage>,
) {
    // 根据type判断当前是哪个HorizontalPager的内容
    // 0: mainTabs
    // 1: memoryTabs
    // 其他: imageList (图片列表)

    when (type) {
        // 判断是否为主标签页Pager
        0 -> {
            // The tab's enum value, not its position, picks the screen, so reordering mainTabs
            // moves screens between pages without touching this mapping.
            when (mainTabs[page].tab) {
                MainTab.PANDA -> HomeContent()
                MainTab.BOOK_SHELF -> ShelfScreen()
                MainTab.CHART -> ChartPage()
                MainTab.MEMORY -> MemoryPage()
                MainTab.NOTE -> NoteScreen()
                MainTab.MINE -> AccountSettingsPage()
            }
        }

        // 判断是否为记忆标签页Pager
        1 -> {
            when (memoryTabs[page]) {
                MemoryTab.NOTE -> MemoryNotePage()
                MemoryTab.RECORD -> MemoryRecordPage()
                MemoryTab.REVIEW -> MemoryReviewPage()
            }
        }

        // 判断是否为图片Pager
        else -> {
            val image = imageList[page]
            val path = PathHelper.getImagePath(image.fileName)

            // The image has no content description, and Fit scales the whole image inside the page
            // while keeping its aspect ratio.
            CoilZoomAsyncImage(path, null, Modifier.fillMaxSize(), ContentScale.Fit)
        }
    }
}
