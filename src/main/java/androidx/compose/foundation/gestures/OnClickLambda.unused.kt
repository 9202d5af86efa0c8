/*
 * Adds three more kind-dispatched click bodies in OnClickLambda's capture layout, keyed by a: one
 * routes the pager's current memory tab to a matching view-model handler, one clears a pending
 * codex entry and then selects an item, and one starts an import with the typed text when a mode
 * is set. Every other a does nothing, and all paths return Unit.
 */
package androidx.compose.foundation.gestures

import com.valdelor.panda.shared.domain.codex.CodexItem
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.PandaViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode

// Kinds 10, 14 and 15 of OnClickLambda, moved here unchanged: no file of the tree builds them (the tree builds OnClickLambda
// with kinds 7, 13 and 16 to 27), and their bodies call view-model members and types that stand nowhere
// (MemoryViewModel.handleNoteTab/handleRecordTab/handleReviewTab, PandaViewModel and CodexItem,
// CalvaZaGatewayImportViewModel.startImport). Out of the build (left-out.txt).
class OnClickLambdaUnused(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (a) {
            10 -> {
                val tabs = b as List<*>
                val pagerState = c as androidx.compose.foundation.pager.PagerState
                val viewModel = d as MemoryViewModel
                // As in OnClickLambda kind 11, tabs must line up with the pager's pages; a page
                // past the list end throws before any handler runs.
                val tab = tabs[pagerState.currentPage] as MemoryTab
                when (tab) {
                    MemoryTab.NOTE -> viewModel.handleNoteTab()
                    MemoryTab.RECORD -> viewModel.handleRecordTab()
                    MemoryTab.REVIEW -> viewModel.handleReviewTab()
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            14 -> {
                val viewModel = b as PandaViewModel
                val item = c as CodexItem
                val selected = d as androidx.compose.runtime.MutableState<Any?>
                viewModel.pendingCodex.set(null)
                selected.value = item
                return Unit
            }
            15 -> {
                val mode = b as CalvaZaGatewayImportMode?
                val viewModel = c as CalvaZaGatewayImportViewModel
                val input = d as androidx.compose.runtime.MutableState<Any?>
                // A null mode skips the import entirely, and the input state is read only when a
                // mode is present.
                if (mode != null) {
                    viewModel.startImport(mode, input.value as String)
                }
                return Unit
            }
            else -> Unit
        }
        return Unit
    }
}
