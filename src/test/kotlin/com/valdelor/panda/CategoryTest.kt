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
        assertTrue("the status group counts the book: ${AppHost.texts(main)}", BookSteps.waitFor { "📚 想读\n(1)" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "📚 想读\n(1)"))
        assertTrue("STATUS_BOOKS lists the book: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("想读 (1)", "雪国之书")) })
        assertTrue(AppHost.tapBackArrow(main))
        for ((tab, group) in listOf("评分" to "未评分\n(1)", "作者" to "其他作者\n(1)")) {
            assertTrue(AppHost.tap(main, tab))
            assertTrue("$tab groups the book: ${AppHost.texts(main)}", BookSteps.waitFor { group in AppHost.texts(main) } && AppHost.tap(main, group))
            assertTrue("$group lists the book: ${AppHost.texts(main)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(main) && group !in AppHost.texts(main) })
            assertTrue(AppHost.tapBackArrow(main))
        }
        assertTrue(AppHost.tap(main, "信息来源") && AppHost.tap(main, "豆瓣"))
        assertTrue("SOURCE_BOOKS opens for 豆瓣, which holds no hand-added book: ${AppHost.texts(main)}", BookSteps.waitFor { "豆瓣(0)" in AppHost.texts(main) })
    }
}
