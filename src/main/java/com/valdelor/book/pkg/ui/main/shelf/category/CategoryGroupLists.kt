package com.valdelor.book.pkg.ui.main.shelf.category

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.base.DataRouteHandler
import com.valdelor.book.pkg.domain.review.starContent
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorBooksViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel
import common.GridSection
import grouplist.GroupListItem
import navigation.LocalNavController
import org.koin.compose.viewmodel.koinViewModel
import states.emptyStatePanda

/**
 * 评分: the books grouped by their newest review's star (未评分 for the unreviewed), each group
 * opening STAR_BOOKS (DataRouteHandler 5).
 */
@Composable
fun StarList() {
    val viewModel = koinViewModel<BookStarViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    val navController = LocalNavController.current
    LaunchedEffect(Unit) {
        viewModel.listenStars()
        viewModel.refresh()
    }
    val groups = viewModel.starredBooks.collectAsStateWithLifecycle().value
    GroupGrid(groups.map { groupItem(it.star.starContent("未评分").toString(), it.books, it) }, DataRouteHandler(navController, 5))
}

/**
 * 作者: the books grouped by author (authors of one book together under 其他作者), each group
 * opening AUTHOR_BOOKS (DataRouteHandler 9).
 */
@Composable
fun AuthorList() {
    val viewModel = koinViewModel<AuthorBooksViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    val navController = LocalNavController.current
    val groups = viewModel.authorBooks.collectAsStateWithLifecycle().value
    GroupGrid(groups.map { groupItem(it.author, it.books, it) }, DataRouteHandler(navController, 9))
}

/** A group's cell: its title, with the count on a second line when it holds books, and their covers. */
private fun groupItem(title: String, books: List<Book>, data: Any) = GroupListItem(
    title = if (books.isEmpty()) title else "$title\n(${books.size})",
    covers = books.map { it.cover },
    data = data,
    selected = false,
)

@Composable
private fun GroupGrid(groups: List<GroupListItem>, onItemClick: (GroupListItem) -> Unit) {
    if (groups.isEmpty()) emptyStatePanda() else GridSection(data = groups, onItemClick = onItemClick)
}
