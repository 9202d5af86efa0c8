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

/** Job 43, the feedback option of AboutActivity (a manifest page that no page of the app opens): as on the Me tab's
 *  About page, a tap starts a mail to the feedback address. */
@RunWith(RobolectricTestRunner::class)
class AboutFeedbackTest {

    @Test
    fun feedbackStartsAMail() {
        val about = org.robolectric.Robolectric.buildActivity(com.valdelor.book.pkg.ui.about.AboutActivity::class.java).setup().get().also { AppHost.idle() }
        assertTrue("the page offers Feedback: ${AppHost.texts(about)}", AppHost.tap(about, "Feedback"))
        val mail = org.robolectric.Shadows.shadowOf(about.application).nextStartedActivity
        assertTrue("a mail to the feedback address starts: $mail", mail?.action == android.content.Intent.ACTION_SENDTO &&
            mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)?.toList() == listOf("feedback@mail.example"))
    }
}
