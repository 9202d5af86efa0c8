package theme

import androidx.compose.ui.unit.dp

/** Paddings of the settings-style rows and headers. */
object Dimens {
    val horizontalPadding = 16.dp
    val verticalPadding = 12.dp
}
