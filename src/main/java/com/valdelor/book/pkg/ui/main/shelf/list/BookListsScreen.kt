package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.compose.dialog.InputDialog
import com.valdelor.book.pkg.ui.main.shelf.tag.TagsBody
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookListViewModel
import kotlinx.coroutines.launch
import navigation.LocalNavController
import org.koin.compose.viewmodel.koinViewModel

/**
 * 书单: every book list with the covers of its books, an entry to add a list, renaming, reordering,
 * and a tap that opens the list's detail page.
 */
@Composable
fun BookListsScreen() {
    // Scoped to the activity, as the other shelf pages are.
    val activity = LocalActivity.current as ComponentActivity
    val viewModel: BookListViewModel = koinViewModel(viewModelStoreOwner = activity)
    @Suppress("UNCHECKED_CAST")
    val tagWithBooks = viewModel.tagWithBooks.collectAsStateWithLifecycle().value as List<TagWithBook>
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()

    var showAddDialog by remember { mutableStateOf(false) }
    var editingTag by remember { mutableStateOf<TagWithBook?>(null) }

    // The lists are reloaded each time the page comes back, as the View page does in onResume.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    if (showAddDialog) {
        InputDialog(
            title = "添加书单",
            hint = "请输入书单名称",
            onDismissRequest = { showAddDialog = false },
            onConfirmClick = { name ->
                viewModel.addTag(name, TagType.BOOK_LIST)
            }
        )
    }

    editingTag?.let { current ->
        InputDialog(
            title = "编辑书单",
            hint = "请输入书单名称",
            initialText = current.tag.name,
            onDismissRequest = { editingTag = null },
            onConfirmClick = { name ->
                scope.launch {
                    viewModel.renameTag(current.tag, name)
                }
            }
        )
    }

    TagsBody(
        tags = tagWithBooks,
        onAddTagClick = { showAddDialog = true },
        onEditTagClick = { editingTag = it },
        onTagClick = { navController.navigate("BOOK_LIST_DETAIL?tagId=${it.tag.id}") },
        // Book lists keep their stored order (the view model saves no positions for them), so a
        // drop reloads the lists.
        onTagsReordered = { viewModel.refresh() },
    )
}
