/*
 * Drives the app under Robolectric through the shelf's category tabs and the reading-source page,
 * judging each step by the texts on screen. CategoryTest adds one book by hand, then for each
 * grouping taps a group, waits for its book list and returns by the back arrow, so that the next
 * tab is tapped on the category page. ReadSourceTest builds the source page directly, edits
 * through popups and row menus, and finishes the page and builds a fresh one to check that each
 * change was stored.
 */
package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4: the shelf's 分类 groups the books by read status, star rating, author and info source, and a group opens its
 * own book list (STATUS_BOOKS, STAR_BOOKS, AUTHOR_BOOKS, SOURCE_BOOKS).
 */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @Test
    fun groupsOpenTheirBookLists() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue(AppHost.tap(main, "分类") && AppHost.tap(main, "状态"))
        // The group cell holds its label and count on two lines, so the text must match with the
        // newline.
        assertTrue("the status group counts the book: ${AppHost.texts(main)}", BookSteps.waitFor { "📚 想读\n(1)" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "📚 想读\n(1)"))
        assertTrue("STATUS_BOOKS lists the book: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("想读 (1)", "雪国之书")) })
        assertTrue(AppHost.tapBackArrow(main))
        for ((tab, group) in listOf("评分" to "未评分\n(1)", "作者" to "其他作者\n(1)")) {
            assertTrue(AppHost.tap(main, tab))
            assertTrue("$tab groups the book: ${AppHost.texts(main)}", BookSteps.waitFor { group in AppHost.texts(main) } && AppHost.tap(main, group))
            // The group's label gone from screen shows that the list page replaced the category
            // page, not that the cell is still showing the name.
            assertTrue("$group lists the book: ${AppHost.texts(main)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(main) && group !in AppHost.texts(main) })
            // Going back keeps the next tab's tap on the category page; without it the loop would
            // search the list page.
            assertTrue(AppHost.tapBackArrow(main))
        }
        assertTrue(AppHost.tap(main, "信息来源") && AppHost.tap(main, "豆瓣"))
        assertTrue("SOURCE_BOOKS opens for 豆瓣, which holds no hand-added book: ${AppHost.texts(main)}", BookSteps.waitFor { "豆瓣(0)" in AppHost.texts(main) })
    }
}

/**
 * Job 4's reading sources: ReadSourceActivity (a manifest page that no page of the app opens) adds a source, renames
 * it and deletes it; a deleted source stays deleted when the page opens again.
 */
@RunWith(RobolectricTestRunner::class)
class ReadSourceTest {

    /**
     * setup() takes the activity through create, start and resume; idling then runs its posted
     * work so the list is filled.
     */
    private fun open() = org.robolectric.Robolectric.buildActivity(com.valdelor.book.pkg.ui.reading.source.ReadSourceActivity::class.java).setup().get().also { AppHost.idle() }

    private fun prompt(page: android.app.Activity, text: String) {
        BookSteps.typeInPopup(page, text)
        // Confirms with the platform's OK string, so the label follows the host's language.
        assertTrue(AppHost.tap(page, page.getString(android.R.string.ok)))
    }

    /** Presses the ⋮ of the row that shows [name]. */
    private fun menuOf(page: android.app.Activity, name: String): Boolean {
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(com.valdelor.book.pkg.R.id.rv_read_source)!!
        // Only rows the RecyclerView has attached are searched; a row off screen yields false.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(com.valdelor.book.pkg.R.id.tv_app)?.text == name } ?: return false
        return row.findViewById<android.view.View>(com.valdelor.book.pkg.R.id.tv_menu)!!.performClick().also { AppHost.idle() }
    }

    @Test
    fun sourcesAreAddedRenamedAndDeleted() {
        AppHost.holdInfiniteAnimations()
        AppHost.startAgreed()
        val page = open()
        assertTrue("a new install lists the built-in sources: ${AppHost.texts(page)}",
            BookSteps.waitFor { AppHost.texts(page).containsAll(listOf("微信读书", "电子书", "纸质书", "Kindle")) })
        assertTrue(AppHost.press(page, "iv_add")); prompt(page, "多看")
        assertTrue("the new source is listed: ${AppHost.texts(page)}", BookSteps.waitFor { "多看" in AppHost.texts(page) })
        assertTrue(menuOf(page, "多看")); LibSteps.clickRow(page, "同时更新与之关联的书籍的阅读源"); prompt(page, "图书馆")
        assertTrue("renamed: ${AppHost.texts(page)}", BookSteps.waitFor { "图书馆" in AppHost.texts(page) && "多看" !in AppHost.texts(page) })
        page.finish()
        // A new activity reads the sources again, so the name shown comes from storage, not the
        // old page's state.
        val again = open()
        assertTrue("the rename is stored: ${AppHost.texts(again)}", BookSteps.waitFor { "图书馆" in AppHost.texts(again) })
        assertTrue(menuOf(again, "图书馆")); LibSteps.clickRow(again, "仅删除阅读源")
        assertTrue("asked to confirm: ${AppHost.texts(again)}", AppHost.tap(again, "确定"))
        assertTrue("deleted: ${AppHost.texts(again)}", BookSteps.waitFor { "图书馆" !in AppHost.texts(again) })
        again.finish()
        assertTrue("the deletion is stored", "图书馆" !in AppHost.texts(open()))
    }
}
