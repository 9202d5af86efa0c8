package app.compose.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.valdelor.book.pkg.ui.chart.ChartBookListType
import com.valdelor.book.pkg.ui.chart.activityGetActivity

/**
 * The composable callbacks that capture two values, as ComposeLambda's numbered bodies do for
 * none. Kind 7 is the trailing action of the chart book list's top bar (ChartPageComposable): a
 * share button that opens the ranking of the [first] ChartBookListType as a shareable image. The
 * page's [second] state is captured with it and left to the page.
 */
class ComposeLambda2(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /** p1 is the top bar's RowScope, p2 and p3 the composer and change flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val listType = first as ChartBookListType
        return (p1 as RowScope).runComposable(p2, p3) {
            IconButton(onClick = { activityGetActivity(listType) }) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
        }
    }
}
