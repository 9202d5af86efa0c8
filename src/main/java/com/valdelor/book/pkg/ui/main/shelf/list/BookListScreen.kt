/*
 * Shows one book list's detail screen with Jetpack Compose, driven by BookListDetailViewModel.
 * BookListRoute collects the view model's flows, reloads the tag on every resume and passes state
 * plus callbacks into BookListScreen. BookListScreen switches between a normal top bar and a
 * selection bar, shows either an add button or the remark and book rows, and opens dialogs through
 * local flags. BookListItem forwards each row's clicks and checkbox changes back up to the view
 * model, and SelectionTopBar shows the selected count with a toggle to select or unselect all.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.dialog.AppDialog
import com.valdelor.book.pkg.widget.options.AppOption
import helpers.showOptionsSheet
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import kotlinx.coroutines.launch
import launcher.rememberSelectBooksLauncher
import org.koin.compose.viewmodel.koinViewModel
import com.valdelor.panda.shared.domain.selector.isSelectable

/**
 * 书单详情页
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookListScreen(
    tag: Tag?,
    books: List<SelectableBook>,
    selectionMode: Boolean,
    mode: Int,
    viewModel: BookListDetailViewModel,
    onBackClick: () -> Unit,
    onEditBookList: (String?) -> Unit,
    onEditRemark: (String?) -> Unit,
    onAddBooks: () -> Unit,
    onAddBooksEmpty: () -> Unit,
    onShareImage: () -> Unit,
    onShareMarkdown: () -> Unit,
    onShareMarkdownOb: () -> Unit,
    onDeleteBookList: () -> Unit,
    onRemoveBooks: () -> Unit,
    onDeleteBooks: () -> Unit,
    onBooksReordered: (MutableList<SelectableBook?>?) -> Unit,
    onEditRecommend: (String?, String?) -> Unit,
    onSelectRecommendFromReview: (String?) -> Unit,
) {
    // The five show flags belong to this composable alone; remember keeps them across
    // recomposition but not across a configuration change. Each dialog below is shown while its
    // flag is true and clears it in onDismiss.
    var showEditList by remember { mutableStateOf(false) }

    var showEditRemark by remember { mutableStateOf(false) }

    var showDeleteList by remember { mutableStateOf(false) }

    var showRemoveBooks by remember { mutableStateOf(false) }

    var showEditRecommend by remember { mutableStateOf(false) }

    // editName, editRemark and editRecommend copy the current value at the moment a dialog opens,
    // so the dialog starts from what the tag or book holds then.
    var editName by remember { mutableStateOf("") }

    var editRemark by remember { mutableStateOf("") }

    var editRecommend by remember { mutableStateOf("") }

    // Records which book the recommend dialog belongs to, because that dialog's onConfirm only
    // receives the typed text.
    var recommendBookId by remember { mutableStateOf("") }

    // Null when the host is not a FragmentActivity; the more button then does nothing.
    val activity = LocalActivity.current as? FragmentActivity

    // Resolved outside remember because stringResource is composable, and used as the remember key
    // so the options are rebuilt if the text changes.
    val deleteDesc = stringResource(R.string.delete_book_list_desc)

    // The sheet hands back the picked AppOption, and onMoreClick dispatches on its titleRes, so
    // every titleRes here must be distinct and have a matching branch there. bottomMargin 16
    // separates the groups, and the two markdown entries use top and bottom backgrounds so they
    // render as one block.
    val options = remember(deleteDesc) {
        listOf(
            AppOption(
                R.string.edit,
                background = R.drawable.bg_setting_item_all,
                bottomMargin = 16,
            ),
            AppOption(
                R.string.add_book,
                background = R.drawable.bg_setting_item_all,
                bottomMargin = 16,
            ),
            AppOption(
                R.string.share_by_image,
                background = R.drawable.bg_setting_item_all,
            ),
            AppOption(
                R.string.share_by_markdown,
                background = R.drawable.bg_setting_item_top,
            ),
            AppOption(
                R.string.share_by_markdown_ob,
                background = R.drawable.bg_setting_item_bottom,
                bottomMargin = 16,
            ),
            AppOption(
                R.string.delete,
                background = R.drawable.bg_setting_item_all,
                subtitle = deleteDesc,
            ),
        )
    }

    // Shows the book list's option menu and dispatches the picked entry
    val onMoreClick: () -> Unit = {
        if (activity != null) {
            // Any option whose titleRes matches no branch is silently ignored.
            showOptionsSheet(activity, options) { option ->
                when (option.titleRes) {
                    R.string.edit -> {
                        // Seeds the rename dialog with the current name; a null tag gives an empty
                        // field.
                        editName = tag?.name.orEmpty()
                        showEditList = true
                    }

                    R.string.add_book -> onAddBooks()
                    R.string.share_by_image -> onShareImage()
                    R.string.share_by_markdown -> onShareMarkdown()
                    R.string.share_by_markdown_ob -> onShareMarkdownOb()
                    // Only opens the confirmation dialog; nothing is deleted until that dialog's
                    // confirm calls onDeleteBookList.
                    R.string.delete -> showDeleteList = true
                }
            }
        }
    }

    Scaffold(
        topBar = {
            if (selectionMode) {
                // mode carries the selected count. With 5 books and 5 selected, allSelected is
                // true, so the toggle button will unselect all.
                SelectionTopBar(
                    count = mode,
                    onCancel = { viewModel.exitSelecting() },
                    onSelectAll = { viewModel.setAllSelected(true) },
                    onUnselectAll = { viewModel.setAllSelected(false) },
                    allSelected = mode == books.size,
                )
            } else {
                // Tapping the title opens the same rename dialog as the menu's edit entry.
                TopAppBar(
                    title = {
                        Text(
                            text = tag?.name.orEmpty(),
                            modifier = Modifier.clickable {
                                editName = tag?.name.orEmpty()
                                showEditList = true
                            },
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = onMoreClick) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                    },
                )
            }
        },
        bottomBar = {
            if (selectionMode) {
                // Present only in selection mode. Clear asks for confirmation before unlinking,
                // while Delete calls onDeleteBooks directly.
                BottomAppBar {
                    Spacer(modifier = Modifier.weight(1f))
                    IconButton(onClick = { showRemoveBooks = true }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                    IconButton(onClick = onDeleteBooks) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
        content = { padding ->
            if (books.isEmpty()) {
                // Empty state: the button goes through onAddBooksEmpty, which the route maps to
                // launching the picker with no books preselected.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center,
                ) {
                    TextButton(onClick = onAddBooksEmpty) {
                        Text(text = stringResource(R.string.add_book))
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The remark is the list's first item so it scrolls with the books; tapping it
                    // opens the remark editor seeded with the current text.
                    item {
                        Text(
                            text = tag?.remark.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    editRemark = tag?.remark.orEmpty()
                                    showEditRemark = true
                                },
                        )
                    }
                    // Clicks, long clicks and checkbox changes go straight to the view model. The
                    // recommend click captures this book's id and current recommend text before
                    // raising the dialog flag.
                    items(books) { book ->
                        BookListItem(
                            modifier = Modifier,
                            book = book,
                            selected = selectionMode,
                            onBookClick = { viewModel.onBookClick(book) },
                            onBookLongClick = { viewModel.onBookLongClick(book) },
                            onBookCheckChange = { item, checked -> viewModel.onBookCheckChange(item, checked) },
                            onRecommendClick = {
                                recommendBookId = book.book.id
                                editRecommend = book.bookListItem?.recommend.orEmpty()
                                showEditRecommend = true
                            },
                            onReviewClick = { onSelectRecommendFromReview(book.book.id) },
                        )
                    }
                }
            }
        }
    )

    // The confirmed name goes up through onEditBookList, and the route skips the rename when no
    // tag is loaded.
    if (showEditList) {
        AppDialog(
            title = "编辑书单",
            hint = "请输入书单名称",
            text = editName,
            singleLine = true,
            onDismiss = { showEditList = false },
            onConfirm = { onEditBookList(it) },
        )
    }

    if (showEditRemark) {
        AppDialog(
            title = "编辑书单介绍",
            hint = "介绍一下这个书单吧~",
            text = editRemark,
            onDismiss = { showEditRemark = false },
            onConfirm = { onEditRemark(it) },
        )
    }

    // Confirms with the book id captured when the dialog opened, not with whichever row is current
    // at confirm time.
    if (showEditRecommend) {
        AppDialog(
            title = "编辑推荐语",
            hint = "请输入推荐语",
            text = editRecommend,
            onDismiss = { showEditRecommend = false },
            onConfirm = { onEditRecommend(recommendBookId, it) },
        )
    }

    // The message joins a string resource with fixed text asking whether to delete the list.
    if (showDeleteList) {
        AppDialog(
            title = "删除书单",
            message = stringResource(R.string.delete_book_tag_desc) + "。确定要删除该书单吗？",
            showInput = false,
            onDismiss = { showDeleteList = false },
            onConfirm = { onDeleteBookList() },
        )
    }

    // Confirms unlinking the selected books from this list, which calls onRemoveBooks.
    if (showRemoveBooks) {
        AppDialog(
            title = "移除书籍",
            message = "确认要解除书籍与书单的关联吗？",
            showInput = false,
            confirmText = "解除",
            onDismiss = { showRemoveBooks = false },
            onConfirm = { onRemoveBooks() },
        )
    }
}

/**
 * 书单详情路由
 */
@Composable
fun BookListRoute(
    tag: String,
    onBackClick: () -> Unit,
    viewModel: BookListDetailViewModel = koinViewModel(),
) {
    // The four flows are collected with lifecycle awareness, so collection pauses while the screen
    // is below STARTED.
    val books by viewModel.books.collectAsStateWithLifecycle()

    val selectedTag by viewModel.selectedTagState.collectAsStateWithLifecycle()

    val uiState by viewModel.selectorState.collectAsStateWithLifecycle()

    val selectedCount by viewModel.selectedCount.collectAsStateWithLifecycle()

    // Derived from the selector state on each recomposition; it drives both the selection UI and
    // the back handler.
    val flag = uiState.isSelectable()

    val scope = rememberCoroutineScope()

    val activity = LocalActivity.current as? FragmentActivity

    // Books chosen in the picker are handed to viewModel.addBooks.
    val selectBooksLauncher = rememberSelectBooksLauncher { viewModel.addBooks(it) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Reloads the tag on every ON_RESUME, including the first one, because an observer added to an
    // already resumed lifecycle receives ON_RESUME at once. Keying on lifecycleOwner and tag
    // re-registers the observer for a new tag, and onDispose removes it so old observers stop
    // loading.
    DisposableEffect(lifecycleOwner, tag) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.loadTag(tag)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // While selecting, back exits selection mode instead of leaving the screen; otherwise back is
    // handled normally.
    BackHandler(enabled = flag) {
        viewModel.exitSelecting()
    }

    BookListScreen(
        tag = selectedTag,
        books = books,
        selectionMode = flag,
        mode = selectedCount as Int,
        viewModel = viewModel,
        onBackClick = onBackClick,
        onEditBookList = { name ->
            selectedTag?.let { tag -> scope.launch { viewModel.renameTag(tag, name.orEmpty()) } }
        },
        onEditRemark = { viewModel.updateRemark(it.orEmpty()) },
        onAddBooks = { selectBooksLauncher.launch(books) },
        onAddBooksEmpty = { selectBooksLauncher.launch(emptyList()) },
        onShareImage = { shareBookListImage(tag) },
        onShareMarkdown = { scope.launch { viewModel.shareMarkdown() } },
        onShareMarkdownOb = { scope.launch { viewModel.shareMarkdownObsidian() } },
        onDeleteBookList = {
            scope.launch {
                // Navigation waits until deleteTag returns inside the coroutine; with no tag
                // loaded it only navigates back.
                selectedTag?.let { viewModel.deleteTag(it) }
                onBackClick()
            }
        },
        onRemoveBooks = { viewModel.removeSelectedBooks() },
        onDeleteBooks = { scope.launch { viewModel.deleteSelectedBooks() } },
        onBooksReordered = { viewModel.reorderBooks(it.orEmpty().mapNotNull { book -> book?.book?.id }) },
        onEditRecommend = { bookId, text -> viewModel.updateRecommend(bookId, text) },
        onSelectRecommendFromReview = { bookId ->
            activity?.let { viewModel.selectRecommendFromReview(it, bookId) }
        },
    )
}

/**
 * 书单列表项
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookListItem(
    modifier: Modifier,
    book: SelectableBook,
    selected: Boolean,
    onBookClick: () -> Unit,
    onBookLongClick: () -> Unit,
    onBookCheckChange: (SelectableBook, Boolean) -> Unit,
    onRecommendClick: () -> Unit,
    onReviewClick: () -> Unit,
) {
    // In selection mode a long click has no effect
    val clickModifier = if (selected) {
        // In selection mode only a plain click is registered, so a long press does nothing extra.
        Modifier.clickable(onClick = onBookClick)
    } else {
        // Outside selection mode a long press reaches the view model, which decides whether to
        // start selecting.
        Modifier.combinedClickable(
            onLongClick = onBookLongClick,
            onClick = onBookClick,
        )
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
    ) {
        // The click modifier comes before padding, so the whole padded row is the touch target.
        Row(
            modifier = clickModifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the remaining width, which pushes the checkbox or buttons to the
            // end of the row.
            Text(text = book.book.name, modifier = Modifier.weight(1f))
            if (selected) {
                // The checkbox shows book.isChecked and reports changes through the view model. A
                // tap on the row still goes to onBookClick.
                Checkbox(
                    checked = book.isChecked,
                    onCheckedChange = { onBookCheckChange(book, it) },
                )
            } else {
                // The recommend and review buttons appear only outside selection mode, where the
                // checkbox takes their place.
                IconButton(onClick = onRecommendClick) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
                IconButton(onClick = onReviewClick) {
                    Icon(Icons.Default.Star, contentDescription = null)
                }
            }
        }
    }
}

/**
 * 选择模式顶部栏
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionTopBar(
    count: Int,
    onCancel: () -> Unit,
    onSelectAll: () -> Unit,
    onUnselectAll: () -> Unit,
    allSelected: Boolean,
) {
    // The window insets padding keeps this custom bar below the status bar, like the TopAppBar it
    // replaces.
    Box(
        modifier = Modifier.windowInsetsPadding(TopAppBarDefaults.windowInsets),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onCancel) {
                Icon(Icons.Default.Close, contentDescription = null)
            }

            Spacer(modifier = Modifier.weight(1f))

            // The count is joined into fixed text, for example 3 gives "已选择3本书籍".
            Text(
                text = "已选择" + count + "本书籍",
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(modifier = Modifier.weight(1f))

            // One button toggles: when allSelected is true it unselects all, otherwise it selects
            // all. The icon switches between CheckCircle and Check to match.
            IconButton(
                onClick = {
                    if (allSelected) {
                        onUnselectAll()
                    } else {
                        onSelectAll()
                    }
                },
            ) {
                Icon(
                    if (allSelected) Icons.Default.CheckCircle else Icons.Default.Check,
                    contentDescription = null,
                )
            }
        }
    }
}
