/*
 * Renders a read-status picker and attaches the chosen status through the view model. The page
 * collects the status options and the current selection as lifecycle-aware state. It pushes the
 * incoming book ids into the view model whenever they change, then hands both values plus
 * callbacks to a stateless content composable inside a Scaffold. Confirm runs in a
 * composition-bound coroutine, so the attach work is cancelled if the page leaves composition.
 */
@file:JvmName("AttachStatusPageKt")
package com.valdelor.book.pkg.ui.attach

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.panda.shared.base.app.BookRelViewModel
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Shows the read-status picker and attaches the chosen status to the pending book ids of the
 * view model ([list] replaces them when not empty). The page closes on confirm only if no status
 * was chosen or the attach succeeds.
 */
@Composable
fun AttachStatusPage(
    onBackClick: () -> Unit,
    list: List<String> = emptyList(),
    viewModel: AttachStatusViewModel = koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity),
    appViewModel: BookRelViewModel = koinInject(),
) {
    val scope = rememberCoroutineScope()
    val statusOptions = viewModel.statusOptions.collectAsStateWithLifecycle()
    val selectedStatus = viewModel.selectedStatus.collectAsStateWithLifecycle()
    // Keyed on list, so the pending ids are set again only when a different list arrives, not on
    // every recomposition.
    LaunchedEffect(list) {
        setPendingBookIds(viewModel, list)
    }
    AttachStatusContent(
        statusOptions.value.toList(),
        selectedStatus.value,
        viewModel::selectStatus,
        AttachStatusLauncher@{
            scope.launch {
                // Reads the flow directly instead of the collected state, so the check sees the
                // selection at the moment the coroutine runs.
                val status = viewModel.selectedStatus.value
                if (status == null) {
                    onBackClick() // 如果没有选择，直接返回
                    return@launch
                }

                attachStatusAndBack(viewModel, appViewModel, null, onBackClick)
            }
        },
        onBackClick,
    )
}

/**
 * Holds no state of its own and only reports clicks upward, so the page owns selection and
 * confirmation.
 */
@Composable
fun AttachStatusContent(
    statuses: List<ReadStatus.Status>,
    status: ReadStatus.Status?,
    onStatusClick: (ReadStatus.Status) -> Unit,
    onConfirm: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = {
            AttachAdapterSetup(onBackClick, 1).invoke(currentComposer, 0)
        },
        content = {
            AboutComposable(
                modifier = modifier,
                statuses = statuses,
                status = status,
                onStatusClick = onStatusClick,
                onConfirm = onConfirm,
            )
        },
    )
}
