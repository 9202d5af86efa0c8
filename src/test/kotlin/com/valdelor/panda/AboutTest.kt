package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 43: the About screen from the Me tab shows its options, and its network diagnosis sheet opens and starts. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun aboutShowsItsOptionsAndOpensTheNetworkDiagnosis() {
        val main = AppHost.startAgreed()
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "About"))
        val texts = AppHost.texts(main)
        assertTrue("the About screen shows its options: $texts", texts.containsAll(listOf(
            "关于", "Introduction", "Help", "Feedback", "Privacy", "Download link", "Error log", "Debug log", "Clear cache", "Network test")))
        assertTrue("the About screen shows the manifest's version: $texts", "v1.0(1)" in texts)
        assertTrue(AppHost.tap(main, "Network test"))
        assertTrue("the diagnosis sheet starts: ${AppHost.texts(main)}",
            BookSteps.waitFor(5) { AppHost.texts(main).any { it.startsWith("开始诊断") && "应用名称" in it } })
    }
}
