/*
 * Renders a rounded search bar whose text field keeps its own entered text and reports every edit
 * through onSearchTextChanged, while `text` serves only as the empty-field hint. When the entered
 * text is non-blank and `exists` is false, both the keyboard's search key and a trailing new-label
 * button pass the text to onCreateTag and hide the keyboard. The field requests focus when the
 * view first enters composition.
 */
package com.valdelor.book.pkg.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R

@Composable
fun AppSearchView(
    text: String,
    onSearchTextChanged: (String) -> Unit,
    onCreateTag: (String) -> Unit,
    exists: Boolean,
    modifier: Modifier,
) {
    // This state starts empty and is owned here, not by the caller. Because `text` never feeds it,
    // a parent cannot preset or clear the field through parameters, and a new `text` only changes
    // the hint.
    val searchText = remember { mutableStateOf("") }

    // This may be null when no software keyboard controller is available, which is why every hide
    // call below goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    val focusRequester = remember { FocusRequester() }

    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RectangleShape,
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            imageVector = Icons.Outlined.Search,
            contentDescription = "Search",
            modifier = Modifier.padding(start = 4.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        TextField(
            value = searchText.value,
            onValueChange = {
                searchText.value = it
                onSearchTextChanged(it)
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            // the first parameter is shown as the hint of the empty field
            placeholder = { Text(text) },
            keyboardOptions =
            KeyboardOptions.Default
                .copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    if (searchText.value.isNotBlank() && !exists) {
                        // The search key creates a tag only when the text is non-blank and `exists`
                        // is false; the keyboard is hidden in every case.
                        onCreateTag(searchText.value)
                    }
                    keyboardController?.hide()
                },
            ),
            singleLine = true,
            colors =
            TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )

        // This uses the same condition as the search key, so the button appears for text like
        // "work" only when the caller reports it as not existing; blank text such as "  " keeps it
        // hidden.
        if (searchText.value.isNotBlank() && !exists) {
            IconButton(
                onClick = {
                    onCreateTag(searchText.value)
                    keyboardController?.hide()
                },
                modifier = Modifier.padding(end = 4.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.new_label),
                    contentDescription = "New Label",
                    modifier = Modifier.size(20.dp),
                )
            }
        }
    }
    // Keyed on Unit, this requests focus once per entry into composition and not again on
    // recompositions; it runs after composition, when focusRequester is already attached to the
    // field.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
