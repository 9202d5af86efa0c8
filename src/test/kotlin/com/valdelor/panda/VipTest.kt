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

/** Job 37: the VIP page lists the server's membership products; an activation code is refused and a purchase of a
 *  product leaves the user unpaid. */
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
        assertTrue(AppHost.press(vip, "tv_redeem_code"))
        BookSteps.typeInPopup(vip, "PANDA-2025")
        assertTrue(AppHost.tap(vip, "OK") || AppHost.tap(vip, "确定"))
        BookSteps.waitFor(3) { false }
        assertFalse(paid())
        buyFirst(vip)
        assertFalse("a purchase leaves the user unpaid", paid())
    }
}
