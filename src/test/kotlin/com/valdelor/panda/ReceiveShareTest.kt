package com.valdelor.panda

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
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

/** The system's media store, as far as a sharing app's URI goes: each row's file path (DATA) by its last segment. */
class MediaStoreStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.Files.FileColumns.DATA)).apply { addRow(arrayOf(files[uri.lastPathSegment])) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    companion object { val files = mutableMapOf<String, String>() }
}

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
    private fun mediaShare(name: String, bytes: ByteArray, type: String): Intent {
        val file = File(RuntimeEnvironment.getApplication().filesDir.parentFile, "other/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        MediaStoreStandIn.files[name] = file.path
        return Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/$name"))
    }

    @Test
    fun sharedTextImageAndFontArrive() {
        AppHost.startAgreed()
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")

        val sent = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "书中一句话"))
        assertTrue(AppHost.texts(sent).toString(), "书中一句话" in AppHost.texts(sent))
        val selected = share(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "选中的字"))
        assertTrue("选中的字" in AppHost.texts(selected))

        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val image = share(mediaShare("cover.png", png, "image/png"))
        val view = image.findViewById<ImageView>(image.resources.getIdentifier("iv_image_1", "id", image.packageName))!!
        assertTrue("the image shows", BookSteps.waitFor { view.drawable != null })
        assertTrue("the image is kept", BookSteps.waitFor { File(image.cacheDir, "cover.png").length() == png.size.toLong() })

        val before = Typeface.DEFAULT
        val ttf = javaClass.classLoader!!.getResourceAsStream("fonts/AndroidClock.ttf")!!.use { it.readBytes() }
        val font = share(mediaShare("clock.ttf", ttf, "font/ttf"))
        assertNotSame(before, Typeface.DEFAULT)
        val restart = shadowOf(font.application).nextStartedActivity ?: shadowOf(font).nextStartedActivity
        assertEquals("the app starts again on the new font", LauncherActivity::class.java.name, restart.component?.className)
    }
}
