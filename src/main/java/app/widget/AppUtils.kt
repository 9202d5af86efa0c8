package app.widget

import android.widget.ImageView
import androidx.palette.graphics.Palette
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.target
import coil3.toBitmap
import chaptertree.buildChapterTree
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.helper.BookColorSample
import image.toImageData

object AppUtils {

    /**
     * Loads the cover into imageView, then hands the cover's colors to onColors. A failed load
     * never calls onColors.
     */
    fun loadCover(imageView: ImageView, cover: String, onColors: (BookColorResult) -> Any?) {
        val context = imageView.context
        val request = ImageRequest.Builder(context)
            .data(cover.toImageData())
            .target(imageView)
            // The palette reads the pixels, which a hardware bitmap does not allow.
            .allowHardware(false)
            .listener(onSuccess = { _, result ->
                Palette.from(result.image.toBitmap()).generate { palette ->
                    if (palette != null) {
                        onColors(
                            BookColorResult(
                                color = palette.dominantSwatch?.rgb ?: 0,
                                swatches = palette.swatches.map { BookColorSample(it.rgb, it.population) },
                            )
                        )
                    }
                }
            })
            .build()
        SingletonImageLoader.get(context).enqueue(request)
    }

    /**
     * The chapters in tree order: each level-1 chapter followed by its children. Chapters before
     * the first level-1 chapter belong to no family and are left out, as in the family form.
     */
    fun buildChapterTree(chapters: List<Chapter>): List<Chapter> =
        chapters.buildChapterTree().flatMap { listOf(it.chapter) + it.children }
}
