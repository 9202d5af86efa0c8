package com.valdelor.panda

import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 40: the widget list from the Me tab opens. No widget stands on the home screen, so it lists none, and the
 * stored entry of a widget that was removed from the home screen is cleaned up.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetListTest {

    @Test
    fun widgetListOpensEmptyAndDropsStaleEntries() {
        val main = AppHost.startAgreed()
        val widgets = GlobalContext.get().get<WidgetConfigUseCase>()
        runBlocking { widgets.insert(WidgetConfig(4242, WidgetType.NOTE, "{}", 1L, 1L)) }
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Widgets"))
        BookSteps.waitFor { runBlocking { widgets.getWidgetById(4242) } == null }
        val texts = AppHost.texts(main)
        assertTrue("the widget list opens with no widget: $texts", "小组件列表" in texts && texts.none { it.startsWith("类型") } && "Widgets" !in texts)
        assertNull("the removed widget's entry is cleaned up", runBlocking { widgets.getWidgetById(4242) })
    }
}
