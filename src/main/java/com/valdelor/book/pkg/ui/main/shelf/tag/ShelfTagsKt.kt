/*
 * Shows book tags in a three-column grid that can be reordered by dragging. TagsScreen reads the
 * tag list from an activity-scoped BookTagViewModel, holds the add and rename dialog state, and
 * passes callbacks into TagsBody. TagsBody keeps its own copy of the list that drags reorder. The
 * new order goes back to the view model only when a drag stops or the hide/show button is pressed,
 * as a list of tag ids.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.compose.dialog.InputDialog
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.launch
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import sh.calvin.reorderable.rememberReorderableLazyGridState

@Composable
fun TagsBody(
    tags: List<TagWithBook>,
    onAddTagClick: () -> Unit,
    onEditTagClick: (TagWithBook) -> Unit,
    onTagClick: (TagWithBook) -> Unit,
    onTagsReordered: (List<TagWithBook>) -> Unit
) {
    var hideAddTag by remember { mutableStateOf(false) }
    // When hiding is on, entries flagged isAdd are dropped, so the add tile disappears from the
    // grid.
    val visibleTags = if (hideAddTag) tags.filter { !it.isAdd } else tags
    // Keyed on visibleTags, so a new list from the view model or a toggle of hideAddTag resets the
    // local order to it, and any reorder not yet saved is lost.
    var tagsState by remember(visibleTags) { mutableStateOf(visibleTags) }
    val gridState = rememberLazyGridState()

    // Runs on each step of a drag and moves one item in the local copy only; nothing is saved
    // here.
    val reorderableState = rememberReorderableLazyGridState(gridState) { from, to ->
        val mutable = tagsState.toMutableList()
        // Removes the item first, then inserts it at the target index: moving from 0 to 2 in
        // [A,B,C,D] gives [B,C,D] and then [B,C,A,D].
        mutable.add(to.index, mutable.removeAt(from.index))
        tagsState = mutable
    }

    // Sends the whole current local order, not only the moved item.
    val saveOrder: () -> Unit = { onTagsReordered(tagsState) }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes up the free width so the button sits at the right end of the row.
            Spacer(Modifier.weight(1f))
            // 切换是否隐藏添加标签，并提交当前排序
            Button(onClick = {
                saveOrder()
                hideAddTag = !hideAddTag
            }) {
                // The label names the action the next press will take.
                Text(text = if (hideAddTag) "显示添加标签" else "隐藏添加标签")
            }
        }

        // Fixed(3) gives three equal columns whatever the screen width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Tag ids serve as lazy grid keys, so they must be unique in the list, and items keep
            // their identity while being moved.
            items(tagsState, key = { it.tag.id }) { item ->
                TagItem(
                    tag = item,
                    editMode = hideAddTag,
                    onClick = { if (item.isAdd) onAddTagClick() else onTagClick(item) },
                    onEdit = { onEditTagClick(item) },
                    onDragStopped = saveOrder,
                    reorderableState = reorderableState
                )
            }
        }
    }
}

@Composable
fun TagsScreen(
    appConfigViewModel: AppConfigViewModel = koinInject(),
) {
    // The cast requires the host activity to be a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    // Scoping to the activity makes this instance outlive the composable and be shared with other
    // screens in the same activity.
    val tagViewModel: BookTagViewModel = koinViewModel(viewModelStoreOwner = activity)
    val tagList by tagViewModel.tagList.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    // 弹窗状态管理
    var showAddDialog by remember { mutableStateOf(false) }
    // Null means no edit dialog is shown; setting a tag opens the dialog prefilled with its name.
    var editingTag by remember { mutableStateOf<TagWithBook?>(null) }
    val navController = LocalNavController.current

    // 处理输入弹窗显示
    if (showAddDialog) {
        InputDialog(
            title = "添加标签",
            hint = "请输入标签名称",
            onDismissRequest = { showAddDialog = false },
            onConfirmClick = { name ->
                tagViewModel.addTag(name, TagType.BOOK)
            }
        )
    }

    editingTag?.let { current ->
        InputDialog(
            title = "编辑标签",
            hint = "请输入标签名称",
            initialText = current.tag.name,
            onDismissRequest = { editingTag = null },
            onConfirmClick = { name ->
                scope.launch {
                    // The rename runs in a coroutine tied to this composable's scope.
                    tagViewModel.renameTag(current.tag, name)
                }
            }
        )
    }

    // Tapping the add tile opens the add dialog, and tapping any other tag navigates with its id
    // as the tagId argument.
    TagsBody(
        tags = tagList,
        onAddTagClick = { showAddDialog = true },
        onEditTagClick = { editingTag = it },
        onTagClick = { tag ->
            navController.navigate("TAG_BOOKS?tagId=${tag.tag.id}")
        },
        onTagsReordered = {
            tagViewModel.onBookTagReorder(it.map { tag -> tag.tag.id })
        },
    )
}
