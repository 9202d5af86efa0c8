/*
 * Lays out the note widget settings as a scrolling stack of titled sections (preview, sort order,
 * style, color, book filter, tag filter) above a save button. It only forwards data: every current
 * value and state holder is passed in, and each edit is reported back through a callback. The
 * caller owns all settings state and must pass new values for an edit to show.
 */
package com.valdelor.book.pkg.widget.config.note

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.compose.view.ActionButton
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.widget.WidgetConfig

@Composable
internal fun NoteWidgetSettings(
    padding: PaddingValues,
    onSave: () -> Unit,
    config: WidgetConfig,
    onPreview: () -> Unit,

    sortLabel: String,
    orderType: NoteOrderType,
    onOrderChange: (NoteOrderType) -> Unit,
    orderState: MutableState<Any?>,
    styleLabel: String,
    noteStyle: NoteStyle,
    onStyleChange: (NoteStyle) -> Unit,
    styleState: MutableState<Any?>,
    colorLabel: String,

    context: Context,
    colorIndex: Int,
    onColorChange: (Int) -> Unit,
    colorName: String,
    colorOption: Int,
    onColorOptionChange: (Int) -> Unit,
    books: List<Any>,
    onBookFilter: (Any) -> Unit,
    onBookChange: () -> Unit,
    bookMatchAll: Boolean,
    onBookMatchChange: (Boolean) -> Unit,
    tags: List<Any>,
    onTagFilter: (Any) -> Unit,
    onTagChange: () -> Unit,
    tagMatchAll: Boolean,
    onTagMatchChange: (Boolean) -> Unit,
) {
    // The outer column fills the space left inside the given padding. The inner column takes
    // weight 1f, so it gets all the height the save button does not use and scrolls within it.
    Column(
        modifier = Modifier.padding(padding).fillMaxSize().padding(vertical = 16.dp)
    ) {
        // 可滚动的配置区域，保存按钮固定在底部
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(vertical = 16.dp)
        ) {
            AppSection(title = "预览") {
                WidgetPreview(config, onPreview)
            }
            AppSection(title = "排序") {
                // orderState and styleState are passed on unchanged; this function neither reads
                // nor writes them.
                SegmentedButtonGroup(sortLabel, orderType, onOrderChange, orderState)
            }
            AppSection(title = "样式") {
                SegmentedButtonGroup(styleLabel, noteStyle, onStyleChange, styleState)
            }
            AppSection(title = "颜色") {
                AppSectionColorContent(colorLabel, context, colorIndex, onColorChange, colorName, colorOption, onColorOptionChange)
            }
            AppSection(title = "书籍过滤") {
                // The first argument picks the FilterSection layout: 0 shows the book list and 1
                // the tag list. Books and tags each keep their own match mode and callbacks.
                FilterSection(0, books, onBookFilter, onBookChange, bookMatchAll, onBookMatchChange)
            }
            Spacer(Modifier.height(16.dp))
            AppSection(title = "标签过滤") {
                FilterSection(1, tags, onTagFilter, onTagChange, tagMatchAll, onTagMatchChange)
            }
            Spacer(Modifier.height(24.dp))
        }
        // onSave takes no arguments, so the caller must already hold every edited value when the
        // button is pressed.
        ActionButton("保存配置", Modifier.fillMaxWidth(1f).padding(horizontal = 20.dp)) { onSave() }
    }
}
