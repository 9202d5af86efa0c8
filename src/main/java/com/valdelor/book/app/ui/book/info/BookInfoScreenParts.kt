/*
 * Builds the parts of a book info editing screen around a BookInfoViewModel. Two extensions pass a
 * cover path or a tag selector result into the model, and the top bar's action stores the book.
 * BookInfoContent fills BookInfoForm with values passed in by the caller. Text and number fields
 * open an input popup whose confirmed text goes to a model setter. Chapter fields open a
 * ChapterSelectorDialog on the activity's fragment manager, tags open TagSelectorActivity through
 * resultLauncher, and the cover opens an options sheet. BasicInfoContent, ProgressContent and
 * SourceContent lay out rows with AppSectionItem and TextRow, taking their values and click
 * callbacks from the caller.
 */
package com.valdelor.book.app.ui.book.info

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.compose.foundation.clickable
import androidx.compose.animation.core.ChoiceHandlerLambda
import app.core.createInputConfirmPopup
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.compose.view.AppSectionItem
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.ui.common.ChapterSelectorDialog
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import helpers.showOptionsSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notetext.displayName

/*
 * The pieces of BookInfoScreen (BookInfoKt): its top bar, its body, the form's sections and the
 * progress type dialog. Every edit goes to BookInfoViewModel; the check mark stores the book.
 */

/** A picked or edited cover file becomes the book's cover. */
fun BookInfoViewModel.updateCover(path: String) {
    setCover(path)
}

/** The tag selector's answer (its "tags" ids) becomes the book's tags; a cancel changes nothing. */
fun BookInfoViewModel.onActivityResult(result: Intent?) {
    // A null intent or a missing "tags" extra returns before changeTags, so the current tags stay
    // as they are.
    val ids = result?.getStringArrayExtra("tags") ?: return
    changeTags(ids.toList())
}

/**
 * The save action runs in the given scope, so the page is left from inside the coroutine rather
 * than at once on the click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookInfoTopBar(viewModel: BookInfoViewModel, onBackClick: () -> Unit, scope: CoroutineScope) {
    TopAppBar(
        title = { Text("书籍信息") },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            // The page is left only after the book is stored: a book not yet on the shelf is added.
            TextButton(onClick = {
                scope.launch {
                    // A book that is missing is handed to addBookFromRemark with an empty remark
                    // and the back callback. The early return keeps updateBook from running for
                    // it.
                    if (viewModel.isBookMissing()) return@launch addBookFromRemark(viewModel, "", onBackClick)
                    // The update comes first, and only then does the page go back.
                    viewModel.updateBook("")
                    onBackClick()
                }
            }) { Text("保存") }
        },
    )
}

/** The progress type dialog: picking a type sets it and closes the dialog. */
@Composable
fun ProgressTypeDialogContent(viewModel: BookInfoViewModel, progress: Progress, onDismiss: () -> Unit) {
    // The chosen type is set before the dialog closes, so the dialog never closes without applying
    // the pick.
    ProgressTypeSection(progress.progressType) {
        viewModel.setProgressType(it)
        onDismiss()
    }
}

/**
 * Lists the given types as radio rows. A tap on the whole row or on the radio calls onSelect, and
 * a row shows as selected when its option equals type.
 */
@Composable
fun ProgressTypeOptions(options: List<ProgressType>, onSelect: (ProgressType) -> Unit, type: ProgressType) {
    Column {
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(option) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option == type, onClick = { onSelect(option) })
                Text(option.displayName())
            }
        }
    }
}

/**
 * Plain text fields go through TextRow and its input popup. Word count, price and date only report
 * a click here, and the caller opens their inputs. A zero count or price shows "-".
 */
@Composable
fun BasicInfoContent(
    bookName: String, onBookNameChange: (String) -> Unit,
    author: String, onAuthorChange: (String) -> Unit,
    translator: String, onTranslatorChange: (String) -> Unit,
    wordCount: Int, onWordCountChange: () -> Unit,
    price: Int, onPriceChange: () -> Unit,
    publisher: String, onPublisherChange: (String) -> Unit,
    publishTime: Long, onPubDateChange: () -> Unit,
    isbn: String, onIsbnChange: (String) -> Unit,
    bookSource: BookSource, onOpenChangeSourceClick: () -> Unit,
    onSummaryClick: () -> Unit, summary: String,
) {
    TextRow("书名", bookName, onBookNameChange)
    TextRow("作者", author, onAuthorChange)
    TextRow("译者", translator, onTranslatorChange)
    AppSectionItem(role = "字数", value = if (wordCount == 0) "-" else wordCount.toString(), onClick = onWordCountChange)
    // The price is stored in hundredths.
    AppSectionItem(role = "价格", value = if (price == 0) "-" else "%.2f".format(price / 100f), onClick = onPriceChange)
    TextRow("出版社", publisher, onPublisherChange)
    AppSectionItem(
        role = "出版时间",
        value = if (publishTime == 0L) "点击选择出版时间" else TimeUtils.millis2String(publishTime, "yyyy-MM-dd"),
        onClick = onPubDateChange,
    )
    TextRow("ISBN", isbn, onIsbnChange)
    AppSectionItem(role = "来源", value = bookSource.title, onClick = onOpenChangeSourceClick)
    AppSectionItem(role = "简介", summary = summary.ifEmpty { "点击编辑简介" }, onClick = onSummaryClick)
}

/**
 * The start and end chapter rows appear only for the two chapter progress types. The other rows
 * show for every type, using the text the Progress already holds.
 */
@Composable
fun ProgressContent(
    progress: Progress,
    onProgressTypeClick: () -> Unit,
    onTotalProgressClick: () -> Unit,
    onStartChapterClick: () -> Unit,
    onEndChapterClick: () -> Unit,
    onCurrentProgressClick: () -> Unit,
) {
    AppSectionItem(role = "记录方式", value = progress.progressType.displayName(), onClick = onProgressTypeClick)
    AppSectionItem(role = "总进度", value = progress.totalProgressText, onClick = onTotalProgressClick)
    if (progress.progressType == ProgressType.CHAPTER || progress.progressType == ProgressType.CHAPTER_NO_TIME) {
        AppSectionItem(role = "起始章节", value = progress.startChapterTitle.ifEmpty { "点击选择章节" }, onClick = onStartChapterClick)
        AppSectionItem(role = "终止章节", value = progress.endChapterTitle.ifEmpty { "点击选择章节" }, onClick = onEndChapterClick)
    }
    AppSectionItem(role = "当前进度", value = progress.currentProgressText, onClick = onCurrentProgressClick)
}

@Composable
fun SourceContent(
    bookSource: BookSource,
    onOpenChangeSourceClick: () -> Unit,
    onUpdateBookInfoClick: () -> Unit,
    isFavorite: Boolean,
    onUpdateChaptersClick: () -> Unit,
    onCheckChaptersClick: () -> Unit,
) {
    AppSectionItem(role = "书源", value = bookSource.title, onClick = onOpenChangeSourceClick)
    // Fetching and chapter updates work on a book that is on the shelf.
    if (isFavorite) {
        AppSectionItem(role = "更新书籍信息", onClick = onUpdateBookInfoClick)
        AppSectionItem(role = "更新章节", onClick = onUpdateChaptersClick)
    }
    // The chapter list row shows whether or not the book is on the shelf.
    AppSectionItem(role = "查看章节", onClick = onCheckChaptersClick)
}

/**
 * The page body: the form over the model's values, each edit opening its input, picker or
 * selector and handing the answer to the model.
 */
@Composable
fun BookInfoContent(
    padding: PaddingValues,
    viewModel: BookInfoViewModel,
    activity: FragmentActivity?,
    coverPickLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    tags: List<Tag>,
    progress: Progress,
    chapters: List<Chapter>,
    coverCropLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    intro: String,
    wordCount: Int,
    price: Int,
    publishDate: Long,
    cover: String?,
    resultLauncher: ManagedActivityResultLauncher<Intent, Intent?>,
    scope: CoroutineScope,
    onOpenChapterEdit: (Any) -> Unit,
    onOpenChangeSource: () -> Unit,
    name: String,
    author: String,
    translator: String,
    publisher: String,
    isbn: String,
    source: BookSource,
    inShelf: Boolean,
    onShowDialog: () -> Unit,
) {
    // The cover options handler is created inside a click lambda. Reading the cover through this
    // state gives it the latest cover, not the one captured when the lambda was built.
    val coverState = rememberUpdatedState(cover)
    // Opens a popup prefilled with content, with a hint built from the title, and passes the
    // confirmed text to onConfirm.
    fun input(title: String, content: String, onConfirm: (String) -> Unit) {
        createInputConfirmPopup(title, content, "请输入$title", { onConfirm(it); Unit })
    }
    fun pickChapter(onPick: (Chapter) -> Unit) {
        // Without a host activity there is no fragment manager, so no dialog opens.
        val host = activity ?: return
        ChapterSelectorDialog(chapters, null) { onPick(it) }.show(host.supportFragmentManager, "ChapterSelectorDialog")
    }
    // Tags open the selector with the current tag ids under "tags", the same key onActivityResult
    // reads back. A removed item that is not a Tag is ignored. A non-numeric total progress or
    // word count reaches the model as null, while a non-numeric current progress is dropped.
    BookInfoForm(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        subtitle = cover,
        bookName = name,
        author = author,
        translator = translator,
        wordCount = wordCount,
        price = price,
        publisher = publisher,
        publishTime = publishDate,
        isbn = isbn,
        summary = intro,
        progress = progress,
        bookSource = source,
        isFavorite = inShelf,
        tags = tags,
        onBookNameChange = viewModel::setName,
        onAuthorChange = viewModel::setAuthor,
        onTranslatorChange = viewModel::setTranslator,
        onPublisherChange = viewModel::setPublisher,
        onIsbnChange = viewModel::setIsbn,
        onTagsClick = {
            val host = activity ?: return@BookInfoForm
            resultLauncher.launch(
                Intent(host, TagSelectorActivity::class.java)
                    .putExtra("select_tag_type", TagType.BOOK)
                    .putExtra("tags", tags.map { it.id }.toTypedArray())
            )
        },
        onRemoveTag = { (it as? Tag)?.let(viewModel::removeTag) },
        onProgressTypeClick = onShowDialog,
        onTotalProgressClick = { input("总进度", progress.totalProgress.toString()) { viewModel.setTotalProgress(it.toIntOrNull()) } },
        onStartChapterClick = { pickChapter(viewModel::selectStartChapter) },
        onEndChapterClick = { pickChapter(viewModel::selectEndChapter) },
        onCurrentProgressClick = {
            if (progress.progressType == ProgressType.CHAPTER || progress.progressType == ProgressType.CHAPTER_NO_TIME) {
                // Chapter progress types pick a chapter instead of typing a number.
                pickChapter(viewModel::selectChapter)
            } else {
                // The popup is prefilled with the current value, and only text that parses as an
                // Int is applied.
                input("当前进度", progress.currentProgress.toString()) { text -> text.toIntOrNull()?.let(viewModel::setCurrentProgress) }
            }
        },
        onSummaryClick = { input("简介", intro, viewModel::setIntro) },
        onWordCountChange = { input("字数", wordCount.toString()) { viewModel.setWordCount(it.toIntOrNull()) } },
        onPriceChange = { input("价格", "%.2f".format(price / 100f), viewModel::setPrice) },
        onPubDateChange = {
            input("出版时间", if (publishDate == 0L) "" else TimeUtils.millis2String(publishDate, "yyyy-MM-dd")) { text ->
                val millis = TimeUtils.string2Millis(text, "yyyy-MM-dd")
                // Text that does not parse to a positive yyyy-MM-dd time is ignored, so the stored
                // date stays as it was.
                if (millis > 0) viewModel.setPublishDate(millis)
            }
        },
        onCoverClick = {
            // A link, or an image file (after the image permission), as the cover options handler does.
            val host = activity ?: return@BookInfoForm
            val onOption = ChoiceHandlerLambda(host, coverState, viewModel, coverPickLauncher, 6)
            host.showOptionsSheet(listOf(AppOption(title = "链接"), AppOption(title = "图片文件"))) { onOption(it) }
        },
        onUpdateBookInfoClick = { viewModel.updateBookInfo {} },
        onUpdateChaptersClick = { viewModel.updateChapters() },
        onCheckChaptersClick = { onOpenChapterEdit(viewModel.bookId) },
        onOpenChangeSourceClick = onOpenChangeSource,
    )
}

@Composable
private fun TextRow(label: String, value: String, onChange: (String) -> Unit) {
    // An empty value shows "-" in the row, but the popup opens with the real value, so an empty
    // field starts empty.
    AppSectionItem(role = label, value = value.ifEmpty { "-" }, onClick = {
        createInputConfirmPopup(label, value, "请输入$label", { onChange(it); Unit })
    })
}
