package util

import com.valdelor.book.pkg.data.http.wechat.toClearCover
import util.helper.PathHelper

/**
 * The address a cover loads from: a web cover ("http", https included) in its clear size, any other
 * name as the local image path, as loadBookCover resolves it.
 */
fun String.toImageUrl(): String = if (startsWith("http")) toClearCover() else PathHelper.getImagePath(this)
