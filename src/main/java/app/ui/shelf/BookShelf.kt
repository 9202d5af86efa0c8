package app.ui.shelf

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.ui.book.BookList
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorBooksViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.util3.isSelecting

/**
 * 书籍列表内容
 */
@Composable
fun BookListContent(folderName: String,books:List<com.valdelor.panda.shared.domain.model.BookDetail>,isLabel: Boolean, listStyle: BookListStyle,viewModel: AuthorBooksViewModel,onBackClick : () -> Unit,onShareClick: () -> Unit) {
    // The top bar is shown only for the label folder, and nothing is drawn when the list is empty.
    BookList(viewModel= viewModel, topBar = { BookContent(bookNum = books.size, bookOwner = folderName, isLabel = isLabel, onBackClick = onBackClick, onShareClick = onShareClick) }, emptyContent = { }, bookListStyle = listStyle, showTopBar = { isLabel })
}

/**
 * 书架内容
 * @param folderName 当前作者
 * @param onBackClick 返回回调
 */
@Composable
fun BookShelfScreen(folderName:String,onBackClick: () -> Unit,viewModel: AuthorBooksViewModel=koinViewModel(),configViewModel: AppConfigViewModel = koinInject(),) {
    // 通过 ViewModel 获取数据
    val books by viewModel.uiState.collectAsStateWithLifecycle()
    val selectorState by viewModel.readOnlyBooks.collectAsStateWithLifecycle()
    val config = configViewModel.config.collectAsStateWithLifecycle().value
    // Only this exact folder name is treated as a label view rather than a single author.
    val isLabel = folderName == "其他作者"
    val isSelecting = selectorState.isSelecting()
    val lifecycleOwner = LocalLifecycleOwner.current
    // 页面回到前台时按作者刷新书籍
    DisposableEffect(lifecycleOwner, folderName) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.loadBooks(folderName)
            }
        }
        // On adding, the observer is replayed up to the current state, so an already resumed
        // screen loads at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // 多选状态下返回键先退出选择
    BackHandler(isSelecting) {
        viewModel.onAllSelectedChanged(false)
    }
    BookListContent(folderName, books, isLabel, config.bookListStyle, viewModel, onBackClick,onShareClick = {
            navigateToShare(folderName)
    })
}
