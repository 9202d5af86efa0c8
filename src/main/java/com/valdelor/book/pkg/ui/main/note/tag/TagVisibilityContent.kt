/*
 * Composes a NoteSelectActionBar for one selection index. It passes through the selection flag and
 * the click callbacks, and adds a remembered select callback built from index and selectedIndex.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class TagVisibilityContent(
        private val selected: Boolean,
        private val onClick: () -> Unit,
        private val onLongClick: () -> Unit,
        private val onMenuClick: () -> Unit,
        private val index: Int,
        private val onClose: () -> Unit,
        private val selectedIndex: MutableState<Int>
    ) : (Any?, Composer, Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override operator fun invoke(p1: Any?, composer: Composer, changed: Int) {
            // The select callback captures index, so it is rebuilt when composer.changed reports a
            // new index and is otherwise reused across recompositions.
            val indexChanged = composer.changed(index)
            var onSelect = composer.rememberedValue()
            if (indexChanged || onSelect === Composer.Empty) {
                onSelect = androidx.compose.foundation.pager.p0_2(index, selectedIndex, 3)
                composer.updateRememberedValue(onSelect)
            }
            com.patrykandpatrick.vico.views.common.d_2.NoteSelectActionBar(
                null, true, selected, onClick, onLongClick, null, null, onMenuClick,
                onSelect as () -> Unit, onClose, composer, 3072, 791
            )
        }
    }
