package com.valdelor.panda

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valdelor.book.pkg.ui.input.TextInputComposeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Job 20's OCR: on the text input page, SELECT_PHOTO picks an image with a printed line (drawn here; the test answers
 * the picker as the host does), the app sends it to the OCR stand-in (tesseract) and the line fills the text field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp") // a wide screen: every editor option shows in its row
class OcrTest {

    @Test
    fun printedLineFillsTheTextField() = ServerSteps.start().use {
        AppHost.startAgreed()
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "printed-line.png")
        System.setProperty("java.awt.headless", "true")
        BufferedImage(900, 120, BufferedImage.TYPE_INT_RGB).also { img ->
            img.createGraphics().apply {
                color = Color.WHITE; fillRect(0, 0, 900, 120)
                color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.PLAIN, 48); drawString("PANDA READS BAMBOO", 30, 80)
                dispose()
            }
            ImageIO.write(img, "png", image)
        }
        val page = Robolectric.buildActivity(TextInputComposeActivity::class.java, Intent(app, TextInputComposeActivity::class.java).putExtra("text_content", "")).setup().get()
        AppHost.idle()
        assertTrue("the photo option: ${AppHost.texts(page)}", AppHost.tap(page, "SELECT_PHOTO"))
        val picker = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        assertTrue("the read line: ${AppHost.texts(page)}", BookSteps.waitFor(30) { AppHost.texts(page).any { "PANDA READS BAMBOO" in it } })
    }
}
