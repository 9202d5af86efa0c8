package app.shelf

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.book.pkg.ui.book.BookList
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun BookListContent(
    source: BookSource,
    books: List<Book>,
    listStyle: BookListStyle,
    viewModel: SourceBooksViewModel?,
    onBackClick: () -> Unit
){
    // Passed as a lambda so that BookList decides where and when the book content is composed.
    val content: @Composable () -> Unit = {
        BookOperate(
            source = source,
            detailed = true,
            books = books,
            showTabBack = onBackClick
        )
    }
    BookList(
        viewModel = viewModel,
        content = content,
        style = listStyle,
        selectableItems = { MultiSelectBooksBar() }
    )
}
@Composable
fun BookSourceScreen(
    source: BookSource,
    onBackClick: () -> Unit,
    viewModel: SourceBooksViewModel = koinViewModel<SourceBooksViewModel>(),
    appConfigViewModel: AppConfigViewModel = koinInject()
) {
    val books by viewModel.bookListFlow.collectAsStateWithLifecycle()
    val selectableState by viewModel.selectableState.collectAsStateWithLifecycle()
    val appConfig by appConfigViewModel.appSettingsFlow.collectAsStateWithLifecycle()
    // The selection state drives the BackHandler below.
    val isSelected = selectableState.isSelectable
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on source as well, so switching sources disposes the old effect, which clears the
    // session, before the new source is loaded.
    DisposableEffect(lifecycleOwner, source) {
        // 1. 初始加载
        viewModel.loadBooks(source.id)
        // 2. 注册生命周期观察者
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    // 页面不可见
                    viewModel.onPageInvisible()
                }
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
            viewModel.clearSession()
        }
    }
    // Back is consumed only in selection mode, where it exits selection. Otherwise it falls
    // through to the normal back handling.
    BackHandler(enabled = isSelected) {
        viewModel.clearSelectionMode()
    }
    BookListContent(
        source = source,
        books = books,
        listStyle = appConfig.bookListStyle,
        viewModel = viewModel,
        onBackClick = onBackClick
    )
}
