package widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A title block of [titleModifier]'s size; a tap hands the title to [onClick]. */
@Composable
fun TitleSection(title: String, titleModifier: Modifier, onClick: (String) -> Unit) {
    Box(modifier = titleModifier.clickable { onClick(title) }, contentAlignment = Alignment.CenterStart) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
    }
}
