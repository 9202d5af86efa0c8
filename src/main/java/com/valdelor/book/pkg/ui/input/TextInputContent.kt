/*
 * Stateless Compose layout for the text-input screen. It shows a field that takes all leftover
 * height, an optional slider, and a bottom row with editor shortcuts and cancel and save buttons.
 * All state is hoisted: the caller passes the field value, slider value and showSlider flag. Every
 * user action leaves through the lambdas, and nothing is stored here. onEditorOptionClick receives
 * the tapped TextEditor, which matches the function type of TextInputActionHandler.
 */
package com.valdelor.book.pkg.ui.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.slider.Slider
import com.ralnevik.common.ui.editor.TextEditor

/**
 * 文字输入屏幕内容
 *
 * 包含：
 * - 输入框
 * - 可选的滑块区域
 * - 编辑器快捷选项与底部两个按钮
 */
@Composable
fun TextInputContent(
    paddingValues: PaddingValues,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    showSlider: Boolean,
    title: String,
    sliderValue: Float,
    onSliderValueChange: (Float) -> Unit,
    editorOptions: List<TextEditor>,
    onEditorOptionClick: (TextEditor) -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // Modifier order matters here. Scaffold padding comes first, then the column fills the space.
    // imePadding then lifts the content above the keyboard, and the extra 16dp top padding applies
    // inside that area.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .imePadding()
            .padding(top = 16.dp)
    ) {
        // 输入框占满剩余高度
        TextField(
            value = textFieldValue,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 20.dp),
            placeholder = { Text(title) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                unfocusedIndicatorColor = Color.Transparent
            )
        )

        // When showSlider is false, no slider view or change listener exists, and sliderValue is
        // ignored.
        if (showSlider) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // factory creates the Material slider once, and update runs on each recomposition
                // with the latest sliderValue and callback. The listeners are cleared before a new
                // one is added. Otherwise every recomposition would stack another listener, and
                // one drag would call onSliderValueChange several times. The slider keeps its
                // default 0 to 1 range, so sliderValue must lie within it.
                AndroidView(
                    factory = { context -> Slider(context) },
                    update = { slider ->
                        slider.value = sliderValue
                        slider.clearOnChangeListeners()
                        slider.addOnChangeListener { _, value, _ -> onSliderValueChange(value) }
                    }
                )
            }
        }

        // 编辑器快捷选项 + 底部按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(48.dp)
                .padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the shortcuts whatever width is left after the two 70dp buttons and
            // the 12dp spacer, and they scroll sideways when they overflow. The row's 48dp height
            // includes its 12dp top padding, so the content gets 36dp.
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Each click passes its own option, so one callback serves every shortcut.
                items(editorOptions) { option ->
                    TextButton(onClick = { onEditorOptionClick(option) }) {
                        // The label is option.name as it stands.
                        Text(option.name)
                    }
                }
            }
            // The cancel button uses onBackground at 55% alpha for its container and full
            // onBackground for the icon. Zero content padding keeps the icon centred in the fixed
            // 70dp width.
            Button(
                onClick = onCancelClick,
                modifier = Modifier.width(70.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                    contentColor = MaterialTheme.colorScheme.onBackground
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // This 12dp gap separates cancel from save. It also counts toward the width the
            // shortcut list loses.
            Spacer(modifier = Modifier.width(12.dp))
            // The save button keeps the default theme colours, which sets it apart from cancel.
            Button(
                onClick = onSaveClick,
                modifier = Modifier.width(70.dp),
                contentPadding = PaddingValues(0.dp)
            ) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        }
    }
}
