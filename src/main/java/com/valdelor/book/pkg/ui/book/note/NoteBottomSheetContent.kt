/*
 * Composes a bottom sheet section headed by title whose content renders items through
 * NoteItemsContent. Compose passes the Composer and change flags as the second and third
 * arguments; when shouldExecute reports nothing to run, skipToGroupEnd skips the whole group
 * instead of emitting anything.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book.note

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valdelor.book.pkg.compose.view.BottomSheetSection
import app.di.DispatchLambda

/**
 * 底部弹窗（AppBottomSheet）的内容：带标题的菜单区块。
 */
class NoteBottomSheetContent(
    private val title: String,
    private val items: List<NoteMenuItem>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as s.u_2
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // title and items are fixed at construction, so different menu contents need a new
            // instance.
            BottomSheetSection(
                null,
                title,
                null,
                0f,
                n0.d_2.e(-2053389331, NoteItemsContent(items), composer),
                composer,
                24576,
                13,
            )
            s.h_2.e(composer, s.h_2.E(Modifier, DispatchLambda(9)))
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
