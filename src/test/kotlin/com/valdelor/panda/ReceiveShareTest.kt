package com.valdelor.panda

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Job 33: another app shares a text (ACTION_SEND and PROCESS_TEXT), an image and a .ttf font; the share target
 * that the manifest declares for each shows the text and the image, and the font becomes the default typeface.
 * Native graphics: the image is decoded by Android's ImageDecoder, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiveShareTest {

    /** Hands [intent] to the app's activity that the manifest's filters pick for it, as the share sheet does when the user picks it. */
    private fun share(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val target = app.packageManager.queryIntentActivities(intent.setPackage(app.packageName), 0).map { it.activityInfo }
            .single { it.name == "com.valdelor.book.pkg.ui.share.SystemShareActivity" }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, intent.setClassName(app, target.name))
            .setup().get().also { AppHost.idle() }
    }

    /** A file of another app, shared as a media-store URI of [type]. */
    private fun mediaShare(name: String, bytes: ByteArray, type: String): Intent =
        Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, MediaStoreSteps.add(name, bytes))

    @Test
    fun sharedTextImageAndFontArrive() {
        AppHost.startAgreed()
        MediaStoreSteps.install()

        val sent = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "书中一句话"))
        assertTrue(AppHost.texts(sent).toString(), "书中一句话" in AppHost.texts(sent))
        val selected = share(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "选中的字"))
        assertTrue("选中的字" in AppHost.texts(selected))

        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val image = share(mediaShare("cover.png", png, "image/png"))
        val view = image.findViewById<ImageView>(image.resources.getIdentifier("iv_image_1", "id", image.packageName))!!
        assertTrue("the image shows", BookSteps.waitFor { view.drawable != null })
        assertTrue("the image is kept", BookSteps.waitFor { image.cacheDir.listFiles()!!.any { it.name.startsWith("cover") && it.length() == png.size.toLong() } })

        val before = Typeface.DEFAULT
        val ttf = javaClass.classLoader!!.getResourceAsStream("fonts/AndroidClock.ttf")!!.use { it.readBytes() }
        val font = share(mediaShare("clock.ttf", ttf, "font/ttf"))
        assertNotSame(before, Typeface.DEFAULT)
        val restart = shadowOf(font.application).nextStartedActivity ?: shadowOf(font).nextStartedActivity
        assertEquals("the app starts again on the new font", LauncherActivity::class.java.name, restart.component?.className)
    }
}
