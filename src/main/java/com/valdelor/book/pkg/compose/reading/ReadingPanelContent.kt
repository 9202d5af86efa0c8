/*
 * Lays out a reading screen inside a BoxWithConstraints, sizing every part from the incoming
 * maxWidth and maxHeight. The parent stacks its children from the top-start corner, so later
 * children draw over earlier ones: the top bar, the Lottie background, the cover, the hint text
 * and the bottom actions. The boolean Transition animates the cover's position between two
 * layouts. sheetOffset drives the alpha of the top bar, the edit button and the bottom actions,
 * and each of their clicks only fires while it is above zero. bottomOffset separately fades the
 * background animation.
 */
package com.valdelor.book.pkg.compose.reading

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.valdelor.book.pkg.R
import colors.adjustTone
import image.CoverImage

/**
 * startOffset and endOffset are read as the cover's width and height, and navBarHeight is the base
 * Color for tints and tones. Every callback is invoked from a click, never during composition.
 */
@Composable
fun BoxWithConstraintsScope.ReadingPanelContent(
    state: Transition<Boolean>,
    sheetOffset: State<Float>,
    bottomOffset: State<Float>,
    onExpandSheet: () -> Unit,
    navBarHeight: Color,
    lifecycleContent: LottieCompositionResult,
    startOffset: State<Dp>,
    endOffset: State<Dp>,
    pageTitle: String,
    navigateBack: () -> Unit,
    hintText: String,
    editNote: () -> Unit,
    openNoteList: () -> Unit,
    addBookNote: () -> Unit,
    isReading: Boolean,
    pauseReading: () -> Unit,
    startReading: () -> Unit,
    bookTitle: String,
    openPdfReader: () -> Unit,
    finishReading: () -> Unit
) {
    // Both values come from the scope's constraints, so the whole layout rescales with the space
    // the caller gives it.
    val screenWidth = maxWidth
    // With maxHeight 800dp, panelHeight is 480dp. It is the line where the background ends and the
    // text column begins.
    val panelHeight = maxHeight * 0.6f

    // Cover position, animated between the expanded and collapsed layouts
    val animateWidth = state.animateDp(transitionSpec = { tween(600) }) { expanded ->
        if (expanded) (screenWidth - 200.dp) / 2 else screenWidth - 80.dp - 32.dp
    }

    // Animated y-offset of the cover, using the same 600 ms tween so both axes move together. With
    // panelHeight 480dp, the expanded value is 480 − 286 = 194dp and the collapsed value is a
    // fixed 60dp.
    val padding = state.animateDp(transitionSpec = { tween(600) }) { expanded ->
        if (expanded) panelHeight - 286.dp else 60.dp
    }

    // Fixed top-bar height, applied after statusBarsPadding so the bar sits below the status bar.
    val contentHeight = 56.dp

    // Top bar
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(contentHeight)
            .padding(horizontal = 16.dp)
            .graphicsLayer { alpha = sheetOffset.value },
        contentAlignment = Alignment.CenterStart
    ) {
        // sheetOffset is read at click time, so a tap on the faded-out button (offset 0) does
        // nothing instead of expanding the sheet.
        IconButton(onClick = { if (sheetOffset.value > 0f) onExpandSheet() }) {
            Icon(Icons.Default.KeyboardArrowDown, contentDescription = null, tint = navBarHeight)
        }
    }

    // Background animation, placed so that its bottom edge meets the panel height
    val coverHeight = screenWidth * 0.71428573f
    // With screenWidth 400dp, coverHeight is about 285.7dp. The y-offset is then 480 − 285.7 ≈
    // 194.3dp, which puts the box's bottom exactly at panelHeight. The alpha is set inside
    // graphicsLayer, so a change in bottomOffset only updates the layer.
    Box(
        modifier = Modifier
            .width(screenWidth)
            .height(coverHeight)
            .offset(0.dp, panelHeight - coverHeight)
            .graphicsLayer { alpha = bottomOffset.value }
    ) {
        // The composition stays null until the result has loaded, so the box stays empty until
        // then. Once loaded, it plays in an endless loop.
        if (lifecycleContent.value != null) {
            LottieAnimation(
                composition = lifecycleContent.value,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever
            )
        }
    }

    // Book cover
    Box(
        modifier = Modifier
            .offset(animateWidth.value, padding.value)
            .size(startOffset.value, endOffset.value)
    ) {
        // composed lets remember run inside the modifier, keeping one interaction source per
        // cover. indication = null removes the press ripple, and the sheetOffset check stops taps
        // while the sheet is hidden.
        CoverImage(
            pageTitle,
            Modifier
                .fillMaxSize()
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { if (sheetOffset.value > 0f) navigateBack() }
                }
        )
    }

    // Starts 10dp below panelHeight, so the hint text sits just under the background's bottom
    // edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset(0.dp, panelHeight + 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // The hint text is always fully visible. Only the edit button below it follows
        // sheetOffset.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = hintText,
                style = TextStyle(
                    color = navBarHeight.adjustTone(0.35f, 0.35f),
                    fontSize = 40.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Serif
                )
            )

            // The circle uses the toned color at 25% alpha. Its own alpha, set in graphicsLayer,
            // multiplies on top of that while the sheet fades.
            Surface(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .graphicsLayer { alpha = sheetOffset.value }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { if (sheetOffset.value > 0f) editNote() },
                shape = CircleShape,
                color = navBarHeight.adjustTone(0.3f, 0.25f).copy(alpha = 0.25f)
            ) {
                // The icon keeps the untoned base color, so it stands out against the faint
                // circle.
                Icon(
                    Icons.Default.Edit,
                    contentDescription = null,
                    tint = navBarHeight,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }

    // Bottom actions
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 48.dp)
            .graphicsLayer { alpha = sheetOffset.value },
        contentAlignment = Alignment.BottomCenter
    ) {
        // SpaceBetween pushes the draft/note column to the start and the reading controls to the
        // end. The 32dp paddings keep both off the screen edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Left section: Draft | Note
            Column(
                modifier = Modifier.padding(start = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Draft
                ActionItem(
                    R.drawable.ic_draft,
                    "阅读草稿",
                    navBarHeight.adjustTone(0.3f, 0.25f),
                    Color.LightGray
                ) { if (sheetOffset.value > 0f) openNoteList() }

                // Note
                ActionItem(
                    R.drawable.ic_add_note,
                    "新增笔记",
                    navBarHeight.adjustTone(0.3f, 0.25f),
                    Color.LightGray
                ) { if (sheetOffset.value > 0f) addBookNote() }
            }

            // Right section
            Column(
                modifier = Modifier.padding(end = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // First row of the right column: a start button and a pause/start toggle.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A 42dp circle that shows bookTitle as text and calls startReading when
                    // tapped with the sheet visible.
                    Surface(
                        modifier = Modifier
                            .size(42.dp)
                            .composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { if (sheetOffset.value > 0f) startReading() }
                            },
                        shape = CircleShape,
                        color = navBarHeight.adjustTone(0.3f, 0.25f)
                    ) {
                        Text(text = bookTitle)
                    }

                    // Icon and label switch on isReading, but the click calls pauseReading in both
                    // states.
                    ActionItem(
                        if (isReading) R.drawable.ic_pause else R.drawable.ic_start,
                        if (isReading) "暂停" else "开始",
                        navBarHeight.adjustTone(0.3f, 0.25f),
                        Color.LightGray
                    ) { if (sheetOffset.value > 0f) pauseReading() }
                }

                // Second row of the right column. The 12dp spacing matches the rows above, so the
                // grid lines up.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Calls openPdfReader under the same sheetOffset check as the other actions.
                    ActionItem(
                        R.drawable.ic_collapsed,
                        "悬浮窗",
                        navBarHeight.adjustTone(0.3f, 0.25f),
                        Color.LightGray
                    ) { if (sheetOffset.value > 0f) openPdfReader() }

                    // Calls finishReading. Like every action in this Box, it stays inert while
                    // sheetOffset is zero, even though the Box is still laid out.
                    ActionItem(
                        R.drawable.ic_stop,
                        "停止并记录",
                        navBarHeight.adjustTone(0.3f, 0.25f),
                        Color.LightGray
                    ) { if (sheetOffset.value > 0f) finishReading() }
                }
            }
        }
    }
}
