package com.valdelor.book.pkg.ui.notedetail

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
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
import imagepicker.ImagePickContract
import kotlinx.coroutines.launch
import launcher.rememberReviewTagPickerLauncher
import launcher.rememberShareLauncher
import org.koin.compose.viewmodel.koinViewModel

/**
 * 笔记详情界面
 */
@Composable
fun NoteDetailScreen(
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // The host must be a ComponentActivity, or this cast throws.
    val activity = LocalActivity.current as androidx.activity.ComponentActivity
    val scope = rememberCoroutineScope()

    // Scoped to the activity rather than this screen, so composables in the same activity share
    // one view model instance.
    val viewModel: NoteDetailViewModel = koinViewModel(viewModelStoreOwner = activity)

    val noteInfo by viewModel.noteInfo.collectAsStateWithLifecycle()
    val chapters by viewModel.chapters.collectAsStateWithLifecycle()
    // Flattens one level, each chapter followed by its children: A(a1, a2), B() gives [A, a1, a2,
    // B].
    val chaptersList = chapters.flatMap { listOf(it.chapter) + it.children }

    // The sheet and the edit dialog have separate flags and can be dismissed independently.
    var showTagSheet by remember { mutableStateOf(false) }
    var showInputDialog by remember { mutableStateOf(false) }

    ModalSurface(
        showTagSheet,
        onDismissRequest = { showTagSheet = false }
    ) {
        NoteDetailSectionContent(
            chapters = chaptersList,
            viewModel = viewModel,
            onDismiss = { showTagSheet = false }
        )
    }

    ModalSurface(
        showInputDialog,
        onDismissRequest = { showInputDialog = false }
    ) {
        NoteEditContent(noteInfo = noteInfo, viewModel = viewModel, onSaved = { showInputDialog = false })
    }

    val tagPickerLauncher = rememberReviewTagPickerLauncher(
        onWordTagsUpdated = { tagNames ->
            viewModel.updateSelectedWordTags(tagNames)
        }
    )

    val shareLauncher = rememberShareLauncher { result ->
        viewModel.onShareResult(result)
    }

    val reviewLauncher = rememberShareLauncher { type ->
        viewModel.onReviewTypeSelected(type)
    }

    // A null result is ignored; handling runs in this composition's scope and is cancelled if the
    // screen leaves composition.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        contract = ImagePickContract(),
        onResult = { uri: android.net.Uri? ->
            uri?.let { imageUri ->
                scope.launch {
                    handleImagePickResult(
                        context = context,
                        uri = imageUri,
                        onImageAdded = { path, objectKey ->
                            viewModel.addImage(path, objectKey)
                        }
                    )
                }
            }
        }
    )

    val onEditClick = { showInputDialog = true }

    // The chapter load is requested before the sheet opens, so the sheet may first show chapters
    // already held.
    val onSectionClick: () -> Unit = {
        viewModel.loadChapters()
        showTagSheet = true
    }

    val onSetTagStateList: () -> Unit = {
        viewModel.updateTagStates(emptyList())
    }

    // Does nothing when no word is selected.
    val onTagClick: () -> Unit = {
        viewModel.selectedWord?.let { word ->
            tagPickerLauncher.launch(word)
        }
    }

    // Share, review and copy do nothing until the note info has loaded.
    val onShareClick: () -> Unit = {
        noteInfo?.let { shareLauncher.launch(it) }
    }

    val onSelectReviewDialog: () -> Unit = {
        noteInfo?.let { reviewLauncher.launch(it) }
    }

    val onSelectImageClick: () -> Unit = {
        imagePickerLauncher.launch(viewModel.imagePickRequest())
    }

    val onImageDelete: (String) -> Unit = { path ->
        viewModel.deleteImage(path)
    }

    // Navigation back happens only if deleteChecked invokes the callback.
    val onDeleteClick = { confirmAndDelete(viewModel, onBackClick) }

    val onCopyClick: () -> Unit = {
        noteInfo?.let { viewModel.copyNote(it) }
    }

    val onTagStateChanged: () -> Unit = {
        viewModel.notifyTagStateChanged()
    }

    // Arguments are positional, so their order must match the parameter order exactly.
    NoteDetailScreenUi(
        noteInfo,
        onBackClick,
        onEditClick,
        onSectionClick,
        onSetTagStateList,
        onTagClick,
        onShareClick,
        onSelectReviewDialog,
        onSelectImageClick,
        onImageDelete,
        onDeleteClick,
        onCopyClick,
        onTagStateChanged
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
