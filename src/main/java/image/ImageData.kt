package image

import com.valdelor.book.pkg.data.http.wechat.toClearCover
import java.io.File

/**
 * What the image loader is given for a book cover: a web cover (http or https) in its clear size,
 * a stored cover as its file, and nothing for a book without a cover.
 */
fun String?.toImageData(): Any? = when {
    isNullOrEmpty() -> null
    startsWith("http") -> toClearCover()
    else -> File(this)
}
