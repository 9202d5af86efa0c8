package com.valdelor.panda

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

/** Job 37: the VIP page lists the server's membership products; an activation code is refused and the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    @Test
    fun productsAreListedAndCodesRefused() = ServerSteps.start().use {
        val main = AppHost.startAgreed()
        assertTrue(AppHost.tap(main, "Me"))
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val entry = AppHost.roots(main).flatMap { AppHost.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "VIP" } == true }
        generateSequence(entry) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        AppHost.idle()
        val vip = AppHost.settle(main)
        val items = vip.findViewById<RecyclerView>(vip.resources.getIdentifier("rv_vip_items", "id", vip.packageName))
        assertTrue("the server's three products", BookSteps.waitFor { items?.adapter?.itemCount == 3 })
        assertTrue(AppHost.press(vip, "tv_redeem_code"))
        BookSteps.typeInPopup(vip, "PANDA-2025")
        assertTrue(AppHost.tap(vip, "OK") || AppHost.tap(vip, "确定"))
        BookSteps.waitFor(3) { false }
        assertFalse(GlobalContext.get().get<AppConfigViewModel>().userFlow.value.let { it != null && it.vipExpireAt != 0L })
    }
}
