/*
 * Shows the bookshelf as a grid with one tile per book source. It falls back to an empty-state
 * view when there are no sources. The SourceBooksViewModel is scoped to the hosting activity and
 * is loaded, paused, resumed and cleared in step with this screen's lifecycle. Each source becomes
 * a GroupListItem carrying its book count and covers. Tile clicks go to a DataRouteHandler built
 * on the navigation controller.
 */
package app.shelf

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.base.DataRouteHandler
import common.GridSection
import grouplist.GroupListItem
import navigation.LocalNavController
import states.emptyStatePanda
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ShelfContent() {
    // The cast throws if the host activity is not a ComponentActivity.
    val componentActivity = LocalActivity.current as ComponentActivity
    // Passing the activity as the store owner keeps the view model alive for the whole activity,
    // not just this composable.
    val viewModel: SourceBooksViewModel =
        koinViewModel<SourceBooksViewModel>(viewModelStoreOwner = componentActivity)
    val navController = LocalNavController.current
    val booksWithSource by viewModel.sourceBooksFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on the owner, so recomposition does not reload. Leaving the screen removes the
    // observer and calls clear.
    DisposableEffect(lifecycleOwner) {
        // 1. 初始加载
        viewModel.loadSources()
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
            // 清理数据
            viewModel.clear()
        }
    }
    if (booksWithSource.isEmpty()) emptyStatePanda()
    else {
        // For example, a source titled "Local" with 3 books becomes the title "Local\n(3)" with
        // three covers. A source with no books keeps its bare title and gets no covers.
        val groups = booksWithSource.map { item ->
            val bookCover:MutableList<String> = mutableListOf()
            var name: String = item.source.title
            val books = item.books
            if (books.isNotEmpty()) {
                name += "\n(${books.size})"
                for (book: Book in books){ bookCover.add(book.cover) }
            }
            GroupListItem(
                title = name,
                covers = bookCover,
                data = item,
                false
            )
        }
        // Clicking a tile hands it to the route handler built from the nav controller.
        GridSection(
            data = groups,
            onItemClick = DataRouteHandler(navController, 10)
        )
    }
}
