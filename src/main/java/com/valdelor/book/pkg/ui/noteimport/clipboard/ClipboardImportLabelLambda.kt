/*
 * One function object whose kind field picks its behaviour. Kinds 0 to 3 each compose a single
 * Text derived from count, read the Composer and change bits from the second and third arguments,
 * and return Unit. Any other kind compares an index and an xmlutil event type against count and
 * returns a Boolean.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import compose.lowered.runComposable
import androidx.compose.runtime.Composer
import com.valdelor.book.pkg.R
import nl.adaptivity.xmlutil.EventType

class ClipboardImportLabelLambda(
    private val count: Int,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when(kind){
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only masked bits equal to 16 allow a skip: changed 16 gives false, while 17
                // gives 17 and runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text(stringResource(
                        R.string.clipboard_import_confirm,
                        count)) }
                } else composer.skipToGroupEnd()
                return        Unit
            }
            1 ->{
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("导入(" + count + ")") }
                } else composer.skipToGroupEnd()
                return        Unit
            }
            2 ->{
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // In this kind, count is used as a string resource id, not as a number to
                    // display.
                    runComposable(composer) { Text(stringResource(count)) }
                } else composer.skipToGroupEnd()
                return        Unit
            }
            3 ->{
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Exactly 1 selects the first literal, while 0, negatives and anything above 1
                    // select the second.
                    runComposable(composer) { Text(if (count == 1) "补录" else "合并时间段并补录") }
                } else composer.skipToGroupEnd()
                return        Unit
            }
            else ->{
                val index = p1 as Int
                val type = p2 as EventType
                // For example, with count 2, index 2 with TEXT gives true, and index 2 with
                // START_ELEMENT gives false. The third argument is ignored here.
                return index == count &&
                    (type == EventType.TEXT ||
                        type == EventType.CDSECT)
            }
        }
    }
}
