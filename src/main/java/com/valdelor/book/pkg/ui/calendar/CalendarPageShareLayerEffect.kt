package com.valdelor.book.pkg.ui.calendar

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.u_2
import com.blankj.utilcode.util.v_2

/**
 * toImageBitmap suspends, so this must be called from a coroutine.
 */
val CalendarPageShareLayerEffect: suspend (GraphicsLayer) -> Unit = { it.apply {
    a_2.e(v_2.b(u_2.a(toImageBitmap().asAndroidBitmap()), "分享书籍"))
} }
