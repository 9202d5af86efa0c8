/*
 * Renders the chapter edit screen and its chapter rows, each with a title and an overflow icon
 * that opens a dropdown menu. The edit page loads its data through ChapterEditViewModel when the
 * id first appears or changes, then shows the selected chapter id it collects from the view
 * model's flow. Each row keeps its own menu open state and forwards menu actions as Chapter
 * callbacks. showChapterFamilyList connects those callbacks to the view model's editChapter,
 * turnChapterLevel, addChapter and deleteChapter methods.
 */
package com.valdelor.book.pkg.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel

@Composable
fun showChapterEditPage(id: String, viewModel: ChapterEditViewModel, onBack: () -> Unit) {
    // Collecting the flow as state makes the page recompose whenever the view model emits a new
    // selected chapter id.
    val selectedChapterId by viewModel.selectedChapterFlow.collectAsState()
    // Keyed on id, the load runs once on first composition and again only when id changes, not on
    // every recomposition.
    LaunchedEffect(id) {
        viewModel.loadChapterEditPage(id)
    }
    // The Scaffold passes its inner padding as `it` into the content, so the content can keep
    // clear of the top bar.
    Scaffold(
        modifier = Modifier,
        topBar = {
            chapterEditTopBar(onBack, viewModel)
        },
        containerColor = MaterialTheme.colorScheme.surface,
        content = {
            chapterEditContent(selectedChapterId, viewModel, it)
        }
    )
}

/**
 * Builds a row with a 20dp start inset. Its menu hands onEdit to both onAddBefore and onEdit,
 * onTurnLevel to onAddChild, and onAddChapter to onMove.
 */
@Composable
fun showChapterRow(chapter: Chapter, onEdit: (Chapter) -> Unit, onTurnLevel: (Chapter) -> Unit, onAddChapter: (Chapter, Int) -> Unit, onDelete: (Chapter) -> Unit) {
    Row(modifier = Modifier.padding(start = 20.dp), verticalAlignment = Alignment.CenterVertically)
    {
        Text(
            text = chapter.title,
            modifier = Modifier.padding(vertical = 12.dp).weight(1f)
        )
        Box(modifier = Modifier.wrapContentSize()) {
            // Each row remembers its own open flag, so opening one row's menu leaves the others
            // closed; the flag resets if the row leaves composition.
            var expanded by remember { mutableStateOf(false) }
            // With a null contentDescription, accessibility services get no label for the icon;
            // tapping it only sets the flag that opens the menu.
            Image(
                painter = painterResource(id = R.drawable.ic_more_menu),
                contentDescription = null,
                modifier = Modifier.padding(end = 12.dp).size(32.dp).padding(4.dp).composed {
                    // 点击图标后展开菜单
                    clickable { expanded = true }
                },
                contentScale = ContentScale.Inside
            )

            // The menu is anchored to the enclosing Box, so it opens beside the icon; tapping
            // outside clears the flag through onDismissRequest.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(MaterialTheme.colorScheme.surface)
            ) {
                // ChapterMenuContent returns a function that is invoked with the menu's scope as
                // `this`; onMenuStateChange lets a menu item close the menu by writing the flag.
                ChapterMenuContent(
                    menuState = expanded,
                    onMenuStateChange = { expanded = it },
                    onAddBefore = onEdit,
                    onEdit = onEdit,
                    onAddChild = onTurnLevel,
                    onMove = onAddChapter,
                    onDeleteChapter = onDelete,
                    chapter = chapter
                )(this)
            }
        }
    }
}

/**
 * Same layout and menu as showChapterRow, but the caller supplies the Row modifier, and
 * onAddBefore is not passed to the menu.
 */
@Composable
fun showChapterRowWithModifier(chapter: Chapter, modifier: Modifier, onEdit: (Chapter) -> Unit, onTurnLevel: (Chapter) -> Unit, onAddChapter: (Chapter, Int) -> Unit, onDelete: (Chapter) -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically)
    {
        Text(
            text = chapter.title,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .weight(1f)
        )
        Box(modifier = Modifier.wrapContentSize()) {
            var dropdownExpanded by remember { mutableStateOf(false) }
            Image(
                painter = painterResource(id = R.drawable.ic_more_menu),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(32.dp)
                    .padding(4.dp)
                    .composed {
                        // 点击图标后展开菜单
                        clickable { dropdownExpanded = true }
                    },
                contentScale = ContentScale.Inside
            )
            DropdownMenu(
                expanded = dropdownExpanded,
                onDismissRequest = { dropdownExpanded = false },
                modifier = Modifier.background(MaterialTheme.colorScheme.surface)
            ) {
                ChapterMenuContent(
                    menuState = dropdownExpanded,
                    onMenuStateChange = { dropdownExpanded = it },
                    onEdit = onEdit,
                    onAddChild = onTurnLevel,
                    onMove = onAddChapter,
                    onDeleteChapter = onDelete,
                    chapter = chapter
                )(this)
            }
        }
    }
}

@Composable
fun showChapterFamilyList(
    chapterFamily: List<Chapter>,
    viewModel: ChapterEditViewModel
) {
    // Only the start gets 16dp; the 24dp bottom content padding lets the last row scroll above the
    // screen edge.
    LazyColumn(
        // 左侧留出内边距，列表底部额外留白
        modifier = Modifier.padding(start = 16.dp, end = 0.dp),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // Items are addressed by index with no key, so remembered row state such as an open menu
        // follows the position, not the chapter, when the list changes.
        items(chapterFamily.size) { index ->
            val chapter = chapterFamily[index]
            // Passing a bare Modifier gives the row no inset of its own, so the LazyColumn's 16dp
            // start padding is the only indent.
            showChapterRowWithModifier(
                chapter = chapter,
                modifier = Modifier,
                onEdit = viewModel::editChapter,
                onTurnLevel = viewModel::turnChapterLevel,
                onAddChapter = viewModel::addChapter,
                onDelete = viewModel::deleteChapter,
            )
        }
    }
}
