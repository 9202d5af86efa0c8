/*
 * Lays out a note's detail page as one vertically scrolling column: a header, the note body, a
 * weighted spacer and an action bar, all fed from the same nullable note info. The composable
 * keeps no state of its own. Every tap is forwarded to a callback from the caller. Edit, share and
 * delete are passed to both the header and the bar, so those actions behave the same from either
 * place.
 */
package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

/**
 * Note detail content - displays info header, content, and action bar
 */
@Composable
fun NoteDetailContent(
    paddingValues: PaddingValues,
    noteInfo: SelectableNoteInfo?,
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onTagClick: () -> Unit,
    onReviewClick: () -> Unit,
    onNoteClick: () -> Unit,
    onCopyClick: () -> Unit,
    onAddImage: () -> Unit,
    onImageDelete: (String) -> Unit,
    isReviewable: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // The header's more button gets onReviewClick, the same callback the action bar uses for
        // review.
        NoteInfoHeader(
            noteInfo = noteInfo,
            onEditClick = onEditClick,
            onShareClick = onShareClick,
            onDeleteClick = onDeleteClick,
            onMoreClick = onReviewClick
        )

        // The body receives the possibly null note info directly, so it must cope with a note that
        // has not loaded yet.
        NoteContent(
            noteInfo = noteInfo,
            onTagClick = onTagClick,
            onCopyClick = onCopyClick,
            onAddImage = onAddImage,
            onImageDelete = onImageDelete
        )

        Spacer(modifier = Modifier.weight(1f))

        // Favorite shows as off whenever noteInfo, its note or the flag is null, because only an
        // exact true counts.
        NoteActionBar(
            isReviewable = isReviewable,
            isFavorite = noteInfo?.note?.isFavorite == true,
            onFavoriteClick = onFavoriteClick,
            onEditClick = onEditClick,
            onShareClick = onShareClick,
            onDeleteClick = onDeleteClick,
            onReviewClick = onReviewClick,
            onMoreClick = onAddImage,
            onNoteClick = onNoteClick
        )
    }
}
