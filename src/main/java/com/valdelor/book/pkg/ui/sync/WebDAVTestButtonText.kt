@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.sync

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.valdelor.panda.shared.viewmodel.sync.WebDavConnectionTestState
import compose.lowered.runComposable

/**
 * The label of the WebDAV page's test button (a RowScope content taking the scope, the composer
 * and the changed flags): "测试中..." while a connection test runs, "测试连接" otherwise.
 */
class WebDAVTestButtonText(private val testState: WebDavConnectionTestState) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runComposable(composer) { Text(if (testState.isTesting) "测试中..." else "测试连接") }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
