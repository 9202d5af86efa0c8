package reviewwidget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry

/**
 * The random-review widget drawn with Compose UI instead of Glance, for previews inside the app.
 */
object ReviewWidgetPreviews {

    /**
     * The review text at the widget's 13sp and, when it is not empty, the book name between corner
     * brackets.
     */
    @Composable
    fun ReviewWidgetPreview(entry: ReviewWidgetEntry, modifier: Modifier = Modifier) {
        Column(modifier = modifier.padding(12.dp)) {
            Text(
                text = entry.data.review,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp,
                maxLines = 4,
            )
            if (entry.data.bookName.isNotEmpty()) {
                Text(
                    text = "\u300a${entry.data.bookName}\u300b",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    maxLines = 2,
                    modifier = Modifier.padding(top = 10.dp),
                )
            }
        }
    }
}
