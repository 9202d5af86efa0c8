/*
 * Serves as a composable content lambda taking a receiver, the Composer and a changed mask. When
 * work is needed, it rebuilds or reuses a remembered click callback from onAction and enabled,
 * then passes it with a content lambda built from titleResId to m0_2.r.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.compose.material3.m0_2
import androidx.compose.material3.z0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportLabelLambda
import kotlin.jvm.functions.Function3
import n0.d_2
import s.b2_2

/**
 * onAction and enabled feed only the click callback, while titleResId feeds only the content
 * lambda.
 */
class WeChatImportTopBarContent(
    val onAction: (Boolean) -> Unit,
    val enabled: Boolean,
    val titleResId: Int,
) : Function3<b2_2, Composer, Int, Unit> {

    override fun invoke(appTopBar: b2_2, composer: Composer, changed: Int) {
        val restart = composer as Composer
        // If shouldExecute reports nothing to do, the else branch skips this group and keeps the
        // earlier output.
        if (restart.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            isTraceInProgress()
            // The non-short-circuit or makes both changed calls run every time.
            val changedState = restart.changed(onAction) or restart.changed(enabled)
            var onClick = restart.rememberedValue()
            // 参数变化或尚未缓存时重新创建点击回调
            if (changedState || onClick === Composer.Empty) {
                onClick = z0_2(onAction, enabled, 6)
                restart.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            m0_2.r(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                d_2.e(
                    -446933963,
                    ClipboardImportLabelLambda(titleResId, 2),
                    restart
                ),
                restart,
                805306368,
                510
            )
        } else {
            restart.skipToGroupEnd()
        }
    }
}
