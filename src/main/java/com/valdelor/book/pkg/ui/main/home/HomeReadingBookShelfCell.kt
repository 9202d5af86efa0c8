/*
 * Shows the reading-books strip of the home screen: a header row with a settings button above a
 * four-column grid of book cards. The no-argument HomeReadingBookShelf takes the view model from
 * Koin, collects its books flow and asks for a refresh once. It then hands the list and three
 * click actions to the stateless overload, which lays out the grid and passes each item to
 * HomeReadingBookCell. A card with no book calls the add action, which opens the book list screen,
 * and the settings button opens ReadingBookConfigFragment.
 */
package com.valdelor.book.pkg.ui.main.home

import android.app.Activity
import android.content.Intent

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valdelor.book.pkg.ui.main.shelf.list.BookListActivity
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel

import org.koin.compose.koinInject

@Composable
fun HomeReadingBookShelf() {
    koinInject<HomeViewModel>().apply {
        val readingBooks = books.collectAsStateWithLifecycle()
        // The cast is to a non-null Activity, so this composable must be hosted inside an
        // Activity, and a null LocalActivity would throw here.
        val activity = LocalActivity.current as Activity
        // Keyed on Unit, the refresh runs once when this composable enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            refreshBooks()
        }
        // The lambdas are remembered so the same instances are passed on every recomposition, and
        // the two that use activity are rebuilt only when the activity changes.
        HomeReadingBookShelf(
            readingBooks.value,
            remember {
                { _: ReadingBook -> }
            },
            remember(activity) {
                {
                    ReadingBookConfigFragment.show(activity)
                }
            },
            remember(activity) {
                {
                    // Each tap starts a new BookListActivity from the hosting activity.
                    activity.startActivity(Intent(activity, BookListActivity::class.java))
                }
            },
        )
    }
}

@Composable
fun HomeReadingBookShelf(
    list: List<ReadingBook>,
    onBookClick: (ReadingBook) -> Unit,
    onConfigClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .padding(top = 10.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "正在阅读",
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onConfigClick, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Default.Settings, contentDescription = null)
            }
        }
        // Fixed(4) splits the width into four equal columns, and each cell is clipped onto the
        // rounded surface background.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surface),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(list) {
                // Each cell receives both actions and picks one itself, based on whether its slot
                // holds a book.
                HomeReadingBookCell(it, onAddClick, onBookClick)
            }
        }
    }
}

@Composable
fun HomeReadingBookCell(
    book: ReadingBook,
    onAddClick: () -> Unit,
    onBookClick: (ReadingBook) -> Unit,
) {
    // An aspect ratio below 1 makes each card taller than it is wide, with its size set by the
    // width of its grid column.
    Card(
        onClick = {
            // an empty slot has no book yet
            if (book.book == null) onAddClick() else onBookClick(book)
        },
        modifier = Modifier.aspectRatio(0.6993007f),
        shape = RoundedCornerShape(4.dp)
    ) {
        // Slots without a book show an empty label.
        Text(text = book.book?.name.orEmpty())
    }
}
