@file:JvmName("ChartModifiers")

package com.valdelor.book.pkg.ui.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The chart cards' modifier steps in a form the Java chart lambdas can call (Dp arguments mangle
// the layout functions' names): the chart sits 10dp below the card title, full width, at a fixed
// height.

fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
