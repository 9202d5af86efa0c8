package com.valdelor.book.pkg.ui.about

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.patrykandpatrick.vico.views.common.NoteFilterSheet
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

/**
 * Body of the memory tab's filter dialog (kind 7, the one the memory page builds): the filter
 * sheet opens on [filterState]'s filter, and its confirm hands the chosen filter to ChoiceHandlerLambda case 10,
 * which stores it for the tab of the pager's current page, refreshes that tab and closes the
 * dialog through [showDialog].
 */
class TabDialogContent(
    private val tabs: List<MemoryTab>,
    private val pagerState: PagerState,
    private val viewModel: MemoryViewModel,
    private val filterState: State<NoteFilter>,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val onConfirm = androidx.compose.animation.core.ChoiceHandlerLambda(tabs, pagerState, viewModel, showDialog, 10)
        NoteFilterSheet(filterState.value, onConfirm as (NoteFilter) -> Unit, composer, changed)
    }
}
