package com.valdelor.panda

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStore
import user.isVipUser
import com.alipay.sdk.app.PayTask
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarWidgetReceiver
import com.valdelor.panda.shared.domain.user.User
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The payment SDK's stand-in set to paid, by the tests alone: every payment answers "9000" (paid). */
@Implements(PayTask::class)
class PaidPayTask {
    @Implementation
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> {
        payments++
        return mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
    }
    companion object { var payments = 0 }
}

/** Job 37: the VIP page lists the server's membership products, each row with its name and price; an activation code
 *  is refused and a purchase of a product leaves the user unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    private fun openVip(main: Activity): Activity {
        assertTrue(AppHost.tap(main, "Me"))
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val entry = AppHost.roots(main).flatMap { AppHost.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "VIP" } == true }
        generateSequence(entry) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        AppHost.idle()
        val vip = AppHost.settle(main)
        val items = vip.findViewById<RecyclerView>(vip.resources.getIdentifier("rv_vip_items", "id", vip.packageName))
        assertTrue("the server's three products", BookSteps.waitFor { items?.adapter?.itemCount == 3 })
        return vip
    }

    /** Picks the first product and presses 开通 (buy). */
    private fun buyFirst(vip: Activity) {
        val items = vip.findViewById<RecyclerView>(vip.resources.getIdentifier("rv_vip_items", "id", vip.packageName))
        items!!.getChildAt(0).findViewById<View>(vip.resources.getIdentifier("cl_root", "id", vip.packageName))!!.performClick()
        AppHost.idle()
        assertTrue(AppHost.press(vip, "btn_unlock_vip"))
        BookSteps.waitFor(4) { false }
    }

    /** Whether the app holds a member now: its signed-in user, or the user that the widgets read. */
    private fun paid() = GlobalContext.get().get<AppConfigViewModel>().userFlow.value.isVipUser() ||
        GlobalContext.get().get<KeyValueStore>().getUser().isVipUser()

    @Test
    fun productsAreListedCodesRefusedAndPurchasesUnpaid() = ServerSteps.start().use {
        val vip = openVip(AppHost.startAgreed())
        val rows = listOf(listOf("月度会员", "￥6.00", "年度会员", "￥48.00", "买断", "￥168.00"), listOf("阿里云盘同步", "不支持", "支持"))
        assertTrue("each row shows its product or feature: ${AppHost.texts(vip)}", BookSteps.waitFor { rows.all { java.util.Collections.indexOfSubList(AppHost.texts(vip), it) >= 0 } })
        assertTrue(AppHost.press(vip, "tv_redeem_code"))
        BookSteps.typeInPopup(vip, "PANDA-2025")
        assertTrue(AppHost.tap(vip, "OK") || AppHost.tap(vip, "确定"))
        BookSteps.waitFor(3) { false }
        assertFalse(paid())
        buyFirst(vip)
        assertFalse("a purchase leaves the user unpaid", paid())
    }

    /** The paid path: with billing set to paid, the purchase reaches the payment and the app refreshes its signed-in
     *  user from the server, which makes no member (membership stays with billing); a member stored by the test
     *  alone then unlocks a member-only widget. */
    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk"])
    fun paidPurchaseRefreshesTheUser() = ServerSteps.start().use {
        WidgetSteps.startWorkManager()
        val main = BookSteps.addAnotherBook(AppHost.startAgreed(), "雪国之书")
        WidgetSteps.addRecord(main, "25")
        GlobalContext.get().get<AppConfigViewModel>().userFlow.value = User(id = 1, accessToken = "token")
        buyFirst(openVip(main))
        assertEquals("the purchase reaches the payment", 1, PaidPayTask.payments)
        val stored = GlobalContext.get().get<KeyValueStore>().getUser()
        assertEquals("the paid path refreshed and stored the user from the server", "token", stored?.accessToken)
        assertFalse("the server makes no member", paid())
        WidgetSteps.member()
        val id = WidgetSteps.place(SummaryCalendarWidgetReceiver::class.java)
        WidgetSteps.configure(id, "雪国之书").let { assertTrue(AppHost.tap(it, "保存") || AppHost.press(it, "btn_save")) }
        val drawn = WidgetSteps.drawn(id) { it.any { text -> "已读1天" in text } }
        assertTrue("the member's widget draws its figures: $drawn", drawn.any { "已读1天" in it })
    }
}
