/*
 * Builds the reading-timer screen in two layers. ReadingTimerPage reads the book, timer text,
 * status, app and draft from an AppReadingViewModel injected through Koin, and keeps the cover and
 * hidden-mode toggles in saveable state. It passes plain values and callbacks to
 * ReadingTimerContent, which only draws them and reports taps. ReadingActionButton draws the three
 * round shortcut buttons. Two LaunchedEffects tie status and book-id changes back to the view
 * model, and system back and the back button share one coroutine that stops a running timer before
 * navigating.
 */
@file:JvmName("ReadingTimerPageKt")
package com.valdelor.book.pkg.compose.reading

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valdelor.panda.shared.domain.reading.isTiming as isInReading
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage


import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

/**
 * A 42 dp circular filled button. text is not drawn; it is only the icon's content description, so
 * it is what accessibility services read.
 */
@Composable
fun ReadingActionButton(
    iconRes: Int,
    text: String,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
) {
    FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(42.dp),
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
    ) {
        Icon(painter = painterResource(id = iconRes), contentDescription = text)
    }
}

/**
 * Stateless: every value comes in as a parameter, and both toggles are only reported through
 * onToggleHidden and onToggleCover, so the caller must flip its own state for anything to change.
 */
@Composable
fun ReadingTimerContent(
    title: String,
    bgColor: Color,
    cover: String,
    timeText: String,
    appName: String,
    isReading: Boolean,
    isCoverVisible: Boolean,
    isHiddenMode: Boolean,
    onToggleHidden: () -> Unit,
    onToggleCover: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNoteClick: () -> Unit,
    onDraftClick: () -> Unit,
    onRecordClick: () -> Unit,
    onFinishClick: () -> Unit,
    onStatusClick: () -> Unit,
    onExitClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Recomputed only when bgColor changes. The three stops at 0, 0.5 and 1 all derive from the
    // same base colour, passed through adjustLuminance with 0.84, 0.9 and 0.95.
    val bgBrush = remember(bgColor) {
        Brush.verticalGradient(
            0.0f to bgColor.adjustLuminance(0.84f, 0.84f),
            0.5f to bgColor.adjustLuminance(0.9f, 0.9f),
            1.0f to bgColor.adjustLuminance(0.95f, 0.95f),
        )
    }

    // The composition is delivered as state and can be null while the asset is still loading.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("panda_reading.json"))

    // One transition drives all three values below, so the scale and both sizes move together over
    // the same 600 ms.
    val transition = updateTransition(isCoverVisible, label = "coverTransition")
    // The mapping is inverted: a visible cover gives scale 0, so the animation shrinks away as the
    // cover grows, and it returns to full size when the cover is hidden.
    val coverScale by transition.animateFloat(
        transitionSpec = { tween(600) },
    ) { visible -> if (visible) 0f else 1f }

    // Width runs between 80 dp and 200 dp, and height (next value) between 114 dp and 286 dp. That
    // keeps the aspect near 0.7 at both ends (80/114 ≈ 200/286 ≈ 0.70).
    val imageSize by transition.animateDp(
        transitionSpec = { tween(600) },
    ) { visible ->
        if (visible) 200.dp else 80.dp
    }
    val contentSize by transition.animateDp(
        transitionSpec = { tween(600) },
    ) { visible ->
        if (visible) 286.dp else 114.dp
    }

    // Alpha only fades the controls. At 0 they still take up layout space and still receive taps,
    // which is why their actions are wrapped by unlessHidden.
    val uiAlpha by animateFloatAsState(
        targetValue = if (isHiddenMode) 0f else 1f,
        animationSpec = tween(300),
        label = "uiAlpha"
    )
    // In hidden mode a tap on a faded button shows the controls again instead of running it.
    val unlessHidden: (() -> Unit) -> () -> Unit = { action -> { if (isHiddenMode) onToggleHidden() else action() } }

    // Any tap that no child consumes toggles hidden mode. indication = null avoids a full-screen
    // ripple, and the remembered interaction source keeps the same instance across recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(bgBrush)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onToggleHidden
            ),
        contentAlignment = Alignment.Center
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceAround,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(uiAlpha),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // These two buttons fade with uiAlpha and use unlessHidden, so in hidden mode
                    // the first tap only brings the controls back.
                    TextButton(onClick = unlessHidden(onBackClick)) { Text(text = "返回") }
                    TextButton(onClick = unlessHidden(onCloseClick)) { Text(text = "关闭") }
                }

                // 封面与动画叠放，尺寸随封面开关过渡
                Box(
                    modifier = Modifier
                        .size(width = imageSize, height = contentSize)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onToggleCover),
                    contentAlignment = Alignment.Center,
                ) {
                    // cover is an empty string when there is no book. The image fills the box, and
                    // Crop keeps it covering the clipped rounded area at both sizes.
                    CoilImage(
                        imageModel = { cover },
                        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                        modifier = Modifier.fillMaxSize(),
                    )
                    // Declared after the image, so it draws on top of the cover. It loops forever
                    // and is visible only while coverScale is above 0.
                    LottieAnimation(
                        composition = composition,
                        iterations = LottieConstants.IterateForever,
                        modifier = Modifier
                            .fillMaxSize()
                            .scale(coverScale),
                    )
                }

                // This is the one element without an alpha modifier, so the time stays readable in
                // hidden mode.
                Text(
                    text = timeText,
                    style = MaterialTheme.typography.displayLarge,
                )

                Row(
                    modifier = Modifier.alpha(uiAlpha),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // The buttons use the same bgColor that seeds the background gradient, with a
                    // white icon.
                    ReadingActionButton(R.drawable.ic_note, "笔记", bgColor, Color.White, unlessHidden(onNoteClick))
                    ReadingActionButton(R.drawable.ic_draft, "草稿", bgColor, Color.White, unlessHidden(onDraftClick))
                    ReadingActionButton(R.drawable.ic_record, "记录", bgColor, Color.White, unlessHidden(onRecordClick))
                }

                Row(
                    modifier = Modifier.alpha(uiAlpha),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = appName)
                    // The label follows isReading, but the action the page attaches checks status
                    // == STARTED, so the two can disagree for statuses that count as timing
                    // without being STARTED.
                    Button(onClick = unlessHidden(onStatusClick)) {
                        Text(text = if (isReading) "暂停" else "继续")
                    }
                    // Enabled only while isReading is true.
                    Button(onClick = unlessHidden(onFinishClick), enabled = isReading) {
                        Text(text = "结束")
                    }
                    TextButton(onClick = unlessHidden(onExitClick)) { Text(text = "退出") }
                }
            }
        }
    }
}

@Composable
fun ReadingTimerPage(
    onBackClick: () -> Unit,
) {
    // The view model comes from Koin, not from a composable-scoped factory.
    val viewModel = koinInject<AppReadingViewModel>()
    val scope = rememberCoroutineScope()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating in the background.
    val book by viewModel.bookFlow.collectAsStateWithLifecycle()
    val timeText by viewModel.timeTextFlow.collectAsStateWithLifecycle()
    val status by viewModel.statusFlow.collectAsStateWithLifecycle()
    val readApp by viewModel.readAppFlow.collectAsStateWithLifecycle()
    val draftText by viewModel.draftTextFlow.collectAsStateWithLifecycle()
    val readingInfo by viewModel.readingInfoFlow.collectAsStateWithLifecycle()

    // Both flags start false (cover hidden, controls shown). rememberSaveable keeps them across
    // configuration changes.
    var isCoverVisible by rememberSaveable { mutableStateOf(false) }
    var isHiddenMode by rememberSaveable { mutableStateOf(false) }

    val theme = MaterialTheme.colorScheme
    // Uses the book's primaryColor through the Color constructor, and falls back to the theme
    // primary when there is no book or no colour.
    val themePrimary = book?.primaryColor?.let(::Color) ?: theme.primary

    // Runs once on entry, even when bookId is null, and again each time bookId changes.
    LaunchedEffect(readingInfo?.bookId) {
        viewModel.loadingBook()
    }

    // Runs on every status change. If updateReadingInfo changes readingInfo's bookId, the effect
    // above then calls loadingBook again.
    LaunchedEffect(status) {
        viewModel.updateReadingInfo()
    }

    // The launcher's result text starts a new reading with that draft. It is launched from the
    // finish button below.
    val desc = rememberTextDescLauncher {
        viewModel.startReadingWithDraft(it.text)
    }

    val onBack: () -> Unit = {
        scope.launch {
            // finish runs only while the status counts as timing, so backing out of a paused or
            // stopped session does not call it.
            if (status.isInReading()) viewModel.finish()
            // Navigation waits 300 ms after finish. The coroutine belongs to this composition, so
            // it is cancelled if the page leaves composition first.
            delay(300);onBackClick()
        }
    }

    // The system back gesture goes through the same finish-then-navigate path as the back button.
    BackHandler(onBack = onBack)

    // Close navigates straight away and never calls finish. Exit calls finish whatever the status
    // and navigates with no delay. Finish launches the draft launcher with the trimmed draft, or
    // an empty string if there is none. The status button pauses only when status is STARTED and
    // otherwise calls start. The title falls back to a fixed label, and appName falls back to a
    // fixed placeholder when readApp is null.
    ReadingTimerContent(
        title = book?.name ?: "阅读计时",
        bgColor = themePrimary,
        cover = book?.cover.orEmpty(),
        timeText = timeText,
        appName = readApp?.firstWord() ?: "空",
        isReading = status.isInReading(),
        isCoverVisible = isCoverVisible,
        isHiddenMode = isHiddenMode,
        onToggleHidden = { isHiddenMode = !isHiddenMode },
        onToggleCover = { isCoverVisible = !isCoverVisible },
        onBackClick = onBack,
        onCloseClick = { onBackClick() },
        onNoteClick = viewModel::goToNoteEditPage,
        onDraftClick = viewModel::goToDraftEditPage,
        onRecordClick = viewModel::goToReadingRecordPage,
        onFinishClick = {
            desc.launch(draftText.orEmpty().trim())
        },
        onStatusClick = {
            if (status == ReadingStatus.STARTED) viewModel.pause()
            else viewModel.start()
        },
        onExitClick = {
            viewModel.finish();onBackClick()
        },
    )
}
