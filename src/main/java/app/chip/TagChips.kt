package app.chip

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The chips that tag lists draw, one a tag. */
object TagChips {
    /** One tag's chip: [text] as its label, marked when [selected], calling [onClick] on a tap. */
    @Composable
    fun TagChip(modifier: Modifier?, text: String, onClick: () -> Unit, selected: Boolean) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(text) }, modifier = modifier ?: Modifier)
    }
}
