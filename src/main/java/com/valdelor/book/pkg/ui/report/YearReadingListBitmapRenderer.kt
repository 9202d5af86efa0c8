package com.valdelor.book.pkg.ui.report

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import cover.resolveCoverUrl

/**
 * 年度阅读列表位图绘制所需的常量、转换工具与封面加载。
 */
internal object YearReadingListBitmapRenderer {
    /**
     * Twelve labels in calendar order, with index 0 for January.
     */
    val MONTH_NAMES = arrayOf("JAN", "FEB", "MAR", "APR", "MAY", "JUNE", "JULY", "AUG", "SEP", "OCT", "NOV", "DEC")

    /**
     * Scales by screen density; for example, 8f at density 2.0 gives 16f.
     */
    fun Float.dpToPx(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

    suspend fun loadCoverBitmap(context: Context, cover: String): Bitmap? {
        // An empty resolved URL returns null without sending any request.
        val url = cover.resolveCoverUrl().takeIf { it.isNotEmpty() } ?: return null
        val builder = ImageRequest.Builder(context).data(url)
        coil3.request.j_2.a(builder)
        val request = builder.build()
        val result = SingletonImageLoader.get(context).execute(request)
        // Any result that is not a SuccessResult, such as an error, yields null.
        return (result as? SuccessResult)?.let { coil3.network.j_2.S(it.image) }
    }
}
