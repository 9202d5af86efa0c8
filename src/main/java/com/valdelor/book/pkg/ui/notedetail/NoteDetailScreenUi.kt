/*
 * Stateless note screens: the page draws a SelectableNoteInfo and reports every tap through its
 * callbacks, while the editors write through NoteDetailViewModel and then call onSaved so the
 * caller can close them. NoteEditContent and NotePageContent share NoteFieldEditor and differ only
 * in the starting text and the save call. NoteChapterList hands the tapped chapter back through
 * onSelect. Every read of noteInfo is null-safe, so with no note loaded the page shows only its
 * prompts.
 */
package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel

/**
 * The note detail page: the book, chapter, page and tags of the note, its excerpt and thought,
 * and its images. Each line opens its editor; a placeholder shows while a field is empty.
 */
@Composable
fun NoteDetailScreenUi(
    noteInfo: SelectableNoteInfo?,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onThoughtClick: () -> Unit,
    onSectionClick: () -> Unit,
    onPageClick: () -> Unit,
    onTagClick: () -> Unit,
    onShareClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onImageDelete: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onCopyClick: () -> Unit,
    onAddImageClick: () -> Unit = {},
) {
    // The prompt colour is onSurface at 55% alpha; the empty excerpt, the empty thought and the
    // add-image entry use it, so unset fields read as prompts.
    val dim = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The book name is empty while noteInfo or its book is null; weight(1f) pushes the
                // action buttons to the right end of the bar.
                Text(noteInfo?.book?.name.orEmpty(), modifier = Modifier.weight(1f))
                IconButton(onClick = onFavoriteClick) {
                    // Comparing with true counts a missing note as not a favourite; the icon and
                    // its content description switch together.
                    val favorite = noteInfo?.note?.isFavorite == true
                    Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = if (favorite) "取消收藏" else "收藏")
                }
                IconButton(onClick = onShareClick) {
                    Icon(Icons.Filled.Share, contentDescription = "分享")
                }
                TextButton(onClick = onCopyClick) { Text("复制") }
                IconButton(onClick = onDeleteClick) {
                    Icon(Icons.Filled.Delete, contentDescription = "删除")
                }
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val note = noteInfo?.note
            Text(noteInfo?.chapter?.title ?: "选择章节", modifier = Modifier.clickable(onClick = onSectionClick))
            // The page text is shown only when hasPage is true; otherwise the "页码" prompt shows
            // even if pageDetail holds text.
            Text(note?.takeIf { it.hasPage }?.pageDetail ?: "页码", modifier = Modifier.clickable(onClick = onPageClick))
            // Each tag gets a leading "#" and tags are joined by two spaces, e.g. tags A and B
            // show as "#A  #B"; with no tags the add-tag prompt shows instead.
            val tags = noteInfo?.tags.orEmpty()
            Text(
                if (tags.isEmpty()) "添加标签" else tags.joinToString("  ") { "#" + it.name },
                modifier = Modifier.clickable(onClick = onTagClick),
            )
            // The excerpt is trimmed before the empty check, so whitespace alone counts as empty
            // and shows the prompt in the dim colour.
            val excerpt = note?.note?.trim().orEmpty()
            Text(
                excerpt.ifEmpty { "点击输入书简" },
                color = if (excerpt.isEmpty()) dim else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onEditClick),
            )
            // The thought is trimmed and checked the same way as the excerpt.
            val thought = note?.thought?.trim().orEmpty()
            Text(
                thought.ifEmpty { "点击输入想法" },
                color = if (thought.isEmpty()) dim else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onThoughtClick),
            )
            // Images are listed by file name, but the delete button passes image.id to
            // onImageDelete.
            noteInfo?.images.orEmpty().forEach { image ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(image.fileName, modifier = Modifier.weight(1f))
                    IconButton(onClick = { onImageDelete(image.id) }) {
                        Icon(Icons.Filled.Delete, contentDescription = "删除图片")
                    }
                }
            }
            // A note holds at most 9 images.
            if (noteInfo?.images.orEmpty().size < 9) {
                // With 8 images this entry still shows; once a ninth is present it is not drawn,
                // so onAddImageClick cannot be reached from the page.
                Text("添加图片", color = dim, modifier = Modifier.clickable(onClick = onAddImageClick))
            }
        }
    }
}

/**
 * The editor of the note's excerpt ([isThought] false) or thought: saving hands the text to the
 * view model and closes the editor.
 */
@Composable
fun NoteEditContent(
    noteInfo: SelectableNoteInfo?,
    viewModel: NoteDetailViewModel,
    onSaved: () -> Unit,
    isThought: Boolean = false,
) {
    // The editor starts from the stored thought or excerpt untrimmed, unlike the trimmed text the
    // page shows, and from an empty string when there is no note.
    val initial = if (isThought) noteInfo?.note?.thought.orEmpty() else noteInfo?.note?.note.orEmpty()
    NoteFieldEditor(initial, if (isThought) "想法" else "书简") { text ->
        if (isThought) viewModel.saveRemark(text) else viewModel.saveNote(text)
        // onSaved follows the save call within the same click, so closing the editor does not wait
        // on any result from the view model.
        onSaved()
    }
}

/** The page editor: an empty or non-numeric page clears the note's page. */
@Composable
fun NotePageContent(noteInfo: SelectableNoteInfo?, viewModel: NoteDetailViewModel, onSaved: () -> Unit) {
    // A page of -1 prefills an empty field, e.g. page 42 prefills "42" and -1 prefills ""; a
    // missing note also gives "".
    val page = noteInfo?.note?.page?.takeIf { it != -1 }?.toString().orEmpty()
    NoteFieldEditor(page, "请输入页码(可空)") { text ->
        viewModel.changePage(text.trim())
        onSaved()
    }
}

@Composable
private fun NoteFieldEditor(initial: String, label: String, onSave: (String) -> Unit) {
    // Keying remember on initial resets the field when the stored value changes; with the same
    // initial, typed text survives recomposition.
    var text by remember(initial) { mutableStateOf(initial) }
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The current text is handed over untrimmed; the page editor trims it before saving, the
        // excerpt and thought editor does not.
        TextButton(onClick = { onSave(text) }, modifier = Modifier.align(Alignment.End)) { Text("保存") }
    }
}

/** The book's chapters; a tap hands the chapter to [onSelect]. */
@Composable
fun NoteChapterList(chapters: List<Chapter>, onSelect: (Chapter) -> Unit) {
    // The empty message is drawn above the LazyColumn, which is still composed and has no items.
    if (chapters.isEmpty()) {
        Text("暂无章节", modifier = Modifier.padding(16.dp))
    }
    LazyColumn {
        // The indent grows by 16dp per level past the first, e.g. level 3 gets 16 + 16*2 = 48dp,
        // and a level of 1 or less stays at 16dp.
        items(chapters) { chapter ->
            Text(
                chapter.title,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(chapter) }
                    .padding(start = (16 + 16 * (chapter.level - 1).coerceAtLeast(0)).dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            )
        }
    }
}
