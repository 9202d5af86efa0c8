package com.valdelor.panda

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.nio.file.Files
import com.valdelor.book.pkg.ui.share.books.ShareChartBooksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps that the insight jobs share: reading minutes recorded by hand for the book on the shelf, the album. */
object InsightSteps {

    /** The host's photo album (MediaStore's images), which keeps each image that an app saves as a file. */
    class Album : ContentProvider() {
        private val dir: File = Files.createTempDirectory("album").toFile()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${dir.list()!!.size + 1}").also { File(dir, it.lastPathSegment!!).createNewFile() }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/png"
    }

    /** Puts [Album] in the place of the host's media store, as a phone's gallery answers the app. */
    fun album() = ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Album().apply {
        attachInfo(org.robolectric.RuntimeEnvironment.getApplication(), android.content.pm.ProviderInfo().apply { authority = MediaStore.AUTHORITY })
    })

    /** Adds the book [name] by hand and records [minutes] of reading for it from the Me tab's long press (job 19). */
    fun bookWithMinutes(name: String, minutes: Int): Activity {
        val main = BookSteps.addBookByHand(name)
        WidgetSteps.addRecord(main, "$minutes")
        return main
    }
}

/**
 * Job 27: after 25 minutes recorded for a book, the Chart tab shows the time and the book in its all-time, year,
 * month and week views (each with its sections); tapping the time
 * lists the book behind it (CHART_BOOK_LIST), whose share button opens the ranking image to share.
 */
@RunWith(RobolectricTestRunner::class)
class ChartTabTest {

    @Test
    fun chartFiguresOpenTheirBooksAndRanking() {
        InsightSteps.album()
        val main = InsightSteps.bookWithMinutes("雪国之书", 25)
        assertTrue(AppHost.tap(main, "Chart"))
        BookSteps.waitFor { "25 分钟" in AppHost.texts(main) }
        assertTrue("the tab shows the time and the book: ${AppHost.texts(main)}", AppHost.texts(main).containsAll(listOf("25 分钟", "1 本")))

        for ((mode, sections) in listOf("年" to "阅读状态", "月" to "阅读时长", "周" to "阅读时长", "全部" to "阅读记录")) {
            assertTrue(AppHost.tap(main, mode))
            assertTrue("the $mode view shows its figures: ${AppHost.texts(main)}", BookSteps.waitFor {
                AppHost.texts(main).let { it.containsAll(listOf("25 分钟", "1 本", sections)) && ("阅读状态" in it) == (mode == "年" || mode == "全部") }
            })
        }
        println("CHART " + AppHost.texts(main))
        assertTrue(AppHost.tap(main, "25 分钟"))
        assertTrue("the time's books list the book: ${AppHost.texts(main)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "分享"))
        val share = AppHost.settle(main)
        assertEquals(ShareChartBooksActivity::class.java, share.javaClass)
        assertTrue(AppHost.press(share, "iv_share"))
        val bytes = ShareSteps.sentBytes(share)
        val png = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertTrue("the shared ranking is an image", png != null && png.width > 0)
    }
}
