/*
 * Emits two clickable icons, one with RecordTopBarIcons.saveIcon and one with shareIcon. Their
 * callbacks are SaveRecordImageAction and ShareRecordImageAction, each kept in a composer slot
 * between passes. A callback is rebuilt and stored again when composerImpl.i flags any of its
 * inputs or when the slot holds Composer.Empty. Otherwise the stored instance is reused.
 */
package com.valdelor.book.pkg.ui.book.record

import android.content.Context

import androidx.compose.material3.m0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import kotlinx.coroutines.b0_2

import s.b2_2

class RecordTopBarActions(
    private val scope: b0_2,
    private val viewModel: pi.b_2,
    private val context: Context
) : (b2_2, Composer, Int) -> Unit {
    override fun invoke(columnScope: b2_2, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val saveInvalid = composerImpl.i(scope) or composerImpl.i(viewModel)
            var onSave = composerImpl.P()
            if (saveInvalid || onSave === Composer.Empty) {
                onSave = SaveRecordImageAction(0, scope, viewModel)
                composerImpl.n0(onSave)
            }
            m0_2.i(onSave as () -> Unit, null, false, null, null, RecordTopBarIcons.saveIcon, composerImpl, 1572864, 62)

            // The share callback also depends on context, so a new context rebuilds it while
            // leaving the save callback alone.
            val shareInvalid = composerImpl.i(scope) or composerImpl.i(viewModel) or composerImpl.i(context)
            var onShare = composerImpl.P()
            if (shareInvalid || onShare === Composer.Empty) {
                onShare = ShareRecordImageAction(scope, viewModel, context)
                composerImpl.n0(onShare)
            }
            m0_2.i(onShare as () -> Unit, null, false, null, null, RecordTopBarIcons.shareIcon, composerImpl, 1572864, 62)
        } else {
            composerImpl.V()
        }
    }
}
