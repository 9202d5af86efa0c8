package com.valdelor.panda

import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: a book tag made on the shelf's 分类 (标签) and filled with a book through its page (TAG_BOOKS): the link
 *  is stored (the page itself still shows its empty text under this host: see the README). */
@RunWith(RobolectricTestRunner::class)
class TagTest {

    @Test
    fun bookTagIsMadeAndFilled() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        check(AppHost.tap(main, "分类") && AppHost.tap(main, "标签"))
        LibSteps.frames(main)
        check(AppHost.tap(main, "添加")) { "no add: ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        BookSteps.type(main, "冬天")
        check(AppHost.tap(main, "OK")) { "no OK in ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        assertTrue("the new tag shows: ${AppHost.texts(main)}", BookSteps.waitFor(5) { "冬天" in AppHost.texts(main) })
        check(AppHost.tap(main, "冬天"))
        LibSteps.frames(main)
        check(AppHost.tap(main, "添加书籍")) { "no add-book on ${AppHost.texts(main)}" }
        LibSteps.pickBooks(main, "雪国之书")
        LibSteps.frames(main)
        assertTrue("TAG_BOOKS is the tag's page: ${AppHost.texts(main)}", "🏷冬天" in AppHost.texts(main))
        val koin = GlobalContext.get()
        val tag = koin.get<AppTagViewModel>().bookTags.value.single { it.name == "冬天" }
        assertTrue("the picked book is linked to the tag", BookSteps.waitFor(5) { runBlocking { koin.get<BookTagRelUseCase>().getBookTagRelsByTagId(tag.id).size == 1 } })
    }
}
