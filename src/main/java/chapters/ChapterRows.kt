@file:JvmName("ChapterRows")

package chapters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.chapter.Chapter

/**
 * One row of a chapter list: the chapter's title, indented by its level; a click runs [onClick].
 * The lazy chapter lists draw a divider after each row themselves.
 */
@Composable
fun ChapterRow(chapter: Chapter, onClick: () -> Unit) {
    Text(
        text = chapter.title,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = (16 + 16 * chapter.level).dp, end = 16.dp, top = 12.dp, bottom = 12.dp)
    )
}
