/*
 * Shows two settings cards, one for the note widget's background colour and one for its text
 * colour. Each card shows the current colour string as its subtitle and, when clicked, opens a
 * picker dialog that starts at the current index and passes the picked index to the matching
 * callback. The class keeps no state: the caller supplies the current values and stores the
 * changes.
 */
package com.valdelor.book.pkg.widget.config.note

import android.content.Context
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.compose.view.SettingsItemCard

class AppSectionColorContent(
    val backgroundColor: String,
    val context: Context,
    val backgroundColorIndex: Int,
    val onBackgroundColorChange: (Int) -> Unit,
    val textColor: String,
    val textColorIndex: Int,
    val onTextColorChange: (Int) -> Unit,
) {

    @Composable
    fun Content() {

        SettingsItemCard(
            title = "背景颜色",
            subtitle = backgroundColor,
            onClick = {
                showNoteColorSelectDialog(
                    context = context,
                    initClickedIndex = backgroundColorIndex,
                    onIndexChange = {
                        onBackgroundColorChange(it)
                    },
                )
            },
        )

        //颜色选择器
        SettingsItemCard(
            title = "文字颜色",
            subtitle = textColor,
            onClick = {
                showNoteTextColorDialog(
                    context = context,
                    initClickedIndex = textColorIndex,
                    onIndexChange = {
                        onTextColorChange(it)
                    },
                )
            },
        )
    }
}
