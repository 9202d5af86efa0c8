package com.valdelor.panda

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valdelor.book.pkg.ui.report.BaseReportFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 28's ⚙ sheet: on the all-time report the book list is switched off and the sheet closed with its finish
 * button; the sheet's output to the report, its view model's configModified, still says that the settings changed.
 */
@RunWith(RobolectricTestRunner::class)
class ReportConfigFinishTest {

    @Test
    fun finishKeepsTheSheetsChange() {
        AppHost.holdInfiniteAnimations()
        val main = InsightSteps.bookWithMinutes("雪国之书", 25)
        assertTrue(AppHost.tap(main, "Chart") && BookSteps.waitFor { "25 分钟" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "全部"))
        assertTrue("the all-time report", BookSteps.waitFor { "雪国之书" in AppHost.texts(main).let { it.subList(it.indexOf("Me") + 1, it.size) } })

        assertTrue(AppHost.press(main, "iv_setting") && AppHost.press(main, "item_book_visibility"))
        assertTrue(AppHost.press(main, "btn_finish"))

        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val report = all((main as FragmentActivity).supportFragmentManager).filterIsInstance<BaseReportFragment<*>>().single()
        assertTrue("the sheet's change reaches the report after finishing", report.getViewModel().configModified)
    }
}
