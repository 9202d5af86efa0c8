/*
 * Shows the books of one BookSource as a top bar, a book list and, while selecting, a bar of batch
 * actions. BookSourceScreen collects the SourceBooksViewModel books, the selection state and the
 * app list style. It ties the view model to the screen's lifecycle, then hands everything to
 * BookListContent. BookListContent reads selection mode from the view model and passes it to the
 * top bar as detailed and to the list as selectable. Selection starts through toggleSelecting on a
 * long press. It ends through exitSelecting, called from the top bar button or system back.
 */
package app.shelf

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.book.BookSelectionModeAction
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.book.pkg.ui.book.BookList
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun BookListContent(
    source: BookSource,
    books: List<SelectableBook>,
    listStyle: BookListStyle,
    viewModel: SourceBooksViewModel?,
    onBackClick: () -> Unit
){
    // When viewModel is null, the chain yields null before isSelectable is read. Without a view
    // model, the long-press, check and exit calls below do nothing.
    val selecting = viewModel?.selectorStateFlow?.collectAsStateWithLifecycle()?.value.isSelectable
    // In selection mode a tap checks the book and the bar below acts on the checked ones;
    // otherwise a tap opens the book and a long press starts selecting.
    Column {
        // While selecting, the top bar button leaves selection instead of calling onBackClick, so
        // one tap never does both.
        BookOperate(
            source = source,
            detailed = selecting,
            books = books,
            showTabBack = { if (selecting) viewModel?.exitSelecting() else onBackClick() }
        )
        // Weight 1f lets the list fill the height the top bar and action bar leave free, keeping
        // the action bar on screen.
        BookList(
            modifier = Modifier.weight(1f),
            books = books,
            listStyle = listStyle,
            selectable = selecting,
            onItemClick = { BookActivity.start(it.book.id) },
            onItemLongClick = { viewModel?.toggleSelecting() },
            onItemCheckChange = { book, checked -> viewModel?.setBookChecked(book.book.id, checked) }
        )
        // Both conditions are needed: MultiSelectBooksBar takes a non-null view model.
        if (selecting && viewModel != null) MultiSelectBooksBar(viewModel)
    }
}

/**
 * 顶部栏：返回（选择时退出选择）与"来源(本数)"，选择时为"已选择n本书籍"。
 */
@Composable
fun BookOperate(source: BookSource, detailed: Boolean, books: List<SelectableBook>, showTabBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = showTabBack) {
            Icon(if (detailed) Icons.Default.Close else Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // For example, with 5 books of which 2 are checked, it shows "已选择2本书籍" while selecting and
        // "title(5)" otherwise.
        Text(if (detailed) "已选择" + books.count { it.isChecked } + "本书籍" else "${source.title}(${books.size})")
    }
}

/**
 * 多选操作栏：把勾选的书加入标签、书单或阅读状态，完成后退出选择。
 */
@Composable
fun MultiSelectBooksBar(viewModel: SourceBooksViewModel) {
    Row {
        // Each button passes the view model and a different code to BookSelectionModeAction, whose
        // result serves as the click handler.
        TextButton(onClick = BookSelectionModeAction(viewModel, 1)) { Text("标签") }
        TextButton(onClick = BookSelectionModeAction(viewModel, 2)) { Text("书单") }
        TextButton(onClick = BookSelectionModeAction(viewModel, 3)) { Text("状态") }
    }
}
@Composable
fun BookSourceScreen(
    source: BookSource,
    onBackClick: () -> Unit,
    viewModel: SourceBooksViewModel = koinViewModel<SourceBooksViewModel>(),
    appConfigViewModel: AppConfigViewModel = koinInject()
) {
    val books by viewModel.books.collectAsStateWithLifecycle()
    val selectableState by viewModel.selectorStateFlow.collectAsStateWithLifecycle()
    val appConfig by appConfigViewModel.appSettingsFlow.collectAsStateWithLifecycle()
    val isSelected = selectableState.isSelectable
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and source: a new source disposes the old effect (removing the observer
    // and clearing the view model), then loads again and selects the new one. loadSources runs
    // before selectSource.
    DisposableEffect(lifecycleOwner, source) {
        // 1. 初始加载
        viewModel.loadSources()
        viewModel.selectSource(source)
        // 2. 注册生命周期观察者
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    // 页面不可见
                    viewModel.onPageInvisible()
                }
                // An observer added to a lifecycle that is already started receives ON_START at
                // once. So onPageVisible also runs right after the first load, not only on return
                // from ON_STOP.
                Lifecycle.Event.ON_START -> {
                    // 页面重新可见
                    viewModel.onPageVisible()
                }
                else -> {}
            }
        }
        // 附加监听
        lifecycleOwner.lifecycle.addObserver(observer)
        // 3. 离开页面时
        onDispose {
            // 移除监听
            lifecycleOwner.lifecycle.removeObserver(observer)
            // 清理会话
            viewModel.clear()
        }
    }
    // Enabled only while selecting, so system back first exits selection. Otherwise back reaches
    // the outer handlers.
    BackHandler(enabled = isSelected) {
        viewModel.exitSelecting()
    }
    BookListContent(
        source = source,
        books = books,
        listStyle = appConfig.bookListStyle,
        viewModel = viewModel,
        onBackClick = onBackClick
    )
}
