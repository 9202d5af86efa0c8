/*
 * Draws a fixed-size chart panel that one drag gesture moves freely. Each drag delta arrives in
 * pixels, is converted to dp and added to two Animatables, offset for x and scale for y, and the
 * inner layer's offset block turns both back into whole pixels when it places the layer. That
 * layer stacks the content over a tinted panel, with a leading strip on its left and white strips
 * on its right and bottom, each placed by shifting it past the panel's width or height.
 */
package com.valdelor.book.pkg.ui.demo

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun AnimatedBarChart(
    modifier: Modifier = Modifier,
    width: Dp = 200.dp,
    height: Dp = 300.dp,
    padding: Dp = 40.dp,
    backgroundColor: Color,
    contentColor: Color,
    leadingContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Running horizontal drag total in dp; it starts at 0 and has no bounds.
    val offset = remember {
        Animatable(0f)
    }
    // Running vertical drag total in dp, used as the y shift in the offset block below; it starts
    // at 0 and has no bounds.
    val scale = remember {
        Animatable(0f)
    }
    val density = LocalDensity.current
    // The Unit key keeps this block running across recompositions, and it only touches the
    // remembered Animatables and scope, so it never needs a restart.
    val gestureModifier = Modifier.pointerInput(Unit) {
        detectDragGestures { change, dragAmount ->
            change.consume()
            coroutineScope.launch {
                // toDp uses the pointer scope's density: at density 2, a 10 px drag adds 5, and
                // the offset block turns 5 dp back into 10 px. snapTo jumps without animating.
                scale.snapTo(scale.value + dragAmount.y.toDp().value)
            }
            coroutineScope.launch {
                offset.snapTo(offset.value + dragAmount.x.toDp().value)
            }
        }
    }
    Box(
        modifier = modifier
            .size(width, height)
            .then(gestureModifier),
        contentAlignment = Alignment.Center,
    ) {
        // The whole chart follows the dragged offsets (kept in dp)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset {
                    with(density) {
                        // The values are read in the placement lambda, so a drag moves the layer
                        // without recomposing the chart.
                        IntOffset(offset.value.dp.roundToPx(), scale.value.dp.roundToPx())
                    }
                },
        ) {
            Box(
                modifier = Modifier
                    .size(width, height)
                    .background(backgroundColor, RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)),
            ) {
                content()
                // This box is declared after content, so it draws on top of it: white at 10% alpha
                // at the top-left fades to black at 10% at the bottom-right, with both corners
                // given in pixels.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                colors = listOf(
                                    Color.White.copy(alpha = 0.1f),
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.1f),
                                ),
                                start = Offset(0f, 0f),
                                end = with(density) { Offset(width.toPx(), height.toPx()) },
                            )
                        )
                )
            }
            // The strip is padding wide and shifted left by its own width, so with padding 40 dp
            // it spans x from -40 to 0 and sits just outside the panel.
            Box(
                modifier = Modifier
                    .height(height)
                    .width(padding)
                    .offset {
                        with(density) {
                            IntOffset(-padding.roundToPx(), 0)
                        }
                    }
                    .background(contentColor, RectangleShape),
            ) {
                leadingContent()
            }
            // The strip starts at x = width, against the panel's right edge, and the line at x = 0
            // marks that border.
            Box(
                modifier = Modifier
                    .height(height)
                    .width(padding)
                    .offset {
                        with(density) {
                            IntOffset(width.roundToPx(), 0)
                        }
                    }
                    .background(Color.White, RectangleShape)
                    .drawBehind {
                        drawLine(Color.LightGray, Offset(0f, 0f), Offset(0f, size.height))
                    }
            )
            // The strip sits at y = height, under the panel, with a line along its top edge.
            Box(
                modifier = Modifier
                    .width(width)
                    .height(padding)
                    .offset {
                        with(density) {
                            IntOffset(0, height.roundToPx())
                        }
                    }
                    .background(Color.White, RectangleShape)
                    .drawBehind {
                        drawLine(Color.LightGray, Offset(0f, 0f), Offset(size.width, 0f))
                    }
            )
        }
    }
}
