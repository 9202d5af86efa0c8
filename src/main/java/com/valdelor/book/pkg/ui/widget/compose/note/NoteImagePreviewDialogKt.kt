/*
 * Shows note images full screen in a dialog as a swipeable pager, with a page counter and a close
 * button on top. The pager starts at the clamped initial index. Two effects report the visible
 * page back through onSelectedIndexChange: one runs on every page change, and one pulls the pager
 * back when the list shrinks below the current page. Each page passes its own index to the
 * optional long-press callback. The close button and the dialog's own dismiss request both call
 * onDismiss.
 */
package com.valdelor.book.pkg.ui.widget.compose.note

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.github.drarilio.zoomimage.CoilZoomAsyncImage
import com.valdelor.panda.shared.domain.note.NoteImage
import util.helper.PathHelper

@Composable
fun NoteImagePreviewDialog(
    images: List<NoteImage>,
    initialIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    onDismiss: () -> Unit,
    onImageLongClick: ((Int) -> Unit)? = null,
) {
    // Returning here, before any state exists, matters because an empty list has lastIndex -1, and
    // coerceIn(0, -1) would throw on its empty range.
    if (images.isEmpty()) return

    // With 3 images, an initialIndex of 7 opens on page 2 and an initialIndex of -1 opens on page
    // 0.
    val normalizedIndex = initialIndex.coerceIn(0, images.lastIndex)
    // The page-count lambda reads images.size each time it is asked, so the pager follows changes
    // to the list, while initialPage only counts when the state is first remembered.
    val pagerState = rememberPagerState(initialPage = normalizedIndex) { images.size }
    // Clamping keeps the counter in range for the frame between a shrink and the scroll-back
    // below, so it shows "3/3" rather than "4/3".
    val currentIndex = pagerState.currentPage.coerceIn(0, images.lastIndex)

    // Keep the pager inside the list when images are removed
    LaunchedEffect(images.size) {
        // With five images on page 4, removing one leaves lastIndex 3, so the pager jumps to page
        // 3 and reports 3.
        val lastIndex = images.lastIndex
        if (pagerState.currentPage > lastIndex) {
            pagerState.scrollToPage(lastIndex)
            onSelectedIndexChange(lastIndex)
        }
    }

    // This also runs on first composition, so the caller learns the starting page right away, and
    // it runs again each time currentPage changes.
    LaunchedEffect(pagerState.currentPage) {
        onSelectedIndexChange(pagerState.currentPage.coerceIn(0, images.lastIndex))
    }

    // Turning off the platform width and decor fitting lets the dialog cover the whole screen,
    // including the area behind the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The pager comes first in the Box, so the counter and close button drawn after it sit
            // on top of the image.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                NoteImageContent(
                    image = images[page],
                    onLongClick = onImageLongClick?.let { callback -> { callback(page) } },
                )
            }
            Text(
                text = "${currentIndex + 1}/${images.size}",
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(16.dp),
            )
            PreviewIconButton(
                icon = Icons.Filled.Close,
                contentDescription = null,
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * One page of the preview: the image's stored file, zoomable and fitted to the screen, as the
 * memory tab's image pager shows it. A long press calls [onLongClick] when one is given.
 */
@Composable
fun NoteImageContent(
    image: NoteImage,
    onLongClick: (() -> Unit)?,
) {
    // The arguments are positional: the path built from the stored file name, no content
    // description, the gesture modifier, and Fit scaling so the whole image stays visible.
    CoilZoomAsyncImage(
        PathHelper.getImagePath(image.fileName),
        null,
        Modifier.fillMaxSize().pointerInput(onLongClick) {
            // Gesture detection is keyed on onLongClick and restarts whenever that lambda changes;
            // when the callback is null, a long press does nothing.
            detectTapGestures(onLongPress = { onLongClick?.invoke() })
        },
        ContentScale.Fit,
    )
}

@Composable
fun PreviewIconButton(
    icon: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The outer 48dp box is the touch target, and only the 32dp circle inside it is drawn.
    Box(
        modifier = modifier
            .size(48.dp)
            .composed {
                // Wrapping the modifier in composed lets remember keep the interaction source per
                // element; with a null indication, a press shows no ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // The translucent black circle keeps the light gray icon readable over bright images.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.45f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(20.dp),
                tint = Color.LightGray,
            )
        }
    }
}
