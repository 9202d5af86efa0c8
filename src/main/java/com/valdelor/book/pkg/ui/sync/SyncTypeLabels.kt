@file:JvmName("SyncTypeLabels")

package com.valdelor.book.pkg.ui.sync

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The theme colours and the label of a sync type row, in the forms that the lowered Java rows call
 * (Java cannot call ColorScheme's or Text's mangled names): colours as packed values.
 */
@Composable
fun primaryColorValue(): Long = MaterialTheme.colorScheme.primary.value.toLong()

@Composable
fun onSurfaceColorValue(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()

/** The row's label: the text alone in the given colour. */
@Composable
fun syncTypeLabel(text: String, color: Long) {
    Text(text, color = Color(color.toULong()))
}
