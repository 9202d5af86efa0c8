package app.ui.shelf

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.share.books.author.ShareAuthorBooksActivity
import com.valdelor.panda.shared.platform.book.SelectableBook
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

/**
 * 书籍列表内容
 */
@Composable
fun BookListContent(folderName: String,books:List<SelectableBook>,isLabel: Boolean, listStyle: BookListStyle,onBackClick : () -> Unit,onShareClick: () -> Unit) {
    // The top bar sits above the list; a tapped book opens its page.
    Column {
        BookContent(bookNum = books.size, bookOwner = folderName, isLabel = isLabel, onBackClick = onBackClick, onShareClick = onShareClick)
        BookList(modifier = Modifier.weight(1f), books = books, listStyle = listStyle, onItemClick = { BookActivity.start(it.book.id) })
    }
}

/**
 * 顶部栏：返回、"作者(本数)"，以及分享按钮；the label folder gathers several authors and is not
 * shared.
 */
@Composable
fun BookContent(bookNum: Int, bookOwner: String, isLabel: Boolean, onBackClick: () -> Unit, onShareClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(text = "$bookOwner($bookNum)", modifier = Modifier.weight(1f))
        if (!isLabel) {
            IconButton(onClick = onShareClick) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
        }
    }
}

/** Opens the share page of this author's books, which reads the author from "arg_author". */
fun navigateToShare(author: String) {
    ActivityUtils.startActivity(Bundle().apply { putString("arg_author", author) }, ShareAuthorBooksActivity::class.java)
}

/**
 * 书架内容
 * @param folderName 当前作者
 * @param onBackClick 返回回调
 */
@Composable
fun BookShelfScreen(folderName:String,onBackClick: () -> Unit,viewModel: AuthorBooksViewModel=koinViewModel(),configViewModel: AppConfigViewModel = koinInject(),) {
    // 通过 ViewModel 获取数据
    val books by viewModel.items.collectAsStateWithLifecycle()
    val config = configViewModel.appSettingsFlow.collectAsStateWithLifecycle().value
    // Only this exact folder name is treated as a label view rather than a single author.
    val isLabel = folderName == "其他作者"
    // listenerBooks collects in the view model's scope, following the grouped books and the author
    // in searchQuery; it starts each time the screen enters composition, and every such collector
    // writes the same items.
    LaunchedEffect(viewModel) { viewModel.listenerBooks() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // 页面回到前台时按作者刷新书籍
    DisposableEffect(lifecycleOwner, folderName) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.searchQuery.value = folderName
            }
        }
        // On adding, the observer is replayed up to the current state, so an already resumed
        // screen loads at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    BookListContent(folderName, books, isLabel, config.bookListStyle, onBackClick,onShareClick = {
            navigateToShare(folderName)
    })
}
