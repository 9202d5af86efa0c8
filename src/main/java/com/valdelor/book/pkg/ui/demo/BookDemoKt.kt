/*
 * Shows a three-column grid of books from the shared view model and, when one is tapped, a dialog
 * previewing its cover with a palette-colored title. Each grid cell's BookCover reports an Int
 * through onColorExtracted, and the page stores it under the book's id. When a book is selected,
 * that stored index picks the palette passed to CoverPreviewDialog. The page calls viewModel.init
 * once on first composition and renders whatever list the books flow holds. ColorTag draws a pill
 * with a color swatch and the color's hex code, styled by a palette.
 */
@file:JvmName("BookDemoKt")
package com.valdelor.book.pkg.ui.demo

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.toBitmap
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.helper.BookMorandiPalette
import com.valdelor.panda.shared.helper.ColorUtils
import image.BookCover
import image.toImageData
import org.koin.compose.koinInject

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookMorandiColorDemoPage(
    onBack: () -> Unit,
    viewModel: AppBookViewModel = koinInject()
) {
    // Collected with lifecycle awareness, so the grid recomposes whenever the view model emits a
    // new book list.
    val books by viewModel.books.collectAsStateWithLifecycle()
    // This is a snapshot map, so writing an index for a book makes the dialog below read the new
    // value on the next recomposition.
    val covers =
        remember { mutableStateMapOf<String, Int>() } // id -> coverIndex
    // Null means no dialog is shown; tapping a grid item sets it and dismissing the dialog clears
    // it.
    var selectedBook by remember { mutableStateOf<Book?>(null) }
    // Keyed on Unit, so init runs once when the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { innerPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = innerPadding
        ) {
            // Each cell writes its extracted index into covers under the book's id, replacing any
            // earlier value for that id.
            items(books) { book ->
                BookItem(
                    book = book,
                    onColorExtracted = { covers[book.id] = it },
                    onClick = { selectedBook = book }
                )
            }
        }
    }
    // Copied into a local val because a delegated var cannot be smart-cast to non-null.
    val book = selectedBook
    if (book != null) {
        val bookId = book.id
        // A book whose cover has not reported an index yet falls back to index 0, so the dialog
        // still gets a palette.
        val coverIndex = covers[bookId] ?: 0
        // Keyed on both the id and the index, so the palette is recomputed if another book is
        // selected or if a late extraction changes the index while the dialog is open.
        val palette = remember(bookId, coverIndex) { ColorUtils.paletteFor(coverIndex) }
        CoverPreviewDialog(book = book, palette = palette, onDismiss = { selectedBook = null })
    }
}

@Composable
fun CoverPreviewDialog(
    book: Book,
    palette: BookMorandiPalette,
    onDismiss: () -> Unit
) {
    // Turning off the platform default width lets the surface size itself to its content, inset
    // only by the 8.dp padding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .padding(8.dp)
                .clip(MaterialTheme.shapes.large),
            shape = MaterialTheme.shapes.large,
            tonalElevation = 6.dp
        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The title is tinted with the palette derived from this book's cover index.
                Text(
                    text = book.name,
                    color = Color(palette.primaryTextColor),
                    style = MaterialTheme.typography.titleLarge
                )

                // The preview cover is capped at 320 by 450 dp.
                BookCover(
                    cover = book.cover,
                    modifier = Modifier.sizeIn(maxWidth = 320.dp, maxHeight = 450.dp)
                )
            }
        }
    }
}
@Composable
fun ColorTag(label: String, color: Int, palette: BookMorandiPalette) {
    // ushr keeps the top byte unsigned, whereas shr would sign-extend and give a negative alpha
    // for a color such as 0x80FF0000.
    val alpha = color ushr 24
    val hex = buildString {
        append("#")
        // The alpha byte is written only for translucent colors, so an opaque color shows just its
        // red, green and blue bytes.
        if (alpha != 0xFF) append(ColorUtils.toHexByte(alpha))
        append(ColorUtils.toHexByte(android.graphics.Color.red(color)))
        append(ColorUtils.toHexByte(android.graphics.Color.green(color)))
        // Masking the low byte yields the blue channel.
        append(ColorUtils.toHexByte(color and 0xFF))
    }

    // The 999.dp corner radius exceeds the row's height, so both ends are fully rounded into a
    // pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(999.dp))
            .background(Color(palette.chipBackgroundColor))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(Color(color))
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Label and hex are separated by two spaces and kept to one line, so a long label ends in
        // an ellipsis instead of wrapping.
        Text(
            text = "$label  $hex",
            color = Color(palette.primaryTextColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
@Composable
fun BookItem(
    book: Book,
    onColorExtracted: (Int) -> Unit,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // onColorExtracted is forwarded to BookCover, which is where the index stored by the page
        // comes from.
        BookCover(
            cover = book.cover,
            modifier = Modifier.fillMaxWidth(),
            onColorExtracted = onColorExtracted
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Long names are cut to two lines with an ellipsis.
        Text(
            text = book.name,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.72f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
