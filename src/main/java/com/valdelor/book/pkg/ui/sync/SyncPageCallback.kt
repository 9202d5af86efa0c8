/*
 * Packs several sync-page actions into one (Any?) -> Unit object. A constructor stores an integer
 * kind plus two captured values, and invoke casts those captures and its single argument back to
 * the types that kind expects. Kind 0 handles an activity result on a coroutine scope, kind 1 adds
 * items for review files to a lazy list, kind 2 clears a query flag and restores a file, and any
 * other kind forwards the dashboard's selected type with a Boolean.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valdelor.book.pkg.ui.common.ItemListContent
import com.valdelor.book.pkg.ui.reading.appusage.IndexedItemCallback
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One callback type shared by several sync pages; kind selects what invoke does with the captured values.
class SyncPageCallback :(Any?) -> Unit {

    private val kind:Int
    private val captured1:Any?
    private val captured2:Any?

    constructor(
        kind: Int,
        captured1: Any?,
        captured2: Any?
    ){
        this.kind=kind
        this.captured1=captured1
        this.captured2=captured2

    }

    /**
     * Fixes kind 2 and stores the state first and the view model second, the order kind 2 in
     * invoke casts them back in.
     */
    constructor(
        viewModel: SyncViewModel,
        isQuerySelectedState: MutableState<Boolean>
    ){
        this.kind=2
        this.captured1=isQuerySelectedState
        this.captured2=viewModel

    }
    override fun invoke(p1: Any?) {

        // Casts are unchecked, so values passed in another order or of another type fail with
        // ClassCastException when invoke runs, not at construction.
        when (kind) {
            0 -> {
                val job=captured1 as CoroutineScope
                val viewModel=captured2 as SyncViewModel
                val result = p1 as ActivityResult
                // handleSelectedDir runs in a coroutine launched on the captured scope, so invoke
                // returns without waiting for it.
                job.launch {
                    handleSelectedDir(result, viewModel)
                }
            }
            1 -> {
                val reviewFiles=captured1 as List<SyncFileInfo>
                val onRestoreFile=captured2 as (SyncFileInfo) -> Unit
                val lazyScope = p1 as LazyListScope
                // Emits one item per review file; with a null key, items are identified by their
                // position in the list.
                lazyScope.items(
                    count = reviewFiles.size,
                    itemContent = ItemListContent(5, reviewFiles, onRestoreFile) as @Composable LazyItemScope.(Int) -> Unit,
                    key = null,
                    contentType = IndexedItemCallback(
                        6,
                        reviewFiles,
                        SyncNoOpLambda.instance
                    )
                )
            }
            2 -> {
                val isQuerySelectedState=captured1 as MutableState<Boolean>
                val viewModel=captured2 as SyncViewModel
                val file=p1 as SyncFileInfo
                // The flag is cleared before the restore starts, so it stays false even if
                // restoreFromFile throws.
                isQuerySelectedState.value=false
                // The restore always uses BAIDU_PAN, whatever type the dashboard has selected.
                viewModel.restoreFromFile (
                    file=file,
                    syncType=SyncType.BAIDU_PAN
                )
            }
            else -> {
                // The else branch covers every kind other than 0, 1 and 2.
                val isSyncingState=captured1 as (SyncType?, Boolean) -> Unit
                val state=captured2 as SyncDashboardUiState
                val syncTypeArg=p1 as Boolean
                // selectedType may be null and is passed on unchanged.
                isSyncingState(state.selectedType, syncTypeArg)
            }
        }
    }

}
