/*
 * Each kind pivots the layer by 90 degrees on one edge and shifts it by offset, converted from dp
 * to pixels with the given density. Kind 0 hinges on the right edge and moves left, kind 1 hinges
 * on the left edge and moves right, and any other kind hinges on the top edge and moves down.
 */
package com.valdelor.book.pkg.ui.demo

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Graphics layer block that folds the layer by 90 degrees around one of its edges;
 * [kind] selects the edge.
 */
class GraphicsLayerLambda(
    val density: Density,
    val offset: Dp,
    val kind: Int,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                scope.transformOrigin = TransformOrigin(1f, 0.5f)
                scope.rotationY = -90f
                // With offset 10.dp and a density of 2, translationX becomes -20 px.
                scope.translationX = -with(density) { offset.toPx() }
            }

            1 -> {
                scope.transformOrigin = TransformOrigin(0f, 0.5f)
                scope.rotationY = 90f
                scope.translationX = with(density) { offset.toPx() }
            }

            else -> {
                // The else branch also takes every kind above 1, so each of those values folds on
                // the top edge.
                scope.transformOrigin = TransformOrigin(0.5f, 0f)
                scope.rotationX = -90f
                scope.translationY = with(density) { offset.toPx() }
            }
        }
    }
}
