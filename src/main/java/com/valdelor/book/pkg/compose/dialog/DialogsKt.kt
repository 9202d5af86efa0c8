/*
 * Builds the Compose dialogs: a modal bottom sheet wrapper, a list of tappable options shown
 * inside it, and a centered dialog with an optional text field. OptionsDialog fills ModalSurface
 * with one row per SheetOption. InputDialog keeps the typed text in its own state and passes it
 * into the stateless InputDialogBody, which reports edits and button taps back up. Every tap
 * handler calls onDismissRequest before the caller's own callback, so closing is requested first.
 * Whether the sheet is visible depends only on the caller's show flag.
 */
package com.valdelor.book.pkg.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * When show is false nothing is composed, so the remembered sheet state is discarded and a fresh
 * one is created each time the sheet reopens. skipPartiallyExpanded makes it open straight to full
 * height. highlighted switches the colours from background/onBackground to surface/onSurface.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSurface(
	show: Boolean,
	onDismissRequest: () -> Unit,
	highlighted: Boolean = false,
	content: @Composable ColumnScope.() -> Unit,
) {
	if (show) ModalBottomSheet(
		onDismissRequest = onDismissRequest,
		sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
		shape = ShapeDefaults.Medium,
		containerColor = if (highlighted) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.background,
		contentColor = if (highlighted) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onBackground,
		content = content,
	)
}

@Composable
fun OptionsDialog(
	show: Boolean,
	onDismissRequest: () -> Unit,
	options: List<SheetOption>,
) = ModalSurface(show, onDismissRequest) {
	Column {
		options.forEach {
			// Each row fills the width with 16dp padding on every side. A tap calls
			// onDismissRequest and then that option's onClick.
			Text(
				it.label,
				Modifier
					.fillMaxWidth()
					.clickable(onClick = { onDismissRequest(); it.onClick() })
					.padding(16.dp),
			)
		}
	}
}

/**
 * Stateless body: the field shows whatever initialText holds on each recomposition. The caller
 * must store the value from onInputChange and pass it back in, or typed characters will not
 * appear.
 */
@Composable
fun InputDialogBody(
	title: String,
	message: String?,
	hint: String,
	initialText: String,
	showInput: Boolean,
	singleLine: Boolean,
	cancelText: String,
	confirmText: String,
	onInputChange: (String) -> Unit,
	onConfirmClick: () -> Unit,
	onCancelClick: () -> Unit,
) {
	// Remembered so the same requester is attached to the TextField and later used by the focus
	// effect below.
	val focusRequester = remember { FocusRequester() }
	Column(
		Modifier
			.clip(RoundedCornerShape(20.dp))
			.background(MaterialTheme.colorScheme.surface)
			.padding(22.dp)
			.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Text(
			title,
			Modifier.fillMaxWidth(),
			color = MaterialTheme.colorScheme.onSurface,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.titleMedium.copy(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
		)
		// Both null and an empty string skip the message and its spacer.
		if (!message.isNullOrEmpty()) {
			Spacer(Modifier.height(10.dp))
			Text(
				message,
				Modifier.fillMaxWidth(),
				color = MaterialTheme.colorScheme.onSurface,
				textAlign = TextAlign.Center,
				style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp),
			)
		}
		if (showInput) {
			Spacer(Modifier.height(12.dp))
			// With singleLine the field is capped at 1 line, otherwise at 4 lines. Transparent
			// indicators remove the underline, so only the rounded surfaceVariant box shows.
			TextField(
				initialText,
				onInputChange,
				Modifier
					.fillMaxWidth()
					.clip(RoundedCornerShape(12.dp))
					.background(MaterialTheme.colorScheme.surfaceVariant)
					.focusRequester(focusRequester),
				placeholder = { Text(hint) },
				singleLine = singleLine,
				maxLines = if (singleLine) 1 else 4,
				colors = TextFieldDefaults.colors(
					focusedTextColor = MaterialTheme.colorScheme.onSurface,
					unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
					focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
					unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
					focusedIndicatorColor = Color.Transparent,
					unfocusedIndicatorColor = Color.Transparent,
				),
			)
		}
		Spacer(Modifier.height(16.dp))
		// Both buttons use weight(1f), so they split the width left after the 26dp gap into equal
		// halves.
		Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(26.dp)) {
			// An empty cancelText falls back to the platform's cancel string.
			TextButton(
				onCancelClick,
				Modifier
					.weight(1f)
					.clip(RoundedCornerShape(10.dp))
					.background(MaterialTheme.colorScheme.surfaceVariant),
				shape = RoundedCornerShape(10.dp),
			) { Text(cancelText.ifEmpty { stringResource(android.R.string.cancel) }) }
			// An empty confirmText falls back to the platform's OK string.
			TextButton(
				onConfirmClick,
				Modifier
					.weight(1f)
					.clip(RoundedCornerShape(10.dp))
					.background(MaterialTheme.colorScheme.primary),
				shape = RoundedCornerShape(10.dp),
			) { Text(confirmText.ifEmpty { stringResource(android.R.string.ok) }) }
		}
	}
	// Keyed on Unit, the effect runs once each time it enters composition. That happens on the
	// first frame with showInput true, or when showInput later turns true.
	if (showInput) {
		// focus the input field once it is shown
		LaunchedEffect(Unit) { focusRequester.requestFocus() }
	}
}

/**
 * 输入框弹窗
 * @param title 标题
 * @param message 消息
 * @param hint 提示
 * @param initialText 初始文本
 * @param isEnabled 是否显示输入框
 * @param isSecure 是否单行输入
 * @param confirmText 确认按钮文本
 * @param onDismissRequest 关闭弹窗
 * @param onConfirmClick 确认点击
 * @param onCancelClick 取消点击
 */
@Composable
fun InputDialog(
	title: String,
	message: String? = null,
	hint: String = "",
	initialText: String = "",
	isEnabled: Boolean = true,
	isSecure: Boolean = false,
	cancelText: String = "",
	confirmText: String = "",
	onDismissRequest: () -> Unit,
	onConfirmClick: (String) -> Unit,
	onCancelClick: () -> Unit = {},
) {
	// initialText seeds the state only on first composition. Later changes to the argument are
	// ignored while this dialog stays composed.
	var text by remember { mutableStateOf(initialText) }
	// Turning off the platform default width lets the body's fillMaxWidth span the window instead
	// of the standard dialog width.
	Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
		// The confirm lambda reads text when tapped, so onConfirmClick receives the latest edit,
		// e.g. "abc" if the user typed it after starting from an empty initialText.
		InputDialogBody(
			title,
			message,
			hint,
			text,
			isEnabled,
			isSecure,
			cancelText,
			confirmText,
			{ text = it },
			{ onDismissRequest(); onConfirmClick(text) },
			{ onDismissRequest(); onCancelClick() },
		)
	}
}
