package com.valdelor.panda

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.ui.book.status.BookStatusAddFragment
import com.valdelor.book.pkg.ui.common.AppTextInputEditor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The way to a hand-added book's detail page, which the status and review tests share. */
object DetailSteps {

    /** Adds the book [name] by hand (job 9), taps it on the shelf and returns its detail page. */
    fun openHandAddedBook(name: String): Activity = openFromShelf(BookSteps.addBookByHand(name), name)

    /** Taps the book [name] on the shelf of [main] and returns its detail page. */
    fun openFromShelf(main: Activity, name: String): Activity {
        check(AppHost.tap(main, "Shelf"))
        BookSteps.waitFor { name in AppHost.texts(main) }
        check(AppHost.tap(main, name)) { "the shelf doesn't show $name" }
        val detail = AppHost.settle(main)
        check(BookSteps.waitFor { "阅读状态" in AppHost.texts(detail) }) { "no detail page: ${AppHost.texts(detail)}" }
        return detail
    }
}

/** Job 13: a dated status added from the book page's status cell, with a reason, stands in the 状态 timeline. */
@RunWith(RobolectricTestRunner::class)
class BookStatusTest {

    @Test
    fun addedStatusWithRemarkShowsInTheTimeline() {
        val detail = DetailSteps.openHandAddedBook("雪国之书")
        BookSteps.waitFor { "📚 想读" in AppHost.texts(detail) }
        assertTrue("the hand-added book starts as want-to-read: ${AppHost.texts(detail)}", AppHost.tap(detail, "📚 想读"))
        assertTrue("the status sheet offers next time: ${AppHost.texts(detail)}", AppHost.tap(detail, "🐒 下次"))
        assertTrue("the read count can't go below the first read", AppHost.press(detail, "iv_minus"))
        assertTrue("the sheet adds the status", AppHost.press(detail, "btn_add"))
        assertTrue(AppHost.tap(detail, "状态"))
        assertTrue("the timeline asks for a reason: ${AppHost.texts(detail)}", BookSteps.waitFor { "点击编辑原因" in AppHost.texts(detail) })
        assertTrue(AppHost.tap(detail, "点击编辑原因"))
        BookSteps.typeInPopup(detail, "冬天再读")
        assertTrue("the input confirms", AppHost.press(detail, "tv_confirm"))
        BookSteps.waitFor { "冬天再读" in AppHost.texts(detail) }
        val texts = AppHost.texts(detail)
        assertTrue("the timeline shows both statuses and the reason: $texts",
            texts.containsAll(listOf("1 🐒 下次", "冬天再读", "1 📚 想读")) && "点击编辑原因" !in texts)
    }
}

/** Job 13, the phone turned while the status sheet is open: the turn builds the sheet again without the status and
 *  listeners that the page gave it, so it closes instead of standing without its add button; the page opens it again
 *  and adds the status. */
@RunWith(RobolectricTestRunner::class)
class BookStatusTurnTest {

    @Test
    fun statusSheetClosesOnATurnAndOpensAgain() {
        val detail = DetailSteps.openHandAddedBook("雪国之书")
        BookSteps.waitFor { "📚 想读" in AppHost.texts(detail) }
        check(AppHost.tap(detail, "📚 想读") && "🐒 下次" in AppHost.texts(detail)) { "no status sheet: ${AppHost.texts(detail)}" }
        val turned = TurnSteps.turn(detail) as FragmentActivity
        assertTrue("a status sheet stands after the turn: ${AppHost.texts(turned)}",
            turned.supportFragmentManager.fragments.none { it is BookStatusAddFragment })
        assertTrue("the turned page shows the status: ${AppHost.texts(turned)}", BookSteps.waitFor { "📚 想读" in AppHost.texts(turned) })
        assertTrue(AppHost.tap(turned, "📚 想读") && AppHost.tap(turned, "🐒 下次"))
        assertTrue("the sheet adds the status", AppHost.press(turned, "btn_add"))
        assertTrue("the page shows the added status: ${AppHost.texts(turned)}", BookSteps.waitFor { "🐒 下次" in AppHost.texts(turned) })
    }
}

/** Job 13, the phone turned while the timeline's remark input is open: the turn builds the input again without the
 *  remark and callback that the page gave it, so it closes instead of failing to be built; the page opens it again
 *  and keeps the expectation. */
@RunWith(RobolectricTestRunner::class)
class BookStatusRemarkTurnTest {

    @Test
    fun remarkInputClosesOnATurnAndOpensAgain() {
        val detail = DetailSteps.openHandAddedBook("雪国之书")
        check(AppHost.tap(detail, "状态") && BookSteps.waitFor { "点击编辑期望" in AppHost.texts(detail) } && AppHost.tap(detail, "点击编辑期望"))
        val turned = TurnSteps.turn(detail) as FragmentActivity
        assertTrue("an input stands after the turn: ${AppHost.texts(turned)}",
            turned.supportFragmentManager.fragments.none { it is AppTextInputEditor })
        if ("点击编辑期望" !in AppHost.texts(turned)) AppHost.tap(turned, "状态")
        assertTrue("the turned page asks for an expectation: ${AppHost.texts(turned)}",
            BookSteps.waitFor { "点击编辑期望" in AppHost.texts(turned) } && AppHost.tap(turned, "点击编辑期望"))
        BookSteps.typeInPopup(turned, "冬天读完")
        assertTrue("the input confirms", AppHost.press(turned, "tv_confirm"))
        assertTrue("the timeline shows the expectation: ${AppHost.texts(turned)}", BookSteps.waitFor { "冬天读完" in AppHost.texts(turned) })
    }
}
