/*
 * Lays out the sync screen as a vertical column of four card sections inside the given padding.
 * All values the cards need are taken at construction, and the object itself is the composable
 * lambda. Each invoke builds new content objects from those captured values. The MutableState
 * holders are passed on rather than their current values, so the cards receive the holders
 * themselves.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.ui.account.AccountContentLambda
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.book.pkg.ui.main.shelf.ShelfContentLambda
import com.valdelor.panda.shared.sync.BaiduConfig
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import owner.ScreenOwner

class SyncScreenContent(
    private val title: String,
    private val selectedTypeState: MutableState<Boolean>,
    private val viewModel: SyncConfigViewModel,
    private val singleViewModel: AppConfigViewModel,
    private val baiduConfig: BaiduConfig,
    private val syncViewModel: SyncViewModel,
    private val statusText: String,
    private val isAuthorized: Boolean,
    private val enableAutoSyncState: MutableState<Boolean>,
    private val isSyncingState: MutableState<Boolean>,
    private val lifecycleOwner: ScreenOwner
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before fillMaxSize, so the column fills only the area inside the
        // padding.
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The cards are shown from top to bottom in this order, so moving a block reorders the
            // screen.
            CardComponents(
                content = MemoryScreenContent(
                    title, selectedTypeState, viewModel, singleViewModel, 15
                )
            )
            CardComponents(
                content = VipPageComposables(
                    baiduConfig, 16, syncViewModel = syncViewModel, statusText = statusText
                )
            )
            // This call mixes named and positional arguments. Kotlin accepts this only while each
            // named argument stays in its own position, so reordering AccountContentLambda's
            // parameters breaks the call. singleViewModel also goes to the first card.
            CardComponents(
                content = AccountContentLambda(
                    loadFinished = isAuthorized,
                    viewModel = singleViewModel,
                    syncViewModel = syncViewModel,
                    enableAutoSyncState,
                    isSyncingState,
                    5
                )
            )
            // The last card receives only the lifecycle owner and a number.
            CardComponents(
                content = ShelfContentLambda(lifecycleOwner, 4)
            )
        }
    }
}
