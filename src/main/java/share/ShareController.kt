/*
 * Captures the current window as a PNG in the activity's cache folder and hands the file path to
 * ShareHelper; rememberShareController keeps one controller across recompositions.
 */
package share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.valdelor.book.pkg.helper.ShareHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shares what the page shows: the window is drawn into an image, saved to the cache and shared. */
class ShareController {
    suspend fun share(context: Context) {
        // Falls back to the top activity when the context is not an activity; with neither,
        // nothing is shared.
        val activity = context as? Activity ?: ActivityUtils.getTopActivity() ?: return
        val view = activity.window.decorView
        // A window not yet laid out has zero size, and createBitmap rejects zero dimensions.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The millisecond timestamp gives each capture its own file name.
        val file = File(activity.cacheDir, "share_page_${System.currentTimeMillis()}.png")
        // Only the disk write moves to the IO dispatcher; drawing the view happens on the caller's
        // thread.
        withContext(Dispatchers.IO) { ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true) }
        ShareHelper.share(file.absolutePath, "分享")
    }
}

@Composable
fun rememberShareController(): ShareController = remember { ShareController() }
