/*
 * Derives zoom geometry for one view and image pair from the view size, image size, content scale,
 * alignment and a flipped flag. Every derived property is lazy and computed at most once, so an
 * instance stands for one fixed configuration and a new one is needed whenever an input changes.
 * displaySize feeds scaledSize and alignedOffset, which in turn feed minScale, mediumScale,
 * maxScale, maxOffset and contentBounds. Each derived property checks minDimension > 0 on the
 * sizes it guards and otherwise returns a zero value or u_2.g.
 */
package com.github.drarilio.zoomimage.zoom.internal

import kotlin.math.max
import x9.u_2
import y9.i_2

internal class b_2(
    val viewSize: IntSizeCompat,
    val imageSize: IntSizeCompat,
    val contentScale: i_2,
    val alignment: y9.b_2,
    val flipped: Boolean,
) {

    /**
     * Zero when either the view or the image has an empty side, so a 0x100 image never reaches
     * contentScale.displaySize.
     */
    val displaySize: IntSizeCompat by lazy {
        if (viewSize.minDimension > 0 && imageSize.minDimension > 0) {
            contentScale.displaySize(imageSize, viewSize)
        } else {
            IntSizeCompat.Zero
        }
    }
    val scaledSize: IntSizeCompat by lazy {
        if (displaySize.minDimension > 0 && imageSize.minDimension > 0) {
            // The display size times the factor contentScale gives for the image inside the view.
            displaySize * contentScale.scale(imageSize.toSizeCompat(), viewSize.toSizeCompat())
        } else {
            IntSizeCompat.Zero
        }
    }
    val alignedOffset: IntOffset by lazy {
        if (displaySize.minDimension > 0 && imageSize.minDimension > 0) {
            val dx = alignment.dx(displaySize, imageSize)
            // When flipped, both axis results are negated; for example, dx=10 and dy=-4 with
            // flipped set give IntOffset(-10, 4).
            val parentDy = if (flipped) -dx else dx
            val childDy = alignment.dy(displaySize, imageSize)
            val childDx = if (flipped) -childDy else childDy
            IntOffset(parentDy, childDx)
        } else {
            IntOffset.Zero
        }
    }

    // evaluate the minimum scale at which the image fits the viewport size
    val minScale: u_2 by lazy {
        if (scaledSize.minDimension > 0 && viewSize.minDimension > 0) {
            val scale: Float
            val translateX: Float
            val translateY: Float
            if (scaledSize > viewSize) {
                // the longest side of the image > the viewport
                // the minimum scale so that the image fully fills the viewport, the long side is centered
                val arrange = scaledSize.arrangeAtLeast(viewSize)
                scale = (scaledSize * arrange.scale).displayScale(imageSize, viewSize)
                val offset: IntOffset = alignedOffset
                // Centers the image: the offset from the scaled image's center is scaled and
                // subtracted from the view center, e.g. view width 1000, scaled width 2000,
                // offset.x 0 and scale 0.5 give 500 - (0 - 1000) * 0.5 = 1000.
                translateX = viewSize.width / 2f - (offset.x - scaledSize.width / 2f) * scale
                translateY = viewSize.height / 2f - (offset.y - scaledSize.height / 2f) * scale
                u_2(scale = scale, translateX = translateX, translateY = translateY)
            } else {
                // The longest side of the image <= the viewport, in which case there is no requirement for the minimum scale of the image
                // Minimum scale positions the image as in normal mode
                val contentSize = contentScale.contentSize(imageSize, viewSize, alignedOffset)
                // The ratio of content size to display size is converted by displayScale, and the
                // translation is the content's top-left corner.
                scale = (contentSize / displaySize.toFloatScale()).displayScale(imageSize, viewSize)
                translateX = contentSize.left
                translateY = contentSize.top
                u_2(scale = scale, translateX = translateX, translateY = translateY)
            }
        } else {
            u_2.g
        }
    }

    // A medium scale that calculates the distance that a doubleTap scale needs to be zoomed
    val mediumScale: u_2 by lazy {
        if (displaySize.minDimension > 0 && viewSize.minDimension > 0 && imageSize.minDimension > 0) {
            val scale: Float
            val translateX: Float
            val translateY: Float
            // Landscape or square images scale so the display width matches the view width, e.g.
            // 1080 / 540 = 2.0; x stays 0 and y is the content top for the scaled image, never
            // below 0.
            if (imageSize.width >= imageSize.height) {
                scale = viewSize.width.toFloat() / displaySize.width.toFloat()
                translateX = 0f
                translateY = max(
                    0f,
                    contentScale
                        .contentSize(imageSize * scale, viewSize)
                        .top
                )
                u_2(
                    scale = scale,
                    translateX = translateX,
                    translateY = translateY
                )
            } else {
                // Portrait images use the fill scale and center on the aligned layout rect; only
                // translateY is clamped to at least 0.
                val scaledToFillSize =
                    contentScale.scaledToFillSize(entitySize = imageSize, targetSize = viewSize)
                scale = scaledToFillSize.scale.displayScale(imageSize, viewSize)
                val layoutSize = scaledToFillSize.layoutSize.displaySize(imageSize, viewSize)
                val offsetRect = layoutSize.toFloatScale().offsetRect((-alignedOffset.toOffsetScale()))
                translateX = viewSize.width / 2f - offsetRect.center.x * scale
                translateY = max(0f, viewSize.height / 2f - offsetRect.center.y * scale)
                u_2(
                    scale = scale,
                    translateX = translateX,
                    translateY = translateY
                )
            }
        } else {
            u_2.g
        }
    }

    // The maximum scale of the image that ContentScale can display should be calculated, i.e. the size of the original image
    val maxScale: u_2 by lazy {
        if (scaledSize.minDimension > 0 && displaySize.minDimension > 0 && imageSize.minDimension > 0) {
            // Image size over display size before displayScale, e.g. 4000 / 1000 = 4; the
            // translation is the content rect's top-left.
            val scale = (imageSize.toSizeCompat() / displaySize.toSizeCompatScale()).displayScale(imageSize, viewSize)
            val offset = contentScale.contentRect(imageSize, viewSize, alignedOffset).topLeft
            u_2(scale = scale, translateX = offset.x, translateY = offset.y)
        } else {
            u_2.g
        }
    }

    val baseTransform: u_2 by lazy {
        if (viewSize.minDimension > 0) {
            // Guards only on viewSize; the transform comes from contentScale with the aligned
            // offset.
            contentScale.contentTransform(imageSize.toSizeCompat(), viewSize.toSizeCompat(), alignedOffset)
        } else {
            u_2.g
        }
    }

    val maxOffset: Offset by lazy {
        if (scaledSize.minDimension > 0 && viewSize.minDimension > 0) {
            // When scaledSize is left-right swapped, the view sides are swapped before comparing;
            // e.g. scaled 3000x2000 in a 1000x1000 view gives (1000, 500), and an axis where the
            // image is smaller clamps to 0.
            val realViewSize = if (scaledSize.isLeftRightSwapped) viewSize.swap() else viewSize
            Offset(
                x = ((scaledSize.width - realViewSize.width) / 2f).coerceAtLeast(0f),
                y = ((scaledSize.height - realViewSize.height) / 2f).coerceAtLeast(0f),
            )
        } else {
            Offset.Zero
        }
    }

    val contentBounds: Rect by lazy {
        if (displaySize.minDimension > 0 && viewSize.minDimension > 0) {
            val scaleWorkspaceRect = displaySize.workspaceRect(viewSize)
            // Half the size difference shifts the workspace rect so its center matches the scaled
            // image, with the axes reversed when the scaled size is swapped.
            val moveDimension = ((scaledSize - scaleWorkspaceRect.size.toSizeCompat()) / 2f)
            val moveCenterOffset = Offset(moveDimension.width, moveDimension.height)
                .let { if (scaledSize.isLeftRightSwapped) it.reverse() else it }
            scaleWorkspaceRect.offset(moveCenterOffset)
        } else {
            Rect.Zero
        }
    }
}
