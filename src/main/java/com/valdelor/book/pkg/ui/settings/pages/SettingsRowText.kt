@file:JvmName("SettingsRowText")

package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * The value label of a settings row, in the form the Java row contents call (Java cannot call
 * Text's mangled name): the text in the row's colour and size.
 */
@Composable
@JvmName("rowLabel")
fun RowLabel(text: String, color: Color, fontSize: TextUnit) {
    Text(text, color = color, fontSize = fontSize)
}
