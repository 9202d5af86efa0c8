/*
 * Builds the screen that turns a book into a shareable card image and exposes controls to save or
 * share it. ShareBookPage collects the share view model's flows, calls init once per sessionId and
 * passes plain values into ShareBookScaffold. The scaffold places ShareCard inside a capturable
 * box and shows the options sheet, whose switches call the view model's toggle methods; the
 * updated config then flows back and recomposes the card. Cover colors extracted by the cover
 * image are held in scaffold state and fed back into ShareCard, so the card's palette changes once
 * the cover has loaded. Save and share clicks launch coroutines that hand the same capture
 * controller to the image helpers.
 */
package com.valdelor.book.pkg.ui.share.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingSection as SettingsCard
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.extension.book.toBrush
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.share.BookShareConfig
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.helper.ColorUtils
import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.book.pkg.domain.review.starContent

import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController

import image.BookCover as CoverImage

import kotlinx.coroutines.launch

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Bottom bar with settings on the left and save and share on the right; it only forwards clicks
 * and holds no state of its own.
 */
@Composable
fun ShareBookBottomBar(
    onSettingsClick: () -> Unit,
    onSaveClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(50.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onSettingsClick, modifier = Modifier.padding(start = 24.dp)) {
            Icon(Icons.Outlined.Settings, contentDescription = null)
        }
        // The weighted spacer takes all leftover width, which pushes the save and share buttons
        // against the end padding.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onSaveClick) {
            Icon(Icons.Outlined.Download, contentDescription = null)
        }
        IconButton(onClick = onShareClick, modifier = Modifier.padding(end = 24.dp)) {
            Icon(Icons.Outlined.Share, contentDescription = null)
        }
    }
}

/**
 * Draws one review: date and star text on one line, with the review body below it only when the
 * body holds more than whitespace.
 */
@Composable
fun ShareReviewItem(review: Review, contentColor: Color, secondaryColor: Color) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = TimeUtils.formatDate(review.timeline),
                color = secondaryColor,
                fontSize = 12.sp,
            )
            // Whatever starContent returns is rendered through toString, in the same small
            // secondary style as the date.
            Text(
                text = review.star.starContent().toString(),
                color = secondaryColor,
                fontSize = 12.sp,
            )
        }
        // The blank check trims both ends, so a review of only spaces or newlines shows no body.
        // The displayed text trims only the end, which keeps any leading indentation.
        if (review.review.trim().isNotEmpty()) {
            Text(
                text = review.review.trimEnd(),
                modifier = Modifier.padding(top = 4.dp),
                color = contentColor,
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Lays out the page around the card and owns the cover-color state; every user action is passed up
 * through the callbacks rather than handled here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareBookScaffold(
    book: Book?,
    reviews: List<Review>,
    status: ReadStatus.Status?,
    dateMillis: Long,
    config: BookShareConfig,
    captureController: CaptureController,
    showOptions: Boolean,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onDismissOptionSheet: () -> Unit,
    onToggleShowAuthor: () -> Unit,
    onToggleShowIntro: () -> Unit,
    onToggleShowReview: () -> Unit,
    onToggleShowReadStatus: () -> Unit,
    onToggleShowReadTime: () -> Unit,
    onSaveClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // The signature line comes from app-wide settings injected through Koin, not from the share
    // view model, so changing it elsewhere recomposes this card.
    val appConfigViewModel: AppConfigViewModel = koinInject()
    val secondarySettings by appConfigViewModel.secondarySettingsFlow.collectAsState()
    val signText = secondarySettings.signInfo.content()
    // Starts as BookColorResult(0) until the cover reports its extracted color. The state lives
    // here rather than in ShareCard so that ShareCard can stay a pure function of its arguments.
    val coverColors = remember { mutableStateOf(BookColorResult(0)) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            ShareBookBottomBar(onSettingsClick, onSaveClick, onShareClick)
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Only this box is marked capturable, so the saved or shared image contains the card
            // without the top bar, bottom bar or options sheet.
            Box(modifier = Modifier.capturable(captureController)) {
                ShareCard(
                    book = book,
                    reviews = reviews,
                    status = status,
                    dateMillis = dateMillis,
                    config = config,
                    signText = signText,
                    colors = coverColors.value,
                    onCoverLoaded = { coverColors.value = it },
                )
            }
        }
    }
    // The sheet is composed outside the Scaffold and only while showOptions is true. Because its
    // state is created inside this branch, it starts fresh each time it opens, and
    // skipPartiallyExpanded opens it fully.
    if (showOptions) {
        ModalBottomSheet(
            onDismissRequest = onDismissOptionSheet,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            ShareBookOptions(
                config,
                onToggleShowAuthor,
                onToggleShowIntro,
                onToggleShowReview,
                onToggleShowReadStatus,
                onToggleShowReadTime,
            )
        }
    }
}

/**
 * Renders the shareable card from already-resolved values. The config flags decide which sections
 * appear, and the palette derived from the book and cover colors drives every color.
 */
@Composable
fun ShareCard(
    book: Book?,
    reviews: List<Review>,
    status: ReadStatus.Status?,
    dateMillis: Long,
    config: BookShareConfig,
    signText: String,
    colors: BookColorResult,
    onCoverLoaded: (BookColorResult) -> Unit,
) {
    // With no book yet, nothing is drawn, so a capture taken before the book flow emits contains
    // an empty region.
    if (book == null) return
    // The palette combines the book's stored primaryColor with the colors extracted from the
    // cover. On the first pass colors is still the BookColorResult(0) default.
    val bookPalette = ColorUtils.resolvePalette(book.primaryColor, colors.color, colors.swatches)
    val titleColor = Color(bookPalette.primaryTextColor)
    val subtitleColor = Color(bookPalette.secondaryTextColor)
    val dividerColor = Color(bookPalette.dividerColor)
    val tagBackground = Color(bookPalette.chipBackgroundColor)
    val tagTextColor =
        Color(bookPalette.chipTextColor)

    Box(modifier = Modifier.fillMaxWidth().background(bookPalette.toBrush())) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 20.dp)) {
                Box(modifier = Modifier.width(105.dp)) {
                    // Each extraction is wrapped in a BookColorResult and sent upward; the
                    // scaffold stores it, which recomposes this card with the new palette.
                    CoverImage(
                        cover = book.cover,
                        modifier = Modifier.fillMaxWidth(),
                        onColorExtracted = { onCoverLoaded(BookColorResult(it)) },
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The fixed 150dp height with SpaceBetween keeps the name and author at the top
                // and the tags at the bottom of the area beside the cover.
                Column(
                    modifier = Modifier.weight(1f).height(150.dp).padding(end = 20.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column {
                        // The name depends on showBookName, which has no switch in
                        // ShareBookOptions, so it can only be changed outside this sheet.
                        if (config.showBookName) {
                            Text(
                                text = book.name,
                                color = titleColor,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        // The author line needs both the flag and a non-empty author, so an
                        // enabled switch on a book without an author leaves no gap.
                        if (config.showAuthor && book.author.isNotEmpty()) {
                            Text(
                                text = book.author,
                                color = subtitleColor,
                                fontSize = 14.sp,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The status tag needs the flag and a non-null status. If both tags are
                        // off, the row is empty but keeps its bottom padding.
                        if (config.showReadStatus && status != null) {
                            ShareTag(status.toDisplayLabel(), tagTextColor, tagBackground)
                        }
                        if (config.showReadTime) {
                            // The tag text is a fixed prefix followed by the duration that
                            // TimeHelper formats from dateMillis, which ShareBookPage fills from
                            // the view model's progress flow.
                            ShareTag("\u23f1 " + TimeHelper.formatDuration(dateMillis), tagTextColor, tagBackground)
                        }
                    }
                }
            }
            // The intro uses the title color rather than the subtitle color, and it is skipped
            // when the summary is empty even if the switch is on.
            if (config.showIntro && book.summary.isNotEmpty()) {
                Text(
                    text = book.summary,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 16.dp),
                    color = titleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                )
            }
            // Reviews appear only when enabled and the list is non-empty, so no spacing block is
            // left for an empty list.
            if (config.showReview && reviews.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Dividers go only between items because index 0 is skipped. For example,
                    // three reviews produce two dividers.
                    reviews.forEachIndexed { index, review ->
                        if (index > 0) {
                            HorizontalDivider(color = dividerColor)
                        }
                        ShareReviewItem(review, titleColor, subtitleColor)
                    }
                }
            }
            // This closing divider is always drawn, whatever sections are hidden above it.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp).padding(top = 16.dp),
                color = dividerColor,
            )
            // The signature sits at the end edge with 20dp above and below. When it is empty, the
            // spacer keeps a 20dp gap at the bottom of the card.
            if (signText.isNotEmpty()) {
                Text(
                    text = signText,
                    modifier = Modifier.align(Alignment.End).padding(vertical = 20.dp),
                    color = subtitleColor,
                    fontSize = 12.sp,
                )
            } else {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Five switches, each showing one config flag. The new checked value is ignored and the matching
 * toggle is called instead, so a switch only moves once the view model emits a new config.
 */
@Composable
fun ShareBookOptions(
    config: BookShareConfig,
    onToggleShowAuthor: () -> Unit,
    onToggleShowIntro: () -> Unit,
    onToggleShowReview: () -> Unit,
    onToggleShowReadStatus: () -> Unit,
    onToggleShowReadTime: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp)) {
        // SettingsCard is the imported alias of SettingSection and groups the five rows into one
        // card.
        SettingsCard {
            ListItem(
                headlineContent = { Text(stringResource(R.string.share_show_author)) },
                trailingContent = {
                    Switch(checked = config.showAuthor, onCheckedChange = { onToggleShowAuthor() })
                },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.share_show_intro)) },
                trailingContent = {
                    Switch(checked = config.showIntro, onCheckedChange = { onToggleShowIntro() })
                },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.share_show_review)) },
                trailingContent = {
                    Switch(checked = config.showReview, onCheckedChange = { onToggleShowReview() })
                },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.share_show_read_status)) },
                trailingContent = {
                    Switch(checked = config.showReadStatus, onCheckedChange = { onToggleShowReadStatus() })
                },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.share_show_read_time)) },
                trailingContent = {
                    Switch(checked = config.showReadTime, onCheckedChange = { onToggleShowReadTime() })
                },
            )
        }
    }
}

/**
 * Entry point for the share screen. It turns view model flows into values, keeps the sheet's
 * visibility locally and connects the actions to the view model and the capture helpers.
 */
@Composable
fun ShareBookPage(
    sessionId: String,
    onBackClick: () -> Unit,
    viewModel: ShareBookViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The single controller created here is both attached to the card box in the scaffold and
    // passed to the save and share helpers, so they capture that same box.
    val captureController = rememberCaptureController()
    val bookState by viewModel.bookFlow.collectAsState()
    val reviewsState by viewModel.reviewsFlow.collectAsState()
    val statusState by viewModel.shareStateFlow.collectAsState()
    val readTimeState by viewModel.progressFlow.collectAsState()
    val shareConfig by viewModel.shareConfigFlow.collectAsState()
    // Sheet visibility is kept in this composable rather than in the view model. It is set by the
    // settings button and cleared by the sheet's dismiss request.
    var showOptions by remember { mutableStateOf(false) }
    // Keyed on sessionId, init runs on first composition and again only when sessionId changes,
    // not on every recomposition.
    LaunchedEffect(sessionId) {
        viewModel.init(sessionId)
    }
    ShareBookScaffold(
        book = bookState,
        reviews = reviewsState,
        status = statusState,
        dateMillis = readTimeState,
        config = shareConfig,
        captureController = captureController,
        showOptions = showOptions,
        onBackClick = onBackClick,
        onSettingsClick = { showOptions = true },
        onDismissOptionSheet = { showOptions = false },
        onToggleShowAuthor = viewModel::toggleShowAuthor,
        onToggleShowIntro = viewModel::toggleShowIntro,
        onToggleShowReview = viewModel::toggleShowReview,
        onToggleShowReadStatus = viewModel::toggleShowReadStatus,
        onToggleShowReadTime = viewModel::toggleShowReadTime,
        onSaveClick = {
            coroutineScope.launch {
                // The coroutine runs in this composition's scope, so leaving the page cancels a
                // save that is still running.
                saveBookPageImage(captureController)
            }
        },
        onShareClick = {
            coroutineScope.launch {
                // Sharing also receives the Android context read from LocalContext when this
                // composable was composed.
                shareBookPageImage(captureController, context)
            }
        },
    )
}

/**
 * A small pill: the clip comes before the background so the color follows the rounded 24dp shape,
 * and the padding is applied inside it.
 */
@Composable
fun ShareTag(text: String, textColor: Color, backgroundColor: Color) {
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .background(backgroundColor)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = textColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
    )
}
