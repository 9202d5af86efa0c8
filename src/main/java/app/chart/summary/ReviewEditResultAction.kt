package app.chart.summary

import androidx.navigation.NavHostController
import com.valdelor.book.pkg.ui.chart.ChartBookListType

/**
 * Opens the book list behind one figure of the chart's stats card. kind is the ordinal of its
 * ChartBookListType (0 books being read ... 5 price of books read), sent as the route's type.
 */
class ReviewEditResultAction(
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("CHART_BOOK_LIST/" + ChartBookListType.entries[kind].name)
    }
}
