/*
 * Hosts the note detail page. It takes a NoteDetailViewModel scoped to the hosting activity,
 * collects its note and chapter flows, and turns user actions into ViewModel calls, dialogs and
 * launchers before passing them to NoteDetailScreenUi. Four remembered boolean flags control the
 * chapter sheet and the edit, thought and page dialogs. Each dialog's dismiss or save handler
 * clears only its own flag. The tag picker and album launchers have to be registered during
 * composition, so they are created here and only launched later from click handlers.
 */
package com.valdelor.book.pkg.ui.notedetail

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.share.note.NoteShareActivity
import kotlinx.coroutines.launch
import launcher.rememberTagPickerLauncher
import org.koin.compose.viewmodel.koinViewModel

/**
 * 笔记详情界面
 */
@Composable
fun NoteDetailScreen(
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // Requires a ComponentActivity host: the cast throws otherwise, including when no activity is
    // present.
    val activity = LocalActivity.current as androidx.activity.ComponentActivity
    val scope = rememberCoroutineScope()

    // Because the ViewModel is scoped to the activity rather than to this composable, it outlives
    // this screen's composition and is shared with anything else in the activity that asks for it
    // the same way.
    val viewModel: NoteDetailViewModel = koinViewModel(viewModelStoreOwner = activity)

    // Both flows are collected only while the lifecycle is at least STARTED. noteInfo is nullable,
    // and the share and copy handlers below skip work while it is null.
    val noteInfo by viewModel.noteInfo.collectAsStateWithLifecycle()
    val chapters by viewModel.chapters.collectAsStateWithLifecycle()

    // The chapter sheet and the edit dialogs have separate flags and can be dismissed
    // independently.
    val chapterSheetState = remember { mutableStateOf(false) }
    // ChapterSelectAction receives this same state object, so the chapter action holds the very
    // flag that shows the sheet.
    var showTagSheet by chapterSheetState
    var showInputDialog by remember { mutableStateOf(false) }
    var showThoughtDialog by remember { mutableStateOf(false) }
    var showPageDialog by remember { mutableStateOf(false) }

    ModalSurface(
        showTagSheet,
        onDismissRequest = { showTagSheet = false }
    ) {
        NoteChapterList(chapters = chapters, onSelect = ChapterSelectAction(viewModel, chapterSheetState, 0))
    }

    ModalSurface(
        showInputDialog,
        onDismissRequest = { showInputDialog = false }
    ) {
        NoteEditContent(noteInfo = noteInfo, viewModel = viewModel, onSaved = { showInputDialog = false })
    }

    ModalSurface(showThoughtDialog, onDismissRequest = { showThoughtDialog = false }) {
        // This reuses the same editor as the input dialog with isThought set, each dialog closing
        // its own flag on save.
        NoteEditContent(noteInfo = noteInfo, viewModel = viewModel, onSaved = { showThoughtDialog = false }, isThought = true)
    }

    ModalSurface(showPageDialog, onDismissRequest = { showPageDialog = false }) {
        NotePageContent(noteInfo = noteInfo, viewModel = viewModel, onSaved = { showPageDialog = false })
    }

    // The tag selector answers with the picked tag ids, which become the note's tags.
    val tagPickerLauncher = rememberTagPickerLauncher { tagIds ->
        viewModel.changeTags(tagIds)
    }

    val onEditClick = { showInputDialog = true }

    // The album picker answers with the picked images, which ImagePickHandler compresses into the note.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), ImagePickHandler(viewModel, scope, context))

    // The chapter load is launched without waiting, so the sheet opens at once and shows whatever
    // the chapters flow holds until initChapters updates it.
    val onSectionClick: () -> Unit = {
        scope.launch { viewModel.initChapters() }
        showTagSheet = true
    }

    // The selector opens once the note is saved, seeded with the note's tags.
    val onTagClick: () -> Unit = TagPickerAction(viewModel, tagPickerLauncher)

    // Share and copy do nothing until the note info has loaded.
    val onShareClick: () -> Unit = {
        noteInfo?.let { viewModel.runIfNoteSaved { NoteShareActivity.start(it.note.id) } }
    }

    val onImageDelete: (String) -> Unit = { imageId ->
        viewModel.deleteImage(imageId)
    }

    // Navigation back happens only if deleteNote invokes the callback.
    val onDeleteClick = { confirmAndDelete(viewModel, onBackClick) }

    // This copies the note's text field to the clipboard, then confirms with a toast.
    val onCopyClick: () -> Unit = {
        noteInfo?.let {
            ClipboardUtils.copyText(it.note.note)
            showToast("已复制")
        }
    }

    // Thought and page taps only raise their dialog flags, while favorite goes straight to the
    // ViewModel.
    NoteDetailScreenUi(
        noteInfo = noteInfo,
        onBackClick = onBackClick,
        onEditClick = onEditClick,
        onThoughtClick = { showThoughtDialog = true },
        onSectionClick = onSectionClick,
        onPageClick = { showPageDialog = true },
        onTagClick = onTagClick,
        onShareClick = onShareClick,
        onFavoriteClick = viewModel::toggleFavorite,
        onImageDelete = onImageDelete,
        onDeleteClick = onDeleteClick,
        onCopyClick = onCopyClick,
        onAddImageClick = { imagePicker.launch("image/*") },
    )
}

/** 确认删除并在删除后返回上一页 */
private fun confirmAndDelete(
    viewModel: NoteDetailViewModel,
    onBackClick: () -> Unit
) {
    viewModel.deleteNote {
        onBackClick()
    }
}
