/*
 * Compose UI for viewing and editing one book's details, backed by BookInfoViewModel.
 * BookInfoScreen collects each field from its own view-model state flow and connects the cover
 * pick and crop launchers and an activity-result launcher back to the view model. It also
 * registers a lifecycle observer, then passes all of this into BookInfoContent inside a Scaffold.
 * BookInfoForm keeps no state of its own: it lays out the cover, basic info, tags, progress and
 * source sections and sends every edit or tap to a caller-supplied callback. The screen's
 * showDialog flag links the content, which opens the progress-type dialog, to the ModalSurface
 * that shows it.
 */
@file:JvmName("BookInfoKt")
package com.valdelor.book.app.ui.book.info

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.book.pkg.compose.view.AppSection as InputDialogBody
import com.valdelor.book.pkg.compose.view.AppSectionItem
import com.valdelor.book.pkg.widget.config.note.RemovableRow
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import contract.ResultContract
import image.BookCover
import kotlinx.coroutines.launch
import launcher.rememberCoverCropLauncher
import launcher.rememberCoverPickLauncher

/**
 * The caller owns every value shown here, so an edit only appears on screen once the caller feeds
 * the changed value back in.
 */
@Composable
fun BookInfoForm(
    modifier: Modifier = Modifier,
    subtitle: String?,
    bookName: String,
    author: String,
    translator: String,
    wordCount: Int,
    price: Int,
    publisher: String,
    publishTime: Long,
    isbn: String,
    summary: String,
    progress: Progress,
    bookSource: BookSource,
    isFavorite: Boolean,
    tags: List<*>,
    onBookNameChange: (String) -> Unit,
    onAuthorChange: (String) -> Unit,
    onTranslatorChange: (String) -> Unit,
    onPublisherChange: (String) -> Unit,
    onIsbnChange: (String) -> Unit,
    onTagsClick: () -> Unit,
    onRemoveTag: (Any) -> Unit,
    onProgressTypeClick: () -> Unit,
    onTotalProgressClick: () -> Unit,
    onStartChapterClick: () -> Unit,
    onEndChapterClick: () -> Unit,
    onCurrentProgressClick: () -> Unit,
    onSummaryClick: () -> Unit,
    onWordCountChange: () -> Unit,
    onPriceChange: () -> Unit,
    onPubDateChange: () -> Unit,
    onCoverClick: () -> Unit,
    onUpdateBookInfoClick: () -> Unit,
    onUpdateChaptersClick: () -> Unit,
    onCheckChaptersClick: () -> Unit, onOpenChangeSourceClick: () -> Unit
) {
    Column(modifier = modifier) {
        // Cover
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 16.dp)
        ) {
            // The click area wraps both the cover image and the hint text laid over it, so tapping
            // either one calls onCoverClick.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable {
                        onCoverClick()
                    }
            ) {
                // A null subtitle is passed as an empty string, so BookCover always gets a
                // non-null String.
                BookCover(subtitle ?: "", Modifier.width(120.dp))

                // Cover edit hint
                Text(
                    text = "点击编辑封面",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(2.dp),
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }


        // 基础信息
        InputDialogBody(title = "基础信息") {
            // Arguments are positional and several are same-typed lambdas, so changing the order
            // here or in BasicInfoContent can swap handlers without a compile error. bookSource
            // and onOpenChangeSourceClick also go to SourceContent below.
            BasicInfoContent(
                bookName, onBookNameChange, author, onAuthorChange, translator, onTranslatorChange,
                wordCount, onWordCountChange, price, onPriceChange, publisher, onPublisherChange,
                publishTime, onPubDateChange, isbn, onIsbnChange, bookSource, onOpenChangeSourceClick,
                onSummaryClick, summary
            )
        }

        // 标签: the row opens the tag selector, a tag's chip removes it
        InputDialogBody(title = "标签") {
            AppSectionItem(role = "添加标签", onClick = onTagsClick)
            // Because tags is typed List<*>, any element that is not a Tag is skipped. Each chip
            // shows "#" plus the tag name, and its remove action passes that Tag object to
            // onRemoveTag.
            tags.filterIsInstance<Tag>().forEach { tag -> RemovableRow("#" + tag.name) { onRemoveTag(tag) } }
        }

        // 进度
        InputDialogBody(title = "进度") {
            ProgressContent(
                progress, onProgressTypeClick, onTotalProgressClick, onStartChapterClick,
                onEndChapterClick, onCurrentProgressClick
            )
        }

        // 书源与章节
        InputDialogBody(title = "书源与章节") {
            SourceContent(
                bookSource, onOpenChangeSourceClick, onUpdateBookInfoClick, isFavorite,
                onUpdateChaptersClick, onCheckChaptersClick
            )
        }

        // Keeps a 12dp gap after the last section.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun BookInfoScreen(
    onBackClick: () -> Unit,
    onOpenChangeSource: () -> Unit,
    onOpenChapterEdit: (Any) -> Unit,
    viewModel: BookInfoViewModel
) {
    // Each collectAsState subscribes to its own flow, so a change in any one field recomposes the
    // screen with the latest values.
    val coverState by viewModel.coverStateFlow.collectAsState()
    val nameState by viewModel.nameStateFlow.collectAsState()
    val authorState by viewModel.authorStateFlow.collectAsState()
    val translatorState by viewModel.translatorStateFlow.collectAsState()
    val wordCountState by viewModel.wordCountStateFlow.collectAsState()
    val priceState by viewModel.priceStateFlow.collectAsState()
    val publisherState by viewModel.publisherStateFlow.collectAsState()
    val publishDateState by viewModel.publishDateStateFlow.collectAsState()
    val isbnState by viewModel.isbnStateFlow.collectAsState()
    val introState by viewModel.introStateFlow.collectAsState()
    val progressState by viewModel.progressStateFlow.collectAsState()
    val sourceState by viewModel.sourceStateFlow.collectAsState()
    val inShelfState by viewModel.inShelfStateFlow.collectAsState()
    val tagsState by viewModel.tagsStateFlow.collectAsState()
    val chapterListState by viewModel.chapterListStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    // Fetched again on every recomposition and not remembered. If the top activity is not a
    // FragmentActivity, the safe cast gives null, and that null is passed on to BookInfoContent.
    val activity = ActivityUtils.getTopActivity() as? FragmentActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    // The pick and crop launchers both report their result through the same updateCover call, so
    // the view model sees one update path whichever route produced the image.
    val coverPickLauncher = rememberCoverPickLauncher { viewModel.updateCover(it) }
    val coverCropLauncher = rememberCoverCropLauncher { viewModel.updateCover(it) }
    // Set to true only through onShowDialog from the content. It is cleared either by dismissing
    // the surface or by the dialog content's own onDismiss.
    var showDialog by remember { mutableStateOf(false) }
    // The result is handled inside the composition's coroutine scope, which is cancelled once this
    // screen leaves composition.
    val resultLauncher = rememberLauncherForActivityResult(ResultContract()) { result ->
        scope.launch { viewModel.onActivityResult(result) }
    }

    // Keyed on both lifecycleOwner and viewModel. If either changes, onDispose removes the old
    // observer before a new one is added, so there is never more than one observer per screen
    // instance.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = BookInfoLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Always composed, whether or not the dialog is showing; its visibility is decided only by
    // showDialog.
    ModalSurface(
        show = showDialog,
        onDismissRequest = { showDialog = false }
    ) {
        ProgressTypeDialogContent(viewModel, progressState, onDismiss = { showDialog = false })
    }

    // The content lambda passes more than twenty positional arguments to BookInfoContent, so their
    // order must match its parameter list exactly.
    Scaffold(
        topBar = {
            BookInfoTopBar(viewModel, onBackClick, scope)
        }
    ) { padding ->
        BookInfoContent(
            padding, viewModel, activity, coverPickLauncher, tagsState, progressState, chapterListState,
            coverCropLauncher, introState, wordCountState, priceState, publishDateState, coverState,
            resultLauncher, scope, onOpenChapterEdit, onOpenChangeSource, nameState, authorState,
            translatorState, publisherState, isbnState, sourceState, inShelfState,
            onShowDialog = { showDialog = true }
        )
    }
}

/**
 * options lists the six progress types in a fixed display order. type is the current selection,
 * passed through to ProgressTypeOptions, and onSelect receives the chosen type.
 */
@Composable
fun ProgressTypeSection(type: ProgressType, onSelect: (ProgressType) -> Unit) {
    val options = listOf(
        ProgressType.CHAPTER,
        ProgressType.PAGE,
        ProgressType.PERCENT,
        ProgressType.CHAPTER_NO_TIME,
        ProgressType.PAGE_NO_TIME,
        ProgressType.PERCENT_NO_TIME
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        // The hint warns that changing the progress type may affect reading-speed statistics, and
        // suggests picking the type that best fits the reader's habits and not changing it
        // afterwards.
        InputDialogBody(
            Modifier.fillMaxWidth(),
            "进度记录方式",
            "修改进度记录类型可能会影响阅读速度的统计，建议选择最符合你阅读习惯的方式，且后续不再修改。"
        ) {
            ProgressTypeOptions(options, onSelect, type)
        }
    }
}
