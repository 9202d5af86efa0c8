package modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import theme.Dimens

/** A row (or the divider between rows) of a rounded settings section: the section's side padding. */
fun Modifier.sectionItem(): Modifier = padding(horizontal = Dimens.horizontalPadding)
