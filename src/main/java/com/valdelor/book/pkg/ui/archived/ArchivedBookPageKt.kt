/*
 * Builds the archived-books screen: it starts the view model once, then shares one showModal flag
 * between a modal surface and a multi-select scaffold. The modal shows the view model's book list,
 * and the scaffold's action runs the unarchive action built from the view model and this
 * composition's scope.
 */
@file:JvmName("ArchivedBookPageKt")
package com.valdelor.book.pkg.ui.archived

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.book.pkg.ui.book.MultiSelectBooksScaffold
import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ArchivedBookPage(
    vm: ArchivedBookViewModel = koinViewModel(),
    onBackClick: () -> Unit
) {
    // The scope lasts across recompositions, so the remember keyed on vm and scope below keeps the
    // same action object until one of them changes.
    val scope = rememberCoroutineScope()

    // Runs once when the page enters composition
    LaunchedEffect(Unit) {
        archivedBookPageInit(vm)
    }

    // The modal reads this flag for its visibility and its dismiss sets it false, while the
    // top-bar lambda and content case 0 get the same instance.
    val showModal = remember { mutableStateOf(false) }
    // The list is collected with lifecycle awareness and passed to the modal content as a State
    // object rather than a snapshot value.
    val candidateBooks = vm.books.collectAsStateWithLifecycle()

    ModalSurface(
        showModal.value,
        onDismissRequest = remember { { showModal.value = false } },
        content = { VipPageComposables(vm, 1, candidateBooks, showModal)() }
    )

    // ArchivedContentLambda case 0 draws the empty-state prompt; the receiver is passed as its
    // scope argument, which none of its cases read.
    MultiSelectBooksScaffold(
        vm,
        { ArchivedPageLambda(onBackClick, showModal)() },
        ArchivedBookComposables.scaffoldLambda as @Composable () -> Unit,
        { ArchivedContentLambda(showModal, 0)(this) },
        onActionClick = remember(vm, scope) { ArchivedBookUnarchiveAction(vm, scope) }
    )
}
