package com.valdelor.book.pkg.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The app's sheet dialog, shown while [show] holds: the bottom sheet of [ModalSurface].
 */
@Composable
fun AppDialog(
	show: Boolean,
	onDismissRequest: () -> Unit,
	content: @Composable ColumnScope.() -> Unit,
) = ModalSurface(show, onDismissRequest, content = content)

/**
 * The app's input or confirm dialog, [InputDialog] under the names its callers pass: [text] fills
 * the input, [showInput] false leaves only the [message], [singleLine] keeps the input to one line,
 * and [onConfirm] receives the text.
 */
@Composable
fun AppDialog(
	title: String,
	message: String? = null,
	hint: String = "",
	text: String = "",
	showInput: Boolean = true,
	singleLine: Boolean = false,
	confirmText: String = stringResource(android.R.string.ok),
	onDismiss: () -> Unit,
	onConfirm: (String) -> Unit,
) = InputDialog(
	title = title,
	message = message,
	hint = hint,
	initialText = text,
	isEnabled = showInput,
	isSecure = singleLine,
	confirmText = confirmText,
	onDismissRequest = onDismiss,
	onConfirmClick = onConfirm,
)
