package com.valdelor.panda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStore

/** Job 42: Me -> Settings; switching the day-report prompt off is stored in the app's settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun dayReportSwitchIsStored() {
        val main = AppHost.startAgreed()
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Settings"))
        val store = GlobalContext.get().get<KeyValueStore>()
        assertTrue(store.getAppSettings().showDayReport)
        // the switch sits in the row of its title
        val row = AppHost.roots(main).flatMap { AppHost.composeRoots(it) }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "日报提示" } }
        generateSequence(row) { it.parent }.flatMap { nodes(it) }
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
        assertFalse("the day-report prompt is stored off", store.getAppSettings().showDayReport)
    }
}
