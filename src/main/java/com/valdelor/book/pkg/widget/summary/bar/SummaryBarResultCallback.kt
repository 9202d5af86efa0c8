package com.valdelor.book.pkg.widget.summary.bar

/**
 * The book picker's result for the summary bar widget's config: the picked ids go to the view
 * model, whose setBook keeps the first and saves.
 */
class SummaryBarResultCallback(val activity: WidgetConfigSummaryBarActivity) : (List<String>) -> Unit {
    override fun invoke(books: List<String>) {
        activity.viewModel.setBook(books)
    }
}
